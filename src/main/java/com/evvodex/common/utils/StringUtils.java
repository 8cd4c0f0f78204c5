package com.evvodex.common.utils;

import android.text.InputFilter;
import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Text checks and input filters.
 */
public class StringUtils {
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    private static final Pattern BLANK = Pattern.compile("\\s*|\t|\r|\n");

    /**
     * Filters for text boxes: emoji are dropped from what is typed or pasted.
     */
    public static InputFilter[] getInputFilter() {
        return new InputFilter[]{EMOJI_FILTER};
    }

    /**
     * As {@link #getInputFilter()}, with at most maxLength characters.
     */
    public static InputFilter[] getInputFilter(int maxLength) {
        return new InputFilter[]{EMOJI_FILTER, new InputFilter.LengthFilter(maxLength)};
    }

    public static boolean isEmail(String text) {
        return !TextUtils.isEmpty(text) && EMAIL.matcher(text.trim()).matches();
    }

    /**
     * The text without spaces, tabs and line breaks.
     */
    public static String replaceBlank(String text) {
        return text == null ? "" : BLANK.matcher(text).replaceAll("");
    }

    /**
     * The amount in a store price such as "US$1,299.00", here "1299.00"; "" when it has none.
     */
    public static String getPriceNoSymbol(String price) {
        return price == null ? "" : price.replaceAll("[^0-9.]", "").replaceAll("^\\.+|\\.+$", "");
    }

    private static final InputFilter EMOJI_FILTER = (source, start, end, dest, dstart, dend) -> {
        StringBuilder kept = null;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            int type = Character.getType(c);
            boolean emoji = type == Character.SURROGATE || type == Character.OTHER_SYMBOL;
            if (emoji && kept == null) {
                kept = new StringBuilder(source.subSequence(start, i));
            } else if (!emoji && kept != null) {
                kept.append(c);
            }
        }
        // null keeps the input unchanged.
        return kept;
    };
}
