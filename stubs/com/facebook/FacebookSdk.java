// Stand-in for the Facebook SDK's FacebookSdk: keeps the SDK flags and the application context (taken from the running app, as the SDK's init provider would).
package com.facebook;

import android.app.ActivityThread;
import android.content.Context;

public final class FacebookSdk {

    private static volatile Context applicationContext;
    private static volatile boolean autoLogAppEventsEnabled = true;
    private static volatile boolean autoInitEnabled;
    private static volatile boolean fullyInitialized;

    private FacebookSdk() {
    }

    public static Context getApplicationContext() {
        if (applicationContext == null) {
            Context app = ActivityThread.currentApplication();
            if (app == null) {
                throw new FacebookException("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.");
            }
            applicationContext = app.getApplicationContext();
        }
        return applicationContext;
    }

    public static void setAutoLogAppEventsEnabled(boolean enabled) {
        autoLogAppEventsEnabled = enabled;
    }

    public static void setAutoInitEnabled(boolean enabled) {
        autoInitEnabled = enabled;
    }

    public static void fullyInitialize() {
        fullyInitialized = true;
    }
}
