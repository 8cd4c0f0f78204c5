package com.evvodex.landxs.module.recharge.activity;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.base.BaseActivity;
import com.evvodex.landxs.R;
import com.evvodex.landxs.widget.ToolbarView;

import java.util.ArrayList;
import java.util.Arrays;

import pager.RecordPagerAdapter;

import databinding.CoinConsumptionHistoryBinding;

import mvp.BaseView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import presenter.RechargePresenter;

import navigator.TitleNavigatorAdapter;

import fragment.RecordListFragment;

import listener.PageClickListener;

/**
 * Three swipeable coin spending lists (novels, audio, video) under a tab indicator that follows
 * the pager.
 */
public class CoinConsumptionHistoryActivity extends BaseActivity
        implements BaseView {

    /**
     * Tab labels, filled in initView in the same order as the fragment list. The activity itself
     * is handed to TitleNavigatorAdapter.
     */
    public final ArrayList<String> titles = new ArrayList<>();

    @Override
    public final ViewBinding initViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_coin_consumption_history, null, false);
        // id moves forward before each check, so the exception names the first required view that
        // is missing.
        int id = R.id.magic_indicator;
        MagicIndicator indicator = (MagicIndicator) ViewBindings.a(R.id.magic_indicator, view);
        if (indicator != null) {
            id = R.id.tool_bar;
            ToolbarView toolbar = (ToolbarView) ViewBindings.a(R.id.tool_bar, view);
            if (toolbar != null) {
                id = R.id.view_pager;
                ViewPager pager = (ViewPager) ViewBindings.a(R.id.view_pager, view);
                if (pager != null) {
                    return new CoinConsumptionHistoryBinding((ConstraintLayout) view, indicator, toolbar, pager);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final BasePresenter initPresenter() {
        return new RechargePresenter(this);
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Record types 1, 2 and 3. Each position must line up with the title at the same index in
        // titles.
        fragments.add(RecordListFragment.newInstance(1));//小说
        fragments.add(RecordListFragment.newInstance(2));//听书
        fragments.add(RecordListFragment.newInstance(3));//影视

        //设置适配器
        RecordPagerAdapter adapter = new RecordPagerAdapter(getSupportFragmentManager(), fragments);
        ((CoinConsumptionHistoryBinding) mViewBinding).viewPager.setAdapter(adapter);
        ((CoinConsumptionHistoryBinding) mViewBinding).viewPager.setOffscreenPageLimit(3);

        titles.addAll(Arrays.asList(getString(R.string.title_novels),
                getString(R.string.title_audio), getString(R.string.title_video)));
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Tabs share the indicator's width equally instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new TitleNavigatorAdapter(this));
        ((CoinConsumptionHistoryBinding) mViewBinding).magicIndicator.setNavigator(commonNavigator);
        // Makes the indicator follow the pager's scrolling and page changes.
        ViewPagerHelper.bind(((CoinConsumptionHistoryBinding) mViewBinding).magicIndicator,
                ((CoinConsumptionHistoryBinding) mViewBinding).viewPager);

        ((CoinConsumptionHistoryBinding) mViewBinding).toolbar.setOnClickListener(new PageClickListener(this, 1));

    }

    @Override
    public final void loadData() {
    }
}
