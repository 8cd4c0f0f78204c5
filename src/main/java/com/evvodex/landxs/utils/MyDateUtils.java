/*
 * Formats a countdown given in seconds: days with a localized day label, then H:MM:SS. Leading
 * zero units are dropped.
 */
package com.evvodex.landxs.utils;

import android.content.Context;

import com.evvodex.landxs.R;

/**
 * desc date util
 */
public class MyDateUtils {

    public static String timeToDate(Context context, long time) {
        if (time < 0) {
            return "";
        }

        // Example: 90061 seconds is 1 day, 1 hour, 1 minute and 1 second, giving "1", the day
        // label, then " 1:01:01". Hours are never zero-padded.
        long days = time / 60 / 60 / 24;
        time -= days * 60 * 60 * 24;
        long hours = time / 60 / 60;
        time -= hours * 60 * 60;

        long minutes = time / 60;
        String minuteStr = String.valueOf(minutes);
        if (minutes < 10) {
            minuteStr = "0" + minutes;
        }

        time -= minutes * 60;
        String seconds = String.valueOf(time);
        if (time < 10) {
            seconds = "0" + seconds;
        }

        String content;
        if (days != 0) {
            content = days + context.getResources().getString(R.string.dialog_reader_discount_countdown_day)
                    + " " + hours + ":" +
                    minuteStr +
                    ":" +
                    seconds;
        } else if (hours != 0) {
            content = hours + ":" +
                    minuteStr +
                    ":" +
                    seconds;
        } else if (minutes != 0) {
            content = minuteStr +
                    ":" +
                    seconds;
        } else {
            // Under a minute, only the padded seconds are returned, e.g. 5 gives "05".
            content = seconds + "";
        }
        return content;
    }
}
