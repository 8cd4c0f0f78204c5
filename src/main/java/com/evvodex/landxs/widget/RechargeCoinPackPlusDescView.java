/*
 * Shows a ViewPager2 of coin pack description pages with three indicator views; swiping is off,
 * and the pages advance one at a time on a timer while the view is attached. The constructor uses
 * reflection to swap the pager's internal RecyclerView layout manager for a
 * DelegatingLinearLayoutManager, whose smooth scrolls use a fixed-duration scroller. It then sets
 * a CoinPackPlusDescAdapter and a page callback built with this view. startAutoScroll runs on
 * attach and keeps its subscription in autoScrollDisposable, which onDetachedFromWindow releases,
 * so scrolling only runs between attach and detach.
 */
package com.evvodex.landxs.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import bc.f_2;

import com.evvodex.landxs.R;

import viewsupport.CoinPackPlusDescPageCallback;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import jc.g_2;

import qc.c_2;

import adapter.CoinPackPlusDescAdapter;

public class RechargeCoinPackPlusDescView extends FrameLayout {
    public final ConstraintLayout rootLayout;
    public final ViewPager2 descPager;
    public final CoinPackPlusDescAdapter descAdapter;
    public final View indicator1;
    public final View indicator2;
    public final View indicator3;
    /**
     * Current auto-scroll subscription, or null when none has been started or it was released.
     */
    public c_2 autoScrollDisposable;

