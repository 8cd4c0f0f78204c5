// Stand-in for AppLovin's AppLovinSdkConfiguration: the configuration an initialised SDK reports.
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
}
