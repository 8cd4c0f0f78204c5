/*
 * A fragment with no behaviour of its own: it inflates its layout, builds an EmptyPresenter bound
 * to itself, and leaves view setup and data loading empty.
 */
package com.evvodex.landxs.module.main.fragment;

import android.os.Bundle;
import android.view.ViewGroup;

import com.evvodex.common.base.BaseFragment;
import com.evvodex.landxs.databinding.FragmentFreeBinding;
import com.evvodex.landxs.module.main.presenter.EmptyPresenter;
import com.evvodex.landxs.module.main.view.EmptyView;

public class FreeFragment extends BaseFragment<FragmentFreeBinding, EmptyPresenter> implements EmptyView {

    /**
     * Sets an empty Bundle as the arguments, so getArguments returns a bundle even though nothing
     * reads from it.
     */
    public static FreeFragment newInstance() {
        Bundle args = new Bundle();
        FreeFragment fragment = new FreeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public EmptyPresenter initPresenter() {
        return new EmptyPresenter(this);
    }

    @Override
    public FragmentFreeBinding initViewBinding(ViewGroup container) {
        return FragmentFreeBinding.inflate(getLayoutInflater(), container, false);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
    }

    @Override
    public void loadData() {

    }
}
