/*
 * Builds a horizontal row of five star images in code and keeps the selected count in mStar.
 * setStar clamps the value and redraws every star. onTouchEvent maps the touch x to a star through
 * starAt, then calls setStar and notifies the listener only when the rounded count changes, so
 * dragging across one star reports once.
 */
package com.evvodex.landxs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.evvodex.landxs.R;

/**
 * Row of five stars. While clickable, a touch on a star selects it and every star before it and
 * reports the new rating; setClickable(false) makes it display only.
 */
public class RatingBar extends LinearLayout {
    private static final int STAR_COUNT = 5;

    private float mStar;
    private OnRatingChangeListener mOnRatingChangeListener;

    public interface OnRatingChangeListener {
        void onRatingChange(float rating);
    }

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatingBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setClickable(true);
        // 4dp gap in pixels; at a density of 2.75 this is Math.round(11.0) = 11 px.
        int spacing = Math.round(4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < STAR_COUNT; i++) {
            ImageView star = new ImageView(context);
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // Only stars after the first get the gap, so the row has four gaps.
            if (i > 0) lp.leftMargin = spacing;
            star.setImageResource(R.mipmap.ic_star_default);
            addView(star, lp);
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        mOnRatingChangeListener = listener;
    }

    /** Shows the given number of selected stars, kept between 0 and 5. */
    public void setStar(float star) {
        // Clamped to 0..5, then every star whose index is below the rounded value is selected:
        // setStar(2.5f) rounds to 3 and selects stars 0, 1 and 2, while setStar(9) clamps to 5 and
        // selects all five.
        mStar = Math.max(0, Math.min(STAR_COUNT, star));
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(
                    i < Math.round(mStar) ? R.mipmap.ic_star_selected : R.mipmap.ic_star_default);
        }
    }

    public float getStar() {
        return mStar;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false while display-only or disabled leaves the touch to the parent.
        if (!isClickable() || !isEnabled()) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE
                || action == MotionEvent.ACTION_UP) {
            int star = starAt(event.getX());
            // Compared with the rounded rating, so a stream of MOVE events over the same star
            // fires no callback.
            if (star != Math.round(mStar)) {
                setStar(star);
                if (mOnRatingChangeListener != null) {
                    mOnRatingChangeListener.onRatingChange(mStar);
                }
            }
            // performClick runs only on UP, so click handlers see one click per gesture.
            if (action == MotionEvent.ACTION_UP) {
                performClick();
            }
        }
        // Returning true for every event keeps the rest of the gesture's MOVE and UP events coming
        // to this view.
        return true;
    }

    /** The 1-based star under x; left of the first star counts as the first. */
    private int starAt(float x) {
        for (int i = 0; i < getChildCount(); i++) {
            // getRight is in this layout's coordinates, like the event's x. The first star whose
            // right edge lies past x wins, so any x before the first star gives 1.
            if (x < getChildAt(i).getRight()) {
                return i + 1;
            }
        }
        // x at or past the last star's right edge gives the full count, 5.
        return getChildCount();
    }
}
