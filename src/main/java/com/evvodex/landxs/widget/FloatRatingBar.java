package com.evvodex.landxs.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.evvodex.landxs.R;

/**
 * Five stars that show a rating with fractions, e.g. 3.5 fills three and a half stars. Display
 * only.
 */
public class FloatRatingBar extends View {
    private static final int STAR_COUNT = 5;

    private final Drawable mStarNormal;
    private final Drawable mStarSelected;
    private final int mStarSpacing;
    private float mRate;

    public FloatRatingBar(Context context) {
        this(context, null);
    }

    public FloatRatingBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatRatingBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mStarNormal = ContextCompat.getDrawable(context, R.mipmap.ic_star_default);
        mStarSelected = ContextCompat.getDrawable(context, R.mipmap.ic_star_selected);
        mStarSpacing = Math.round(2 * getResources().getDisplayMetrics().density);
    }

    /** Sets the rating, kept between 0 and 5. */
    public void setRate(float rate) {
        mRate = Math.max(0, Math.min(STAR_COUNT, rate));
        invalidate();
    }

    public float getRate() {
        return mRate;
    }

    private int starWidth() {
        return mStarNormal == null ? 0 : mStarNormal.getIntrinsicWidth();
    }

    private int starHeight() {
        return mStarNormal == null ? 0 : mStarNormal.getIntrinsicHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getPaddingLeft() + getPaddingRight() + STAR_COUNT * starWidth() + (STAR_COUNT - 1) * mStarSpacing;
        int height = getPaddingTop() + getPaddingBottom() + starHeight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mStarNormal == null || mStarSelected == null) return;
        int w = starWidth();
        int h = starHeight();
        int top = getPaddingTop();
        for (int i = 0; i < STAR_COUNT; i++) {
            int left = getPaddingLeft() + i * (w + mStarSpacing);
            mStarNormal.setBounds(left, top, left + w, top + h);
            mStarNormal.draw(canvas);
            // The part of this star covered by the rating, from 0 (none) to 1 (whole star).
            float fill = Math.max(0, Math.min(1, mRate - i));
            if (fill > 0) {
                canvas.save();
                canvas.clipRect(left, top, left + w * fill, top + h);
                mStarSelected.setBounds(left, top, left + w, top + h);
                mStarSelected.draw(canvas);
                canvas.restore();
            }
        }
    }
}
