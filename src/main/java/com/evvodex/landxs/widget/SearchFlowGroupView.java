/*
 * Lays out search labels left to right and wraps them onto new lines when the next one would pass
 * the parent's width. onMeasure splits the children into rows and records each row's height in two
 * parallel lists. onLayout then reads those lists to place every child. So a measure pass must
 * come before layout, and both lists must stay the same length. setLabels rebuilds the children
 * from strings using the "select" resources, and each click reports the label text to the
 * listener.
 */
package com.evvodex.landxs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.evvodex.landxs.R;

import java.util.ArrayList;
import java.util.List;

public class SearchFlowGroupView extends ViewGroup {

    /**
     * Children grouped by row, filled by onMeasure and read by onLayout. Entry i matches
     * mLineHeight entry i.
     */
    private final List<List<View>> mViews = new ArrayList<>();
    /**
     * Height of each row, which is the tallest child in it. onLayout adds it to move down to the
     * next row.
     */
    private final List<Integer> mLineHeight = new ArrayList<>();
    /**
     * Row being filled during onMeasure. It is replaced by a new list on each wrap because the old
     * list is kept in mViews.
     */
    private List<View> lineViews = new ArrayList<>();
    private int unSelectBgRes, unSelectTextRes;
    private int selectBgRes, selectTextRes;
    private OnFlowClickListener mOnFlowClickListener;

    /**
     * Passes only the label text on. Nothing happens until a listener is set.
     */
    private void onLabelClick(String label, View view) {
        if (mOnFlowClickListener != null) {
            mOnFlowClickListener.onItemClick(label);
        }
    }

    public interface OnFlowClickListener {
        void onItemClick(String label);
    }

    public void setOnFlowClickListener(OnFlowClickListener onFlowClickListener) {
        this.mOnFlowClickListener = onFlowClickListener;
    }

    public SearchFlowGroupView(@NonNull Context context) {
        this(context, null);
    }

    public SearchFlowGroupView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchFlowGroupView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Children declared in XML get MarginLayoutParams, so margin attributes are parsed for
        // them.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the rows from the last onMeasure. Positions are relative to this view, so l and t
        // are not added.
        int lineCount = mViews.size();

        int curTop = 0;
        for (int i = 0; i < lineCount; i++) {
            List<View> lineViews = mViews.get(i);
            int lineHeight = mLineHeight.get(i);
            int curLeft = 0;
            for (int j = 0; j < lineViews.size(); j++) {
                View child = lineViews.get(j);

                int left = curLeft;
                int top = curTop;
                int right = left + child.getMeasuredWidth();
                int bottom = top + child.getMeasuredHeight();

                // Every child sits at the top of its row, so shorter children are top-aligned.
                child.layout(left, top, right, bottom);

                curLeft = right;
            }

            // Steps down by the row's tallest height rather than this child's height.
            curTop += lineHeight;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Clearing here keeps rows from an earlier pass from piling up.
        mViews.clear();
        lineViews.clear();
        mLineHeight.clear();
        // Only the size part of the spec is used. The mode is ignored, and the measured width is
        // always this full size.
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSum = 0;
        int lineWidth = 0;
        int lineHeight = 0;
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            // Children are measured against the parent's full specs. Their measured size drives
            // the wrapping below.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childWidth = child.getMeasuredWidth() ;
            int childHeight = child.getMeasuredHeight() ;
            // Example with widthSize 300 and children 120x40, 120x50 and 100x30. The running width
            // goes 120, then 240, then 340. At 340 a wrap happens: heightSum becomes 50 and row 0
            // is stored with height 50. Row 1 starts at width 100 with height 30. Being the last
            // child adds 30, so the measured size is 300x80.
            lineWidth += childWidth;

            if (lineWidth > widthSize) {//当一行的宽度超过父宽度的时候需要换行
                lineWidth = childWidth;//折行，新行的宽度
                heightSum += lineHeight;//child所在的view的top
                mViews.add(lineViews);
                mLineHeight.add(lineHeight);
                lineViews = new ArrayList<>();
                lineViews.add(child);//新行的第一个
                lineHeight = childHeight;
            } else {
                lineViews.add(child);
                lineHeight = Math.max(lineHeight, childHeight);
            }

            // The last row is never closed by a wrap, so its height is added here. With no
            // children heightSum stays 0.
            if (i == childCount - 1) {
                heightSum += lineHeight;
            }
        }
        // Stores the final, still open row after the loop.
        mLineHeight.add(lineHeight);//最后一次处理
        mViews.add(lineViews);

        setMeasuredDimension(widthSize, heightSum);
    }

    public void resetChild() {
        // Gives every child the unselected colours and background. Each child is cast to TextView.
        for (int i = 0; i < getChildCount(); i++) {
            TextView textView = (TextView) getChildAt(i);
            textView.setTextColor(getResources().getColor(unSelectTextRes));
            textView.setBackgroundResource(unSelectBgRes);
        }
    }

    public SearchFlowGroupView setLabels(List<String> twoFlaglist) {
        // Replaces any earlier labels rather than appending to them.
        removeAllViews();
        for (int i = 0; i < twoFlaglist.size(); i++) {
            String updateNum = twoFlaglist.get(i);
            View lableView = LayoutInflater.from(getContext()).inflate(R.layout.item_search_label_info, null);
            final TextView tv = lableView.findViewById(R.id.tv_label_name);
            // The select resources are read here, so setSelectRes must be called before setLabels.
            tv.setTextColor(ContextCompat.getColor(getContext(), selectTextRes));
            tv.setText(updateNum);
            tv.setBackgroundResource(selectBgRes);
            // The lambda captures this label's own string, so each click reports the text that was
            // tapped.
            tv.setOnClickListener(view -> onLabelClick(updateNum, view));
            addView(lableView);
        }
        return this;
    }


    /**
     * Only stored. The values take effect when resetChild is called.
     */
    public SearchFlowGroupView setUnSelectRes(int bgRes, int textRes) {
        this.unSelectBgRes = bgRes;
        this.unSelectTextRes = textRes;
        return this;
    }


    public SearchFlowGroupView setSelectRes(int bgRes, int textRes) {
        this.selectBgRes = bgRes;
        this.selectTextRes = textRes;
        return this;
    }
}
