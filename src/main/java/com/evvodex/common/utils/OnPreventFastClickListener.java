package com.evvodex.common.utils;

import android.view.View;

/**
 * Click listener that lets through only one click per interval, so a double tap does not run an
 * action twice.
 */
public abstract class OnPreventFastClickListener implements View.OnClickListener {
    private static final long MIN_CLICK_INTERVAL = 500;

    private long mLastClickTime;

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        if (now - mLastClickTime < MIN_CLICK_INTERVAL) {
            return;
        }
        mLastClickTime = now;
        onPreventFastClick(v);
    }

    public abstract void onPreventFastClick(View v);
}
