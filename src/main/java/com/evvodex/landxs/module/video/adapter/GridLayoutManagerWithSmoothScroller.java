/*
 * A GridLayoutManager whose smoothScrollToPosition animates at a fixed speed scaled by screen
 * density and, when scrolling vertically, stops with the target item aligned to the top.
 */
package com.evvodex.landxs.module.video.adapter;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class GridLayoutManagerWithSmoothScroller extends GridLayoutManager {

    public GridLayoutManagerWithSmoothScroller(Context context, int spanCount) {
        super(context, spanCount);
    }

    public GridLayoutManagerWithSmoothScroller(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public GridLayoutManagerWithSmoothScroller(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView,RecyclerView.State state, int position) {
        // A new scroller is built for each call, and the State argument is not used.
        SpeedSmoothScroller speedSmoothScroller = new SpeedSmoothScroller(recyclerView.getContext());
        speedSmoothScroller.setTargetPosition(position);
        startSmoothScroll(speedSmoothScroller);
    }

    public class SpeedSmoothScroller extends LinearSmoothScroller {
        public SpeedSmoothScroller(Context context) { super(context); }

        @Override
        public float calculateSpeedPerPixel(DisplayMetrics displayMetrics){
            // Returns milliseconds per pixel: at 440 dpi that is 40 / 440 ≈ 0.091 ms, so a 1000 px
            // scroll takes about 91 ms, and the same physical distance takes the same time on any
            // density.
            return 40f / displayMetrics.densityDpi;
        }

        @Override
        public int getVerticalSnapPreference() {
            // SNAP_TO_START puts the target item's top at the list's top instead of scrolling only
            // as far as needed to show it.
            return SNAP_TO_START;
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            // Delegates to the outer layout manager, which knows the orientation and direction;
            // this is why the inner class is non-static.
            return GridLayoutManagerWithSmoothScroller.this.computeScrollVectorForPosition(targetPosition);
        }

    }
}
