// Stand-in for AppsFlyer's DeepLink: the link a launch was attributed to.
package com.appsflyer.deeplink;

public class DeepLink {

    private final String deepLinkValue;

    public DeepLink(String deepLinkValue) {
        this.deepLinkValue = deepLinkValue;
    }

    public String getDeepLinkValue() {
        return deepLinkValue;
    }
}
