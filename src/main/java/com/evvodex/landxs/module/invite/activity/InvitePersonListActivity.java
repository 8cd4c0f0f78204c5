/*
 * Paged list of the people the user has invited, shown four to a row. mPageNo is the page being
 * requested. Pull-to-refresh and retry reset it to 1, load-more raises it, and a failed load-more
 * rolls it back. Every response goes to refreshUi, which replaces the list on page 1, appends on
 * later pages, and treats an empty page as the end of the data. When page 1 itself is empty, it
 * shows the empty layout.
 */
package com.evvodex.landxs.module.invite.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.landxs.R;
import com.evvodex.landxs.databinding.ActivityInvitePersonBinding;
import com.evvodex.landxs.module.invite.adapter.InvitePersonListAdapter;
import com.evvodex.landxs.module.invite.dto.InvitePersonDto;
import com.evvodex.landxs.module.invite.prensenter.InvitePersonPresenter;
import com.evvodex.landxs.module.invite.view.InvitePersonView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 邀请好友
 */
public class InvitePersonListActivity extends BaseActivity<ActivityInvitePersonBinding, InvitePersonPresenter> implements InvitePersonView {

    /**
     * Starts at 1. refreshUi reads it when a response arrives, so replace or append follows the
     * page most recently requested.
     */
    private int mPageNo = 1;
    private InvitePersonListAdapter mAdapter;

    @Override
    public ActivityInvitePersonBinding initViewBinding() {
        return ActivityInvitePersonBinding.inflate(getLayoutInflater());
    }

    @Override
    public InvitePersonPresenter initPresenter() {
        return new InvitePersonPresenter(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mViewBinding.toolBar.setOnClickListener(v -> finish());

        // 适配器配置。
        mAdapter = new InvitePersonListAdapter();
        mViewBinding.ryRefresh.setLayoutManager(new GridLayoutManager(mContext, 4));
        mViewBinding.ryRefresh.setAdapter(mAdapter);

        mViewBinding.layoutRefresh.setEnableFooterFollowWhenLoadFinished(true);
        mViewBinding.layoutRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request, e.g. from 2 to 3. If page 3 fails,
                // onUserInviteListFailed brings it back to 2.
                mPageNo++;
                mPresenter.getUserInviteList(mPageNo);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPageNo = 1;
                mPresenter.getUserInviteList(mPageNo);
            }
        });
    }

    @Override
    public ViewGroup getLayoutManager() {
        return mViewBinding.layoutRefresh;
    }

    @Override
    public int getEmptyText() {
        return R.string.page_invite_empty_person;
    }

    @Override
    public int getLoadingLayoutId() {
        return R.layout.skeleton_person_list;
    }

    @Override
    public void onStatusChildClick() {
        // Retry from the status layout always starts over at page 1.
        mPageNo = 1;
        loadData();
    }

    @Override
    public void loadData() {
        // The first load and retries show the loading layout first. Pull-to-refresh and load-more
        // call the presenter directly and skip it.
        mLayoutManager.showLoadingLayout();
        mPresenter.getUserInviteList(mPageNo);
    }

    private void refreshUi(InvitePersonDto dto) {
        // Both refresh indicators are finished before the data is checked, so every successful
        // response ends a running pull or load-more.
        mLayoutManager.showSuccessLayout();
        mViewBinding.layoutRefresh.finishRefresh();
        mViewBinding.layoutRefresh.finishLoadMore();

        // An empty or null page means no more data, and further load-more is turned off. On page 1
        // the empty layout is shown instead of the list.
        if (dto.getItems() == null || dto.getItems().isEmpty()) {
            mAdapter.getLoadMoreModule().loadMoreEnd(true);
            mViewBinding.layoutRefresh.finishLoadMoreWithNoMoreData(); // 全部加完成不在加载了
            if (mPageNo == 1) {
                mLayoutManager.showEmptyLayout();
            }
        } else {
            if (mPageNo == 1) {
                // Page 1 replaces all rows, so a refresh drops earlier pages; later pages are
                // appended to what is already shown.
                mAdapter.setList(dto.getItems());
            } else {
                mAdapter.addData(dto.getItems());
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }
        }
    }

    @Override
    public void onUserInviteListFailed(String errorMessage) {
        // errorMessage is not used; a failed load-more keeps the list loaded so far.
        if (mPageNo > 1) {
            mPageNo--;
            mViewBinding.layoutRefresh.finishLoadMore();
            return;
        }
        // A failed first page has no rows to keep, so the failure layout replaces the content.
        showFailedLayout();
    }

    @Override
    public void onUserInviteListSuccess(InvitePersonDto dto) {
        refreshUi(dto);
    }
}
