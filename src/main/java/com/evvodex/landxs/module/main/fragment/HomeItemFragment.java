/*
 * Shows one home feed tab (novel, audio or video, read from the "contentType" argument). The tab
 * lists a recommended block, then a "you might like" title row with categories, then a paged list
 * of single-line book rows. A refresh runs automatically the first time the fragment is visible
 * and chains two presenter calls: the recommended block is inserted at the top, then the title row
 * and the first you-like page are appended. Later pages come from load-more, and picking a
 * category replaces the rows below the title with that category's first page. currentPage, cateId
 * and isLoadMoreLoading are shared by these callbacks and are reset together on a refresh or a
 * category change.
 */
package com.evvodex.landxs.module.main.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.common.base.BaseFragment;
import com.evvodex.common.event.BusManager;
import com.evvodex.common.event.IEvent;
import com.evvodex.common.event.Subscribe;
import com.evvodex.landxs.R;
import com.evvodex.landxs.databinding.FragmentHomeItemBinding;
import com.evvodex.landxs.module.book.dto.BookCommonDto;
import com.evvodex.landxs.module.main.adapter.HomeItemAdapter;
import com.evvodex.landxs.module.main.dto.BookLibDto;
import com.evvodex.landxs.module.main.dto.ContentType;
import com.evvodex.landxs.module.main.dto.HomeCategory;
import com.evvodex.landxs.module.main.dto.QuickMultipleDto;
import com.evvodex.landxs.module.main.event.AddBookShelfEvent;
import com.evvodex.landxs.module.main.event.MainTabClickEvent;
import com.evvodex.landxs.module.main.presenter.HomeItemPresenter;
import com.evvodex.landxs.module.main.view.HomeItemView;
import com.evvodex.landxs.utils.EventUtils;
import com.evvodex.landxs.utils.ToastUtils;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class HomeItemFragment extends BaseFragment<FragmentHomeItemBinding, HomeItemPresenter> implements HomeItemView {
    private HomeItemAdapter mAdapter;
    /**
     * Passed to the adapter as its data; the category path removes rows from this list directly
     * and then calls notifyDataSetChanged to redraw.
     */
    private CopyOnWriteArrayList<QuickMultipleDto> mQuickMultipleDtoList;
    private LinearLayoutManager linearLayoutManager;

    // 推荐列表数据
    private List<QuickMultipleDto> recommendList;

    /**
     * Page number sent with the next you-like request; each successful page adds one, so after the
     * first page the next load-more asks for page 2.
     */
    private int currentPage = 1;        // 第几页
    private int cateId = 0;             // 分类id
    private static final int PAGE_SIZE = 20;  // 每页数量
    private int contentType;            // 1-小说 2-有声 3-短剧
    /**
     * True while a load-more page is awaited. A refresh or a category change clears it, so a page
     * that arrives afterwards is not added to the rebuilt list.
     */
    private boolean isLoadMoreLoading = false;

    @Override
    public int getLoadingLayoutId() {
        return R.layout.skeleton_empty;
    }

    @Override
    public void loadData() {

    }

    /**
     * Add-to-shelf clicks show loading and pass the row position to the presenter, category clicks
     * go to selectCategory, pull-to-refresh goes to refreshUi, and load-more asks for page
     * currentPage of cateId with the non-category flag.
     */
    private void initRy() {
        mQuickMultipleDtoList = new CopyOnWriteArrayList<>();
        mAdapter = new HomeItemAdapter(mQuickMultipleDtoList);

        mAdapter.setOnAddBookRackClickListener(new HomeItemAdapter.OnAddBookRackClickListener() {
            @Override
            public void onItemClick(int position, BookCommonDto bean) {
                showLoading();
                mPresenter.addBookRack(position, bean);
            }
        });

        mAdapter.setOnCategorySelectListener(new HomeItemAdapter.OnCategorySelectListener() {
            @Override
            public void onCategorySelect(HomeCategory category) {
                selectCategory(category);
            }
        });

        mViewBinding.ryRefresh.setItemViewCacheSize(50);
        linearLayoutManager = new LinearLayoutManager(mContext);
        mViewBinding.ryRefresh.setLayoutManager(linearLayoutManager);

        // With no item animator, setData and notifyItemChanged redraw a row in place without the
        // default change animation.
        mViewBinding.ryRefresh.setItemAnimator(null);

        View footerEmptyView = LayoutInflater.from(mContext).inflate(R.layout.footer_empty_book_lib_padding_view, null);
        mAdapter.addFooterView(footerEmptyView);

        mViewBinding.layoutRefresh.setEnableOverScrollBounce(false);
        mViewBinding.layoutRefresh.setOnRefreshListener(this::onRefreshRequested);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Marks a page as awaited; onGetYouLikeListSuccess accepts a non-category page
                // only while this is true.
                isLoadMoreLoading = true;
                mPresenter.GetYouLikeList(contentType, cateId, currentPage, PAGE_SIZE, false);
            }
        });
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // Load-more does not fire while the rows do not fill the screen, so a short first page
        // does not request a second one.
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        mViewBinding.ryRefresh.setAdapter(mAdapter);
    }

    private void onRefreshRequested(RefreshLayout refreshLayout) {
        refreshUi();
    }

    @Override
    public HomeItemPresenter initPresenter() {
        return new HomeItemPresenter(this);
    }

    @Override
    public FragmentHomeItemBinding initViewBinding(ViewGroup container) {
        return FragmentHomeItemBinding.inflate(getLayoutInflater(), container, false);
    }

    @Override
    public boolean isRegisterEvent() {
        return true;
    }

    @Override
    public ViewGroup getLayoutManager() {
        return mViewBinding.layoutRefresh;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        if (getArguments() != null) contentType = getArguments().getInt("contentType", ContentType.NOVEL);

        initRy();
        initListener();
    }

    private void initListener() {
    }

    public static Fragment newInstance(int contentType) {
        HomeItemFragment mf = new HomeItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("contentType", contentType);
        mf.setArguments(bundle);
        return mf;
    }

    /**
     * Load-more is disabled while the list is empty and is enabled again only by a you-like or
     * category-page callback. The rows and this content type's exposure ids are cleared, and
     * paging returns to page 1 with category 0 before the recommended block is requested.
     */
    private void refreshUi() {
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        mAdapter.setRefreshCategory(true);

        if (mQuickMultipleDtoList != null) {
            mQuickMultipleDtoList.clear();
            mAdapter.notifyDataSetChanged();
        }
        if (ContentType.NOVEL == contentType) {
            EventUtils.cleanBookMallExposureIds();
        } else if (ContentType.AUDIO == contentType) {
            EventUtils.cleanAudioMallExposureIds();
        } else if (ContentType.VIDEO == contentType) {
            EventUtils.cleanVideoMallExposureIds();
        }

        this.currentPage = 1;
        this.cateId = 0;
        this.isLoadMoreLoading = false;
        // 先获取推荐列表
        mPresenter.getRecommendList(contentType);
    }


    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();

        // Deferred through the view's message queue; autoRefresh then fires the refresh listener
        // and so refreshUi.
        mViewBinding.layoutRefresh.post(this::autoRefreshLayout);
    }

    private void autoRefreshLayout() {
        mViewBinding.layoutRefresh.autoRefresh();
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Subscribe
    public void update(IEvent event) {
        if (event instanceof MainTabClickEvent) {
            //滚动中不处理；已在顶部则刷新，否则回到顶部
            if (mViewBinding.ryRefresh.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                return;
            }
            // canScrollVertically(-1) is false only when the list is already at the top, so a tab
            // tap there refreshes instead of scrolling.
            if (!mViewBinding.ryRefresh.canScrollVertically(-1)) {
                mViewBinding.layoutRefresh.autoRefresh();
            } else {
                if (linearLayoutManager != null) {
                    linearLayoutManager.scrollToPositionWithOffset(0, 0);
                }
            }
        } else if (event instanceof AddBookShelfEvent) {
            AddBookShelfEvent addBookShelfEvent = (AddBookShelfEvent) event;
            // Only novel shelf additions are matched against rows here, by book id.
            if (addBookShelfEvent.getContentType() == ContentType.NOVEL) {
                // 上述的情况满足，再走处理逻辑
                if (addBookShelfEvent.isRefreshYouLike()) {
                    refreshYouLikeAddShelf(addBookShelfEvent.getContentId());
                }
            }
        }
    }

    @Override
    public void onGetBookLibListSuccess(List<QuickMultipleDto> dtoList) {
        dismissLoading();
        mLayoutManager.showSuccessLayout();

        // Kept so the category path can find the title row: with n recommended rows it sits at
        // index n.
        recommendList = dtoList;
        mAdapter.addData(0, dtoList);

        mViewBinding.layoutRefresh.finishRefresh();

        // 获取分类和猜你喜欢第一页
        mPresenter.getCategoryAndYouLikeOnePage(contentType, cateId, currentPage, PAGE_SIZE);
    }

    @Override
    public void onGetBookLibListFailed() {
        dismissLoading();
        showFailedLayout();
        mViewBinding.layoutRefresh.finishRefresh();
    }


    @Override
    public void onGetYouLikeListSuccess(List<BookCommonDto> dtoList, boolean isSelectCategory) {
        // A load-more page requested before a refresh or category change is dropped.
        if (!isSelectCategory) {
            if (!isLoadMoreLoading) return;
            isLoadMoreLoading = false;
        }
        dismissLoading();
        mLayoutManager.showSuccessLayout();
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);

        if (dtoList == null) {
            mAdapter.getLoadMoreModule().loadMoreComplete();
            return;
        }

        // Fewer than PAGE_SIZE rows marks the last page: 12 rows end load-more, while 20 leave it
        // open.
        if (dtoList.size() < PAGE_SIZE) {
            mAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }

        List<QuickMultipleDto> dtoList1 = new ArrayList<>();
        for (BookCommonDto dto : dtoList) {
            dtoList1.add(new BookLibDto.SingleLineLayoutDto(QuickMultipleDto.SINGLE_LINE, dto));
        }
        currentPage = currentPage + 1;

        if (!isSelectCategory) {
            // 一般的加载更多
            mAdapter.addData(dtoList1);
        } else {
            // 选择了分类，通过添加到指定位置的方式
            int position = recommendList == null ? 1 : (recommendList.size() + 1);
            // New rows go right after the title row, at index n+1 for n recommended rows, or 1
            // when there are none. For example, with 3 recommended rows and 20 old rows at 4..23,
            // the 20 new rows take 4..23 and the old ones shift to 24..43.
            mAdapter.addData(position, dtoList1);

            // 删除recyclerView原始缓存中的数据
            List<QuickMultipleDto> subList = mQuickMultipleDtoList.subList(recommendList == null ? (dtoList1.size() + 1) : (recommendList.size() + 1 + dtoList1.size()), mQuickMultipleDtoList.size());
            mQuickMultipleDtoList.removeAll(subList);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onGetYouLikeListFailed() {
        dismissLoading();

        // currentPage still being 1 means no you-like page has loaded since the last refresh or
        // category change, so the whole screen shows the failed state; a failure on a later page
        // only marks load-more as failed.
        if (currentPage == 1) {
            showFailedLayout();
        }
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void onGetCategoryAndYouLikeOnePageSuccess(List<BookCommonDto> dtoList, List<HomeCategory> categoryList) {
        dismissLoading();
        mLayoutManager.showSuccessLayout();
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);

        if (dtoList == null) {
            mAdapter.getLoadMoreModule().loadMoreComplete();
            return;
        }

        if (dtoList.size() < PAGE_SIZE) {
            mAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }

        List<QuickMultipleDto> allDtoList = new ArrayList<>();
        // The title row carries the category list offered for selection.
        BookLibDto.TitleLayoutDto titleLayoutDto = new BookLibDto.TitleLayoutDto(QuickMultipleDto.YOU_LIKE_TITLE, getString(R.string.page_lib_you_might_like), categoryList);
        allDtoList.add(titleLayoutDto);

        for (BookCommonDto dto : dtoList) {
            BookLibDto.SingleLineLayoutDto dto1 = new BookLibDto.SingleLineLayoutDto(QuickMultipleDto.SINGLE_LINE, dto);
            allDtoList.add(dto1);
        }

        currentPage = currentPage + 1;
        mAdapter.addData(allDtoList);
    }

    @Override
    public void onGetCategoryAndYouLikeOnePageFail() {
        dismissLoading();
        showFailedLayout();
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void onStatusChildClick() {
        showLoading();
        refreshUi();
    }

    @Override
    public void onAddShelfSuccess(int position) {
        dismissLoading();
        // The position comes from the click, so it is checked against the current list, which may
        // have been cleared or rebuilt while the request ran.
        if (position < 0 || position >= mQuickMultipleDtoList.size()) return;

        ToastUtils.show(mContext, getString(R.string.book_add_shelf_success));
        if (mQuickMultipleDtoList.get(position) instanceof BookLibDto.SingleLineLayoutDto) {
            BookLibDto.SingleLineLayoutDto dto = (BookLibDto.SingleLineLayoutDto) mQuickMultipleDtoList.get(position);
            dto.getBookCommonDto().setIs_user_book(true);
            mAdapter.setData(position, dto);
        }

        // 发布书架添加事件
        BusManager.getBus().post(new AddBookShelfEvent(ContentType.NOVEL));
    }

    @Override
    public void onAddShelfFailed(int position, String msg) {
        dismissLoading();
    }

    /**
     * Marks the first single-line row whose book id matches as on the shelf and redraws only that
     * row; an empty id or an empty list does nothing.
     */
    private void refreshYouLikeAddShelf(String book_id) {
        if (TextUtils.isEmpty(book_id)) return;

        if (mAdapter == null || mAdapter.getData().isEmpty()) return;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i) instanceof BookLibDto.SingleLineLayoutDto) {
                BookLibDto.SingleLineLayoutDto dto = (BookLibDto.SingleLineLayoutDto) mAdapter.getData().get(i);
                if (book_id.equals(dto.getBookCommonDto().getBook_id())) {
                    dto.getBookCommonDto().setIs_user_book(true);
                    mAdapter.notifyItemChanged(i);
                    return;
                }
            }
        }
    }

    private void selectCategory(HomeCategory category) {
        if (category == null) return;
        // Choosing the category that is already selected does nothing. Otherwise paging restarts
        // at page 1, any awaited load-more page is dropped, and the request is flagged as a
        // category selection so its rows replace those below the title.
        if (this.cateId == category.getId()) return;

        this.cateId = category.getId();
        this.currentPage = 1;
        this.isLoadMoreLoading = false;

        showLoading();

        mPresenter.GetYouLikeList(contentType, cateId, currentPage, PAGE_SIZE, true);
    }
}
