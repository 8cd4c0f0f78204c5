/*
 * LinearSmoothScroller whose deceleration phase always takes a fixed 398 ms, whatever the
 * distance.
 */
package com.evvodex.landxs.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * 自定义慢速滚动
 */
public final class SlowSmoothScroller extends LinearSmoothScroller {

    public SlowSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public final int calculateTimeForDeceleration(int dx) {
        return 398;
    }
}
