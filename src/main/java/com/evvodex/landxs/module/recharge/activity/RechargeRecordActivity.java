/*
 * Shows the user's coin balance above a three-tab pager of record lists, each tab being a
 * ConsumeRecordFragment created with type 1, 2 or 3. initView fills the tab titles and padding
 * first, because the indicator adapter built by initIndicator reads both fields. The tab strip and
 * the ViewPager are bound so that taps and swipes keep them in step. loadData asks the presenter
 * for user info, and onUserInfoSuccess writes the remainder into the balance text. A
 * RefreshUserInoEvent delivered to update repeats that load.
 */
package com.evvodex.landxs.module.recharge.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.evvodex.common.adapter.PagerAdapter;
import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.event.IEvent;
import com.evvodex.common.event.Subscribe;
import com.evvodex.common.utils.SpUtils;
import com.evvodex.landxs.R;
import com.evvodex.landxs.databinding.ActivityRechargeRecordBinding;
import com.evvodex.landxs.module.login.dto.UserDto;
import com.evvodex.landxs.module.main.event.RefreshUserInoEvent;
import com.evvodex.landxs.module.main.view.indicator.CustomWrapPagerIndicatorForRecord;
import com.evvodex.landxs.module.recharge.fragment.ConsumeRecordFragment;
import com.evvodex.landxs.module.recharge.prensenter.CoinRecordPresenter;
import com.evvodex.landxs.module.recharge.view.CoinRecordView;
import com.evvodex.landxs.utils.AssetsUtil;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class RechargeRecordActivity extends BaseActivity<ActivityRechargeRecordBinding, CoinRecordPresenter>
        implements CoinRecordView {
    /**
     * Titles by tab position, filled in initView; title i labels fragment i from initVp, so both
     * lists must keep the same order and length.
     */
    private final List<String> mTabTitleList = new ArrayList<>();
    /**
     * Horizontal title padding in pixels, converted from 18dp in initView before the indicator is
     * built.
     */
    private int tabTextPadding;

    /**
     * Builds the tab strip; getCount follows mTabTitleList, so calling this before the titles are
     * added would show no tabs.
     */
    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTabTitleList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The navigator asks for a single indicator, drawn behind the selected tab with a
                // light fill.
                CustomWrapPagerIndicatorForRecord indicator = new CustomWrapPagerIndicatorForRecord(context);
                indicator.setFillColor(Color.parseColor("#FFF7F2"));

                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                SimplePagerTitleView pagerTitleView = new SimplePagerTitleView(context);

                pagerTitleView.setTypeface(AssetsUtil.getTypeUbuntuMedium(mContext));
                // The same padding is applied to every title, so tab widths follow their text
                // width.
                pagerTitleView.setPadding(tabTextPadding, 0, tabTextPadding, 0);
                pagerTitleView.setIncludeFontPadding(false);

                pagerTitleView.setNormalColor(Color.parseColor("#333333"));
                pagerTitleView.setSelectedColor(Color.parseColor("#FF7323"));
                pagerTitleView.setTextSize(12f);

                pagerTitleView.setText(mTabTitleList.get(position));

                pagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap only moves the pager; the selection colour then updates through
                        // the binding set up below.
                        mViewBinding.vpRechargeRecord.setCurrentItem(position);
                    }
                });

                return pagerTitleView;
            }
        });
        mViewBinding.viewedIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator, so a swipe moves the
        // highlight too.
        ViewPagerHelper.bind(mViewBinding.viewedIndicator, mViewBinding.vpRechargeRecord);
    }

    private void initVp() {
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        // Types 1 to 3 line up with the three titles by position.
        fragmentList.add(ConsumeRecordFragment.newInstance(1));
        fragmentList.add(ConsumeRecordFragment.newInstance(2));
        fragmentList.add(ConsumeRecordFragment.newInstance(3));

        PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager(), fragmentList, 0);

        // With three pages, a limit of 3 keeps every page alive, so switching tabs does not
        // rebuild a fragment.
        mViewBinding.vpRechargeRecord.setOffscreenPageLimit(3);
        mViewBinding.vpRechargeRecord.setAdapter(adapter);
    }

    /**
     * Entry point for other screens; it starts this activity through startActivityWithLog.
     */
    public static void intoRechargeRecordActivity(Context context) {
        Intent intent = new Intent(context, RechargeRecordActivity.class);
        startActivityWithLog(context, intent);
    }

    @Override
    public boolean isRegisterEvent() {
        return true;
    }

    @Override
    public ViewGroup getLayoutManager() {
        // Gives the base class llContent as this screen's content container.
        return mViewBinding.llContent;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Must run before initVp and initIndicator, since the indicator reads this list and the
        // padding.
        mTabTitleList.addAll(Arrays.asList(getString(R.string.page_recharge_record_transaction), getString(R.string.page_recharge_record_bonus_coins), getString(R.string.page_recharge_record_consumption)));
        tabTextPadding = UIUtil.dip2px(mContext, 18);

        // Tapping the toolbar closes the screen.
        mViewBinding.toolBar.setOnClickListener(() -> finish());

        initVp();
        initIndicator();
    }

    @Override
    public void loadData() {
        // The stored openid is read twice; an empty one sends "2" as the second argument, any
        // other value sends "1".
        mPresenter.getUserInfo(SpUtils.get("ACCESS_OPENID", ""), TextUtils.isEmpty(SpUtils.get("ACCESS_OPENID", "")) ? "2" : "1");
    }

    @Override
    public void onBackPressed() {
        // Back simply closes the activity.
        finish();
    }

    @Override
    public void onUserInfoSuccess(UserDto data) {
        // A null result shows "0" rather than leaving the old balance.
        mViewBinding.tvUserCoin.setText(data != null ? data.getRemainder() : "0");
    }

    @Subscribe
    public void update(IEvent event) {
        // Any other event type is ignored.
        if (event instanceof RefreshUserInoEvent) {
            loadData();
        }
    }

    @Override
    public CoinRecordPresenter initPresenter() {
        return new CoinRecordPresenter(this);
    }

    @Override
    public ActivityRechargeRecordBinding initViewBinding() {
        return ActivityRechargeRecordBinding.inflate(getLayoutInflater());
    }

    // Logs the call, then starts the activity unless the intent is null
    public static void startActivityWithLog(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
