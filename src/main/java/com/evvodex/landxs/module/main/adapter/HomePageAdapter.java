/*
 * Pages home-screen sections: each Integer in itemTypes becomes one HomeItemFragment built from
 * that value, and the page count is the list size. FragmentStatePagerAdapter may drop and rebuild
 * pages, so getItem can run again for the same position.
 */
package com.evvodex.landxs.module.main.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.evvodex.landxs.module.main.fragment.HomeItemFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页区域适配器
 */
public class HomePageAdapter extends FragmentStatePagerAdapter {

    private final List<Integer> itemTypes;

    public HomePageAdapter(@NonNull FragmentManager fm, int behavior, List<Integer> itemTypes) {
        super(fm, behavior);
        // A null list becomes an empty one, giving zero pages rather than a null dereference.
        this.itemTypes = (itemTypes == null) ? new ArrayList<>() : itemTypes;
    }

    @Override
    public int getCount() {
        return itemTypes == null ? 0 : itemTypes.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return HomeItemFragment.newInstance(itemTypes.get(position));
    }
}
