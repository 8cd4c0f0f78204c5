package com.evvodex.landxs.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

import com.evvodex.landxs.config.MyApp;

/**
 * Reads the system screen brightness (0-255) and applies a brightness to one screen's window.
 */
public class BrightnessUtils {
    private static final int MAX_BRIGHTNESS = 255;

    /** True when the system adjusts the brightness by itself. */
    public static boolean isAutoBrightness() {
        try {
            return Settings.System.getInt(getResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE)
                    == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC;
        } catch (Settings.SettingNotFoundException e) {
            return false;
        }
    }

    /** The brightness the user set by hand in the system settings. */
    public static int getManualScreenBrightness() {
        return Settings.System.getInt(getResolver(), Settings.System.SCREEN_BRIGHTNESS, MAX_BRIGHTNESS);
    }

    /**
     * The brightness the system uses now: in auto mode its adjustment (-1..1) mapped onto 0-255,
     * otherwise the manual value.
     */
    public static int getScreenBrightness() {
        if (isAutoBrightness()) {
            float adj = Settings.System.getFloat(getResolver(), "screen_auto_brightness_adj", 0f);
            return Math.round((adj + 1f) / 2f * MAX_BRIGHTNESS);
        }
        return getManualScreenBrightness();
    }

    /** Sets the brightness (0-255) of the given screen only. */
    public static void setBrightness(Activity activity, int brightness) {
        if (activity == null) return;
        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        int value = Math.max(0, Math.min(MAX_BRIGHTNESS, brightness));
        lp.screenBrightness = value / (float) MAX_BRIGHTNESS;
        window.setAttributes(lp);
    }

    private static ContentResolver getResolver() {
        return MyApp.getInstance().getContentResolver();
    }
}
