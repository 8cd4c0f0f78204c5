package com.evvodex.common.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Numbers that arrive as text, and counts shortened for display.
 */
public class NumFormatUtils {

    /**
     * The number in the text, without its fraction; 0 when there is none.
     */
    public static int formatToInt(String value) {
        BigDecimal number = parse(value);
        return number == null ? 0 : number.intValue();
    }

    public static long formatToLong(String value) {
        BigDecimal number = parse(value);
        return number == null ? 0L : number.longValue();
    }

    public static double formatToDouble(String value) {
        BigDecimal number = parse(value);
        return number == null ? 0D : number.doubleValue();
    }

    /**
     * A count as shown on book pages: below 1000 as is, then 1.2K, then 3.4M.
     */
    public static String getWordsAuto(String value) {
        BigDecimal number = parse(value);
        if (number == null) {
            return TextUtils.isEmpty(value) ? "0" : value;
        }
        if (number.compareTo(BigDecimal.valueOf(1_000_000)) >= 0) {
            return shorten(number, 1_000_000, "M");
        }
        if (number.compareTo(BigDecimal.valueOf(1_000)) >= 0) {
            return shorten(number, 1_000, "K");
        }
        return number.stripTrailingZeros().toPlainString();
    }

    /**
     * A shelf count of a video or audio: below 1000 as is, else in thousands, such as 1.5K.
     */
    public static String getVideoOrVideoRackNum2K(int num) {
        if (num < 1000) {
            return String.valueOf(num);
        }
        return shorten(BigDecimal.valueOf(num), 1_000, "K");
    }

    private static String shorten(BigDecimal number, int unit, String suffix) {
        return number.divide(BigDecimal.valueOf(unit), 1, RoundingMode.DOWN).stripTrailingZeros().toPlainString() + suffix;
    }

    private static BigDecimal parse(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            return new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
