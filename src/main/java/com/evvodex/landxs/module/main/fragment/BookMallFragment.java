/*
 * Shows the book mall feed: a pull-to-refresh list whose top rows come from the presenter's
 * getCategory request and whose lower rows are a paged "you might like" list added one page at a
 * time. A refresh clears the list and caches, then asks for the category rows. When they arrive
 * they are inserted at index 0 and page currentPage of the liked list is requested. Each
 * liked-list success appends a title row (first page only) plus one single-line row per book and
 * advances currentPage, and the adapter's load-more module asks for later pages. Bus events toggle
 * the task red dot and handle repeated tab taps, and a successful add-to-shelf marks the row and
 * posts a shelf event.
 */
package com.evvodex.landxs.module.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.common.base.BaseFragment;
import com.evvodex.common.event.BusManager;
import com.evvodex.common.event.IEvent;
import com.evvodex.common.event.Subscribe;
import com.evvodex.common.utils.OnPreventFastClickListener;
import com.evvodex.landxs.R;
import com.evvodex.landxs.databinding.FragmentBookMallBinding;
import com.evvodex.landxs.module.book.activity.SearchActivity;
import com.evvodex.landxs.module.book.dto.BookCommonDto;
import com.evvodex.landxs.module.main.adapter.BookMallAdapter;
import com.evvodex.landxs.module.main.dto.BookLibDto;
import com.evvodex.landxs.module.main.dto.ContentType;
import com.evvodex.landxs.module.main.dto.QuickMultipleDto;
import com.evvodex.landxs.module.main.event.AddBookShelfEvent;
import com.evvodex.landxs.module.main.event.JumpEvent;
import com.evvodex.landxs.module.main.event.MainTabClickEvent;
import com.evvodex.landxs.module.main.event.TaskBridgeUpdateEvent;
import com.evvodex.landxs.module.main.presenter.BookMallPresenter;
import com.evvodex.landxs.module.main.view.BookMallView;
import com.evvodex.landxs.utils.EventUtils;
import com.evvodex.landxs.utils.ToastUtils;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 书城
 */
public class BookMallFragment extends BaseFragment<FragmentBookMallBinding, BookMallPresenter> implements BookMallView {
    private BookMallAdapter mAdapter;
    /**
     * Passed to the adapter in initRy and cleared in refreshUi; onAddShelfSuccess reads rows from
     * it by position.
     */
    private List<QuickMultipleDto> mQuickMultipleDtoList;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Next liked-list page to request. refreshUi resets it to 1 and each successful page adds one,
     * so only the first page after a refresh gets the title row.
     */
    private int currentPage = 1;
    /**
     * A liked-list page shorter than this is taken as the last one.
     */
    private final static int PAGE_SIZE = 20;

    @Override
    public int getLoadingLayoutId() {
        return R.layout.skeleton_empty;
    }

    @Override
    public FragmentBookMallBinding initViewBinding(ViewGroup container) {
        return FragmentBookMallBinding.inflate(getLayoutInflater(), container, false);
    }

    @Override
    public ViewGroup getLayoutManager() {
        return mViewBinding.layoutRefresh;
    }

