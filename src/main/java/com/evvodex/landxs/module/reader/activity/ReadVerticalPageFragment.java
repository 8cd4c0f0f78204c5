/*
 * Shows chapter pages in a vertical list that scrolls continuously, with no snapping. The layout
 * manager is set after the base initView has attached the adapter.
 */
package com.evvodex.landxs.module.reader.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

public class ReadVerticalPageFragment extends ReadBasePageFragment {

    private void initRy() {
        if (null != mViewBinding) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            mViewBinding.ryPage.setLayoutManager(linearLayoutManager);
        }
    }

    public static ReadVerticalPageFragment newInstance() {
        Bundle args = new Bundle();
        ReadVerticalPageFragment fragment = new ReadVerticalPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        initRy();
    }
}
