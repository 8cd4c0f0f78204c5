/*
 * Shows a paged list of comments for the book id passed in the intent, with pull-to-refresh,
 * load-more and a bottom dialog for posting a comment. mPageNo holds the shared paging state:
 * refresh and retry reset it to 1, load-more increments it before the request, and a failed later
 * page rolls it back. The base class's status layout shows the loading, empty and failed states
 * for the first page. refreshUi replaces the list on page 1 and appends on later pages.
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
import com.evvodex.landxs.databinding.ActivityMoreCommontListBinding;
import com.evvodex.landxs.dialog.BottomCommentDialog;
import com.evvodex.landxs.module.book.adapter.BookCommentListAdapter;
import com.evvodex.landxs.module.book.dto.BookCommentListDto;
import com.evvodex.landxs.module.book.presenter.BookMoreCommentListPresenter;
import com.evvodex.landxs.module.book.view.BookMoreCommentListView;
import com.evvodex.landxs.utils.EventUtils;
import com.evvodex.landxs.utils.MyUtils;
import com.evvodex.landxs.utils.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class BookMoreCommentListActivity extends BaseActivity<ActivityMoreCommontListBinding, BookMoreCommentListPresenter> implements BookMoreCommentListView {
    private BookCommentListAdapter mAdapter;
    /**
     * Number of the most recently requested page, starting at 1.
     */
    private int mPageNo = 1;
    public String mBookId;

    @Override
    public BookMoreCommentListPresenter initPresenter() {
        return new BookMoreCommentListPresenter(this);
    }

    @Override
    public ActivityMoreCommontListBinding initViewBinding() {
        return ActivityMoreCommontListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mViewBinding.toolBar.setOnClickListener(v -> finish());
        Intent intent = getIntent();
        if (intent != null) {
            // The "mBookId" key must match the one intoMoreCommentListActivity writes; a missing
            // extra leaves the id null, and it is passed on as null.
            mBookId = intent.getStringExtra("mBookId");
        }
        mAdapter = new BookCommentListAdapter();
        mViewBinding.ryRefresh.setLayoutManager(new LinearLayoutManager(mContext));
        mViewBinding.ryRefresh.setAdapter(mAdapter);
        // Keeps the footer attached below the content after the list reports no more data.
        mViewBinding.layoutRefresh.setEnableFooterFollowWhenLoadFinished(true);
        mViewBinding.layoutRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPageNo++;
                mPresenter.getCommentList(mBookId, mPageNo);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPageNo = 1;
                mPresenter.getCommentList(mBookId, mPageNo);
            }
        });
        mViewBinding.clCommentBg.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                BottomCommentDialog dialog = BottomCommentDialog.newInstance();
                dialog.show(getSupportFragmentManager(), "comment");
                // The dialog's star score and text go straight to the presenter with this book's
                // id; the analytics event is sent on each open, whether or not anything is posted.
                dialog.setOnClickListener((popStar, publishStr) -> mPresenter.submitBookComment(mBookId, popStar, publishStr));
                EventUtils.sendAnalyticsEvent("detail_btn_post");
            }
        });
    }

    @Override
    public void loadData() {
        mLayoutManager.showLoadingLayout();
        mPresenter.getCommentList(mBookId, mPageNo);
    }

    public static void intoMoreCommentListActivity(Context context, String bookId) {
        Intent intent = new Intent(context, BookMoreCommentListActivity.class);
        intent.putExtra("mBookId", bookId);
        context.startActivity(intent);
    }

    @Override
    public void onCommentSuccess(int score) {
        ToastUtils.show(mContext, mContext.getResources().getString(R.string.toast_comment_success));
        // Only scores of 4 or more open the app rating dialog after a successful post.
        if (score >= 4) {
            MyUtils.showAppScoreDialog(getSupportFragmentManager(), 4);
        }
    }

    @Override
    public void onCommentFailed(int networkStatusCode, String msg) {
        ToastUtils.show(mContext, String.format(mContext.getResources().getString(R.string.toast_system_server_failed), networkStatusCode));
    }

    @Override
    public ViewGroup getLayoutManager() {
        return mViewBinding.layoutRefresh;
    }

    @Override
    public int getLoadingLayoutId() {
        return R.layout.skeleton_comment_list;
    }

    @Override
    public int getEmptyText() {
        return R.string.page_comment_no_record;
    }

    @Override
    public void onStatusChildClick() {
        // Retry from the status layout always restarts from page 1 and shows the loading layout
        // again.
        mPageNo = 1;
        loadData();
    }

    @Override
    public void onGetCommentListSuccess(BookCommentListDto bookComment) {
        refreshUi(bookComment);
    }

    @Override
    public void onGetCommentListFailed(String msg) {
        // A failed later page undoes the increment, for example on page 3 mPageNo goes back to 2,
        // so the next load-more asks for page 3 again; only a first-page failure shows the failed
        // layout.
        if (mPageNo > 1) {
            mPageNo--;
            mViewBinding.layoutRefresh.finishLoadMore();
            return;
        }
        showFailedLayout();
    }

    private void refreshUi(BookCommentListDto bookComment) {
        mLayoutManager.showSuccessLayout();
        mViewBinding.layoutRefresh.finishRefresh();
        mViewBinding.layoutRefresh.finishLoadMore();
        // An empty page ends loading both in the adapter's load-more module and in the refresh
        // layout; the empty layout is shown only for page 1, so items already loaded stay visible.
        if (bookComment.getItems() == null || bookComment.getItems().isEmpty()) {
            mAdapter.getLoadMoreModule().loadMoreEnd(true);
            mViewBinding.layoutRefresh.finishLoadMoreWithNoMoreData();
            if (mPageNo == 1) {
                mLayoutManager.showEmptyLayout();
            }
        } else {

            // Page 1 replaces the whole list, which is what a refresh needs; later pages are
            // appended.
            if (mPageNo == 1) {
                mAdapter.setList(bookComment.getItems());
            } else {
                mAdapter.addData(bookComment.getItems());
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }
        }
    }
}
