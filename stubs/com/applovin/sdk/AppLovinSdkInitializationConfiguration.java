// Stand-in for AppLovin's AppLovinSdkInitializationConfiguration: the SDK key to start with.
package com.applovin.sdk;

public interface AppLovinSdkInitializationConfiguration {

    String getSdkKey();
}
