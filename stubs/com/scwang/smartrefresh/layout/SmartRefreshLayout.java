// Stand-in for SmartRefreshLayout 1.x (1.x not served; the served 2.x kernel needs the old support library): pull down to refresh, pull up to load more.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private enum State { NONE, PULL_DOWN, PULL_UP, REFRESHING, LOADING }

    private static final float DRAG_RATE = 0.5f;
    private static final int ANIMATION_MS = 250;

    private final int mTouchSlop;
    /**
     * How far the list must be pulled to start a refresh or a load, and where it rests meanwhile.
     */
    private final int mTriggerHeight;
    private final ProgressBar mHeader;
    private final ProgressBar mFooter;
    private View mContent;

    private OnRefreshListener mRefreshListener;
    private OnRefreshLoadMoreListener mLoadMoreListener;
    /**
     * Never changed in this stub, so refresh is always on; the library lets setEnableRefresh turn
     * it off.
     */
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore;
    /**
     * True once setEnableLoadMore was called, so that setting a listener no longer turns loading on.
     */
    private boolean mManualLoadMore;
    private boolean mEnableOverScrollBounce = true;
    private boolean mFooterFollowWhenLoadFinished;
    private boolean mNoMoreData;

    private State mState = State.NONE;
    /**
     * Offset of the content: above 0 when pulled down, below 0 when pulled up.
     */
    private int mSpinner;
    private float mDownY;
    private float mLastY;
    private ValueAnimator mAnimator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    /**
     * Layout attributes such as srlEnableLoadMore or srlEnableRefresh are not read here, unlike
     * the library, which takes its options from them; only the setters change them.
     */
    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float density = context.getResources().getDisplayMetrics().density;
        mTriggerHeight = Math.round(60 * density);
        int progressSize = Math.round(24 * density);
        // Header and footer are fixed indeterminate progress bars, where the library shows header
        // and footer views that setRefreshHeader and setRefreshFooter can replace.
        mHeader = new ProgressBar(context);
        mHeader.setIndeterminate(true);
        mHeader.setVisibility(View.GONE);
        mFooter = new ProgressBar(context);
        mFooter.setIndeterminate(true);
        mFooter.setVisibility(View.GONE);
        addViewInLayout(mHeader, -1, new LayoutParams(progressSize, progressSize), true);
        addViewInLayout(mFooter, -1, new LayoutParams(progressSize, progressSize), true);
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
        if (!mManualLoadMore) {
            mEnableLoadMore = listener != null;
        }
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    /**
     * With bounce on, a list pulled at an edge where nothing can start still follows the finger
     * and springs back.
     */
    @Override
    public RefreshLayout setEnableOverScrollBounce(boolean enabled) {
        mEnableOverScrollBounce = enabled;
        return this;
    }

    /**
     * With this on, the footer can still be pulled into view under the last item once no more data is
     * left; nothing is loaded then.
     */
    @Override
    public RefreshLayout setEnableFooterFollowWhenLoadFinished(boolean enabled) {
        mFooterFollowWhenLoadFinished = enabled;
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (mState != State.NONE || !mEnableRefresh) {
            return false;
        }
        startRefresh();
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (mState == State.REFRESHING) {
            mState = State.NONE;
            animateSpinner(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(0, true, false);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed, boolean success, final boolean noMoreData) {
        Runnable finish = () -> {
            mNoMoreData = noMoreData;
            if (mState == State.LOADING) {
                mState = State.NONE;
                animateSpinner(0);
            }
        };
        if (delayed > 0) {
            postDelayed(finish, delayed);
        } else {
            finish.run();
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        return finishLoadMore(0, true, true);
    }

    private void startRefresh() {
        mState = State.REFRESHING;
        mNoMoreData = false;
        animateSpinner(mTriggerHeight);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        mState = State.LOADING;
        animateSpinner(-mTriggerHeight);
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
    }

    private boolean canPullDown() {
        return mEnableRefresh || mEnableOverScrollBounce;
    }

    private boolean canPullUp() {
        return (mEnableLoadMore && !mNoMoreData) || mEnableOverScrollBounce
                || (mNoMoreData && mFooterFollowWhenLoadFinished);
    }

    /**
     * Pulls are found only by intercepting touches here; the library also takes part in nested
     * scrolling, which this stub does not.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (content() == null || !isEnabled()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mLastY = mDownY;
                return false;
            case MotionEvent.ACTION_MOVE:
                return startPull(ev);
            default:
                return false;
        }
    }

    /**
     * Starts a pull once the finger has moved past the touch slop towards an edge the list cannot
     * scroll past.
     */
    private boolean startPull(MotionEvent ev) {
        View content = content();
        if (mState != State.NONE || content == null) {
            return false;
        }
        float dy = ev.getY() - mDownY;
        if (dy > mTouchSlop && canPullDown() && !canScroll(content, -1)) {
            mState = State.PULL_DOWN;
        } else if (dy < -mTouchSlop && canPullUp() && !canScroll(content, 1)) {
            mState = State.PULL_UP;
        } else {
            return false;
        }
        mLastY = ev.getY();
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (content() == null || !isEnabled()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // No child took the touch: the pull is watched here.
                mDownY = ev.getY();
                mLastY = mDownY;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mState == State.NONE) {
                    startPull(ev);
                    return true;
                }
                if (mState == State.PULL_DOWN || mState == State.PULL_UP) {
                    int spinner = Math.round(mSpinner + (ev.getY() - mLastY) * DRAG_RATE);
                    mLastY = ev.getY();
                    setSpinner(mState == State.PULL_DOWN ? Math.max(0, spinner) : Math.min(0, spinner));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                return release();
            default:
                return true;
        }
    }

    /**
     * At the end of a pull: starts a refresh or a load when the list was pulled far enough, else
     * lets it spring back.
     */
    private boolean release() {
        if (mState == State.PULL_DOWN) {
            if (mEnableRefresh && mSpinner >= mTriggerHeight) {
                startRefresh();
            } else {
                mState = State.NONE;
                animateSpinner(0);
            }
            return true;
        }
        if (mState == State.PULL_UP) {
            if (mEnableLoadMore && !mNoMoreData && -mSpinner >= mTriggerHeight) {
                startLoadMore();
            } else {
                mState = State.NONE;
                animateSpinner(0);
            }
            return true;
        }
        return false;
    }

    /**
     * True when the view, or one of its visible descendants, can still scroll in {@code direction}
     * (negative: up, positive: down).
     */
    private static boolean canScroll(View view, int direction) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void animateSpinner(int target) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        if (mSpinner == target) {
            setSpinner(target);
            return;
        }
        mAnimator = ValueAnimator.ofInt(mSpinner, target);
        mAnimator.setDuration(ANIMATION_MS);
        mAnimator.addUpdateListener(animation -> setSpinner((Integer) animation.getAnimatedValue()));
        mAnimator.start();
    }

    private void setSpinner(int spinner) {
        mSpinner = spinner;
        View content = content();
        if (content != null) {
            content.setTranslationY(spinner);
        }
        mHeader.setVisibility(spinner > 0 ? View.VISIBLE : View.GONE);
        mFooter.setVisibility(spinner < 0 ? View.VISIBLE : View.GONE);
        mHeader.setTranslationY(Math.min(spinner, mTriggerHeight) / 2f - mTriggerHeight / 2f);
        mFooter.setTranslationY(Math.max(spinner, -mTriggerHeight) / 2f + mTriggerHeight / 2f);
    }

    /**
     * The list: the first child that is not the header or footer.
     */
    private View content() {
        if (mContent == null || mContent.getParent() != this) {
            mContent = null;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != mHeader && child != mFooter) {
                    mContent = child;
                    break;
                }
            }
        }
        return mContent;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        View content = content();
        int contentWidth = 0;
        int contentHeight = 0;
        if (content != null) {
            int hPadding = getPaddingLeft() + getPaddingRight();
            int vPadding = getPaddingTop() + getPaddingBottom();
            LayoutParams lp = content.getLayoutParams();
            content.measure(getChildMeasureSpec(widthMeasureSpec, hPadding, lp.width),
                    getChildMeasureSpec(heightMeasureSpec, vPadding, lp.height));
            contentWidth = content.getMeasuredWidth() + hPadding;
            contentHeight = content.getMeasuredHeight() + vPadding;
        }
        measureChild(mHeader, widthMeasureSpec, heightMeasureSpec);
        measureChild(mFooter, widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(
                MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? width : resolveSize(contentWidth, widthMeasureSpec),
                MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? height : resolveSize(contentHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        View content = content();
        if (content != null) {
            content.layout(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + content.getMeasuredWidth(),
                    getPaddingTop() + content.getMeasuredHeight());
        }
        int left = (width - mHeader.getMeasuredWidth()) / 2;
        int headerTop = (mTriggerHeight - mHeader.getMeasuredHeight()) / 2;
        mHeader.layout(left, headerTop, left + mHeader.getMeasuredWidth(), headerTop + mHeader.getMeasuredHeight());
        int footerTop = height - mTriggerHeight + (mTriggerHeight - mFooter.getMeasuredHeight()) / 2;
        mFooter.layout(left, footerTop, left + mFooter.getMeasuredWidth(), footerTop + mFooter.getMeasuredHeight());
        setSpinner(mSpinner);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
