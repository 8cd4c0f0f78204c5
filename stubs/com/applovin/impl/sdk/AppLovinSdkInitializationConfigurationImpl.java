// Stand-in for AppLovin's AppLovinSdkInitializationConfigurationImpl and its builder.
package com.applovin.impl.sdk;

import android.content.Context;

import com.applovin.sdk.AppLovinSdkInitializationConfiguration;

public class AppLovinSdkInitializationConfigurationImpl implements AppLovinSdkInitializationConfiguration {

    private final String sdkKey;
    private final String mediationProvider;

    private AppLovinSdkInitializationConfigurationImpl(String sdkKey, String mediationProvider) {
        this.sdkKey = sdkKey;
        this.mediationProvider = mediationProvider;
    }

    @Override
    public String toString() {
        return "AppLovinSdkInitializationConfiguration{sdkKey=" + sdkKey + ", mediationProvider=" + mediationProvider + "}";
    }

    @Override
    public String getSdkKey() {
        return sdkKey;
    }

    public static class BuilderImpl {
        private final String sdkKey;
        private String mediationProvider;

        public BuilderImpl(String sdkKey, Context context) {
            this.sdkKey = sdkKey;
        }

        public BuilderImpl setMediationProvider(String mediationProvider) {
            this.mediationProvider = mediationProvider;
            return this;
        }

        public AppLovinSdkInitializationConfiguration build() {
            return new AppLovinSdkInitializationConfigurationImpl(sdkKey, mediationProvider);
        }
    }
}
