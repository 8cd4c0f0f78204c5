/*
 * Subclasses ScrollView only to forward each scroll change to a single registered listener,
 * passing the new vertical offset in pixels and dropping the horizontal offset and the previous
 * position.
 */
package com.evvodex.landxs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports its vertical scroll position on every scroll, for headers that fade in
 * with the scroll distance.
 */
public class MyScrollView extends ScrollView {
    /**
     * Single listener slot: setting another one replaces it, and null stops the reports.
     */
    private OnScrollListener mOnScrollListener;

    public interface OnScrollListener {
        void onScroll(int scrollY);
    }

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        mOnScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollListener != null) {
            // t is the new top scroll offset, so 0 means the content is back at its start.
            mOnScrollListener.onScroll(t);
        }
    }
}
