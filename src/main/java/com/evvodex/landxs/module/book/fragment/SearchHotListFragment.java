/*
 * Shows a fixed, non-scrolling list of hot-search entries and opens the book detail screen when
 * one is tapped. newInstance packs the list and a content type into the fragment arguments.
 * initView reads them back and builds the list through initRy. The presenter is created, but
 * loadData does nothing, so the rows come only from the arguments. A tap also reports a click
 * event whose kind follows contentType.
 */
package com.evvodex.landxs.module.book.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.common.base.BaseFragment;
import com.evvodex.landxs.databinding.FragmentSearchHotListBinding;
import com.evvodex.landxs.module.book.dto.SearchHotDto;
import com.evvodex.landxs.module.book.presenter.SearchHotListPresenter;
import com.evvodex.landxs.module.book.view.SearchHotListView;
import com.evvodex.landxs.module.main.adapter.SearchHotListAdapter;
import com.evvodex.landxs.module.main.dto.ContentType;
import com.evvodex.landxs.utils.EventUtils;
import com.evvodex.landxs.utils.IntentUtils;
import com.evvodex.landxs.utils.event.AppEventPosition;
import com.evvodex.landxs.utils.event.AppEventSource;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchHotListFragment extends BaseFragment<FragmentSearchHotListBinding, SearchHotListPresenter> implements SearchHotListView {

    /**
     * Created in initRy, and onHotItemClick reads rows from it. It stays null if the fragment has
     * no arguments.
     */
    private SearchHotListAdapter mSearchGridAdapter;

    /**
     * Read from the arguments, with getInt giving 0 when the key is absent. It only picks which
     * click event is reported.
     */
    private int contentType;

    private void initRy(List<SearchHotDto> hotList){
        // canScrollVertically returns false, so this RecyclerView never scrolls on its own.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mViewBinding.ryLike.setLayoutManager(linearLayoutManager);
        List<SearchHotDto> list = new ArrayList<>();
        // The adapter starts empty and gets its rows from setList below. This fragment passes 0 as
        // the second argument, where SearchResultFragment passes 1.
        mSearchGridAdapter = new SearchHotListAdapter(list,0);
        mSearchGridAdapter.setOnItemClickListener(this::onHotItemClick);
        mViewBinding.ryLike.setAdapter(mSearchGridAdapter);
        if(hotList != null){
            // Copies the list so the adapter does not hold the instance taken from the arguments.
            // A null hotList leaves the adapter empty.
            List<SearchHotDto> dtoList = new ArrayList<>(hotList);
            mSearchGridAdapter.setList(dtoList);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Without arguments, initRy never runs, so ryLike gets no layout manager or adapter.
        if(getArguments() != null){
            contentType = getArguments().getInt("contentType");
            // Unchecked cast: the serialized list is assumed to hold only SearchHotDto items.
            List<SearchHotDto> hotList = (List<SearchHotDto>)getArguments().getSerializable("hotList");
            initRy(hotList);
        }
    }

    public static SearchHotListFragment newInstance(List<SearchHotDto> hotList,int contentType) {
        SearchHotListFragment fragment = new SearchHotListFragment();
        Bundle args = new Bundle();
        args.putInt("contentType", contentType);
        // The cast throws ClassCastException if the list's class is not Serializable. An ArrayList
        // passes.
        args.putSerializable("hotList", (Serializable)hotList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public SearchHotListPresenter initPresenter() {
        return new SearchHotListPresenter(this);
    }

    @Override
    public FragmentSearchHotListBinding initViewBinding(ViewGroup container) {
        return FragmentSearchHotListBinding.inflate(getLayoutInflater(), container,false);
    }

    @Override
    public void loadData() {

    }

    /**
     * The detail screen always opens with the book id and view id "0", whatever the content type.
     * The reported id comes from the book, audio or video field to match contentType. Any other
     * contentType opens the screen but reports nothing.
     */
    private void onHotItemClick(BaseQuickAdapter adapter, View view, int position) {
        SearchHotDto searchHotDto = mSearchGridAdapter.getData().get(position);
        if(searchHotDto != null){
            IntentUtils.intoBookDetailActivity(mContext,searchHotDto.getBook_id(),"0", AppEventSource.SEARCH.getSource());

            if(contentType == ContentType.NOVEL){
                EventUtils.reportBookClickEvent(searchHotDto.getBook_id(),AppEventPosition.SEARCH.getPosition());
            }else if(contentType == ContentType.AUDIO){
                EventUtils.reportAudioClickEvent(searchHotDto.getAudio_id(),AppEventPosition.SEARCH.getPosition());
            }else if(contentType == ContentType.VIDEO){
                EventUtils.reportVideoClickEvent(searchHotDto.getVideo_id(),AppEventPosition.SEARCH.getPosition());
            }
        }
    }
}
