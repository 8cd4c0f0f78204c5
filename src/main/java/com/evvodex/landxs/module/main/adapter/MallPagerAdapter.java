/*
 * Pages mall channels: each ChannelListDto becomes a RecommendFragment created from the channel
 * id, and the channel name serves as the page title. The public datas list is read on every
 * getCount, getItem and getPageTitle call, so changing it alters the pages the pager sees next.
 */
package com.evvodex.landxs.module.main.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.evvodex.landxs.module.main.dto.ChannelListDto;
import com.evvodex.landxs.module.main.fragment.RecommendFragment;

import java.util.ArrayList;
import java.util.List;

public class MallPagerAdapter extends FragmentStatePagerAdapter {

    public List<ChannelListDto> datas;

    public MallPagerAdapter(@NonNull FragmentManager fm, int behavior, List<ChannelListDto> datas) {
        super(fm, behavior);
        // A null list becomes empty, so the pager starts with zero pages.
        this.datas = (datas == null) ? new ArrayList<>() : datas;
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return RecommendFragment.newInstance(datas.get(position).getId());
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return datas.get(position).getName();
    }
}
