/*
 * Immutable description of one coin pack row: title, subtitle, time type, a drawable icon, a
 * percentage, a type and a VIP type. All are fixed by the constructor and read through getters.
 */
package com.evvodex.landxs.module.recharge.dto;

import androidx.annotation.DrawableRes;

public class RechargeCoinPackItemDesc {
    private String title;
    private String subTitle;
    private String timeType;
    @DrawableRes
    private int iconResId;
    // 比例
    private int percentage;
    private int type;
    private int vipType;

    /**
     * Four int arguments follow each other here: icon resource, percentage, type and VIP type.
     * Callers must keep this exact order, because swapping them still compiles.
     */
    public RechargeCoinPackItemDesc(String title, String subTitle, String timeType, int iconResId, int percentage, int type, int vipType) {
        this.title = title;
        this.subTitle = subTitle;
        this.timeType = timeType;
        this.iconResId = iconResId;
        this.percentage = percentage;
        this.type = type;
        this.vipType = vipType;
    }

    public final int getIconResId() {
        return iconResId;
    }

    public final int getPercentage() {
        return percentage;
    }

    public final String getSubTitle() {
        return subTitle;
    }

    public final String getTimeType() {
        return timeType;
    }

    public final String getTitle() {
        return title;
    }

    public final int getType() {
        return type;
    }

    public final int getVipType() {
        return vipType;
    }
}
