/*
 * Shows the user's coupons in three tabs, backed by CouponFragment instances created with 1, 2 and
 * 3. The tabs are titled, in order, usable, used and expired. The fragments go into a ViewPager,
 * and a CommonNavigator built from tabTitles draws the tab bar inside the MagicIndicator.
 * ViewPagerHelper keeps the indicator in step with the pager. The activity fetches nothing itself:
 * loadData and every RechargeView callback are empty.
 */
package com.evvodex.landxs.module.recharge.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evvodex.common.adapter.PagerAdapter;
import com.evvodex.common.base.BasePresenter;
import com.evvodex.landxs.R;
import com.evvodex.landxs.databinding.RechargeCouponBinding;
import com.evvodex.landxs.module.recharge.adapter.TitleNavigatorAdapter;
import com.evvodex.landxs.module.recharge.dto.GooglePayVerifyDto;
import com.evvodex.landxs.module.recharge.dto.RechargeDto;
import com.evvodex.landxs.module.recharge.dto.RechargeMarket;
import com.evvodex.landxs.module.recharge.dto.UserVipInfo;
import com.evvodex.landxs.utils.ads.VideoAdUnlockFinishDto;
import com.evvodex.landxs.module.recharge.fragment.CouponFragment;
import com.evvodex.landxs.module.recharge.prensenter.RechargePresenter;
import com.evvodex.landxs.widget.ToolbarView;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class RechargeCouponActivity extends BaseRechargeActivity {
    /**
     * Index 0 is the first tab, the usable coupons.
     */
    public static final int DEFAULT_TAB;

    /**
     * Filled in initView in the same order as the fragments, so title i labels page i.
     */
    public final ArrayList<String> tabTitles = new ArrayList<>();

    static {
        DEFAULT_TAB = 0;
    }

    @Override
    public final ViewBinding initViewBinding() {
        // As in the other recharge screens, missingId holds the view being looked up, so the
        // exception names the first missing child.
        View view = getLayoutInflater().inflate(R.layout.activity_recharge_coupon, null, false);
        int missingId = R.id.magic_indicator_coupon;
        MagicIndicator magicIndicator = ViewBindings.findChildViewById(view, R.id.magic_indicator_coupon);
        if (magicIndicator != null) {
            missingId = R.id.tool_bar;
            ToolbarView toolbar = ViewBindings.findChildViewById(view, R.id.tool_bar);
            if (toolbar != null) {
                missingId = R.id.view_pager_coupon;
                ViewPager viewPager = ViewBindings.findChildViewById(view, R.id.view_pager_coupon);
                if (viewPager != null) {
                    // The root must be a LinearLayout, or the cast here throws.
                    return new RechargeCouponBinding((LinearLayout) view, magicIndicator, toolbar, viewPager);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final RechargePresenter initPresenter() {
        return new RechargePresenter(this);
    }

    @Override
    public final boolean isInitBar() {
        return false;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();

        // Moves the toolbar down by the status bar height so it sits below the status bar that
        // ImmersionBar sets up.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) ((RechargeCouponBinding) mViewBinding).toolBar
                .getLayoutParams();
        params.topMargin = ImmersionBar.getStatusBarHeight(this);
        ((RechargeCouponBinding) mViewBinding).toolBar.setLayoutParams(params);

        // 初始化Tab内容
        List<Fragment> fragments = Arrays.asList(
                CouponFragment.newInstance(1),
                CouponFragment.newInstance(2),
                CouponFragment.newInstance(3)
        );

        // 绑定viewPager
        PagerAdapter viewPagerAdapter = new PagerAdapter(getSupportFragmentManager(), fragments, 0);
        ((RechargeCouponBinding) mViewBinding).viewPagerCoupon.setAdapter(viewPagerAdapter);
        ((RechargeCouponBinding) mViewBinding).viewPagerCoupon.setOffscreenPageLimit(3);

        // 初始化标题
        tabTitles.addAll(Arrays.asList(
                getString(R.string.page_recharge_coupon_title_usable),
                getString(R.string.page_recharge_coupon_title_used),
                getString(R.string.page_recharge_coupon_title_expired)
        ));

        // 绑定navigator
        CommonNavigator navigator = new CommonNavigator(mContext);
        // Adjust mode spreads the three titles evenly across the indicator's width.
        navigator.setAdjustMode(true);
        // Built after tabTitles is filled, so the navigator sees all three titles.
        navigator.setAdapter(new TitleNavigatorAdapter(tabTitles, ((RechargeCouponBinding) mViewBinding).viewPagerCoupon));

        // 绑定到magicIndicator
        ((RechargeCouponBinding) mViewBinding).magicIndicatorCoupon.setNavigator(navigator);

        // 绑定indicator到ViewPager
        RechargeCouponBinding binding = (RechargeCouponBinding) mViewBinding;
        // Page scroll and selection events from the pager are forwarded to the indicator, so the
        // highlighted title follows swipes.
        ViewPagerHelper.bind(binding.magicIndicatorCoupon, binding.viewPagerCoupon);

        ((RechargeCouponBinding) mViewBinding).toolBar.setOnClickListener(() -> finish());
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void onRechargeSuccessDialogDismiss(GooglePayVerifyDto iabVerifyDto) {
    }

    // The coupon screen requests no recharge lists, VIP info, markets or ad unlocks, so these
    // RechargeView answers never arrive here.
    @Override
    public final void onRechargeListSuccess(List<RechargeDto> dtos) {
    }

    @Override
    public final void onRechargeListFailed(String msg) {
    }

    @Override
    public final void onGetSubscribeListSuccess(List<RechargeDto> dtos) {
    }

    @Override
    public final void onGetSubscribeListFailed(String msg) {
    }

    @Override
    public final void onGetCurrentVipInfoSuccess(UserVipInfo userVipInfo) {
    }

    @Override
    public final void onGetCurrentVipInfoFailed(String msg) {
    }

    @Override
    public final void onVideoAdUnlockSuccess(VideoAdUnlockFinishDto videoAdUnlockFinishDto, int chapterNo) {
    }

    @Override
    public final void onVideoAdUnlockFailed(int code, String msg) {
    }

    @Override
    public final void onGetRechargeMarketSuccess(RechargeMarket rechargeMarket) {
    }

    @Override
    public final void onGetRechargeMarketFail(String message) {
    }
}
