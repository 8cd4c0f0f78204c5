/*
 * Supplies a ViewPager with pages from a replaceable list of fragments. Because getItemPosition
 * always reports POSITION_NONE, each notifyDataSetChanged makes the pager drop every page and
 * build it again, and setFragments first removes the old fragments from the manager so the rebuilt
 * pages come from the new list.
 */
package com.evvodex.common.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public class PagerAdapter extends FragmentPagerAdapter {

    private FragmentManager fm;
    private List<Fragment> fragments;

    public PagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
        this.fm = fm;
    }

    public PagerAdapter(FragmentManager fm, List<Fragment> fragments, int behavior) {
        super(fm, behavior);
        this.fm = fm;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments != null ? fragments.size() : 0;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }


    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    /**
     * The removal is committed and executed at once, before notifyDataSetChanged, so no old
     * fragment is still held by the manager when pages are instantiated again; passing null leaves
     * getCount at 0.
     */
    public void setFragments(List<Fragment> fragments) {
        if (this.fragments != null) {
            FragmentTransaction ft = fm.beginTransaction();
            for (Fragment f : this.fragments) {
                ft.remove(f);
            }
            ft.commitAllowingStateLoss();
            fm.executePendingTransactions();
        }
        this.fragments = fragments;
        notifyDataSetChanged();
    }
}
