/*
 * Reads display metrics from a context's resources.
 */
package com.evvodex.landxs.utils;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

public class DisplayUtil {

    @NonNull
    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /**
     * Returns the same DisplayMetrics object that getDisplayMetrics gives for this context.
     */
    public static DisplayMetrics printDisplayInfo(Context context) {
        // 调用上面的方法获取DisplayMetrics
        DisplayMetrics displayMetrics = getDisplayMetrics(context);

        // 屏幕密度
        float density = displayMetrics.density;
        return displayMetrics;
    }
}
