package com.evvodex.landxs.module.main.view.indicator;

import android.content.Context;

/**
 * The pill indicator of the recharge record tabs; it draws like CustomWrapPagerIndicator.
 */
public class CustomWrapPagerIndicatorForRecord extends CustomWrapPagerIndicator {

    public CustomWrapPagerIndicatorForRecord(Context context) {
        super(context);
    }
}
