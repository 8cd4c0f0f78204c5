package com.evvodex.landxs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.evvodex.landxs.databinding.ItemBookLibLabelInfoBinding;
import com.evvodex.landxs.module.book.dto.BookCommonDto;

import java.util.ArrayList;
import java.util.List;

/**
 * Flow of book labels (one per book, showing its title) that wraps onto new rows; a tap reports
 * the book.
 */
public class LabelFlowGroupView extends ViewGroup {

    /**
     * mViews holds the children grouped by row, and mLineHeight holds each row's height at the
     * same index. onMeasure rebuilds both and onLayout reads them.
     */
    private final List<List<View>> mViews = new ArrayList<>();
    private final List<Integer> mLineHeight = new ArrayList<>();
    private int unSelectBgRes, unSelectTextRes;
    private int selectBgRes, selectTextRes;
    private OnFlowClickListener mOnFlowClickListener;

    public interface OnFlowClickListener {
        void onItemClick(BookCommonDto book);
    }

    public LabelFlowGroupView(@NonNull Context context) {
        this(context, null);
    }

    public LabelFlowGroupView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelFlowGroupView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnFlowClickListener(OnFlowClickListener onFlowClickListener) {
        this.mOnFlowClickListener = onFlowClickListener;
    }

    public LabelFlowGroupView setSelectRes(int bgRes, int textRes) {
        this.selectBgRes = bgRes;
        this.selectTextRes = textRes;
        return this;
    }

    public LabelFlowGroupView setUnSelectRes(int bgRes, int textRes) {
        this.unSelectBgRes = bgRes;
        this.unSelectTextRes = textRes;
        return this;
    }

    /**
     * Replaces all children with one label per book, in the selected style, so setSelectRes must
     * be called first.
     */
    public LabelFlowGroupView setLabels(List<BookCommonDto> books) {
        removeAllViews();
        for (BookCommonDto book : books) {
            ItemBookLibLabelInfoBinding binding = ItemBookLibLabelInfoBinding.inflate(LayoutInflater.from(getContext()), this, false);
            binding.tvLabelName.setText(book.getTitle());
            binding.tvLabelName.setTextColor(ContextCompat.getColor(getContext(), selectTextRes));
            binding.llLabelBg.setBackgroundResource(selectBgRes);
            binding.getRoot().setOnClickListener(view -> {
                if (mOnFlowClickListener != null) {
                    mOnFlowClickListener.onItemClick(book);
                }
            });
            addView(binding.getRoot());
        }
        return this;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mViews.clear();
        mLineHeight.clear();
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int maxWidth = widthSize - getPaddingLeft() - getPaddingRight();
        int heightSum = 0;
        int lineWidth = 0;
        int lineHeight = 0;
        List<View> lineViews = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // A child that does not fit on the current row opens a new one.
            if (lineWidth + childWidth > maxWidth && !lineViews.isEmpty()) {
                mViews.add(lineViews);
                mLineHeight.add(lineHeight);
                heightSum += lineHeight;
                lineViews = new ArrayList<>();
                lineWidth = 0;
                lineHeight = 0;
            }
            lineViews.add(child);
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
        if (!lineViews.isEmpty()) {
            mViews.add(lineViews);
            mLineHeight.add(lineHeight);
            heightSum += lineHeight;
        }
        int height = heightSum + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(widthSize, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int curTop = getPaddingTop();
        for (int i = 0; i < mViews.size(); i++) {
            int curLeft = getPaddingLeft();
            for (View child : mViews.get(i)) {
                child.layout(curLeft, curTop, curLeft + child.getMeasuredWidth(), curTop + child.getMeasuredHeight());
                curLeft += child.getMeasuredWidth();
            }
            curTop += mLineHeight.get(i);
        }
    }
}
