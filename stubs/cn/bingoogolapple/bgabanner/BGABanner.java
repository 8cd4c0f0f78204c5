// Stand-in for BGABanner (its served build needs the old support library, whose resources do not link with androidx): a paged banner with dots and auto-play.
package cn.bingoogolapple.bgabanner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class BGABanner extends RelativeLayout {

    /**
     * Fills the view of one page with its model.
     */
    public interface Adapter<V extends View, M> {
        void fillBannerItem(BGABanner banner, V itemView, @Nullable M model, int position);
    }

    /**
     * Told when a page is tapped.
     */
    public interface Delegate<V extends View, M> {
        void onBannerItemClick(BGABanner banner, V itemView, @Nullable M model, int position);
    }

    private final ViewPager mViewPager;
    private final LinearLayout mPointContainer;
    private final List<View> mViews = new ArrayList<>();
    private final List<Object> mModels = new ArrayList<>();
    private Adapter mAdapter;
    private Delegate mDelegate;
    private boolean mAutoPlayAble = true;
    private int mAutoPlayInterval = 3000;
    private boolean mPlaying;

    private final Runnable mAutoPlayTask = new Runnable() {
        @Override
        public void run() {
            if (!mPlaying || mViews.size() < 2) {
                return;
            }
            mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mViews.size(), true);
            postDelayed(this, mAutoPlayInterval);
        }
    };

    public BGABanner(Context context) {
        this(context, null);
    }

    public BGABanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BGABanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mPointContainer = new LinearLayout(context);
        mPointContainer.setOrientation(LinearLayout.HORIZONTAL);
        mPointContainer.setGravity(Gravity.CENTER);
        LayoutParams pointParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pointParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        pointParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        pointParams.bottomMargin = dp(8);
        addView(mPointContainer, pointParams);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPoint(position);
            }
        });
    }

    public <V extends View, M> void setAdapter(Adapter<V, M> adapter) {
        mAdapter = adapter;
    }

    public <V extends View, M> void setDelegate(Delegate<V, M> delegate) {
        mDelegate = delegate;
    }

    /**
     * One page per model, each inflated from {@code layoutResId}. The tips are shown by no page here.
     */
    public void setData(@LayoutRes int layoutResId, List<? extends Object> models, List<String> tips) {
        stopAutoPlay();
        mViews.clear();
        mModels.clear();
        if (models != null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            for (int i = 0; i < models.size(); i++) {
                final int position = i;
                final View view = inflater.inflate(layoutResId, mViewPager, false);
                view.setOnClickListener(v -> {
                    if (mDelegate != null) {
                        mDelegate.onBannerItemClick(BGABanner.this, v, mModels.get(position), position);
                    }
                });
                mViews.add(view);
                mModels.add(models.get(i));
            }
        }
        mViewPager.setAdapter(new PageAdapter());
        buildPoints();
        showPoint(0);
        startAutoPlay();
    }

    public void setAutoPlayAble(boolean autoPlayAble) {
        mAutoPlayAble = autoPlayAble;
        if (autoPlayAble) {
            startAutoPlay();
        } else {
            stopAutoPlay();
        }
    }

    public void setAutoPlayInterval(int autoPlayInterval) {
        mAutoPlayInterval = autoPlayInterval;
        if (mPlaying) {
            stopAutoPlay();
            startAutoPlay();
        }
    }

    private void startAutoPlay() {
        stopAutoPlay();
        if (mAutoPlayAble && mViews.size() > 1 && isAttachedToWindow()) {
            mPlaying = true;
            postDelayed(mAutoPlayTask, mAutoPlayInterval);
        }
    }

    private void stopAutoPlay() {
        mPlaying = false;
        removeCallbacks(mAutoPlayTask);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    /**
     * Auto-play waits while a finger is on the banner.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopAutoPlay();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startAutoPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    private void buildPoints() {
        mPointContainer.removeAllViews();
        if (mViews.size() < 2) {
            return;
        }
        int size = dp(6);
        for (int i = 0; i < mViews.size(); i++) {
            View point = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.leftMargin = lp.rightMargin = dp(3);
            mPointContainer.addView(point, lp);
        }
    }

    private void showPoint(int position) {
        for (int i = 0; i < mPointContainer.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? Color.WHITE : 0x80FFFFFF);
            mPointContainer.getChildAt(i).setBackground(dot);
        }
    }

    private int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private class PageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mViews.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = mViews.get(position);
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
            if (mAdapter != null) {
                mAdapter.fillBannerItem(BGABanner.this, view, mModels.get(position), position);
            }
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
