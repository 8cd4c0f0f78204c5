/*
 * Shows a paged list of books for one view id, which intoMoreListActivity passes in as an intent
 * extra together with the toolbar title. initView reads those extras and wires the adapter and the
 * refresh layout. loadData and the refresh listener request a page through the presenter, which
 * answers with onGetBookListSuccess or onGetBookListFailed. mPageNo is shared by all of these:
 * refresh and retry reset it to 1, load-more raises it, and a failed later page lowers it again.
 * Page 1 replaces the list, later pages are appended, and an empty page ends loading.
 */
package com.evvodex.landxs.module.book.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.utils.OnPreventFastClickListener;
import com.evvodex.landxs.R;
import com.evvodex.landxs.databinding.ActivityMoreListBinding;
import com.evvodex.landxs.module.book.adapter.BookMoreListAdapter;
import com.evvodex.landxs.module.book.dto.BookCommonDto;
import com.evvodex.landxs.module.book.dto.BookMoreListDto;
import com.evvodex.landxs.module.book.presenter.BookMoreListPresenter;
import com.evvodex.landxs.module.book.view.BookMoreListView;
import com.evvodex.landxs.utils.IntentUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class BookMoreListActivity extends BaseActivity<ActivityMoreListBinding, BookMoreListPresenter> implements BookMoreListView {
    private String mViewId;
    /**
     * One-based page to request. It is raised before the load-more request is sent and lowered
     * again if that request fails, so a retried load-more asks for the same page.
     */
    private int mPageNo = 1;

    private BookMoreListAdapter mAdapter;

    /**
     * The extra keys "viewId" and "title" must match the ones read back in initView.
     */
    public static void intoMoreListActivity(Context context, String viewId, String title) {
        Intent intent = new Intent(context, BookMoreListActivity.class);
        intent.putExtra("viewId", viewId);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public int getLoadingLayoutId() {
        return R.layout.skeleton_book_more_list;
    }

    @Override
    public ViewGroup getLayoutManager() {
        return mViewBinding.layoutRefresh;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mViewBinding.toolBar.setOnClickListener(v -> {
            finish();
        });

        Intent intent = getIntent();
        // With no intent, mViewId stays null and every request is sent with a null view id.
        if (intent != null) {
            mViewId = intent.getStringExtra("viewId");
            String title = intent.getStringExtra("title");
            mViewBinding.toolBar.setTitle(title);
        }

        mAdapter = new BookMoreListAdapter();
        mViewBinding.ryRefresh.setLayoutManager(new LinearLayoutManager(mContext));
        mViewBinding.ryRefresh.setAdapter(mAdapter);
        // Lets the refresh footer follow the content once loading has finished, which matters when
        // finishLoadMoreWithNoMoreData is shown under a short list.
        mViewBinding.layoutRefresh.setEnableFooterFollowWhenLoadFinished(true);

        mViewBinding.layoutRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: on page 2 a pull-up requests page 3; if that fails, onGetBookListFailed
                // sets the page back to 2.
                mPageNo++;
                mPresenter.getBookMoreList(mViewId, mPageNo);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes refreshUi replace the list with setList instead of
                // appending.
                mPageNo = 1;
                mPresenter.getBookMoreList(mViewId, mPageNo);
            }
        });

        mViewBinding.ivMoreSearch.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                SearchActivity.intoSearchActivity(mContext);
            }
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The listener sees the adapter's data untyped, so the item is cast; a null entry is
            // ignored.
            BookCommonDto dto = (BookCommonDto) adapter.getData().get(position);
            if(dto!=null) {
                IntentUtils.intoBookDetailActivity(mContext, dto.getBook_id(), dto.getView_id());
            }
        });
    }

    @Override
    public void loadData() {
        // Uses the current mPageNo, which is 1 on first load and after onStatusChildClick.
        mLayoutManager.showLoadingLayout();
        mPresenter.getBookMoreList(mViewId, mPageNo);
    }

    @Override
    public void onStatusChildClick() {
        // A retry from a status view always restarts at page 1.
        mPageNo = 1;
        loadData();
    }

    @Override
    public BookMoreListPresenter initPresenter() {
        return new BookMoreListPresenter(this);
    }

    @Override
    public ActivityMoreListBinding initViewBinding() {
        return ActivityMoreListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onGetBookListFailed(String message) {
        // A failed later page keeps the rows already shown: the page number is rolled back and
        // only the footer is stopped. Only a failed first page switches to the failed layout.
        if (mPageNo > 1) {
            mPageNo--;
            mViewBinding.layoutRefresh.finishLoadMore();
            return;
        }
        showFailedLayout();
    }

    @Override
    public void onGetBookListSuccess(BookMoreListDto data) {
        refreshUi(data);
    }

    private void refreshUi(BookMoreListDto data) {
        // Both indicators are stopped on every success, whichever gesture started the request.
        mLayoutManager.showSuccessLayout();
        mViewBinding.layoutRefresh.finishRefresh();
        mViewBinding.layoutRefresh.finishLoadMore();

        // A null or empty page means there is nothing more to load; on page 1 it also replaces the
        // list with the empty layout.
        if (data.getItems() == null || data.getItems().isEmpty()) {
            mAdapter.getLoadMoreModule().loadMoreEnd(true);
            mViewBinding.layoutRefresh.finishLoadMoreWithNoMoreData();

            if (mPageNo == 1) {
                mLayoutManager.showEmptyLayout();
            }
        } else {
            // Example: page 1 with 10 items replaces the list; page 2 with 10 more appends them,
            // giving 20 rows.
            if (mPageNo == 1) {
                mAdapter.setList(data.getItems());
            } else {
                mAdapter.addData(data.getItems());
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }
        }
    }
}
