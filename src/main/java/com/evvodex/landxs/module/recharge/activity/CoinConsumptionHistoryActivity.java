/*
 * Shows coin consumption history as three swipeable tabs (novels, audio, video) in a ViewPager,
 * with a MagicIndicator tab strip above it. initViewBinding checks the indicator, the toolbar and
 * the pager in turn and throws naming the first one missing. initView builds the fragments, the
 * pager adapter, the tab titles and the navigator, then binds the indicator to the pager. A click
 * on the toolbar finishes the activity.
 */
package com.evvodex.landxs.module.recharge.activity;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evvodex.common.adapter.PagerAdapter;
import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.base.BaseActivity;
import com.evvodex.landxs.R;
import com.evvodex.landxs.databinding.CoinConsumptionHistoryBinding;
import com.evvodex.landxs.module.recharge.adapter.TitleNavigatorAdapter;
import com.evvodex.landxs.module.recharge.fragment.ConsumeRecordFragment;
import com.evvodex.landxs.widget.ToolbarView;

import java.util.ArrayList;
import java.util.Arrays;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class CoinConsumptionHistoryActivity extends BaseActivity {

    /**
     * Tab labels, filled in initView in the same order as the fragment list. The activity itself
     * is read by the navigator adapter.
     */
    public final ArrayList<String> titles = new ArrayList<>();

    @Override
    public final ViewBinding initViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_coin_consumption_history, null, false);
        // id moves forward with each lookup, so the exception names the first child that is
        // absent.
        int id = R.id.magic_indicator;
        MagicIndicator indicator = ViewBindings.findChildViewById(view, R.id.magic_indicator);
        if (indicator != null) {
            id = R.id.tool_bar;
            ToolbarView toolbar = ViewBindings.findChildViewById(view, R.id.tool_bar);
            if (toolbar != null) {
                id = R.id.view_pager;
                ViewPager pager = ViewBindings.findChildViewById(view, R.id.view_pager);
                if (pager != null) {
                    // The layout root must be a ConstraintLayout for this cast to succeed.
                    return new CoinConsumptionHistoryBinding((ConstraintLayout) view, indicator, toolbar, pager);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final BasePresenter initPresenter() {
        return new BasePresenter<>();
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Each position must line up with the title at the same index in titles. The coin record
        // endpoint has one consumption list (record type 3) for every kind of content.
        fragments.add(ConsumeRecordFragment.newInstance(3));//小说
        fragments.add(ConsumeRecordFragment.newInstance(3));//听书
        fragments.add(ConsumeRecordFragment.newInstance(3));//影视

        //设置适配器
        PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager(), fragments, 0);
        ((CoinConsumptionHistoryBinding) mViewBinding).viewPager.setAdapter(adapter);
        ((CoinConsumptionHistoryBinding) mViewBinding).viewPager.setOffscreenPageLimit(3);

        // The titles are filled before the navigator adapter is created from this list.
        titles.addAll(Arrays.asList(getString(R.string.title_novels),
                getString(R.string.title_audio), getString(R.string.title_video)));
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Adjust mode spreads the three tabs evenly across the strip's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new TitleNavigatorAdapter(titles, ((CoinConsumptionHistoryBinding) mViewBinding).viewPager));
        ((CoinConsumptionHistoryBinding) mViewBinding).magicIndicator.setNavigator(commonNavigator);
        // Binding forwards the pager's scroll and selection events to the indicator, so the
        // highlighted tab follows swipes. The navigator adapter also receives the pager.
        ViewPagerHelper.bind(((CoinConsumptionHistoryBinding) mViewBinding).magicIndicator,
                ((CoinConsumptionHistoryBinding) mViewBinding).viewPager);

        ((CoinConsumptionHistoryBinding) mViewBinding).toolBar.setOnClickListener(() -> finish());

    }

    @Override
    public final void loadData() {
    }
}
