package com.evvodex.landxs.widget.aliplayer.common.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.evvodex.landxs.widget.aliplayer.common.listener.OnViewPagerListener;

/**
 * Linear layout of full-page items. Subclasses attach mPagerSnapHelper to the list and report
 * page events to mOnViewPagerListener.
 */
public class AUIVideoListLayoutManager extends LinearLayoutManager {
    protected final PagerSnapHelper mPagerSnapHelper = new PagerSnapHelper();
    protected OnViewPagerListener mOnViewPagerListener;

    public AUIVideoListLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        mOnViewPagerListener = listener;
    }
}
