package com.evvodex.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that settles with one item in the middle after each scroll and reports which item that
 * is.
 */
public class GravitySnapRecyclerView extends RecyclerView {

    public interface SnapListener {
        void onSnap(int position);
    }

    private final LinearSnapHelper mSnapHelper = new LinearSnapHelper();
    private SnapListener mSnapListener;
    private int mSnappedPosition = RecyclerView.NO_POSITION;

    public GravitySnapRecyclerView(Context context) {
        this(context, null);
    }

    public GravitySnapRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GravitySnapRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mSnapHelper.attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    dispatchSnap();
                }
            }
        });
    }

    public void setSnapListener(SnapListener listener) {
        mSnapListener = listener;
    }

    private void dispatchSnap() {
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        View snapView = mSnapHelper.findSnapView(layoutManager);
        if (snapView == null) {
            return;
        }
        int position = getChildAdapterPosition(snapView);
        if (position != NO_POSITION && position != mSnappedPosition) {
            mSnappedPosition = position;
            if (mSnapListener != null) {
                mSnapListener.onSnap(position);
            }
        }
    }
}
