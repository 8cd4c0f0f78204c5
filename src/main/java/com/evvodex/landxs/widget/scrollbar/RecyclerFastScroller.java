/*
 * Draws a thin track with a handle, laid out from the left edge with left margins, and moves the
 * handle to match the list's vertical scroll offset. It drives the list the other way while the
 * handle is dragged. Positions are recomputed on list scrolls, on list layout changes and on its
 * own layout, because they depend on the list's scroll range and on this view's height. After each
 * scroll or drag a delayed task hides the whole view, unless hiding is turned off.
 */
package com.evvodex.landxs.widget.scrollbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Fast-scroll bar beside a RecyclerView: a track with a handle that follows the list and can be
 * dragged to scroll it. It can hide itself a while after the list stops moving.
 */
public class RecyclerFastScroller extends FrameLayout {
    /**
     * In ms. It is the starting value of mHideDelay.
     */
    private static final int DEFAULT_HIDE_DELAY = 1500;
    /**
     * Sizes ending in _DP are in dp and go through dp() before use as pixels.
     */
    private static final int DEFAULT_TOUCH_TARGET_DP = 24;
    private static final int BAR_WIDTH_DP = 4;
    private static final int MIN_HANDLE_HEIGHT_DP = 48;

    private final View mBar;
    private final View mHandle;
    private RecyclerView mRecyclerView;

    private Drawable mHandleNormal;
    private Drawable mHandlePressed;
    private boolean mTouchIsDrawable;
    private int mTouchTargetWidth;
    private int mMarginLeft;
    private boolean mHidingEnabled = true;
    private int mHideDelay = DEFAULT_HIDE_DELAY;
    /**
     * Gets first refusal on every handle touch, before the drag logic runs.
     */
    private OnTouchListener mOnHandleTouchListener;

    /**
     * Set on ACTION_DOWN so that a drag moves the handle by the finger's change from there and
     * does not jump it to the finger.
     */
    private float mDragStartY;
    private float mDragStartHandleTop;

    /**
     * Posted with a delay and removed again by every new show or drag start, so only the timer of
     * the last activity fires.
     */
    private final Runnable mHide = () -> setVisibility(INVISIBLE);

    public RecyclerFastScroller(@NonNull Context context) {
        this(context, null);
    }

