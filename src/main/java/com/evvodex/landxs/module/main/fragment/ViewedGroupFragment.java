/*
 * Hosts the viewing history as pager pages, one ViewedHistoryItemFragment per content type, with a
 * tab indicator whose titles switch pages. initView fills the titles and the tab padding before
 * building the pager and indicator, because the indicator adapter reads both. When the local
 * language is Thai, only the novel page is created and the indicator is hidden, so the three
 * titles are never shown against a single page.
 */
package com.evvodex.landxs.module.main.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.evvodex.common.adapter.PagerAdapter;
import com.evvodex.common.base.BaseFragment;
import com.evvodex.common.utils.LanguageType;
import com.evvodex.common.utils.LanguageUtils;
import com.evvodex.landxs.R;
import com.evvodex.landxs.databinding.FragmentViewedGroupBinding;
import com.evvodex.landxs.module.main.dto.ContentType;
import com.evvodex.landxs.module.main.presenter.ViewedGroupPresenter;
import com.evvodex.landxs.module.main.view.ViewedGroupView;
import com.evvodex.landxs.module.main.view.indicator.CustomWrapPagerIndicator;
import com.evvodex.landxs.utils.AssetsUtil;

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

public class ViewedGroupFragment extends BaseFragment<FragmentViewedGroupBinding, ViewedGroupPresenter> implements ViewedGroupView {
    /**
     * initView always adds three titles, even in Thai, where the indicator that reads them is
     * hidden.
     */
    private final List<String> mTabTitleList = new ArrayList<>();
    //indicator tab text padding
    private int tabTextPadding;

    @Override
    public FragmentViewedGroupBinding initViewBinding(ViewGroup parent) {
        return FragmentViewedGroupBinding.inflate(getLayoutInflater(), parent, false);
    }

    public static Fragment newInstance() {
        return new ViewedGroupFragment();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The title order matches the page order built in initViewPager: novels, audio, video.
        mTabTitleList.addAll(Arrays.asList(getString(R.string.title_novels), getString(R.string.title_audio), getString(R.string.title_video)));

        tabTextPadding = UIUtil.dip2px(mContext, 18);

        initViewPager();

        initIndicator();
    }

    private void initViewPager() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(ViewedHistoryItemFragment.newInstance(ContentType.NOVEL));
        // thai shows only the novel history
        if (!LanguageType.THAILAND.getLanguage().equals(LanguageUtils.getLocalLanguage())) {
            fragments.add(ViewedHistoryItemFragment.newInstance(ContentType.AUDIO));
            fragments.add(ViewedHistoryItemFragment.newInstance(ContentType.VIDEO));
        }
        PagerAdapter pagerAdapter = new PagerAdapter(getChildFragmentManager(), fragments, 0);
        mViewBinding.viewedGroupViewpager.setAdapter(pagerAdapter);
        // A limit of 3 keeps every page alive, because there are at most three pages.
        mViewBinding.viewedGroupViewpager.setOffscreenPageLimit(3);
    }

    private void initIndicator() {
        // Returning before the navigator is set also leaves the indicator unbound from the pager.
        if (LanguageType.THAILAND.getLanguage().equals(LanguageUtils.getLocalLanguage())) {
            mViewBinding.viewedIndicator.setVisibility(View.GONE);
            return;
        }
        CommonNavigator commontabLayout = new CommonNavigator(mContext);
        commontabLayout.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTabTitleList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Each tab draws a filled indicator in #ebe4e3 behind the selected title, which is
                // white, while unselected titles are #333333.
                CustomWrapPagerIndicator indicator = new CustomWrapPagerIndicator(context);
                indicator.setFillColor(Color.parseColor("#ebe4e3"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView pagerTitleView = new SimplePagerTitleView(context);
                pagerTitleView.setTypeface(AssetsUtil.getTypeUbuntuRegular(mContext));
                pagerTitleView.setPadding(tabTextPadding, 0, tabTextPadding, 0);
                pagerTitleView.setIncludeFontPadding(false);
                pagerTitleView.setNormalColor(Color.parseColor("#333333"));
                pagerTitleView.setSelectedColor(Color.parseColor("#FFFFFF"));
                pagerTitleView.setTextSize(14);
                pagerTitleView.setText(mTabTitleList.get(index));
                pagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a title moves the pager; ViewPagerHelper.bind below keeps the
                        // indicator in step when the pager is swiped.
                        mViewBinding.viewedGroupViewpager.setCurrentItem(index);
                    }
                });
                return pagerTitleView;
            }

        });

        mViewBinding.viewedIndicator.setNavigator(commontabLayout);
        ViewPagerHelper.bind(mViewBinding.viewedIndicator, mViewBinding.viewedGroupViewpager);
    }

    /**
     * Left empty because each history page is its own fragment and this host has nothing to load.
     */
    @Override
    public void loadData() {

    }

    @Override
    public ViewedGroupPresenter initPresenter() {
        return new ViewedGroupPresenter(this);
    }
}
