package com.evvodex.landxs.module.recharge.activity;

import a0.CouponPagerAdapter;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.landxs.R;
import com.evvodex.landxs.module.recharge.dto.GooglePayVerifyDto;
import com.evvodex.landxs.module.recharge.prensenter.RechargePresenter;
import com.evvodex.landxs.widget.ToolbarView;
import com.google.firebase.messaging.f0_2;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import k0.RechargeCouponBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

import r1.BaseRechargeActivity;
import r1.TabTitleAdapter;

import se.ViewPagerHelper;

import ue.TabNavigator;

import u1.CouponFragment;

/**
 * Coupon screen with three tabs (usable, used, expired) in a ViewPager linked to a tab indicator.
 */
public class RechargeCouponActivity extends BaseRechargeActivity {
    public static final int DEFAULT_TAB;

    public final ArrayList<String> tabTitles = new ArrayList<>();

    static {
        DEFAULT_TAB = 0;
    }

    @Override
    public final ViewBinding initViewBinding() {
        // Required views are checked in order, and the first missing ID is named in the exception.
        // The root must be a LinearLayout or the cast throws.
        View view = getLayoutInflater().inflate(R.layout.activity_recharge_coupon, null, false);
        int missingId = R.id.magic_indicator_coupon;
        MagicIndicator magicIndicator = (MagicIndicator) ViewBindings.a(R.id.magic_indicator_coupon, view);
        if (magicIndicator != null) {
            missingId = R.id.tool_bar;
            ToolbarView toolbar = (ToolbarView) ViewBindings.a(R.id.tool_bar, view);
            if (toolbar != null) {
                missingId = R.id.view_pager_coupon;
                ViewPager viewPager = (ViewPager) ViewBindings.a(R.id.view_pager_coupon, view);
                if (viewPager != null) {
                    return new RechargeCouponBinding((LinearLayout) view, magicIndicator, toolbar, viewPager);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final BasePresenter initPresenter() {
        return new RechargePresenter(this);
    }

    @Override
    public final boolean isInitBar() {
        return false;
    }

    /**
     * With an offscreen limit of 3, all three coupon pages stay alive once created.
     */
    @Override
    public final void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();

        // Offsets the toolbar by the status bar height so it sits below it. This requires the
        // toolbar's parent to give it MarginLayoutParams.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) ((RechargeCouponBinding) mViewBinding).toolbar
                .getLayoutParams();
        params.topMargin = ImmersionBar.getStatusBarHeight(this);
        ((RechargeCouponBinding) mViewBinding).toolbar.setLayoutParams(params);

        // 初始化Tab内容
        List<Fragment> fragments = Arrays.asList(
                CouponFragment.newInstance(1),
                CouponFragment.newInstance(2),
                CouponFragment.newInstance(3)
        );

        // 绑定viewPager
        CouponPagerAdapter viewPagerAdapter = new CouponPagerAdapter(getSupportFragmentManager(), fragments);
        ((RechargeCouponBinding) mViewBinding).viewPager.setAdapter(viewPagerAdapter);
        ((RechargeCouponBinding) mViewBinding).viewPager.setOffscreenPageLimit(3);

        // 初始化标题
        tabTitles.addAll(Arrays.asList(
                getString(R.string.page_recharge_coupon_title_usable),
                getString(R.string.page_recharge_coupon_title_used),
                getString(R.string.page_recharge_coupon_title_expired)
        ));

        // 绑定navigator
        TabNavigator navigator = new TabNavigator(mContext);
        navigator.setAdjustMode(true);
        navigator.setAdapter(new TabTitleAdapter(this));

        // 绑定到magicIndicator
        ((RechargeCouponBinding) mViewBinding).magicIndicator.setNavigator(navigator);

        // 绑定indicator到ViewPager
        RechargeCouponBinding binding = (RechargeCouponBinding) mViewBinding;
        // Keeps the tab bar and pager in step. Fragments and titles pair by index, so
        // CouponFragment 1, 2 and 3 sit under usable, used and expired; both lists must keep the
        // same order and length.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);

        ((RechargeCouponBinding) mViewBinding).toolbar.setOnClickListener(new f0_2(this, 8));
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void onGooglePayVerify(GooglePayVerifyDto iabVerifyDto) {
    }
}
