/*
 * A Scroller whose scrolls always take a fixed duration that can be changed, 1500 ms by default.
 * Both startScroll overloads pass mDuration to the superclass, so any duration the caller asks for
 * is ignored.
 */
package com.evvodex.landxs.widget;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class SpeedScroller extends Scroller {

    private int mDuration = 1500 ;

    public SpeedScroller(Context context) {
        super(context);
    }

    public SpeedScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public int getDurationTime() {
        return this.mDuration;
    }

    public void setDurationTime(int time) {
        this.mDuration = time;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The requested duration is dropped and mDuration is used instead.
        super.startScroll(startX, startY, dx, dy, mDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, mDuration);
    }
}
