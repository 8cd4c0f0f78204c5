/*
 * Pairs a string resource for a VIP benefit description with a drawable icon resource.
 */
package com.evvodex.landxs.module.recharge.dto;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

public class RechargeVipItemDesc {
    @DrawableRes
    private int iconResId;
    @StringRes
    private int descStrId;

    /**
     * The description id comes first and the icon id second. Both are ints, so a swap still
     * compiles.
     */
    public RechargeVipItemDesc(int descStrId, int iconResId) {
        this.descStrId = descStrId;
        this.iconResId = iconResId;
    }

    public final int getDescStrId() {
        return descStrId;
    }

    public final int getIconResId() {
        return iconResId;
    }
}