    /**
     * Left empty: the first load comes from the auto refresh posted in onFragmentFirstVisible.
     */
    @Override
    public void loadData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initRy();
        initListener();
    }

    @Override
    public BookMallPresenter initPresenter() {
        return new BookMallPresenter(this);
    }

    private void initListener() {
        mViewBinding.llSearch.setOnClickListener(v -> onSearchClick(v));
        mViewBinding.ivTask.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                BusManager.getBus().post(new JumpEvent(JumpEvent.TAB_TASK));
            }
        });
    }

    private void initRy() {
        mQuickMultipleDtoList = new ArrayList<>();
        mAdapter = new BookMallAdapter(mQuickMultipleDtoList);
        // Loading is shown before the shelf request; onAddShelfSuccess or onAddShelfFailed
        // dismisses it, and pos comes back to onAddShelfSuccess to find the row again.
        mAdapter.setOnAddBookRackClickListener(new BookMallAdapter.OnAddBookRackClickListener() {
            @Override
            public void onItemClick(int pos, BookCommonDto bookCommonDto) {
                showLoading();
                mPresenter.addBookRack(pos, bookCommonDto);
            }
        });
        // Keeps up to 50 off-screen item views for reuse before they go to the shared pool, and
        // the null item animator below stops rows from animating when the data changes.
        mViewBinding.ryRefresh.setItemViewCacheSize(50);
        linearLayoutManager = new LinearLayoutManager(mContext);
        mViewBinding.ryRefresh.setLayoutManager(linearLayoutManager);
        mViewBinding.ryRefresh.setItemAnimator(null);
        mViewBinding.ryRefresh.setAdapter(mAdapter);

        // Inflated without a parent and added as a footer, so the padding view sits below all list
        // rows.
        View view = LayoutInflater.from(mContext).inflate(R.layout.footer_empty_book_lib_padding_view, null);
        mAdapter.addFooterView(view);

        mViewBinding.layoutRefresh.setEnableOverScrollBounce(false);
        mViewBinding.layoutRefresh.setOnRefreshListener(refreshLayout -> onPullRefresh(refreshLayout));

        // Requests the current page. currentPage only moves forward on success, so after a failed
        // or null page the same page number is requested again.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPresenter.GetYouLikeList(currentPage, PAGE_SIZE);
            }
        });

        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // Load-more stays idle while the rows don't fill the screen, so a short first page does
        // not trigger a second request by itself.
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    private void onSearchClick(View v) {
        EventUtils.sendAnalyticsEvent("discovery_btn_search");
        SearchActivity.intoSearchActivity(mContext);
    }

    private void onPullRefresh(RefreshLayout refreshLayout) {
        refreshUi();
    }

    public static BookMallFragment newInstance() {
        return new BookMallFragment();
    }

    /**
     * Load-more is switched off first, so no liked-list page is requested while the list is
     * emptied and the category rows are fetched. Both liked-list callbacks switch it back on.
     */
    private void refreshUi() {
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        mAdapter.clearRankingCache();
        EventUtils.cleanBookMallExposureIds();
        if (mQuickMultipleDtoList != null) {
            mQuickMultipleDtoList.clear();
            mAdapter.notifyDataSetChanged();
        }
        mPresenter.getCategory();
        // Back to page 1 so the liked-list request made after the category rows arrive starts from
        // the first page.
        currentPage = 1;
    }


    @Override
    public boolean isRegisterEvent() {
        return true;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * A TaskBridgeUpdateEvent with coins above zero shows the task red dot, and zero or less hides
     * it. A MainTabClickEvent is ignored while the list is moving. At the top it starts a pull
     * refresh, and further down it jumps back to the first row.
     */
    @Subscribe
    public void update(IEvent event) {
        if (event instanceof TaskBridgeUpdateEvent) {
            TaskBridgeUpdateEvent taskBridgeUpdateEvent = (TaskBridgeUpdateEvent) event;
            if (taskBridgeUpdateEvent.getCoins() <= 0) {
                mViewBinding.vTaskRedPoint.setVisibility(View.GONE);
            } else {
                mViewBinding.vTaskRedPoint.setVisibility(View.VISIBLE);
            }
        } else if (event instanceof MainTabClickEvent) {
            if (mViewBinding.ryRefresh.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                return;
            }
            // canScrollVertically(-1) is false only when the list can't scroll up any further,
            // meaning it is already at the top.
            if (!mViewBinding.ryRefresh.canScrollVertically(-1)) {
                mViewBinding.layoutRefresh.autoRefresh();
            } else {
                if (linearLayoutManager != null) {
                    linearLayoutManager.scrollToPositionWithOffset(0, 0);
                }
            }
        }
    }

    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // Posted so autoRefresh runs on a later pass of the main thread rather than inside the
        // visibility callback; the refresh listener then calls refreshUi.
        mViewBinding.layoutRefresh.post(() -> mViewBinding.layoutRefresh.autoRefresh());
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
    }

    /**
     * Retry from the failed layout shows the loading view and repeats the full refresh.
     */
    @Override
    public void onStatusChildClick() {
        showLoading();
        refreshUi();
    }

    @Override
    public void onGetBookLibListSuccess(List<QuickMultipleDto> quickMultipleDtos) {
        dismissLoading();
        mLayoutManager.showSuccessLayout();
        // Inserted at index 0 so the category rows sit above any liked-list rows.
        mAdapter.addData(0, quickMultipleDtos);
        mViewBinding.layoutRefresh.finishRefresh();
        //获取猜你喜欢
        mPresenter.GetYouLikeList(currentPage, PAGE_SIZE);
    }

    @Override
    public void onGetBookLibListFailed() {
        dismissLoading();
        showFailedLayout();
    }

    @Override
    public void onGetYouLikeListSuccess(List<BookCommonDto> bookCommonDtos) {
        dismissLoading();
        mLayoutManager.showSuccessLayout();
        // Re-enabled here because refreshUi turned it off before the category request.
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // A null page finishes the load-more spinner without adding rows or advancing currentPage.
        if (bookCommonDtos == null) {
            mAdapter.getLoadMoreModule().loadMoreComplete();
            return;
        }

        // With PAGE_SIZE 20, a page of 20 keeps load-more open, while a page of 7 (or an empty
        // page) calls loadMoreEnd and no further page is requested.
        if (bookCommonDtos.size() < PAGE_SIZE) {
            mAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }

        ArrayList<QuickMultipleDto> data = new ArrayList<>();

        // The title row goes before the first page's books only.
        if (currentPage == 1) {
            QuickMultipleDto quickMultipleDto = new BookLibDto.TitleLayoutDto(QuickMultipleDto.YOU_LIKE_TITLE,
                    getString(R.string.page_lib_you_might_like),
                    new ArrayList<>());
            data.add(quickMultipleDto);
        }
        currentPage++;

        for (BookCommonDto item : bookCommonDtos) {
            QuickMultipleDto quickMultipleDto = new BookLibDto.SingleLineLayoutDto(QuickMultipleDto.SINGLE_LINE, item);
            data.add(quickMultipleDto);
        }
        mAdapter.addData(data);
    }

    @Override
    public void onGetYouLikeListFailed() {
        dismissLoading();
        // The failed layout replaces the screen only when the first page fails. A later page
        // failing just marks the load-more footer as failed and keeps the rows already shown.
        if (currentPage == 1) {
            showFailedLayout();
        }
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void onAddShelfSuccess(int pos) {
        dismissLoading();
        // Positions outside the current list are ignored without a toast, for example when a
        // refresh has cleared the rows in the meantime.
        if (pos < 0 || pos >= mQuickMultipleDtoList.size()) {
            return;
        }
        ToastUtils.show(mContext, getString(R.string.book_add_shelf_success));
        // Only single-line rows get their shelf flag set and redrawn through setData.
        if (mQuickMultipleDtoList.get(pos) instanceof BookLibDto.SingleLineLayoutDto) {
            BookLibDto.SingleLineLayoutDto singleLineLayoutDto = (BookLibDto.SingleLineLayoutDto) mQuickMultipleDtoList.get(pos);
            singleLineLayoutDto.getBookCommonDto().setIs_user_book(true);
            mAdapter.setData(pos, singleLineLayoutDto);
        }
        // Posted for any in-range position, whatever the row type.
        BusManager.getBus().post(new AddBookShelfEvent(ContentType.NOVEL));
    }

    @Override
    public void onAddShelfFailed(int pos, String message) {
        // Only hides the loading view; the failure message is not shown.
        dismissLoading();
    }
}
