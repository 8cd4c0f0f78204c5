package com.evvodex.common.utils;

import android.content.Context;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and duration formatting. Times that come from the server as strings are Unix seconds.
 */
public class DateUtils {

    /**
     * A countdown in seconds as mm:ss, or H:mm:ss from one hour up.
     */
    public static String convertSecondsToTimeFormat(long seconds) {
        long s = Math.max(0, seconds);
        long hours = s / 3600;
        long minutes = s % 3600 / 60;
        long secs = s % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, secs);
    }

    /**
     * A duration in milliseconds as a clock, mm:ss or H:mm:ss.
     */
    public static String formatMillSecondClock(int millis) {
        return convertSecondsToTimeFormat(millis / 1000);
    }

    /**
     * Unix seconds as text in the given pattern; anything that is not a number comes back as is.
     */
    public static String formatDate(String seconds, String pattern) {
        if (TextUtils.isEmpty(seconds)) {
            return "";
        }
        try {
            return formatDate(Long.parseLong(seconds.trim()) * 1000L, pattern);
        } catch (NumberFormatException e) {
            return seconds;
        }
    }

    /**
     * Milliseconds since the epoch as text in the given pattern.
     */
    public static String formatDate(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * Rewrites a date from one pattern into another; text that does not parse comes back as is.
     */
    public static String formatOneToOther(String date, String fromPattern, String toPattern) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        try {
            Date parsed = new SimpleDateFormat(fromPattern, Locale.getDefault()).parse(date);
            return parsed == null ? date : new SimpleDateFormat(toPattern, Locale.getDefault()).format(parsed);
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * How long ago the Unix-seconds time was, such as "5 minutes ago".
     */
    public static String getBeforeTime(Context context, String seconds) {
        if (TextUtils.isEmpty(seconds)) {
            return "";
        }
        try {
            long millis = Long.parseLong(seconds.trim()) * 1000L;
            return android.text.format.DateUtils.getRelativeTimeSpanString(millis, System.currentTimeMillis(),
                    android.text.format.DateUtils.MINUTE_IN_MILLIS).toString();
        } catch (NumberFormatException e) {
            return seconds;
        }
    }

    public static String getNowDateFormat(String pattern) {
        return formatDate(System.currentTimeMillis(), pattern);
    }

    /**
     * Whether the time in milliseconds falls on today's date.
     */
    public static boolean isToday(long millis) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        Calendar now = Calendar.getInstance();
        return then.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
    }
}
