// Stand-in for Play Install Referrer's ReferrerDetails: the referrer the stand-in setting gave.
package com.android.installreferrer.api;

public class ReferrerDetails {

    private final String installReferrer;
    private final long referrerClickTimestampSeconds;
    private final long installBeginTimestampSeconds;
    private final String installVersion;

    ReferrerDetails(String installReferrer, long referrerClickTimestampSeconds,
                    long installBeginTimestampSeconds, String installVersion) {
        this.installReferrer = installReferrer;
        this.referrerClickTimestampSeconds = referrerClickTimestampSeconds;
        this.installBeginTimestampSeconds = installBeginTimestampSeconds;
        this.installVersion = installVersion;
    }

    public String getInstallReferrer() {
        return installReferrer;
    }

    public long getReferrerClickTimestampSeconds() {
        return referrerClickTimestampSeconds;
    }

    public long getInstallBeginTimestampSeconds() {
        return installBeginTimestampSeconds;
    }

    /**
     * Always false in this stub; the library reads this flag from the referrer data Play sends.
     */
    public boolean getGooglePlayInstantParam() {
        return false;
    }

    public String getInstallVersion() {
        return installVersion;
    }
}
