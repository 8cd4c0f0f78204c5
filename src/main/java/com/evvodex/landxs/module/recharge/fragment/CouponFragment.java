/*
 * Shows the coupons of one status in a pull-to-refresh list. newInstance stores the status in the
 * arguments, and initView reads it back and wires the adapter and refresh listener. The first time
 * the fragment is visible, and on every pull, it requests CouponPresenter.getUserCoupons for that
 * status. The presenter answers through onUserCouponsLoaded or onUserCouponsFailed, which end the
 * refresh and pick the content, empty or failed state.
 */
package com.evvodex.landxs.module.recharge.fragment;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvodex.common.base.BaseFragment;
import com.evvodex.landxs.R;
import com.evvodex.landxs.databinding.FragmentConsumeRecordBinding;
import com.evvodex.landxs.module.recharge.adapter.CouponAdapter;
import com.evvodex.landxs.module.recharge.dto.UserCouponsDto;
import com.evvodex.landxs.module.recharge.prensenter.CouponPresenter;
import com.evvodex.landxs.utils.ToastUtils;

/**
 * The user's coupons of one status (1 usable, 2 used, 3 expired), loaded when first shown.
 */
public class CouponFragment extends BaseFragment<FragmentConsumeRecordBinding, CouponPresenter> {
    private int mStatus;
    private CouponAdapter mAdapter;

    public static CouponFragment newInstance(int status) {
        CouponFragment fragment = new CouponFragment();
        Bundle args = new Bundle();
        args.putInt("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public FragmentConsumeRecordBinding initViewBinding(ViewGroup container) {
        return FragmentConsumeRecordBinding.inflate(getLayoutInflater(), container, false);
    }

    @Override
    public CouponPresenter initPresenter() {
        return new CouponPresenter(this);
    }

    @Override
    public ViewGroup getLayoutManager() {
        return mViewBinding.layoutRefresh;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Without arguments the status stays 0.
            mStatus = getArguments().getInt("status");
        }
        mAdapter = new CouponAdapter();
        mViewBinding.ryConsumeRecord.setLayoutManager(new LinearLayoutManager(mContext));
        mViewBinding.ryConsumeRecord.setAdapter(mAdapter);
        // Load-more is off; the whole list is replaced on each load.
        mViewBinding.layoutRefresh.setEnableLoadMore(false);
        mViewBinding.layoutRefresh.setOnRefreshListener(refreshLayout -> mPresenter.getUserCoupons(mStatus));
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        mPresenter.getUserCoupons(mStatus);
    }

    public void onUserCouponsLoaded(UserCouponsDto data) {
        mViewBinding.layoutRefresh.finishRefresh();
        // A null result clears the list the same as an empty one, which then shows the empty
        // layout.
        mAdapter.setList(data == null ? null : data.getItems());
        if (mLayoutManager != null) {
            if (mAdapter.getData().isEmpty()) {
                mLayoutManager.showEmptyLayout();
            } else {
                mLayoutManager.showSuccessLayout();
            }
        }
    }

    public void onUserCouponsFailed(String msg) {
        mViewBinding.layoutRefresh.finishRefresh();
        ToastUtils.show(mContext, msg);
        // The failed layout replaces the content only when nothing was loaded before; otherwise
        // the old coupons stay and only the toast shows.
        if (mAdapter.getData().isEmpty()) {
            showFailedLayout();
        }
    }
}