    public RechargeCoinPackPlusDescView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_recharge_coin_pack_plus_desc, this);
        rootLayout = rootView.findViewById(R.id.cl_root);
        descPager = rootView.findViewById(R.id.vp_desc);
        // With user input off, pages change only through setCurrentItem calls such as the
        // auto-scroll's.
        descPager.setUserInputEnabled(false);
        indicator1 = rootView.findViewById(R.id.v_indicator_1);
        indicator2 = rootView.findViewById(R.id.v_indicator_2);
        indicator3 = rootView.findViewById(R.id.v_indicator_3);

        // Replace LayoutManager
        try {
            // The casts here assume child 0 is a RecyclerView with a LinearLayoutManager; only the
            // reflection exceptions are caught, so a failed cast would end construction.
            RecyclerView rv = (RecyclerView) descPager.getChildAt(0);
            rv.setOverScrollMode(OVER_SCROLL_NEVER);
            LinearLayoutManager originalLayoutManager = (LinearLayoutManager) rv.getLayoutManager();
            DelegatingLinearLayoutManager newLayoutManager = new DelegatingLinearLayoutManager(getContext(), originalLayoutManager);
            rv.setLayoutManager(newLayoutManager);
            Field mRecyclerViewField = RecyclerView.LayoutManager.class.getDeclaredField("mRecyclerView");
            mRecyclerViewField.setAccessible(true);
            // setLayoutManager detaches the old manager from the RecyclerView; putting rv back
            // into its mRecyclerView lets the calls delegated to it below still reach the list.
            mRecyclerViewField.set(originalLayoutManager, rv);
            Field mLayoutManagerField = ViewPager2.class.getDeclaredField("mLayoutManager");
            mLayoutManagerField.setAccessible(true);
            // ViewPager2 and its page transformer and scroll event helpers each hold their own
            // layout manager reference, so each one is pointed at the new manager to keep their
            // view of page positions consistent.
            mLayoutManagerField.set(descPager, newLayoutManager);
            Field mPageTransformerAdapterField = ViewPager2.class.getDeclaredField("mPageTransformerAdapter");
            mPageTransformerAdapterField.setAccessible(true);
            Object mPageTransformerAdapter = mPageTransformerAdapterField.get(descPager);
            if (mPageTransformerAdapter != null) {
                Field adapterLayoutManager = mPageTransformerAdapter.getClass().getDeclaredField("mLayoutManager");
                adapterLayoutManager.setAccessible(true);
                adapterLayoutManager.set(mPageTransformerAdapter, newLayoutManager);
            }
            Field mScrollEventAdapterField = ViewPager2.class.getDeclaredField("mScrollEventAdapter");
            mScrollEventAdapterField.setAccessible(true);
            Object scrollEventAdapter = mScrollEventAdapterField.get(descPager);
            if (scrollEventAdapter != null) {
                Field mLayoutManagerSea = scrollEventAdapter.getClass().getDeclaredField("mLayoutManager");
                mLayoutManagerSea.setAccessible(true);
                mLayoutManagerSea.set(scrollEventAdapter, newLayoutManager);
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // On failure the stack trace is printed and construction carries on with whichever
            // fields were already replaced.
            e.printStackTrace();
        }

        descAdapter = new CoinPackPlusDescAdapter();
        descPager.setAdapter(descAdapter);
        descPager.registerOnPageChangeCallback(new CoinPackPlusDescPageCallback(this));
    }

    /**
     * Returns early when detached or when the adapter has no items, so a caller that fills the
     * items after attach must call this again for scrolling to start. Any running subscription is
     * released first, so only one exists at a time.
     */
    public final void startAutoScroll() {
        if (!isAttachedToWindow())
            return;
        if (descAdapter.items.size() == 0)
            return;
        if (autoScrollDisposable != null && !autoScrollDisposable.isDisposed()) {
            rc.c_2.a(autoScrollDisposable);
            autoScrollDisposable = null;
        }
        // Advance to the next page every 3 seconds while the view is visible
        g_2 interval = f_2.b(3L, TimeUnit.SECONDS);
        f_2 observable = new jc.k_2<>(interval).h(wc.a_2.c).d(cc.a_2.a());
        c_2 observer = new c_2<>(new ec.f_2() {
            @Override
            public void accept(Object o) throws Exception {
                // Each tick advances only while part of this view is on screen and stops at the
                // last page instead of wrapping; with 3 items it goes 0, 1, 2 and then stays on 2.
                Rect rect = new Rect();
                if (RechargeCoinPackPlusDescView.this.getGlobalVisibleRect(rect)) {
                    int next = descPager.getCurrentItem() + 1;
                    if (next < descAdapter.items.size()) {
                        descPager.setCurrentItem(next, true);
                    }
                }
            }
        });
        observable.f(observer);
        // The observer is kept so that the next start or the detach can release it.
        autoScrollDisposable = observer;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoScroll();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (autoScrollDisposable != null && !autoScrollDisposable.isDisposed()) {
            rc.c_2.a(autoScrollDisposable);
            autoScrollDisposable = null;
        }
    }

    /**
     * Drawable resource ids for the selected and the normal indicator backgrounds.
     */
    public int getSelectIndicatorRes() {
        return R.drawable.bg_recharge_coin_pack_indicator_select;
    }

    public int getNormalIndicatorRes() {
        return R.drawable.bg_recharge_coin_pack_indicator_normal;
    }

    /**
     * Forwards the extra layout space, child rectangle and accessibility calls to ViewPager2's
     * original manager so their behaviour is kept, while its own smooth scrolling uses
     * FixedDurationSmoothScroller.
     */
    public static final class DelegatingLinearLayoutManager extends LinearLayoutManager {
        public final LinearLayoutManager delegate;

        public DelegatingLinearLayoutManager(Context context, @NonNull LinearLayoutManager delegate) {
            super(context, delegate.getOrientation(), false);
            this.delegate = delegate;
        }

        @Override
        public final void calculateExtraLayoutSpace(@NonNull RecyclerView.State state, @NonNull int[] extraLayoutSpace) {
            try {
                // calculateExtraLayoutSpace is protected, hence the reflective call; if the lookup
                // or the call fails, extraLayoutSpace is left as passed in.
                Method m = delegate.getClass().getDeclaredMethod("calculateExtraLayoutSpace", state.getClass(), extraLayoutSpace.getClass());
                m.setAccessible(true);
                m.invoke(delegate, state, extraLayoutSpace);
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException ignored) {
            }
        }

        @Override
        public final boolean requestChildRectangleOnScreen(@NonNull RecyclerView parent, @NonNull View child, @NonNull Rect rect, boolean immediate, boolean focusedChildVisible) {
            return delegate.requestChildRectangleOnScreen(parent, child, rect, immediate, focusedChildVisible);
        }

        @Override
        public final boolean performAccessibilityAction(@NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state, int action, @Nullable Bundle bundle) {
            return delegate.performAccessibilityAction(recycler, state, action, bundle);
        }

        @Override
        public final void onInitializeAccessibilityNodeInfo(@NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state, @NonNull AccessibilityNodeInfoCompat info) {
            delegate.onInitializeAccessibilityNodeInfo(recycler, state, info);
        }

        @Override
        public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
            // A smooth scroll requested on the RecyclerView, as ViewPager2 does for a smooth page
            // change, lands here and runs through the fixed-duration scroller.
            RecyclerView.SmoothScroller smoothScroller = new FixedDurationSmoothScroller(recyclerView.getContext());
            smoothScroller.setTargetPosition(position);
            startSmoothScroll(smoothScroller);
        }

        public static final class FixedDurationSmoothScroller extends LinearSmoothScroller {

            public FixedDurationSmoothScroller(Context context) {
                super(context);
            }

            @Override
            public final int calculateTimeForDeceleration(int dx) {
                // The time no longer depends on dx, so a deceleration of any distance takes the
                // same time.
                return 398;
            }
        }
    }
}
