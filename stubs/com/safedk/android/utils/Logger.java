// Stand-in for the SafeDK Logger that AppLovin's build plugin injects (not a served library): logs through android.util.Log.
package com.safedk.android.utils;

import android.util.Log;

public class Logger {

    private static final String TAG = "SafeDK";

    public static void d(String message) {
        Log.d(TAG, message);
    }
}
