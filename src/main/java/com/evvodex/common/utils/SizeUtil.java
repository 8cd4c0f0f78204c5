/*
 * Converts dp and sp to pixels and reads screen sizes from the system metrics, so no Context is
 * needed, except for the real height, which needs an Activity.
 */
package com.evvodex.common.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Unit conversions and screen sizes, from the system display metrics.
 */
public class SizeUtil {

    public static int dp2px(float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // plus 0.5 gives 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(int dp) {
        return dp2px((float) dp);
    }

    public static int sp2px(float sp) {
        // scaledDensity includes the user's font size setting, so the same sp gives more pixels
        // when larger text is chosen.
        return (int) (sp * Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int sp2px(int sp) {
        return sp2px((float) sp);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * The full display height, system bars included.
     */
    public static int getScreenRealHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        return metrics.heightPixels;
    }
}
