/*
 * Counts reading ticks per week in shared preferences, under a "year_week" key with weeks starting
 * on Monday. readTimePlus increments the current week's counter and getReadTime reads it with a
 * default of 0, so each new week starts from zero.
 */
package com.evvodex.landxs.utils;

import android.os.Build;

import androidx.annotation.NonNull;

import com.evvodex.common.utils.SpUtils;

import java.util.Calendar;

/**
 * @desc: 计算阅读时间, 范围: 按照每周计算当次起始为周一
 */
public class BookReadTimeUtils {

    // 获取本周时间
    public static int getReadTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY); // 设置周一为第一天
        // With seven minimal days, week 1 is the first full Monday-to-Sunday week. Earlier January
        // days count as the previous year's last week.
        calendar.setMinimalDaysInFirstWeek(7); // 一年的第一周至少包含7天
        return SpUtils.get(getTimeKey(calendar), 0);
    }

    @NonNull
    private static String getTimeKey(Calendar calendar) {
        String timeKey;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // getWeekYear gives the year that owns the week. For example, January 1 2025 falls in
            // week 53 of 2024, so its key is 2024_53.
            timeKey = calendar.getWeekYear() + "_" + calendar.get(Calendar.WEEK_OF_YEAR);
        } else {
            int week = calendar.get(Calendar.WEEK_OF_YEAR);
            int year = calendar.get(Calendar.YEAR);
            // Before API 24 the same correction is made by hand: a week numbered 52 or 53 that is
            // seen in January is assigned to the previous year.
            if (week == 52 || week == 53) {
                if (calendar.get(Calendar.MONTH) == 0) {
                    year--;
                }
            }
            timeKey = year + "_" + week;
        }
        return timeKey;
    }

    // 阅读时间 + 1
    public static void readTimePlus() {
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY); // 设置周一为第一天
        calendar.setMinimalDaysInFirstWeek(7); // 一年的第一周至少包含7天
        String timeKey = getTimeKey(calendar);
        int readTime = SpUtils.get(timeKey, 0);
        SpUtils.put(timeKey, readTime + 1);
    }
}
