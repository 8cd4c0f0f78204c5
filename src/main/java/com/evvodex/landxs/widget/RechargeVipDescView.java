/*
 * Shows a carousel of three VIP benefit entries, each a text and an image, in a ViewPager2 that
 * users cannot swipe, with three indicator views. The constructor swaps ViewPager2's internal
 * layout manager for SlowScrollLayoutManager, so pages changed from code use SlowSmoothScroller.
 * It then pads the entry list with one copy at each end for wrap-around, registers
 * VipDescPageChangeCallback and opens on the first real entry. Attaching to a window builds an
 * auto-scroll subscription, configured with 3 seconds, whose observer wraps
 * VipDescAutoScrollConsumer. Attach and detach both release any earlier subscription held in
 * disposable.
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
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import adapter.RechargeVipDescAdapter;

import bc.f_2;

import com.evvodex.landxs.R;
import com.evvodex.landxs.module.recharge.dto.RechargeVipItemDesc;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import jc.g_2;

import qc.c_2;

import views.VipDescAutoScrollConsumer;
import views.VipDescPageChangeCallback;

/**
 * 充值vip描述view
 */
public class RechargeVipDescView extends FrameLayout {

    public final ViewPager2 viewPager;

    public final RechargeVipDescAdapter adapter;

    /**
     * Handle of the current auto-scroll subscription; set on each attach and reset to null when
     * released.
     */
    public c_2 disposable;

    /**
     * One indicator per real entry; the three padded list positions map onto these three views.
     */
    public final View indicator1;
    public final View indicator2;
    public final View indicator3;

