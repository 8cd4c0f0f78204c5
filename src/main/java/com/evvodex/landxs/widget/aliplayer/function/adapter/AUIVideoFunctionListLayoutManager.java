/*
 * Turns a paging list layout into page events. When attached to a RecyclerView, it hooks up the
 * inherited snap helper and a child attach listener. That listener reports init complete when the
 * item at position 0 is attached, and a page release for every detached child. Once a scroll
 * settles to idle, it asks the snap helper for the snapped view and reports it as selected only if
 * its position differs from the last one reported.
 */
package com.evvodex.landxs.widget.aliplayer.function.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.landxs.widget.aliplayer.common.adapter.AUIVideoListLayoutManager;

public class AUIVideoFunctionListLayoutManager extends AUIVideoListLayoutManager {

    /**
     * -1 means nothing reported yet, so the first idle snap, even to position 0, fires
     * onPageSelected. It is never reset, so a re-attach does not repeat the current page.
     */
    private int mOldPosition = -1;

    private RecyclerView.OnChildAttachStateChangeListener mChildAttachListener;

    public AUIVideoFunctionListLayoutManager(Context context, int orientation, boolean alignBottom) {
        super(context, orientation, alignBottom);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        if (view == null) {
            return;
        }
        mPagerSnapHelper.attachToRecyclerView(view);
        // Drops the earlier listener before making a new one, so attaching to the same view again
        // does not stack listeners and fire every callback twice.
        if (mChildAttachListener != null) {
            view.removeOnChildAttachStateChangeListener(mChildAttachListener);
        }
        mChildAttachListener = new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                int position = getPosition(view);
                // Fires again each time item 0 is re-attached after scrolling away and back, not
                // just on first layout.
                if (mOnViewPagerListener != null && position == 0) {
                    mOnViewPagerListener.onInitComplete();
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                int position = getPosition(view);
                if (mOnViewPagerListener != null) {
                    mOnViewPagerListener.onPageRelease(position);
                }
            }
        };
        view.addOnChildAttachStateChangeListener(mChildAttachListener);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            // May be null, for example when there are no children, so no selection is reported
            // then.
            View view = mPagerSnapHelper.findSnapView(this);
            if (view != null && mOnViewPagerListener != null) {
                int position = getPosition(view);
                if (mOldPosition != position) {
                    mOnViewPagerListener.onPageSelected(position);
                    mOldPosition = position;
                }
            }
        }
    }

}
