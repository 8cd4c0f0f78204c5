/*
 * Shows a paged list of recommended books for a book id, titled with the text passed in the
 * intent, with pull-to-refresh and load-more. mPageNo is incremented before each load-more, reset
 * to 1 by refresh and retry, and rolled back when a later page fails. refreshUi replaces the list
 * on page 1 and appends later pages. Tapping an item opens that book's detail screen and closes
 * this list; the search icon opens search.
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
import com.evvodex.landxs.module.book.presenter.BookMoreLikeListPresenter;
import com.evvodex.landxs.module.book.view.BookMoreLikeListView;
import com.evvodex.landxs.utils.IntentUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class BookMoreLikeListActivity extends BaseActivity<ActivityMoreListBinding, BookMoreLikeListPresenter> implements BookMoreLikeListView {

    private BookMoreListAdapter mAdapter;
    /**
     * Number of the most recently requested page, starting at 1.
     */
    private int mPageNo = 1;
    private String mBookId;

    @Override
    public BookMoreLikeListPresenter initPresenter() {
        return new BookMoreLikeListPresenter(this);
    }

    @Override
    public ActivityMoreListBinding initViewBinding() {
        return ActivityMoreListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mViewBinding.toolBar.setOnClickListener(v -> finish());
        Intent intent = getIntent();
        if (intent != null) {
            // "title" and "bookId" are the keys intoMoreLikeListActivity writes; missing extras
            // leave a null title and a null id.
            String moreTitle = intent.getStringExtra("title");
            mViewBinding.toolBar.setTitle(moreTitle);
            mBookId = intent.getStringExtra("bookId");
        }
        mAdapter = new BookMoreListAdapter();
        mViewBinding.ryRefresh.setLayoutManager(new LinearLayoutManager(mContext));
        mViewBinding.ryRefresh.setAdapter(mAdapter);
        mViewBinding.layoutRefresh.setEnableFooterFollowWhenLoadFinished(true);
        mViewBinding.layoutRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The presenter takes the page number first and the book id second, unlike the
                // order used when the screen starts.
                mPageNo++;
                mPresenter.getRecBookList(mPageNo, mBookId);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPageNo = 1;
                mPresenter.getRecBookList(mPageNo, mBookId);
            }
        });
        mViewBinding.ivMoreSearch.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                SearchActivity.intoSearchActivity(mContext);
            }
        });
        // Item taps go through openBookDetail, which receives the adapter's own data list.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            openBookDetail(adapter, view, position);
        });
    }

    @Override
    public void loadData() {
        mLayoutManager.showLoadingLayout();
        mPresenter.getRecBookList(mPageNo, mBookId);
    }

    public static void intoMoreLikeListActivity(Context context, String title, String bookId) {
        Intent intent = new Intent(context, BookMoreLikeListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("bookId", bookId);
        context.startActivity(intent);
    }

    @Override
    public ViewGroup getLayoutManager() {
        return mViewBinding.layoutRefresh;
    }

    @Override
    public int getLoadingLayoutId() {
        return R.layout.skeleton_book_more_list;
    }

    @Override
    public void onStatusChildClick() {
        mPageNo = 1;
        loadData();
    }

    @Override
    public void onGetRecBookListSuccess(BookMoreListDto bookMoreList) {
        refreshUi(bookMoreList);
    }

    @Override
    public void onGetRecBookListFailed(String msg) {
        // A failed later page undoes the increment, for example page 4 goes back to 3 so the next
        // load-more asks for page 4 again; a first-page failure shows the failed layout instead.
        if (mPageNo > 1) {
            mPageNo--;
            mViewBinding.layoutRefresh.finishLoadMore();
            return;
        }
        showFailedLayout();
    }

    private void refreshUi(BookMoreListDto bookMoreList) {
        mLayoutManager.showSuccessLayout();
        mViewBinding.layoutRefresh.finishRefresh();
        mViewBinding.layoutRefresh.finishLoadMore();
        // A null or empty page stops load-more in both the adapter and the refresh layout; the
        // empty layout appears only when page 1 is empty.
        if (bookMoreList.getItems() == null || bookMoreList.getItems().isEmpty()) {
            mAdapter.getLoadMoreModule().loadMoreEnd(true);
            mViewBinding.layoutRefresh.finishLoadMoreWithNoMoreData();
            if (mPageNo == 1) {
                mLayoutManager.showEmptyLayout();
            }
        } else {
            // Page 1 replaces the list, and later pages are appended and mark the adapter's
            // load-more as complete.
            if (mPageNo == 1) {
                mAdapter.setList(bookMoreList.getItems());
            } else {
                mAdapter.addData(bookMoreList.getItems());
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }
        }
    }

    private void openBookDetail(BaseQuickAdapter adapter, View view, int position) {
        // The tapped item is read from the adapter's data by position; a null entry opens nothing
        // and keeps this screen open.
        List<BookCommonDto> items = adapter.getData();
        BookCommonDto bookCommonDto = items.get(position);
        if (bookCommonDto != null) {
            int prefixSize = Math.max(position - 5, 0);
            int suffixSize = Math.min(position + 5, mAdapter.getData().size());
            mAdapter.getData().subList(prefixSize, suffixSize);

            // Passes both the book id and the item's view id to the detail screen.
            IntentUtils.intoBookDetailActivity(mContext, bookCommonDto.getBook_id(), bookCommonDto.getView_id());

            // Finishing after the detail screen starts removes this list from the back stack, so
            // going back skips it.
            finish();
        }
    }
}
