package com.evvodex.landxs.module.book.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * A PagerAdapter whose subclasses build pages like a list adapter: {@link #getView} gets a page
 * removed from the pager earlier (or null) to reuse.
 */
public abstract class AbstractRecyclingPagerAdapter extends PagerAdapter {
    private final Deque<View> mRecycledViews = new ArrayDeque<>();

    public abstract View getView(int position, View convertView, ViewGroup container);

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = getView(position, mRecycledViews.poll(), container);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View view = (View) object;
        container.removeView(view);
        mRecycledViews.push(view);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
