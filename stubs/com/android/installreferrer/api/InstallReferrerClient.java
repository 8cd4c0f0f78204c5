// Stand-in for Play Install Referrer's InstallReferrerClient: answers the referrer in system property "standin.install.referrer", else that no referrer is available.
package com.android.installreferrer.api;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public class InstallReferrerClient {

    /** Setting: the referrer string the stand-in reports, e.g. "utm_source=x&utm_medium=y". */
    public static final String REFERRER_PROPERTY = "standin.install.referrer";

    public static final class InstallReferrerResponse {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int SERVICE_UNAVAILABLE = 1;
        public static final int FEATURE_NOT_SUPPORTED = 2;
        public static final int DEVELOPER_ERROR = 3;
        public static final int PERMISSION_ERROR = 4;

        private InstallReferrerResponse() {
        }
    }

    private final Context context;
    private boolean ready;
    private String referrer;

    private InstallReferrerClient(Context context) {
        this.context = context;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(InstallReferrerStateListener listener) {
        // Reads the referrer from a system property instead of binding to the Play Store referrer
        // service as the library does; unset or empty gives FEATURE_NOT_SUPPORTED.
        referrer = System.getProperty(REFERRER_PROPERTY);
        boolean available = referrer != null && !referrer.isEmpty();
        ready = available;
        new Handler(Looper.getMainLooper()).post(() -> listener.onInstallReferrerSetupFinished(
                available ? InstallReferrerResponse.OK : InstallReferrerResponse.FEATURE_NOT_SUPPORTED));
    }

    public ReferrerDetails getInstallReferrer() throws RemoteException {
        if (!ready) {
            throw new IllegalStateException("Service not connected. Please start a connection before using the service.");
        }
        long installSeconds = 0;
        String version = null;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            installSeconds = info.firstInstallTime / 1000;
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // the referrer is still reported without install time and version
        }
        // Both timestamps are the package's first install time here, whereas the library reports
        // the click and install-begin times Play recorded.
        return new ReferrerDetails(referrer, installSeconds, installSeconds, version);
    }

    public void endConnection() {
        ready = false;
    }

    public static final class Builder {
        private final Context context;

        private Builder(Context context) {
            this.context = context;
        }

        public InstallReferrerClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            return new InstallReferrerClient(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
    }
}
