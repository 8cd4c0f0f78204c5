/*
 * Shows one channel's book store feed: an optional banner row plus columns of books, each wrapped
 * as a QuickMultipleDto in the list that backs BookLibAdapter. Loading starts on first visibility,
 * on retry from the status layout and on pull-to-refresh. Each of these clears the list and asks
 * the presenter for the banner and the column list of channelId. The two replies arrive on their
 * own: the banner is inserted at index 0 and columns are appended, so the banner stays first
 * whichever reply arrives first. A column id given to scrollColumn is kept until a loaded column
 * matches it, and the list is then scrolled to that column.
 */
package com.evvodex.landxs.module.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvodex.common.base.BaseFragment;
import com.evvodex.landxs.R;
import com.evvodex.landxs.databinding.FragmentRecommendBinding;
import com.evvodex.landxs.module.book.dto.BookCommonDto;
import com.evvodex.landxs.module.main.adapter.BookLibAdapter;
import com.evvodex.landxs.module.main.dto.BookLibDto.BannerLayoutDto;
import com.evvodex.landxs.module.main.dto.BookLibDto.BannerLayoutDto.BannerDto;
import com.evvodex.landxs.module.main.dto.BookLibDto.CommonLayoutDto;
import com.evvodex.landxs.module.main.dto.BookLibDto.CommonLayoutDto.CommonDto;
import com.evvodex.landxs.module.main.dto.QuickMultipleDto;
import com.evvodex.landxs.module.main.presenter.RecommendPresenter;
import com.evvodex.landxs.module.main.view.RecommendView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class RecommendFragment extends BaseFragment<FragmentRecommendBinding, RecommendPresenter> implements RecommendView {
    private BookLibAdapter mAdapter;
    private List<QuickMultipleDto> mQuickMultipleDtoList;
    /**
     * Non-null means a scroll was asked for but no loaded column has matched yet; it is retried
     * 100 ms after each successful column load.
     */
    private String scrollColumnId;

    /**
     * Passed to both presenter calls; it is null when no channelId argument was given.
     */
    public String channelId;

    public static RecommendFragment newInstance(String channelId) {
        Bundle args = new Bundle();
        args.putString("channelId", channelId);
        RecommendFragment fragment = new RecommendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public RecommendPresenter initPresenter() {
        return new RecommendPresenter(this);
    }

    @Override
    public void loadData() {

    }

    @Override
    public FragmentRecommendBinding initViewBinding(ViewGroup container) {
        return FragmentRecommendBinding.inflate(getLayoutInflater(), container, false);
    }

    @Override
    public ViewGroup getLayoutManager() {
        // Hands the refresh layout to the base class as the area for loading states, and
        // getLoadingLayoutId gives the skeleton drawn there while loading.
        return mViewBinding.layoutRefresh;
    }

    @Override
    public int getLoadingLayoutId() {
        return R.layout.skeleton_book_lib;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        try{
            channelId = getArguments().getString("channelId");
        }catch (Exception e){
            // channelId stays null when no arguments were set
        }
        initRy();
    }

    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();

        refreshUi();
    }

    private void initRy() {
        // This one list instance is shared with the adapter, so every load clears it or adds to it
        // in place and then notifies the adapter.
        mQuickMultipleDtoList = new ArrayList<>();
        mAdapter = new BookLibAdapter(mQuickMultipleDtoList);
        mViewBinding.ryRefresh.setLayoutManager(new LinearLayoutManager(mContext));
        mViewBinding.ryRefresh.setAdapter(mAdapter);


        View footerView = LayoutInflater.from(mContext).inflate(R.layout.footer_empty_book_lib_padding_view, null);
        // An empty footer adds padding below the last column.
        mAdapter.addFooterView(footerView);

        mViewBinding.layoutRefresh.setOnRefreshListener(this::onRefreshRequested);
    }

    /**
     * Unlike refreshUi, this keeps the content in place without the skeleton; the spinner is
     * stopped in onGetBookLibListSuccess.
     */
    private void onRefreshRequested(RefreshLayout refreshLayout) {
        mQuickMultipleDtoList.clear();
        mAdapter.notifyDataSetChanged();
        mPresenter.getBookStoreBanner(channelId);
        mPresenter.getColumnList(channelId);
    }

    @Override
    public void onStatusChildClick() {
        refreshUi();
    }

    // Moves the first four items of every non-label column to the end
    private void rearrangeUi() {
        for (QuickMultipleDto dto : mQuickMultipleDtoList) {
            if (dto instanceof CommonLayoutDto) {
                CommonLayoutDto layoutDto = (CommonLayoutDto) dto;
                if (!"label".equals(layoutDto.getCommonDto().getView())) {
                    List<BookCommonDto> viewItems = layoutDto.getCommonDto().getView_items();
                    // Columns of four or fewer items are left as they are. With six items A to F,
                    // the result is E, F, A, B, C, D.
                    if (viewItems.size() <= 4) {
                        continue;
                    }
                    // Both subLists are views of the old list, so they are copied into a new list
                    // and that list replaces the column's items.
                    List<BookCommonDto> head = viewItems.subList(0, 4);
                    List<BookCommonDto> tail = viewItems.subList(4, viewItems.size());
                    ArrayList<BookCommonDto> reordered = new ArrayList<>();
                    reordered.addAll(tail);
                    reordered.addAll(head);
                    layoutDto.getCommonDto().setView_items(reordered);
                }
            }
        }
        mAdapter.notifyDataSetChanged();
        mViewBinding.layoutRefresh.finishRefresh();
    }

    private void refreshUi() {
        // The skeleton covers the feed until onGetBookLibListSuccess or onGetBookLibListFailed
        // swaps the layout.
        mLayoutManager.showLoadingLayout();

        if (mQuickMultipleDtoList != null && mQuickMultipleDtoList.size() > 0) {
            mQuickMultipleDtoList.clear();
        }
        mQuickMultipleDtoList.clear();
        // Notifies after clearing so the adapter does not keep drawing rows from the previous
        // load.
        mAdapter.notifyDataSetChanged();

        mPresenter.getBookStoreBanner(channelId);
        mPresenter.getColumnList(channelId);
    }


    @Override
    public void onBannerSuccess(List<BannerDto> bannerList) {
        // A null or empty banner list adds nothing, and the feed then starts with the first
        // column.
        if (bannerList != null && !bannerList.isEmpty()) {
            mQuickMultipleDtoList.add(0, new BannerLayoutDto(QuickMultipleDto.BANNER, bannerList));
            mAdapter.setList(mQuickMultipleDtoList);
        }
    }

    @Override
    public void onGetBookLibListSuccess(List<CommonDto> dtoList) {
        mLayoutManager.showSuccessLayout();
        // View types map as single_list to FIRST, multi_list to SECOND, single_btn_list to THIRD
        // and label to LABEL; a column with any other view value is dropped.
        for (CommonDto dto : dtoList) {
            if ("multi_list".equals(dto.getView())) {
                mQuickMultipleDtoList.add(new CommonLayoutDto(QuickMultipleDto.SECOND, dto.getView_title(), dto));
            } else if ("label".equals(dto.getView())) {
                mQuickMultipleDtoList.add(new CommonLayoutDto(QuickMultipleDto.LABEL, dto.getView_title(), dto));
            }else if("single_btn_list".equals(dto.getView())){
                mQuickMultipleDtoList.add(new CommonLayoutDto(QuickMultipleDto.THIRD, dto.getView_title(), dto));
            }else if("single_list".equals(dto.getView())){
                mQuickMultipleDtoList.add(new CommonLayoutDto(QuickMultipleDto.FIRST,dto.getView_title(),dto));
            }
        }
        mAdapter.setList(mQuickMultipleDtoList);
        mViewBinding.layoutRefresh.finishRefresh();
        // The 100 ms delay lets the new rows be laid out before a pending column scroll is tried.
        mViewBinding.layoutRefresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(scrollColumnId != null){
                    scrollColumn(scrollColumnId);
                }
            }
        },100);

    }

    /**
     * The id is stored first so a call made before the columns load is replayed after the next
     * load. When a column's view_id equals columnId, the list scrolls to that index and the
     * pending id is cleared; if nothing matches, the id stays pending. The index counts the banner
     * entry when one is present.
     */
    public void scrollColumn(String columnId){
        scrollColumnId = columnId;
        for(int i=0;i<mQuickMultipleDtoList.size();i++){
            if(mAdapter.getData().get(i) instanceof CommonLayoutDto ){
                if(((CommonLayoutDto) mAdapter.getData().get(i)).getCommonDto().getView_id().equals(columnId)){
                    mViewBinding.ryRefresh.scrollToPosition(i);
                    scrollColumnId = null;
                }
            }
        }
    }

    @Override
    public void onGetBookLibListFailed() {
        // Shows the failed layout; a tap on the status view reaches onStatusChildClick, which
        // reloads through refreshUi.
        showFailedLayout();
    }
}
