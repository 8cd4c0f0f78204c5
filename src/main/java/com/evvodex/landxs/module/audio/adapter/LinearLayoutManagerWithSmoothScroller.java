/*
 * Lays out items in a line, vertical by default, and overrides smooth scrolling. The scroller
 * aligns the target item with the start of the list and gives each scroll step a fixed duration.
 */
package com.evvodex.landxs.module.audio.adapter;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class LinearLayoutManagerWithSmoothScroller extends LinearLayoutManager {

    public LinearLayoutManagerWithSmoothScroller(Context context) {
        super(context, VERTICAL, false);
    }

    public LinearLayoutManagerWithSmoothScroller(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A new scroller is created for each request. startSmoothScroll stops any scroll still
        // running before starting this one.
        RecyclerView.SmoothScroller smoothScroller = new SpeedSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    /**
     * 可以设置速度的平滑滚动
     */
    public class SpeedSmoothScroller extends LinearSmoothScroller {

        public SpeedSmoothScroller(Context context) {
            super(context);
        }

        // This returns the milliseconds it takes to scroll one pixel.
        @Override
        public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Works out to 800 ms per inch, expressed per pixel. For example, at 320 dpi this is
            // 2.5 ms per pixel.
            final float MILLISECONDS_PER_INCH =
                    800f / (float) displayMetrics.densityDpi;
            return MILLISECONDS_PER_INCH;
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            // Direction is worked out by the enclosing manager, so orientation and reverseLayout
            // are respected.
            return LinearLayoutManagerWithSmoothScroller.this
                    .computeScrollVectorForPosition(targetPosition);
        }

        @Override
        public int calculateTimeForScrolling(int dx) {
            // Returns 200 ms for every distance dx, so each scroll pass takes the same time
            // however far it moves.
            return 200;
        }

        @Override
        public int getVerticalSnapPreference() {
            // Aligns the top of the target item with the top of the list.
            return LinearSmoothScroller.SNAP_TO_START;
        }
    }
}
