/*
 * Feeds reader page fragments to a ViewPager: the count is mMaxChapters, but
 * FragmentStatePagerAdapter stores the fragments in slots of position modulo the page list size.
 * getItem gives each new fragment the raw position saved in mPos as its chapter, and
 * setPrimaryItem tracks the one on screen.
 */
package com.evvodex.landxs.module.reader.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.evvodex.landxs.module.reader.activity.ReadBasePageFragment;
import com.evvodex.landxs.module.reader.activity.ReadVerticalPageFragment;

import java.util.List;

public class ReadBasePageAdapter extends FragmentStatePagerAdapter {

    /** 当前显示的阅读页 */
    public ReadBasePageFragment mBasePageFragment;
    /** 阅读页集合 */
    private List<Integer> mFragments;
    /** 最大章节数 */
    private int mMaxChapters;
    /** 最近一次实例化的位置 */
    public int mPos;

    /**
     * Leaves the page list unset and the count at 0.
     */
    public ReadBasePageAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    public ReadBasePageAdapter(@NonNull FragmentManager fm, List<Integer> fragments, int behavior, int mMaxChapters) {
        super(fm, behavior);
        this.mFragments = fragments;
        this.mMaxChapters = mMaxChapters;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // 位置按阅读页集合大小取模
        super.destroyItem(container, position % mFragments.size(), object);
    }

    @Override
    public int getCount() {
        return mMaxChapters;
    }

    /** 返回当前显示的阅读页 */
    public ReadBasePageFragment getInstantFragment() {
        // Null until the ViewPager first calls setPrimaryItem.
        return mBasePageFragment;
    }

    /** 
     * 创建阅读页
     */
    public ReadBasePageFragment getItem() {
        return ReadVerticalPageFragment.newInstance();
    }

    @Override
    @NonNull
    public Fragment getItem(int position) {
        ReadBasePageFragment basePageFragment = getItem();
        basePageFragment.setChapterPos(mPos);
        return basePageFragment;
    }

    /**
     * Every fragment is reported as changed, so notifyDataSetChanged destroys and rebuilds all of
     * them.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        /** 返回POSITION_NONE，刷新时重建Fragment */
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // This must run before super: when super creates a fragment it calls getItem(int) with the
        // reduced slot, so with a list size of 3 and position 7 the slot is 1, yet the fragment
        // gets chapter 7 from mPos. The list must be non-empty or the modulo throws.
        mPos = position; // 设置mPos
        // 位置按阅读页集合大小取模
        return super.instantiateItem(container, position % mFragments.size());
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        /* 记录当前显示的阅读页 */
        mBasePageFragment = (ReadBasePageFragment) object;
        super.setPrimaryItem(container, position, object); // 调父方法
    }
}
