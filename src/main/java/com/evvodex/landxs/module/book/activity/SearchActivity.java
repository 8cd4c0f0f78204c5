/*
 * Drives the search screen: a keyword box, a history row, recommended tags and a tabbed hot list,
 * which switch to a tabbed result pager once a search runs. Start-up runs initTabs before the
 * indicators and pagers read the title list, then loadData asks the presenter for recommendations
 * and hot lists, which come back through the SearchView callbacks. Every search path ends in
 * searchKeyword, which saves the keyword to shared-preference history as JSON and rebuilds the
 * result fragments. A locale check on the Thailand language type cuts tabs and fragments from
 * three (novel, audio, video) to novels only.
 */
package com.evvodex.landxs.module.book.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.EditorInfo;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aries.ui.helper.navigation.KeyboardHelper;
import com.evvodex.common.adapter.PagerAdapter;
import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.utils.LanguageType;
import com.evvodex.common.utils.LanguageUtils;
import com.evvodex.common.utils.OnPreventFastClickListener;
import com.evvodex.common.utils.SpUtils;
import com.evvodex.common.utils.StringUtils;
import com.evvodex.common.utils.gson.GsonUtil;
import com.evvodex.landxs.R;
import com.evvodex.landxs.databinding.ActivitySearchBinding;
import com.evvodex.landxs.module.book.dto.SearchHotDto;
import com.evvodex.landxs.module.book.dto.SearchHotMerged;
import com.evvodex.landxs.module.book.dto.SearchRecommendDto;
import com.evvodex.landxs.module.book.fragment.SearchHotListFragment;
import com.evvodex.landxs.module.book.fragment.SearchResultFragment;
import com.evvodex.landxs.module.book.presenter.SearchPresenter;
import com.evvodex.landxs.module.book.view.SearchView;
import com.evvodex.landxs.module.main.adapter.SearchHistoryAdapter;
import com.evvodex.landxs.module.main.adapter.SearchRecommendAdapter;
import com.evvodex.landxs.module.main.dto.ContentType;
import com.evvodex.landxs.module.main.dto.SearchLocalRecordDto;
import com.evvodex.landxs.module.main.view.indicator.ScaleTransitionPagerTitleView;
import com.evvodex.landxs.utils.AssetsUtil;
import com.evvodex.landxs.utils.EventUtils;
import com.evvodex.landxs.utils.IntentUtils;
import com.evvodex.landxs.utils.event.AppEventPosition;
import com.evvodex.landxs.utils.event.AppEventSource;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * Holds the view state between the presenter callbacks and the user's actions. The three hot lists
 * are filled by convertHotListData and later handed to both the hot-list and the result fragments.
 */
public class SearchActivity extends BaseActivity<ActivitySearchBinding, SearchPresenter> implements SearchView {

    /**
     * Last keyword passed to searchKeyword, untrimmed; starts empty until the first search.
     */
    public String searchKey = "";
    private PagerAdapter mSearchResultPagerAdapter;
    private PagerAdapter mSearchHotListPagerAdapter;
    private SearchRecommendAdapter searchRecommendAdapter;
    private SearchHistoryAdapter mSearchHistoryAdapter;
    /**
     * In-memory history, replaced from preferences on each search and reversed in place for
     * display, so its order may differ from the stored JSON.
     */
    private SearchLocalRecordDto mSearchLocalRecordDto;
    /**
     * Tab titles, shared by both indicators; their getCount and title lookups read it, so initTabs
     * must fill it before the navigators are set.
     */
    private final List<String> mTabTitleList = new ArrayList<>();
    private final List<SearchHotDto> novelHotList = new ArrayList<>();
    private final List<SearchHotDto> audioHotList = new ArrayList<>();
    private final List<SearchHotDto> videoHotList = new ArrayList<>();

