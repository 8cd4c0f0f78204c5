/*
 * Paged list of the user's invite reward records, one per row. mPageNo tracks the page being
 * requested. Refresh and retry set it to 1, load-more increments it, and a failed load-more
 * decrements it again. Each result passes through refreshUi, which sets the rows on page 1,
 * appends them on later pages, and on an empty page ends loading. If that empty page is the first
 * one, the empty layout is shown.
 */
package com.evvodex.landxs.module.invite.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.landxs.R;
import com.evvodex.landxs.databinding.ActivityInviteRewardBinding;
import com.evvodex.landxs.module.invite.adapter.InviteRewardListAdapter;
import com.evvodex.landxs.module.invite.dto.InviteRewardDto;
import com.evvodex.landxs.module.invite.prensenter.InviteRewardPresenter;
import com.evvodex.landxs.module.invite.view.InviteRewardView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 邀请好友
 */
public class InviteRewardListActivity extends BaseActivity<ActivityInviteRewardBinding, InviteRewardPresenter> implements InviteRewardView {

    /**
     * 1-based. refreshUi checks it when the response comes back to choose between replacing and
     * appending.
     */
    private int mPageNo = 1;
    private InviteRewardListAdapter mAdapter;

    @Override
    public ActivityInviteRewardBinding initViewBinding() {
        return ActivityInviteRewardBinding.inflate(getLayoutInflater());
    }

    @Override
    public InviteRewardPresenter initPresenter() {
        return new InviteRewardPresenter(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mViewBinding.toolBar.setOnClickListener(v -> finish());

        // 适配器配置。
        mAdapter = new InviteRewardListAdapter();
        mViewBinding.ryRefresh.setLayoutManager(new LinearLayoutManager(mContext));
        mViewBinding.ryRefresh.setAdapter(mAdapter);

        mViewBinding.layoutRefresh.setEnableFooterFollowWhenLoadFinished(true);
        mViewBinding.layoutRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request, e.g. 4 becomes 5. A failure of page 5 returns it
                // to 4, so the next load-more asks for page 5 again.
                mPageNo++;
                mPresenter.getUserInviteRewardRecord(mPageNo);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPageNo = 1;
                mPresenter.getUserInviteRewardRecord(mPageNo);
            }
        });
    }

    @Override
    public ViewGroup getLayoutManager() {
        return mViewBinding.layoutRefresh;
    }

    @Override
    public int getEmptyText() {
        return R.string.page_invite_empty_record;
    }

    @Override
    public int getLoadingLayoutId() {
        return R.layout.skeleton_reward_list;
    }

    @Override
    public void onStatusChildClick() {
        // A retry from the status layout restarts from the first page.
        mPageNo = 1;
        loadData();
    }

    @Override
    public void loadData() {
        // Only the first load and retries show the loading layout; the pull gestures go to the
        // presenter without it.
        mLayoutManager.showLoadingLayout();
        mPresenter.getUserInviteRewardRecord(mPageNo);
    }

    private void refreshUi(InviteRewardDto dto) {
        // Refresh and load-more indicators are stopped before the data is checked, so any success
        // ends an active pull.
        mLayoutManager.showSuccessLayout();
        mViewBinding.layoutRefresh.finishRefresh();
        mViewBinding.layoutRefresh.finishLoadMore();

        // A null or empty page stops further load-more. When it is page 1, the empty layout with
        // getEmptyText's message replaces the list.
        if (dto.getItems() == null || dto.getItems().isEmpty()) {
            mAdapter.getLoadMoreModule().loadMoreEnd(true);
            mViewBinding.layoutRefresh.finishLoadMoreWithNoMoreData(); // 全部加完成不在加载了
            if (mPageNo == 1) {
                mLayoutManager.showEmptyLayout();
            }
        } else {
            if (mPageNo == 1) {
                // The first page replaces existing rows, while later pages are added after them
                // and load-more is marked complete.
                mAdapter.setList(dto.getItems());
            } else {
                mAdapter.addData(dto.getItems());
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }
        }
    }

    @Override
    public void onUserInviteRewardRecordFailed(String errorMessage) {
        // errorMessage is not used; a failed load-more keeps the list loaded so far.
        if (mPageNo > 1) {
            mPageNo--;
            mViewBinding.layoutRefresh.finishLoadMore();
            return;
        }
        // A failed first page shows the failure layout, since there is no earlier list to fall
        // back on.
        showFailedLayout();
    }

    @Override
    public void onUserInviteRewardRecordSuccess(InviteRewardDto dto) {
        refreshUi(dto);
    }
}