    public RecyclerFastScroller(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerFastScroller(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchTargetWidth = dp(DEFAULT_TOUCH_TARGET_DP);

        mBar = new View(context);
        mBar.setBackgroundColor(Color.parseColor("#1F000000"));
        addView(mBar, new LayoutParams(dp(BAR_WIDTH_DP), LayoutParams.MATCH_PARENT, Gravity.END));

        GradientDrawable handle = new GradientDrawable();
        handle.setColor(Color.parseColor("#80000000"));
        handle.setCornerRadius(dp(BAR_WIDTH_DP));
        mHandleNormal = handle;
        // One default drawable serves both states until setDrawable is called.
        mHandlePressed = handle;
        mHandle = new View(context);
        mHandle.setBackground(mHandleNormal);
        addView(mHandle, new LayoutParams(dp(BAR_WIDTH_DP), dp(MIN_HANDLE_HEIGHT_DP), Gravity.END));
        mHandle.setOnTouchListener(this::onHandleTouch);
        // Turns the handle and the bar to START-based gravity with left margins, so the END
        // gravity given above only seeds their sizes.
        updateHandleSize();
    }

    /** Follows this list from now on. */
    public void attachRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                show();
                updateHandlePosition();
            }
        });
        // The range changes when items are added or resized without any scroll, so layout changes
        // also move the handle.
        recyclerView.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> updateHandlePosition());
        updateHandlePosition();
    }

    public void setBarColor(int color) {
        mBar.setBackgroundColor(color);
    }

    /** Images of the handle at rest and while it is dragged. */
    public void setDrawable(Drawable normal, Drawable pressed) {
        mHandleNormal = normal;
        // A null pressed image falls back to the normal one, so dragging never sets a null
        // background.
        mHandlePressed = pressed != null ? pressed : normal;
        mHandle.setBackground(mHandleNormal);
        // The size is recomputed because the normal image's own size is used when touchIsDrawable
        // is on.
        updateHandleSize();
    }

    /** When true the handle is as wide as the touch target, so the whole image can be grabbed. */
    public void touchIsDrawable(boolean touchIsDrawable) {
        mTouchIsDrawable = touchIsDrawable;
        updateHandleSize();
    }

    /** Width of the grab area, in dp. */
    public void setTouchTargetWidth(int widthDp) {
        mTouchTargetWidth = dp(widthDp);
        // Only changes the handle when touchIsDrawable is on, since otherwise the handle keeps the
        // bar width.
        updateHandleSize();
    }

    /** Space left of the bar and the handle, in dp. */
    public void setMarginLeft(int marginLeftDp) {
        mMarginLeft = dp(marginLeftDp);
        updateHandleSize();
    }

    public void setHidingEnabled(boolean hidingEnabled) {
        mHidingEnabled = hidingEnabled;
        if (!hidingEnabled) {
            // Cancels a pending hide but does not show the view again.
            removeCallbacks(mHide);
        }
    }

    /** Time in ms after the last scroll before the bar hides. */
    public void setHideDelay(int hideDelay) {
        // Takes effect from the next show.
        mHideDelay = hideDelay;
    }

    /** Sees every touch on the handle first; returning true keeps it from the scroller. */
    public void setOnHandleTouchListener(OnTouchListener listener) {
        mOnHandleTouchListener = listener;
    }

    private void updateHandleSize() {
        LayoutParams barLp = (LayoutParams) mBar.getLayoutParams();
        LayoutParams handleLp = (LayoutParams) mHandle.getLayoutParams();
        // The image's own size is used only when touchIsDrawable is on and the image reports a
        // positive height. Its width can only widen the handle.
        int handleWidth = mTouchIsDrawable ? mTouchTargetWidth : dp(BAR_WIDTH_DP);
        int handleHeight = dp(MIN_HANDLE_HEIGHT_DP);
        if (mTouchIsDrawable && mHandleNormal != null && mHandleNormal.getIntrinsicHeight() > 0) {
            handleHeight = mHandleNormal.getIntrinsicHeight();
            if (mHandleNormal.getIntrinsicWidth() > 0) {
                handleWidth = Math.max(handleWidth, mHandleNormal.getIntrinsicWidth());
            }
        }
        handleLp.width = handleWidth;
        handleLp.height = handleHeight;
        handleLp.leftMargin = mMarginLeft;
        handleLp.gravity = Gravity.START | Gravity.TOP;
        // Centers the bar under the handle. At density 2 with a 48 px touch target and a 60x80
        // image, the handle is 60 by 80 px and the 8 px bar gets margin + (60 - 8) / 2, which is
        // margin + 26.
        barLp.leftMargin = mMarginLeft + (handleWidth - barLp.width) / 2;
        barLp.gravity = Gravity.START;
        mHandle.setLayoutParams(handleLp);
        mBar.setLayoutParams(barLp);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The handle offset depends on this view's height, which is only known after layout.
        updateHandlePosition();
    }

    private int scrollRange() {
        // The largest scroll offset the list can reach. It is zero or less when all content fits.
        return mRecyclerView.computeVerticalScrollRange() - mRecyclerView.computeVerticalScrollExtent();
    }

    private void updateHandlePosition() {
        if (mRecyclerView == null) return;
        int range = scrollRange();
        // Only the handle is hidden here, and the bar stays.
        if (range <= 0) {
            // Nothing to scroll: the bar is not needed.
            mHandle.setVisibility(INVISIBLE);
            return;
        }
        mHandle.setVisibility(VISIBLE);
        float fraction = mRecyclerView.computeVerticalScrollOffset() / (float) range;
        // For example, a range of 1000, an offset of 250, a view height of 600 and a handle of 100
        // give a fraction of 0.25 and a translation of 125 px.
        mHandle.setTranslationY(fraction * (getHeight() - mHandle.getHeight()));
    }

    private void show() {
        setVisibility(VISIBLE);
        // Restarts the countdown, so the view hides one delay after the last scroll and not the
        // first.
        removeCallbacks(mHide);
        if (mHidingEnabled) {
            postDelayed(mHide, mHideDelay);
        }
    }

    private boolean onHandleTouch(View v, MotionEvent event) {
        if (mOnHandleTouchListener != null && mOnHandleTouchListener.onTouch(v, event)) {
            return true;
        }
        if (mRecyclerView == null) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDragStartY = event.getRawY();
                mDragStartHandleTop = mHandle.getTranslationY();
                mHandle.setBackground(mHandlePressed);
                // Keeps parents from taking the vertical drag as their own scroll. The hide timer
                // is stopped while the finger is down.
                getParent().requestDisallowInterceptTouchEvent(true);
                removeCallbacks(mHide);
                return true;
            case MotionEvent.ACTION_MOVE:
                int track = getHeight() - mHandle.getHeight();
                if (track <= 0) return true;
                // Raw Y is used because the handle moves under the finger, which would change
                // view-relative coordinates. The top is clamped to [0, track]. For example, a
                // track of 500, a start top of 100 and a 50 px move give a top of 150, so a
                // fraction of 0.3. A range of 1000 then gives a target of 300, and at a current
                // offset of 280 the list scrolls by 20.
                float top = Math.max(0, Math.min(track, mDragStartHandleTop + event.getRawY() - mDragStartY));
                int target = Math.round(top / track * scrollRange());
                mRecyclerView.scrollBy(0, target - mRecyclerView.computeVerticalScrollOffset());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mHandle.setBackground(mHandleNormal);
                getParent().requestDisallowInterceptTouchEvent(false);
                // Gives the parent the gesture back and restarts the hide timer from the moment of
                // release.
                show();
                return true;
            default:
                // Other actions, such as extra pointers, are not consumed.
                return false;
        }
    }

    private int dp(int value) {
        // Rounded to the nearest pixel. At density 2.625, 4 dp is 10.5 and becomes 11 px.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