    public RechargeVipDescView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_recharge_vip_desc, this);
        viewPager = contentView.findViewById(R.id.vp_desc);
        // With swiping disabled, pages change only through code such as setCurrentItem.
        viewPager.setUserInputEnabled(false);

        indicator1 = contentView.findViewById(R.id.v_indicator_1);
        indicator2 = contentView.findViewById(R.id.v_indicator_2);
        indicator3 = contentView.findViewById(R.id.v_indicator_3);

        // 使用反射设置自定义LinearLayoutManager
        try {
            // Relies on ViewPager2 keeping its internal RecyclerView as child 0.
            RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);

            // The original manager is kept as the delegate that SlowScrollLayoutManager forwards
            // accessibility, scroll-into-view and extra-layout-space calls to.
            LinearLayoutManager oldLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // 创建自定义LayoutManager
            SlowScrollLayoutManager newLayoutManager = new SlowScrollLayoutManager(getContext(), oldLayoutManager);
            // The new manager copies only the old one's orientation.
            recyclerView.setLayoutManager(newLayoutManager);

            // 反射设置新的LayoutManager
            Field oldLayoutManagerFiled = RecyclerView.LayoutManager.class.getDeclaredField("mRecyclerView");
            oldLayoutManagerFiled.setAccessible(true);
            // setLayoutManager detached the old manager from the RecyclerView, so its reference is
            // put back after that call; the delegated calls run on the old manager and need it.
            oldLayoutManagerFiled.set(oldLayoutManager, recyclerView);

            Field recyclerViewField = ViewPager2.class.getDeclaredField("mLayoutManager");
            recyclerViewField.setAccessible(true);
            // ViewPager2 keeps its own reference to the layout manager, so it must point at the
            // one the RecyclerView now uses.
            recyclerViewField.set(viewPager, newLayoutManager);

            Field pageTransformerAdapterField = ViewPager2.class.getDeclaredField("mPageTransformerAdapter");
            pageTransformerAdapterField.setAccessible(true);
            Object mPageTransformerAdapter = pageTransformerAdapterField.get(viewPager);
            if (mPageTransformerAdapter != null) {
                Class<?> mPageTransformerAdapterClass = mPageTransformerAdapter.getClass();
                Field layoutManager = mPageTransformerAdapterClass.getDeclaredField("mLayoutManager");
                layoutManager.setAccessible(true);
                // The page transformer helper holds its own layout manager reference; the null
                // check skips it when the helper has not been created.
                layoutManager.set(mPageTransformerAdapter, newLayoutManager);
            }

            Field recyclerViewLayoutManagerField = ViewPager2.class.getDeclaredField("mScrollEventAdapter");
            recyclerViewLayoutManagerField.setAccessible(true);
            Object mScrollEventAdapter = recyclerViewLayoutManagerField.get(viewPager);
            if (mScrollEventAdapter != null) {
                Class<?> mScrollEventAdapterClass = mScrollEventAdapter.getClass();
                Field layoutManager = mScrollEventAdapterClass.getDeclaredField("mLayoutManager");
                layoutManager.setAccessible(true);
                // The scroll event helper also holds its own layout manager reference and is
                // updated the same way.
                layoutManager.set(mScrollEventAdapter, newLayoutManager);
            }

        } catch (NoSuchFieldException e) {
            // A failed lookup stops the remaining reflection steps, but construction still goes on
            // to set up the adapter.
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        adapter = new RechargeVipDescAdapter();
        viewPager.setAdapter(adapter);

        List<RechargeVipItemDesc> tempList = new ArrayList<>();
        tempList.add(new RechargeVipItemDesc(R.string.page_recharge_vip_desc_1, R.mipmap.ic_recharge_vip_item_desc_coin_1));
        tempList.add(new RechargeVipItemDesc(R.string.page_recharge_pass_exclusive_benefits_no_ads, R.mipmap.ic_recharge_vip_item_desc_coin_2));
        tempList.add(new RechargeVipItemDesc(R.string.page_recharge_pass_exclusive_benefits_special_profile, R.mipmap.ic_recharge_vip_item_desc_coin_3));
        // 首尾各补一项，用于循环滑动
        if (tempList.size() > 1) {
            tempList.add(tempList.get(0));
            tempList.add(0, tempList.get(tempList.size() - 2));
        }
        // The adapter's list is replaced, not appended to.
        adapter.items.clear();
        adapter.items.addAll(tempList);
        adapter.notifyDataSetChanged();

        viewPager.registerOnPageChangeCallback(new VipDescPageChangeCallback(this));

        // Position 1 is the first real entry once the list is padded; false jumps there without
        // animation.
        viewPager.setCurrentItem(1,false);
    }


    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Releases a subscription that is still active if attach runs again before detach, so no
        // two run at once.
        if (disposable != null && !disposable.isDisposed()) {
            rc.c_2.a(disposable);
            disposable = null;
        }
        // 开始自动滑动
        g_2 interval = f_2.b(3L, TimeUnit.SECONDS);
        f_2 scheduled = new jc.k_2<>(interval).h(wc.a_2.c).d(cc.a_2.a());
        c_2 observer = new c_2<>(new VipDescAutoScrollConsumer(this));
        scheduled.f(observer);
        // Stored so that detach, or the next attach, can release it.
        disposable = observer;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops auto-scrolling while the view is off the window; the next attach starts a fresh
        // subscription.
        if (disposable != null && !disposable.isDisposed()) {
            rc.c_2.a(disposable);
            disposable = null;
        }
    }

    /**
     * LinearLayoutManager that gives every smooth scroll SlowSmoothScroller's fixed deceleration
     * time and forwards the calls listed below to ViewPager2's original manager.
     */
    public static final class SlowScrollLayoutManager extends LinearLayoutManager {

        public final LinearLayoutManager delegate;

        public SlowScrollLayoutManager(Context context, @NonNull LinearLayoutManager delegate) {
            super(context, delegate.getOrientation(), false);
            this.delegate = delegate;
        }

        @Override
        public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
            // A new scroller is made for every request, so each scroll starts from its own state.
            RecyclerView.SmoothScroller scroller = new SlowSmoothScroller(recyclerView.getContext());
            scroller.setTargetPosition(position);
            startSmoothScroll(scroller);
        }

        // 需要delegate的方法
        @Override
        public final void onInitializeAccessibilityNodeInfo(@NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state, @NonNull AccessibilityNodeInfoCompat info) {
            // The delegate is no longer the RecyclerView's layout manager, so it answers through
            // the RecyclerView reference restored in the constructor.
            delegate.onInitializeAccessibilityNodeInfo(recycler, state, info);
        }

        @Override
        public final boolean performAccessibilityAction(@NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state, int action, @Nullable Bundle args) {
            return delegate.performAccessibilityAction(recycler, state, action, args);
        }

        @Override
        public final boolean requestChildRectangleOnScreen(@NonNull RecyclerView parent, @NonNull View child, @NonNull Rect rect, boolean immediate, boolean focusedChildVisible) {
            return delegate.requestChildRectangleOnScreen(parent, child, rect, immediate, focusedChildVisible);
        }

        @Override
        public final void calculateExtraLayoutSpace(@NonNull RecyclerView.State state, @NonNull int[] extraLayoutSpace) {
            // The method is protected, so it is found and called through reflection.
            // getDeclaredMethod looks only at the delegate's exact class, and the parameter types
            // come from the runtime classes of the arguments. If the lookup or call fails, the
            // error is ignored and extraLayoutSpace stays as it was passed in.
            Class<?> clazz = delegate.getClass();
            try {
                Method method = clazz.getDeclaredMethod("calculateExtraLayoutSpace", state.getClass(), extraLayoutSpace.getClass());
                method.setAccessible(true);
                method.invoke(delegate, state, extraLayoutSpace);
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                // ignore
            }
        }
    }
}
