/*
 * Shows chapter pages side by side in a horizontal list, where PagerSnapHelper makes each swipe
 * settle on one whole page. The layout manager is set after the base initView has attached the
 * shared adapter.
 */
package com.evvodex.landxs.module.reader.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ReadHorizontalPageFragment extends ReadBasePageFragment {

    private void initRy() {
        if (null != mViewBinding) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            mViewBinding.ryPage.setLayoutManager(linearLayoutManager);

            PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
            pagerSnapHelper.attachToRecyclerView(mViewBinding.ryPage);
        }
    }

    /**
     * Creates the fragment with an empty argument bundle; the chapter index is given later through
     * setChapterPos.
     */
    public static ReadHorizontalPageFragment newInstance() {
        Bundle args = new Bundle();
        ReadHorizontalPageFragment fragment = new ReadHorizontalPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        initRy();
    }
}
