/*
 * Runs a paged keyword search for one content type and shows the results above a list of hot
 * entries. newInstance stores the key, type and hot list as arguments, and initView reads them and
 * builds both lists. The first page is requested when the fragment first becomes visible, and
 * later pages come from the adapter's load-more callback. Each response either appends items and
 * advances currentPage, or names a direct play target. In that case it may switch the app
 * language, then opens the reader or player and finishes the host activity. Taps in either list
 * open the book detail screen and report a click matching contentType.
 */
package com.evvodex.landxs.module.book.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvodex.common.base.BaseFragment;
import com.evvodex.common.utils.LanguageUtils;
import com.evvodex.common.utils.NumFormatUtils;
import com.evvodex.common.utils.StackActivityUtil;
import com.evvodex.landxs.databinding.FragmentSearchResultBinding;
import com.evvodex.landxs.module.book.activity.SearchActivity;
import com.evvodex.landxs.module.book.adapter.BookSearchListAdapter;
import com.evvodex.landxs.module.book.dto.BookCommonDto;
import com.evvodex.landxs.module.book.dto.SearchHotDto;
import com.evvodex.landxs.module.book.dto.SearchListDto;
import com.evvodex.landxs.module.book.presenter.SearchResultPresenter;
import com.evvodex.landxs.module.book.view.SearchResultView;
import com.evvodex.landxs.module.main.activity.MainActivity;
import com.evvodex.landxs.module.main.adapter.SearchHotListAdapter;
import com.evvodex.landxs.module.main.dto.ContentType;
import com.evvodex.landxs.utils.EventUtils;
import com.evvodex.landxs.utils.IntentUtils;
import com.evvodex.landxs.utils.VipDialogManager;
import com.evvodex.landxs.utils.event.AppEventPosition;
import com.evvodex.landxs.utils.event.AppEventSource;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchResultFragment extends BaseFragment<FragmentSearchResultBinding, SearchResultPresenter> implements SearchResultView {

    /**
     * Serves as both the request size and the end test: a page with fewer than 20 items stops
     * further loading.
     */
    private static final int PAGE_SIZE = 20;
    private String searchKey;
    /**
     * One-based page to request next. It changes only in the branch that appends items, so
     * failures and null item lists leave it as is, and the next load asks for the same page again.
     */
    private int currentPage = 1;
    private BookSearchListAdapter mSearchListAdapter;

    private List<SearchHotDto> hotList;

    /**
     * Overwritten in initView whenever arguments exist, with getInt's default of 0 if the key is
     * missing.
     */
    private int contentType = ContentType.NOVEL;

    private SearchHotListAdapter mSearchGridAdapter;

    private void initRy() {
        mSearchListAdapter = new BookSearchListAdapter(new ArrayList<>());
        // Repeats the same key and type with currentPage, which refreshSearchListUi has already
        // advanced past the last appended page.
        mSearchListAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPresenter.search(contentType, searchKey, currentPage, PAGE_SIZE);
            }
        });
        mSearchListAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // When the first page does not fill the screen, load-more is not triggered by itself.
        mSearchListAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);

        mSearchListAdapter.setOnItemClickListener(this::onBookItemClick);

        mViewBinding.rySearchResult.setLayoutManager(new LinearLayoutManager(mContext));
        mViewBinding.rySearchResult.setAdapter(mSearchListAdapter);

        //hot
        mViewBinding.ryHot.setLayoutManager(new LinearLayoutManager(mContext));
        ArrayList<SearchHotDto> list = new ArrayList<>();
        mSearchGridAdapter = new SearchHotListAdapter(list,1);
        mSearchGridAdapter.setOnItemClickListener(this::onHotItemClick);
        mViewBinding.ryHot.setAdapter(mSearchGridAdapter);

        // The hot title is hidden with INVISIBLE when there is nothing to show, so it still keeps
        // its space in the layout.
        if(hotList != null && !hotList.isEmpty()){
            mSearchGridAdapter.setList(hotList);
        }else{
            mViewBinding.tvHotTitle.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Without arguments, searchKey stays null and the first search is sent with a null key.
        if(getArguments() != null){
            searchKey = getArguments().getString("searchKey");
            contentType = getArguments().getInt("contentType");
            hotList = (List<SearchHotDto>)getArguments().getSerializable("hotList");
        }

        initRy();
    }

    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // Only the first page is requested here; every later request comes from the load-more
        // callback.
        mPresenter.search(contentType, searchKey, currentPage, PAGE_SIZE);
    }

    public static SearchResultFragment newInstance(String searchKey, int contentType, List<SearchHotDto> hotList) {
        SearchResultFragment fragment = new SearchResultFragment();
        Bundle args = new Bundle();
        args.putString("searchKey", searchKey);
        args.putInt("contentType", contentType);
        // Throws ClassCastException if the list's class is not Serializable.
        args.putSerializable("hotList", (Serializable)hotList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public SearchResultPresenter initPresenter() {
        return new SearchResultPresenter(this);
    }

    @Override
    public FragmentSearchResultBinding initViewBinding(ViewGroup container) {
        return FragmentSearchResultBinding.inflate(getLayoutInflater(), container,false);
    }

    @Override
    public void loadData() {

    }

    /**
     * The cast assumes the adapter holds BookCommonDto rows. The book and view ids are passed on
     * as given, and audio and video ids go through String.valueOf before reporting.
     */
    private void onBookItemClick(BaseQuickAdapter adapter, View view, int position) {
        BookCommonDto bookCommonDto = (BookCommonDto) adapter.getData().get(position);
        if (bookCommonDto != null) {
            IntentUtils.intoBookDetailActivity(mContext, bookCommonDto.getBook_id(), bookCommonDto.getView_id(), AppEventSource.SEARCH_RESULT.getSource());

            if(ContentType.NOVEL == contentType){
                EventUtils.reportBookClickEvent(bookCommonDto.getBook_id(),AppEventPosition.SEARCH_RESULT.getPosition());
            }else if(ContentType.AUDIO == contentType){
                EventUtils.reportAudioClickEvent(String.valueOf(bookCommonDto.getAudio_id()),AppEventPosition.SEARCH_RESULT.getPosition());
            }else if(ContentType.VIDEO == contentType){
                EventUtils.reportVideoClickEvent(String.valueOf(bookCommonDto.getVideo_id()),AppEventPosition.SEARCH_RESULT.getPosition());
            }
        }
    }


    /**
     * Same flow as in SearchHotListFragment, but tagged with the SEARCH_RESULT source and
     * position. The view id is always "0".
     */
    private void onHotItemClick(BaseQuickAdapter adapter, View view, int position) {
        SearchHotDto searchHotDto = mSearchGridAdapter.getData().get(position);
        if(searchHotDto != null){
            IntentUtils.intoBookDetailActivity(mContext,searchHotDto.getBook_id(),"0",AppEventSource.SEARCH_RESULT.getSource());
            if(contentType == ContentType.NOVEL){
                EventUtils.reportBookClickEvent(searchHotDto.getBook_id(),AppEventPosition.SEARCH_RESULT.getPosition());
            }else if(contentType == ContentType.AUDIO){
                EventUtils.reportAudioClickEvent(searchHotDto.getAudio_id(),AppEventPosition.SEARCH_RESULT.getPosition());
            }else if(contentType == ContentType.VIDEO){
                EventUtils.reportVideoClickEvent(searchHotDto.getVideo_id(),AppEventPosition.SEARCH_RESULT.getPosition());
            }
        }
    }

    @Override
    public void onSearchSuccess(SearchListDto dto) {
        refreshSearchListUi(dto);
    }

    @Override
    public void onSearchFailed(String msg) {
        // Re-enables load-more and marks it failed while leaving currentPage unchanged, so the
        // next load asks for the same page again.
        mSearchListAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mSearchListAdapter.getLoadMoreModule().loadMoreFail();
    }


    /**
     * Takes the direct-open branch when type is nonzero and play details exist, otherwise the list
     * branch. For example, type 4 with list_order 3 opens the audio player at index 2, while type
     * 0 appends items to the list.
     */
    private void refreshSearchListUi(SearchListDto dto) {
        //直接跳转到播放
        if(dto.getType() != 0 && dto.getPlay_details() != null){

            // Switches language only when lang is nonempty, supported by the app and different
            // from the current local language.
            String lang = dto.getPlay_details().getLang();
            if (!TextUtils.isEmpty(lang)) {
                if (LanguageUtils.isAppSupportLanguage(lang)) {
                    if (!lang.equals(LanguageUtils.getLocalLanguage())) {
                        //语言切换重置主页内容
                        for (Activity activity : StackActivityUtil.getInstance().getStack()) {
                            // Every other stacked activity is finished so screens come back in the
                            // new language. SearchActivity is kept, and this fragment closes its
                            // own host activity further down.
                            if (activity instanceof SearchActivity) {
                                continue;
                            }
                            activity.finish();
                        }
                        // Runs after the old activities finish and before MainActivity starts, so
                        // the new main screen is built with the updated language.
                        LanguageUtils.updateLanguage(mContext, lang);

                        //清除VIP弹窗相关信息
                        VipDialogManager.getInstance().clearVipDialogInfo();

                        // Started before the reader or player below, so those open on top of the
                        // fresh main screen.
                        Intent intent = new Intent(mContext, MainActivity.class);
                        startActivity(intent);
                    }
                }
            }

            // list_order is one-based and is passed minus one; list_order 1 opens index 0. A
            // nonzero type other than 1, 4 or 5 opens nothing, yet still finishes the activity
            // below.
            if(dto.getType() == 1){
                IntentUtils.intoBookReader(mContext,dto.getPlay_details().getId(),dto.getPlay_details().getList_order() - 1,null, AppEventSource.SEARCH_KEY_CODE.getSource());
            }else if(dto.getType() == 4){
                // Audio and video take the id as an int through NumFormatUtils.formatToInt, while
                // the reader takes the string id.
                IntentUtils.intoAudioPlayDetail(mContext, NumFormatUtils.formatToInt(dto.getPlay_details().getId()),dto.getPlay_details().getList_order() - 1,0,false,AppEventSource.SEARCH_KEY_CODE.getSource());
            }else if(dto.getType() == 5){
                IntentUtils.intoVideoPlayDetail(mContext, NumFormatUtils.formatToInt(dto.getPlay_details().getId()),dto.getPlay_details().getList_order() - 1, AppEventSource.SEARCH_KEY_CODE.getSource());
            }

            // Closes the host activity after the jump, unless the fragment is detached or the
            // activity is already finishing.
            if(getActivity() != null && !getActivity().isFinishing()){
                getActivity().finish();
            }
        }else{ //走列表数据
            // Reached when type is 0 or play_details is missing.
            mSearchListAdapter.getLoadMoreModule().setEnableLoadMore(true);
            // A null item list only completes the load: no page advance, no visibility change.
            if (dto.getItems() == null) {
                mSearchListAdapter.getLoadMoreModule().loadMoreComplete();
            } else {
                // Each item gets contentType as its item type before it is added.
                for(BookCommonDto commonDto : dto.getItems()){
                    commonDto.setItemType(contentType);
                }
                //刷新
                if (currentPage == 1 && dto.getItems().isEmpty()) {
                    // Only an empty first page shows the empty view. An empty later page takes the
                    // else branch, where its size of 0 ends loading.
                    mSearchListAdapter.getLoadMoreModule().loadMoreComplete();
                    mViewBinding.llResultEmpty.setVisibility(View.VISIBLE);
                    mViewBinding.rySearchResult.setVisibility(View.GONE);
                } else {
                    mViewBinding.llResultEmpty.setVisibility(View.GONE);
                    mViewBinding.rySearchResult.setVisibility(View.VISIBLE);
                    // With 20 items the load completes and more can load. With 7 items loadMoreEnd
                    // stops further requests.
                    if (dto.getItems().size() < PAGE_SIZE) {
                        mSearchListAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        mSearchListAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                    // Advanced before addData, so the next load-more callback requests the
                    // following page.
                    currentPage++;
                    mSearchListAdapter.addData(dto.getItems());
                }
            }
        }
    }
}
