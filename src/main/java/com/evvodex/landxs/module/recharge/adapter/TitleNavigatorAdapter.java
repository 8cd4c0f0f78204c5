/*
 * Feeds a CommonNavigator. The count is the title list's size, each index gets a
 * SimplePagerTitleView with fixed normal and selected colors, and the indicator is a line in the
 * selected color.
 */
package com.evvodex.landxs.module.recharge.adapter;

import android.content.Context;
import android.graphics.Color;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.List;

/**
 * Text tabs over a ViewPager; a tapped title turns the pager to its page. Titles are read at each
 * call, so the list may be filled after the adapter is set.
 */
public class TitleNavigatorAdapter extends CommonNavigatorAdapter {
    private final List<String> mTitles;
    private final ViewPager mViewPager;

    public TitleNavigatorAdapter(List<String> titles, ViewPager viewPager) {
        mTitles = titles;
        mViewPager = viewPager;
    }

    @Override
    public int getCount() {
        return mTitles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        SimplePagerTitleView titleView = new SimplePagerTitleView(context);
        titleView.setText(mTitles.get(index));
        titleView.setNormalColor(Color.parseColor("#333333"));
        titleView.setSelectedColor(Color.parseColor("#FF7323"));
        // The lambda captures this title's index, so each title turns the pager to its own page;
        // that index must exist in the pager's adapter.
        titleView.setOnClickListener(v -> mViewPager.setCurrentItem(index));
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // Uses the same color as the selected title text, so the line matches it.
        indicator.setColors(Color.parseColor("#FF7323"));
        return indicator;
    }
}
