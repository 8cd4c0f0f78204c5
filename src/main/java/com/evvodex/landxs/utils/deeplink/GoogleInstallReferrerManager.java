/*
 * Connects to the Play install referrer service on each initClient call. When setup reports OK and
 * the client is ready, it reads the referrer string, passes it to DeepLinkUtil with fromClipboard
 * false, then ends the connection. Other setup results and a disconnect take no action, and
 * nothing retries the connection.
 */
package com.evvodex.landxs.utils.deeplink;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.evvodex.landxs.config.MyApp;

public class GoogleInstallReferrerManager {

    private static GoogleInstallReferrerManager mInstance;
    /**
     * Replaced on every initClient call; the listener reads this field back when setup finishes.
     */
    private InstallReferrerClient referrerClient;

    public static GoogleInstallReferrerManager getInstance() {
        if (mInstance == null) {
            synchronized (GoogleInstallReferrerManager.class) {
                if (mInstance == null) {
                    mInstance = new GoogleInstallReferrerManager();
                }
            }
        }
        return mInstance;
    }

    public void initClient() {
        referrerClient = InstallReferrerClient.newBuilder(MyApp.getInstance()).build();
        referrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int i) {
                // Only OK has a case, so other response codes pass through with no action.
                switch (i) {
                    case InstallReferrerClient.InstallReferrerResponse.OK:
                        try {
                            // getInstallReferrer is called only after isReady confirms the
                            // connection.
                            if (referrerClient.isReady()) {
                                ReferrerDetails response = referrerClient.getInstallReferrer();
                                String referrerUrl = response.getInstallReferrer();
                                long referrerClickTime = response.getReferrerClickTimestampSeconds();
                                long appInstallTime = response.getInstallBeginTimestampSeconds();
                                boolean instantExperienceLaunched = response.getGooglePlayInstantParam();
                                boolean instantExperienceLaunched2 = response.getGooglePlayInstantParam();
                                String version = response.getInstallVersion();
                                // fromClipboard is false, so a prw2a_ referrer never triggers a
                                // clipboard clear.
                                DeepLinkUtil.parseDeeplinkData(MyApp.getInstance(), referrerUrl, false);
                            }
                        } catch (Exception e) {
                            e.toString();
                        }
                        // Runs after the try block even if reading or parsing threw, so the
                        // connection is closed on every OK result.
                        referrerClient.endConnection();
                        break;
                }
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {

            }
        });
    }

}
