package com.evvodex.common.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing around list items. Either the same margins around every item (grids), or for a list in
 * one direction: a gap between items, a cross margin, and own spacing before the first and after
 * the last item.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public static final int SPACE_HORIZONTAL = 0;

    private final boolean mLinear;
    private int mOrientation;
    private int mLeft, mTop, mRight, mBottom;
    private int mSpace, mCrossSpace, mLastIndex, mFirstSpace, mLastSpace;

    /**
     * The same margins around every item.
     */
    public SpaceItemDecoration(int left, int top, int right, int bottom) {
        mLinear = false;
        mLeft = left;
        mTop = top;
        mRight = right;
        mBottom = bottom;
    }

    /**
     * @param orientation {@link #SPACE_HORIZONTAL} for a row, anything else for a column
     * @param space       gap between neighbouring items
     * @param crossSpace  margin on both sides across the list
     * @param lastIndex   position of the last item, which gets lastSpace after it
     * @param firstSpace  spacing before the first item
     * @param lastSpace   spacing after the last item
     */
    public SpaceItemDecoration(int orientation, int space, int crossSpace, int lastIndex, int firstSpace, int lastSpace) {
        mLinear = true;
        mOrientation = orientation;
        mSpace = space;
        mCrossSpace = crossSpace;
        mLastIndex = lastIndex;
        mFirstSpace = firstSpace;
        mLastSpace = lastSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!mLinear) {
            outRect.set(mLeft, mTop, mRight, mBottom);
            return;
        }
        int position = parent.getChildAdapterPosition(view);
        int before = position == 0 ? mFirstSpace : 0;
        int after = position == mLastIndex ? mLastSpace : mSpace;
        if (mOrientation == SPACE_HORIZONTAL) {
            outRect.set(before, mCrossSpace, after, mCrossSpace);
        } else {
            outRect.set(mCrossSpace, before, mCrossSpace, after);
        }
    }
}