    /**
     * Starts the screen with a plain intent and no extras; all state is rebuilt from preferences
     * and presenter calls.
     */
    public static void intoSearchActivity(Context context) {
        Intent intent = new Intent(context, SearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLoadingLayoutId() {
        return R.layout.skeleton_search_list;
    }

    @Override
    public SearchPresenter initPresenter() {
        return new SearchPresenter(this);
    }

    @Override
    public ActivitySearchBinding initViewBinding() {
        return ActivitySearchBinding.inflate(getLayoutInflater());
    }

    /**
     * Order matters: initTabs fills the titles that the indicators read, and initListener and
     * initSearchRecordData need the binding views in place.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        mViewBinding.etSearchKeyWord.setFilters(StringUtils.getInputFilter(100));
        EventUtils.sendAnalyticsEvent("page_search");

        initTabs();

        initViewPager();

        initSearchResultIndicator();

        initSearchHotIndicator();

        initListener();

        initSearchRecordData();
    }

    /**
     * Both presenter requests are independent; their results are handled in onRecommendSuccess and
     * onGetSearchHotListSuccess, in whichever order they arrive.
     */
    @Override
    public void loadData() {
        getSearchLocalRecord();
        mPresenter.getSearchRecommend();
        mPresenter.getSearchHotList();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initListener() {
        mViewBinding.rlBack.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                // The keyboard is closed after finish() is requested, still on the same click.
                finish();
                KeyboardHelper.closeKeyboard(mViewBinding.etSearchKeyWord);
            }
        });
        mViewBinding.tvSearch.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                searchKeyword(getSearchStr());
            }
        });

        mViewBinding.etSearchKeyWord.setFilters(StringUtils.getInputFilter());
        mViewBinding.etSearchKeyWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Shows the clear button only while text is present and makes the tv_search_del_all
            // view, looked up by id, copy that visibility.
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    mViewBinding.ivSearchDelAll.setVisibility(View.GONE);
                } else {
                    mViewBinding.ivSearchDelAll.setVisibility(View.VISIBLE);
                }
                findViewById(R.id.tv_search_del_all).setVisibility(mViewBinding.ivSearchDelAll.getVisibility());
            }
        });
        // Moves the cursor to the end of non-empty text and re-shows it after searchKeyword hid
        // it; returning false lets the EditText still handle the touch itself.
        mViewBinding.etSearchKeyWord.setOnTouchListener((v, event) -> {
            if (!TextUtils.isEmpty(mViewBinding.etSearchKeyWord.getText())
                    && mViewBinding.etSearchKeyWord.getText().toString().length()
                    == getSearchStr().length()) {
                mViewBinding.etSearchKeyWord.setSelection(getSearchStr().length());
            }
            mViewBinding.etSearchKeyWord.setCursorVisible(true);
            return false;
        });
        // Only the GO, DONE and SEARCH editor actions start a search and consume the event; any
        // other action falls through to default handling.
        mViewBinding.etSearchKeyWord.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchKeyword(getSearchStr());
                return true;
            }
            return false;
        });
        mViewBinding.ivSearchDelAll.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                // Clearing the text also fires afterTextChanged, which hides the clear button;
                // clearSearchKeyUI then returns to the history and hot-list view.
                mViewBinding.etSearchKeyWord.setText("");
                clearSearchKeyUI();
            }
        });
        mViewBinding.ivDelRecord.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                mViewBinding.rlDelRecord.setVisibility(View.GONE);
                mViewBinding.rvRecord.setVisibility(View.GONE);
                // Writing an empty string makes getSearchLocalRecord return an empty record next
                // time, and the in-memory list is emptied to match.
                SpUtils.put("LOCAL_SEARCH_RECORD_KEYWORD", "");
                mSearchLocalRecordDto.setRecordList(new ArrayList<>());
            }
        });
    }

    /**
     * Returns the text to search and may change the box first. If the box is blank and the hint is
     * no longer the default hint string (onRecommendSuccess set it to a recommended title), the
     * hint is copied into the text. Example: empty box with a recommended title as hint gives that
     * title; empty box with the default hint gives "", which searchKeyword ignores.
     */
    private String getSearchStr() {
        if ((mViewBinding.etSearchKeyWord.getText() == null || TextUtils.isEmpty(mViewBinding.etSearchKeyWord.getText().toString().trim()))
                && !getString(R.string.page_search_input_hint).equals(mViewBinding.etSearchKeyWord.getHint().toString())) {
            mViewBinding.etSearchKeyWord.setText(mViewBinding.etSearchKeyWord.getHint());
        }
        return mViewBinding.etSearchKeyWord.getText() != null &&
                !TextUtils.isEmpty(mViewBinding.etSearchKeyWord.getText().toString())
                ? mViewBinding.etSearchKeyWord.getText().toString() : "";
    }

    /**
     * 热门小说
     */
    private void initSearchHotIndicator() {
        // Tabs for the hot-list pager; unlike the result tabs these titles use the Ubuntu Medium
        // typeface and turn off text-type switching.
        final CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTabTitleList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Fixed-width line indicator: 17dp wide, 4dp high, 4dp up from the bottom, with
                // 2dp rounded corners, in the selected-title colour.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                indicator.setYOffset(UIUtil.dip2px(context, 4));
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 17));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setColors(ContextCompat.getColor(mContext, R.color.color_ff7323));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                final ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setMinScale(1.0f);
                simplePagerTitleView.setSwitchTextType(false);
                simplePagerTitleView.setTypeface(AssetsUtil.getTypeUbuntuMedium(mContext));
                simplePagerTitleView.setText(mTabTitleList.get(position));
                simplePagerTitleView.setTextSize(17);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.color_858c99));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.color_ff7323));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager; the bind call below keeps the indicator
                        // in step with swipes as well.
                        mViewBinding.searchHotListPager.setCurrentItem(position);
                    }
                });
                return simplePagerTitleView;
            }
        });
        mViewBinding.searchHotListTab.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mViewBinding.searchHotListTab, mViewBinding.searchHotListPager);
    }

    private void initSearchRecordData() {
        searchRecommendAdapter = new SearchRecommendAdapter();
        // Lays the recommended tags out left to right and wraps them onto new rows; vertical
        // scrolling is off so the tag list does not scroll by itself.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;//禁止滑动
            }
        };
        mViewBinding.hotLabelRv.setLayoutManager(flexboxLayoutManager);
        // Opens the book's detail page tagged with the search source, then reports the click with
        // the search position.
        searchRecommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            String bookId = searchRecommendAdapter.getItem(position).getBook_id();
            IntentUtils.intoBookDetailActivity(mContext, searchRecommendAdapter.getItem(position).getBook_id(), AppEventSource.SEARCH.getSource());
            EventUtils.reportBookClickEvent(bookId, AppEventPosition.SEARCH.getPosition());
        });
        mViewBinding.hotLabelRv.setAdapter(searchRecommendAdapter);


        // History is read from preferences here so the history row can show it as soon as the
        // adapter is attached below.
        mSearchLocalRecordDto = getSearchLocalRecord();
        mSearchHistoryAdapter = new SearchHistoryAdapter();

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        // History keywords scroll sideways in a single row; tapping one runs the same search path
        // as typing it.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mViewBinding.rvRecord.setLayoutManager(manager);
        mSearchHistoryAdapter.setOnItemClickListener((adapter, view, position) -> searchKeyword(mSearchHistoryAdapter.getData().get(position)));
        mViewBinding.rvRecord.setAdapter(mSearchHistoryAdapter);

        refreshSearchLocalRecordUi();
    }

    /**
     * Reads history from preferences as JSON. An empty value or JSON that fails to parse both give
     * a record with an empty, modifiable list, so callers can add to it at once.
     */
    private SearchLocalRecordDto getSearchLocalRecord() {
        String localRecordKeyword = SpUtils.get("LOCAL_SEARCH_RECORD_KEYWORD", "");
        if (TextUtils.isEmpty(localRecordKeyword)) {
            SearchLocalRecordDto dto = new SearchLocalRecordDto();
            dto.setRecordList(new ArrayList<>());
            return dto;
        }
        try {
            return GsonUtil.gson().fromJson(localRecordKeyword, new TypeToken<SearchLocalRecordDto>() {
            }.getType());
        } catch (Exception e) {
            SearchLocalRecordDto dto = new SearchLocalRecordDto();
            dto.setRecordList(new ArrayList<>());
            return dto;
        }
    }


    /**
     * 搜索结果列表
     */
    private void initSearchResultIndicator() {
        // Tabs for the search-result pager, built like the hot-list tabs but tapping a title moves
        // searchResultPager.
        final CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTabTitleList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                indicator.setYOffset(UIUtil.dip2px(context, 4));
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 17));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setColors(ContextCompat.getColor(mContext, R.color.color_ff7323));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                final ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setMinScale(1.0f);
                simplePagerTitleView.setText(mTabTitleList.get(position));
                simplePagerTitleView.setTextSize(17);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.color_858c99));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.color_ff7323));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewBinding.searchResultPager.setCurrentItem(position);
                    }
                });
                return simplePagerTitleView;
            }
        });
        mViewBinding.searchResultTab.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mViewBinding.searchResultTab, mViewBinding.searchResultPager);
    }

    /**
     * Thailand locale gets a single novels tab; every other locale gets novels, audio and video.
     * The fragment lists in onGetSearchHotListSuccess and searchKeyword use the same check, so tab
     * and page counts match.
     */
    private void initTabs() {
        // init tabs
        mTabTitleList.clear();
        if (!LanguageType.THAILAND.getLanguage().equals(LanguageUtils.getLocalLanguage())) {
            mTabTitleList.addAll(Arrays.asList
                    (getString(R.string.title_novels), getString(R.string.title_audio), getString(R.string.title_video)));
        } else {
            mTabTitleList.add(getString(R.string.title_novels));
        }
    }

    /**
     * Both pagers start with no fragments; they are filled later by onGetSearchHotListSuccess and
     * searchKeyword. An offscreen limit of 3 keeps all three tabs' pages alive when switching.
     */
    private void initViewPager() {
        mSearchResultPagerAdapter = new PagerAdapter(getSupportFragmentManager(), 0);
        mViewBinding.searchResultPager.setAdapter(mSearchResultPagerAdapter);
        mViewBinding.searchResultPager.setOffscreenPageLimit(3);
        mSearchHotListPagerAdapter = new PagerAdapter(getSupportFragmentManager(), 0);
        mViewBinding.searchHotListPager.setAdapter(mSearchHotListPagerAdapter);
        mViewBinding.searchHotListPager.setOffscreenPageLimit(3);
    }

    @Override
    public void onGetSearchHotListSuccess(SearchHotMerged data) {
        // Hides the section when the payload is null or all three lists are null or empty;
        // INVISIBLE keeps the space in the layout. Example: empty novel list but three audio items
        // still shows the section.
        if (data == null || (data.getNovelList() == null || data.getNovelList().isEmpty()) &&
                (data.getAudioList() == null || data.getAudioList().isEmpty()) &&
                (data.getVideoList() == null || data.getVideoList().isEmpty())) {
            mViewBinding.tvLikeTitle.setVisibility(View.INVISIBLE);
            mViewBinding.searchHotListTab.setVisibility(View.INVISIBLE);
            return;
        }
        mViewBinding.tvLikeTitle.setVisibility(View.VISIBLE);
        mViewBinding.searchHotListTab.setVisibility(View.VISIBLE);

        convertHotListData(data);

        // The hot-list fragments are rebuilt in full on every successful response, with one per
        // visible tab, in the same order as the tab titles.
        if (mSearchHotListPagerAdapter != null) {
            ArrayList<Fragment> fragmentList = new ArrayList<>();
            fragmentList.add(SearchHotListFragment.newInstance(novelHotList, ContentType.NOVEL));
            if (!LanguageType.THAILAND.getLanguage().equals(LanguageUtils.getLocalLanguage())) {
                fragmentList.add(SearchHotListFragment.newInstance(audioHotList, ContentType.AUDIO));
                fragmentList.add(SearchHotListFragment.newInstance(videoHotList, ContentType.VIDEO));
            }
            mSearchHotListPagerAdapter.setFragments(fragmentList);
        }
    }

    /**
     * Copies at most the first 10 items of each list into the matching field. Example: 25 novels
     * become 10 and 4 audio items stay 4. A null list leaves that field's earlier contents in
     * place.
     */
    private void convertHotListData(SearchHotMerged data) {
        if (data == null) {
            return;
        }
        if (data.getNovelList() != null) {
            novelHotList.clear();
            List<SearchHotDto> searchHotDtoList = data.getNovelList().size() > 10 ?
                    data.getNovelList().subList(0, 10) : data.getNovelList();
            novelHotList.addAll(searchHotDtoList);
        }
        if (data.getAudioList() != null) {
            audioHotList.clear();
            List<SearchHotDto> searchHotDtoList = data.getAudioList().size() > 10 ?
                    data.getAudioList().subList(0, 10) : data.getAudioList();
            audioHotList.addAll(searchHotDtoList);
        }
        if (data.getVideoList() != null) {
            videoHotList.clear();
            List<SearchHotDto> searchHotDtoList = data.getVideoList().size() > 10 ?
                    data.getVideoList().subList(0, 10) : data.getVideoList();
            videoHotList.addAll(searchHotDtoList);
        }
    }

    @Override
    public void onRecommendSuccess(List<SearchRecommendDto> searchRecommendDtoList) {
        if (searchRecommendDtoList == null || searchRecommendDtoList.isEmpty()) {
            mViewBinding.hotLabelRv.setVisibility(View.GONE);
            mViewBinding.hotLabelTitle.setVisibility(View.GONE);
        } else {
            mViewBinding.hotLabelTitle.setVisibility(View.VISIBLE);
            mViewBinding.hotLabelRv.setVisibility(View.VISIBLE);
            searchRecommendAdapter.setList(searchRecommendDtoList);
            // nextInt(size) yields 0 to size-1, so a random recommended title becomes the hint,
            // which getSearchStr uses when the box is left blank.
            Random random = new Random();
            int randomIndex = random.nextInt(searchRecommendDtoList.size());
            if (randomIndex < searchRecommendDtoList.size()) {
                String title = searchRecommendDtoList.get(randomIndex).getTitle();
                mViewBinding.etSearchKeyWord.setHint(title);
            }
        }
    }

    /**
     * Single entry point for searches from the button, keyboard action and history taps. Blank or
     * whitespace-only keywords are ignored. The box shows the trimmed text, but searchKey and the
     * history keep the keyword as given.
     */
    public void searchKeyword(String keyword) {
        if (keyword == null || TextUtils.isEmpty(keyword.trim())) {
            return;
        }
        EventUtils.cleanSearchResultExposureIds();  //先清除搜索结果曝光埋点ids
        searchKey = keyword;
        mViewBinding.etSearchKeyWord.setText(keyword.trim());
        KeyboardHelper.closeKeyboard(mViewBinding.etSearchKeyWord);
        mViewBinding.etSearchKeyWord.setCursorVisible(false);

        // Swaps the history area for the result area; clearSearchKeyUI does the reverse.
        mViewBinding.scrollSearchRecord.setVisibility(View.GONE);
        mViewBinding.llSearchResult.setVisibility(View.VISIBLE);

        // History is reloaded from preferences because the in-memory list may already be reversed
        // for display. Appending to the stored order and saving before the refresh keeps the JSON
        // oldest-first. Example: stored a, b; searching c saves a, b, c and shows c, b, a. A
        // keyword already present is neither added again nor moved.
        mSearchLocalRecordDto = getSearchLocalRecord();
        if (mSearchLocalRecordDto != null && !mSearchLocalRecordDto.getRecordList().contains(keyword)) {
            List<String> recordList = mSearchLocalRecordDto.getRecordList();
            recordList.add(keyword);
            String json = GsonUtil.gson().toJson(mSearchLocalRecordDto);
            SpUtils.put("LOCAL_SEARCH_RECORD_KEYWORD", json);
            refreshSearchLocalRecordUi();
        }

        // Result fragments are rebuilt each time with the new keyword and the matching hot list,
        // one per tab under the same locale rule as initTabs.
        if (mSearchResultPagerAdapter != null) {
            ArrayList<Fragment> fragmentList = new ArrayList<>();
            fragmentList.add(SearchResultFragment.newInstance(searchKey, ContentType.NOVEL, novelHotList));
            if (!LanguageType.THAILAND.getLanguage().equals(LanguageUtils.getLocalLanguage())) {
                fragmentList.add(SearchResultFragment.newInstance(searchKey, ContentType.AUDIO, audioHotList));
                fragmentList.add(SearchResultFragment.newInstance(searchKey, ContentType.VIDEO, videoHotList));
            }
            mSearchResultPagerAdapter.setFragments(fragmentList);
        }
    }

    /**
     * With no records, both the row and the delete bar are hidden. Otherwise the list is reversed
     * in place so the newest keyword shows first, which is why the saved JSON must be written
     * before this runs.
     */
    private void refreshSearchLocalRecordUi() {
        if (mSearchLocalRecordDto == null || mSearchLocalRecordDto.getRecordList().isEmpty()) {
            mViewBinding.rvRecord.setVisibility(View.GONE);
            mViewBinding.rlDelRecord.setVisibility(View.GONE);
            return;
        }
        mViewBinding.rvRecord.setVisibility(View.VISIBLE);
        mViewBinding.rlDelRecord.setVisibility(View.VISIBLE);
        Collections.reverse(mSearchLocalRecordDto.getRecordList());
        mSearchHistoryAdapter.setList(mSearchLocalRecordDto.getRecordList());
    }

    /**
     * Returns to the pre-search view and empties the result pager so old result pages are dropped;
     * the hot-list pager is left as it is.
     */
    public void clearSearchKeyUI() {
        mViewBinding.llSearchResult.setVisibility(View.GONE);
        mViewBinding.scrollSearchRecord.setVisibility(View.VISIBLE);
        if (mSearchResultPagerAdapter != null) {
            mSearchResultPagerAdapter.setFragments(new ArrayList<>());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //搜索页入口页面生命周期结束，需要重置一下曝光ids
        EventUtils.cleanAllSearchExposureIds();
    }
}
