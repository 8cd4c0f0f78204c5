/*
 * Shows task reward records in a list, loading 20 per page through RewardRecordPresenter and
 * appending each page through the adapter's auto load-more. loadData restarts from page 1 with the
 * loading view. Results return through onTaskFinishRecordList or onTaskFinishRecordFail, and
 * mPageNo advances only when a non-null item list arrives.
 */
package com.evvodex.landxs.module.recharge.fragment;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvodex.common.base.BaseFragment;
import com.evvodex.landxs.R;
import com.evvodex.landxs.databinding.FragmentRewardRecordBinding;
import com.evvodex.landxs.module.recharge.adapter.TaskRecordAdapter;
import com.evvodex.landxs.module.recharge.dto.TaskRecordDto;
import com.evvodex.landxs.module.recharge.prensenter.RewardRecordPresenter;
import com.evvodex.landxs.module.recharge.view.RewardRecordView;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public class RewardRecordFragment extends BaseFragment<FragmentRewardRecordBinding, RewardRecordPresenter> implements RewardRecordView {
    private TaskRecordAdapter mAdapter;
    private int mPageNo = 1;
    private static final int PAGE_SIZE = 20;

    public static RewardRecordFragment newInstance() {
        return new RewardRecordFragment();
    }

    @Override
    public int getEmptyText() {
        return R.string.page_recharge_no_record;
    }

    @Override
    public int getLoadingLayoutId() {
        return R.layout.skeleton_empty;
    }

    @Override
    public ViewGroup getLayoutManager() {
        return mViewBinding.ryRewardRecord;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initRy();
    }

    @Override
    public void loadData() {
        showLoading();
        // Resets the counter but not the adapter, and the success path always appends, so rows
        // already shown stay ahead of the new first page.
        mPageNo = 1;
        mPresenter.getTaskRecordList(mPageNo, PAGE_SIZE);
    }

    @Override
    public RewardRecordPresenter initPresenter() {
        return new RewardRecordPresenter(this);
    }

    @Override
    public FragmentRewardRecordBinding initViewBinding(ViewGroup container) {
        return FragmentRewardRecordBinding.inflate(getLayoutInflater(), container, false);
    }

    @Override
    public void onTaskFinishRecordFail() {
        dismissLoading();
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // A page-1 failure replaces the screen with the failed layout; later pages show the
        // failure only in the footer. mPageNo is kept, so the next load-more retries the same
        // page.
        if (mPageNo == 1) {
            mLayoutManager.showFailedLayout();
        } else {
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void onTaskFinishRecordList(TaskRecordDto taskRecordDto) {
        dismissLoading();

        mLayoutManager.showSuccessLayout();
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);

        // A null response or null list ends this load without advancing mPageNo, so the next
        // load-more requests the same page.
        if (taskRecordDto == null || taskRecordDto.items == null) {
            mAdapter.getLoadMoreModule().loadMoreComplete();
            return;
        }
        // For example, 20 items keeps load-more open, while 13 items marks the end.
        if (taskRecordDto.items.size() < PAGE_SIZE) {
            mAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
        ++mPageNo;
        mAdapter.addData(taskRecordDto.items);
    }

    private void initRy(){
        mAdapter = new TaskRecordAdapter();
        mViewBinding.ryRewardRecord.setLayoutManager(new LinearLayoutManager(mContext));
        mViewBinding.ryRewardRecord.setAdapter(mAdapter);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPresenter.getTaskRecordList(mPageNo, PAGE_SIZE);
            }
        });

        // Load-more fires by itself at the list's end, but not when the first page is shorter than
        // the screen.
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }
}
