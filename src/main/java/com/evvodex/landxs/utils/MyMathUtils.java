package com.evvodex.landxs.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * desc math util
 */
public class MyMathUtils {

    /**
     * two decimal places are reserved
     */
    public static String sub(String originPrice, String newPrice) {
        // Both strings must be decimal numbers, otherwise BigDecimal throws NumberFormatException.
        BigDecimal decimal = new BigDecimal(originPrice);
        BigDecimal decimal2 = new BigDecimal(newPrice);
        BigDecimal subtract = decimal.subtract(decimal2);
        // UP rounds away from zero: 10.005 - 3 gives 7.01, and 10 - 2.50 formats as "7.5".
        BigDecimal bigDecimal = subtract.setScale(2, RoundingMode.UP);
        // at most two decimal places, trailing zeros dropped
        DecimalFormat df = new DecimalFormat("###.##");
        return df.format(bigDecimal);
    }
}
