/*
 * Serializable period made of a unit code and a count, for example UNIT_MONTH with value 3 for
 * three months, and both stay mutable after construction.
 */
package com.evvodex.common.dto;

public class GoogleSubPeriod implements java.io.Serializable {
    public static final int UNIT_DAY = 1;
    public static final int UNIT_WEEK = 2;
    public static final int UNIT_MONTH = 3;
    public static final int UNIT_YEAR = 4;

    // UNIT_DAY, UNIT_WEEK, UNIT_MONTH, UNIT_YEAR
    private int unit;
    /**
     * Number of units in the period, taken as given with no range check.
     */
    private int value;

    /**
     * Neither argument is checked, so a unit outside the four constants is stored unchanged.
     */
    public GoogleSubPeriod(int unit, int value) {
        this.unit = unit;
        this.value = value;
    }

    public int getUnit() {
        return unit;
    }

    public int getValue() {
        return value;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
