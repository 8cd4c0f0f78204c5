package com.evvodex.landxs.utils;

import android.content.pm.PackageManager;

import com.evvodex.landxs.config.MyApp;

/**
 * Tells whether Google Play services are installed on this device; push tokens and Google Play
 * purchases need them.
 */
public class GoogleProxy {
    private static final String GMS_PACKAGE = "com.google.android.gms";

    public static boolean isSupportGoogleService() {
        try {
            MyApp.getInstance().getPackageManager().getPackageInfo(GMS_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
