/*
 * Binds the rows of a book mall list: a multi-type RecyclerView adapter whose rows are a banner,
 * horizontal book strips, a grid of three-book columns, a two-tab ranking pager, a label flow, a
 * single book row and a section title. convert dispatches each row by view type to a
 * set...LayoutData method, which fills the row's views, caps how many books it shows and wires its
 * click handlers. Nested strip adapters are cached by section title and ranking pagers by layout
 * position, so a rebound row reuses them; clearRankingCache empties the ranking caches so those
 * rows rebuild their pages. Book taps first send an analytics event through one shared map and
 * then open the reader or the book detail screen. The choice depends on the section's view mode or
 * on whether a reading record exists. Add-to-shelf taps are handed to a listener set from outside.
 */
package com.evvodex.landxs.module.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.evvodex.common.utils.SizeUtil;
import com.evvodex.common.utils.glide.GlideUtils;
import com.evvodex.common.widget.SpaceItemDecoration;
import com.evvodex.landxs.R;
import com.evvodex.landxs.module.book.activity.BookMoreListActivity;
import com.evvodex.landxs.module.book.dto.BookCommonDto;
import com.evvodex.landxs.module.main.dto.BookLibDto;
import com.evvodex.landxs.module.main.dto.GirdLayoutDto;
import com.evvodex.landxs.module.main.dto.QuickMultipleDto;
import com.evvodex.landxs.utils.BookCoverUtils;
import com.evvodex.landxs.utils.BookUtils;
import com.evvodex.landxs.utils.EventUtils;
import com.evvodex.landxs.utils.IntentUtils;
import com.evvodex.landxs.utils.event.AppEventSource;
import com.evvodex.landxs.widget.LabelFlowGroupView;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implementing LoadMoreModule gives the adapter the list library's load-more support. Each
 * QuickMultipleDto item's type picks both its row layout and the method that binds it.
 */
public class BookMallAdapter extends BaseMultiItemQuickAdapter<QuickMultipleDto, BaseViewHolder> implements LoadMoreModule {

    /**
     * Nested strip adapters keyed by section title. A later bind of a row with the same title gets
     * the same adapter back, so rows with equal titles share one adapter and its data.
     */
    private final Map<String, BaseQuickAdapter> mAdapterCache;
    /**
     * One map reused by every analytics call. Each call overwrites its two keys before sending, so
     * the map never holds more than those two entries.
     */
    private final Map<String, String> mAnalyticsMap;

    /**
     * Ranking pager adapters keyed by the row's layout position. A ranking row rebound at the same
     * position keeps its already inflated pages instead of building new ones.
     */
    private final Map<Integer, PagerAdapter> pagerAdapterCache = new HashMap<>();
    /**
     * Last page selected in each ranking row, keyed by layout position and written by the page
     * listener. It is read on rebind to restore both the pager page and the tab styling.
     */
    private final Map<Integer, Integer> pagerSelectPage = new HashMap<>();

    /**
     * Holds the banner list most recently set up.
     */
    private List<BookLibDto.BannerLayoutDto.BannerDto> mBannerDtoList;
    /**
     * Label list most recently handed to a label flow view. It is assigned only when a flow view
     * is rebuilt with a new list instance.
     */
    private List<BookCommonDto> mLabelDtoList;
    /**
     * One grouping list shared by every SECOND row binding. It is cleared and refilled at each
     * bind rather than replaced.
     */
    private List<GirdLayoutDto> mBookLibSecondDtoList;

    /**
     * Receives add-to-shelf taps from single-line rows. It may stay null, in which case those taps
     * do nothing.
     */
    private OnAddBookRackClickListener mOnClickListener;

    /**
     * Each item type is registered with its row layout here, so an item whose type has no entry
     * has no layout to bind.
     */
    public BookMallAdapter(List<QuickMultipleDto> mData) {
        super(mData);
        addItemType(QuickMultipleDto.BANNER, R.layout.item_book_lib_banner);
        addItemType(QuickMultipleDto.FIRST, R.layout.item_book_lib_first);
        addItemType(QuickMultipleDto.SECOND, R.layout.item_book_lib_second);
        addItemType(QuickMultipleDto.THIRD, R.layout.item_book_lib_third);
        addItemType(QuickMultipleDto.LABEL, R.layout.item_book_lib_label);
        addItemType(QuickMultipleDto.RANKING, R.layout.item_book_lib_ranking);
        addItemType(QuickMultipleDto.FIRST_STYLE_2, R.layout.item_book_lib_first_style_2);
        addItemType(QuickMultipleDto.SINGLE_LINE, R.layout.item_book_lib_single_line);
        addItemType(QuickMultipleDto.YOU_LIKE_TITLE, R.layout.item_book_lib_title);
        mAdapterCache = new HashMap<>();
        mAnalyticsMap = new HashMap<>(2);
    }

    /**
     * Called by the list library for each bound row. Each case casts the item to the DTO subtype
     * its view type implies, so an item must be an instance of that class. View types not listed
     * in the switch get no binding.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, QuickMultipleDto item) {
        switch (helper.getItemViewType()) {
            case QuickMultipleDto.BANNER:
                BookLibDto.BannerLayoutDto bannerLayoutDto = (BookLibDto.BannerLayoutDto) item;
                setBannerLayoutData(helper, bannerLayoutDto);
                break;
            case QuickMultipleDto.FIRST:
                BookLibDto.CommonLayoutDto firstLayoutDto = (BookLibDto.CommonLayoutDto) item;
                setFirstLayoutData(helper, firstLayoutDto);
                break;
            case QuickMultipleDto.SECOND:
                BookLibDto.CommonLayoutDto secondLayoutDto = (BookLibDto.CommonLayoutDto) item;
                setSecondLayoutData(helper, secondLayoutDto);
                break;
            case QuickMultipleDto.THIRD:
                BookLibDto.CommonLayoutDto thirdLayoutDto = (BookLibDto.CommonLayoutDto) item;
                setThirdLayoutData(helper, thirdLayoutDto);
                break;
            case QuickMultipleDto.RANKING:
                BookLibDto.CommonLayoutDto rankingLayoutDto = (BookLibDto.CommonLayoutDto) item;
                setRankingLayoutData(helper, rankingLayoutDto);
                break;
            case QuickMultipleDto.LABEL:
                BookLibDto.CommonLayoutDto layoutLabelDto = (BookLibDto.CommonLayoutDto) item;
                setLabelLayoutData(helper, layoutLabelDto);
                break;
            case QuickMultipleDto.FIRST_STYLE_2:
                BookLibDto.CommonLayoutDto firstLayoutStyleTwoDto = (BookLibDto.CommonLayoutDto) item;
                setFirstStyleTwoLayoutData(helper, firstLayoutStyleTwoDto);
                break;
            case QuickMultipleDto.YOU_LIKE_TITLE:
                BookLibDto.TitleLayoutDto titleLayoutDto = (BookLibDto.TitleLayoutDto) item;
                setTitleLayoutData(helper, titleLayoutDto);
                break;
            case QuickMultipleDto.SINGLE_LINE:
                BookLibDto.SingleLineLayoutDto layoutDto = (BookLibDto.SingleLineLayoutDto) item;
                setSingleLineLayoutData(helper, layoutDto);
                break;
        }
    }

    /**
     * Drops every cached ranking pager and every saved page. The next bind of any ranking row then
     * inflates fresh pages and starts on the first tab. Without this call, a rebound ranking row
     * keeps the pages built for whatever row first held that position.
     */
    public void clearRankingCache() {
        pagerAdapterCache.clear();
        pagerSelectPage.clear();
    }

    /**
     * Stores the add-to-shelf listener. Each click handler reads the field at click time, so
     * replacing it also affects rows that are already bound.
     */
    public void setOnAddBookRackClickListener(OnAddBookRackClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    /**
     * setFirstLayoutData
     */
    private void setFirstLayoutData(@NonNull BaseViewHolder helper, BookLibDto.CommonLayoutDto bookLayoutDto) {
        // set title
        helper.setText(R.id.tv_title, bookLayoutDto.getTitle());

        // set subtitle
        if (bookLayoutDto.getCommonDto().getView_subtitle() != null && !bookLayoutDto.getCommonDto().getView_subtitle().isEmpty()) {
            // A non-empty subtitle is shown. A null or empty one hides the view, so a recycled row
            // does not keep showing an older subtitle.
            helper.setGone(R.id.tv_title_sub, false)
                    .setText(R.id.tv_title_sub, bookLayoutDto.getCommonDto().getView_subtitle());
        } else {
            helper.setGone(R.id.tv_title_sub, true);
        }

        // set data
        if (bookLayoutDto.getCommonDto().getView_items() == null || bookLayoutDto.getCommonDto().getView_items().isEmpty()) {
            // With no items the row updates only its title and subtitle. The strip, its adapter
            // and the click handlers keep whatever an earlier bind of this holder set.
            return;
        }

        List<BookCommonDto> bookCommonDtoList;
        // Caps the strip at ten books: 7 items are used as they are, while 15 are cut to the first
        // 10 through subList, which is a view over the source list.
        if (bookLayoutDto.getCommonDto().getView_items().size() < 10) {
            bookCommonDtoList = bookLayoutDto.getCommonDto().getView_items();
        } else {
            bookCommonDtoList = bookLayoutDto.getCommonDto().getView_items().subList(0, 10);
        }

        RecyclerView ryBookListFirst = helper.getView(R.id.ry_book_list_first);
        // Tells RecyclerView that changes to its items do not change its own size, so it can skip
        // relayout of itself on updates.
        ryBookListFirst.setHasFixedSize(true);

        // A layout manager exists only after the first bind of this RecyclerView, so the
        // horizontal manager and the spacing decoration are added once. Adding the decoration on
        // every bind would stack spacing. The count passed to the decoration is taken from that
        // first bind and is not updated later.
        if (ryBookListFirst.getLayoutManager() == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            ryBookListFirst.setLayoutManager(layoutManager);
            ryBookListFirst.addItemDecoration(new SpaceItemDecoration(SpaceItemDecoration.SPACE_HORIZONTAL, 0, 0, bookCommonDtoList.size() - 1, SizeUtil.dp2px(14), SizeUtil.dp2px(14)));
        }

        // Looks up the strip adapter by title. The first bind creates and caches one; a rebind
        // that finds a cached adapter scrolls the strip back to its first book.
        BaseQuickAdapter bookLibFirstAdapter = (BookLibFirstAdapter) mAdapterCache.get(bookLayoutDto.getTitle());
        if (bookLibFirstAdapter == null) {
            bookLibFirstAdapter = new BookLibFirstAdapter();
            mAdapterCache.put(bookLayoutDto.getTitle(), bookLibFirstAdapter);
        } else {
            ryBookListFirst.scrollToPosition(0);
        }

        // The adapter is attached, and then its whole data set is replaced with the capped list on
        // every bind.
        ryBookListFirst.setAdapter(bookLibFirstAdapter);
        bookLibFirstAdapter.setList(bookCommonDtoList);

        // The click handler is set again on every bind, so it captures the layout DTO of the row
        // shown now rather than one from an earlier bind.
        bookLibFirstAdapter.setOnItemClickListener((adapter, view, position) ->
                onFirstLayoutBookClick(bookLayoutDto, adapter, view, position));

        // Tapping the section title opens the full list for this section.
        helper.getView(R.id.tv_title).setOnClickListener(v -> onFirstLayoutMoreClick(bookLayoutDto, v));
    }

    /**
     * Reads the tapped book from the nested adapter's data at the clicked position. A null entry
     * is ignored; otherwise analytics is sent before navigation, and view mode picks reader or
     * detail.
     */
    private void onFirstLayoutBookClick(BookLibDto.CommonLayoutDto bookLayoutDto, BaseQuickAdapter adapter, View view, int position) {
        BookCommonDto bookDto = (BookCommonDto) adapter.getData().get(position);
        if (bookDto != null) {
            analytics(bookLayoutDto.getCommonDto().getView_id(), bookDto.getBook_id());
            jumpBook(bookLayoutDto.getCommonDto().getView_mode(), bookDto);
        }
    }

    /**
     * Opens the more-list screen with the section's view id and title, then records a "more" event
     * carrying the same view id.
     */
    private void onFirstLayoutMoreClick(BookLibDto.CommonLayoutDto bookLayoutDto, View v) {
        BookMoreListActivity.intoMoreListActivity(getContext(), bookLayoutDto.getCommonDto().getView_id(), bookLayoutDto.getTitle());
        EventUtils.sendAnalyticsEvent("discovery_content_more", bookLayoutDto.getCommonDto().getView_id());
    }

    /**
     * setSecondLayoutData
     */
    private void setSecondLayoutData(@NonNull BaseViewHolder helper, BookLibDto.CommonLayoutDto bookLayoutDto) {
        // set title
        helper.setText(R.id.tv_title, bookLayoutDto.getTitle());

        // set subtitle
        if (bookLayoutDto.getCommonDto().getView_subtitle() != null && !bookLayoutDto.getCommonDto().getView_subtitle().isEmpty()) {
            // Same subtitle rule as the first layout: shown when non-empty, hidden otherwise.
            helper.setGone(R.id.tv_title_sub, false)
                    .setText(R.id.tv_title_sub, bookLayoutDto.getCommonDto().getView_subtitle());
        } else {
            helper.setGone(R.id.tv_title_sub, true);
        }

        // set data
        if (bookLayoutDto.getCommonDto().getView_items() == null || bookLayoutDto.getCommonDto().getView_items().isEmpty()) {
            return;
        }

        // Keeps at most nine books. The loop still walks the whole source list but adds nothing
        // once nine are held.
        List<BookCommonDto> bookCommonDtoList = new ArrayList<>();
        for (BookCommonDto bookDto : bookLayoutDto.getCommonDto().getView_items()) {
            if (bookCommonDtoList.size() < 9) bookCommonDtoList.add(bookDto);
        }

        // The shared grouping list is created on the first bind and emptied on each later one, so
        // the columns built below are its only entries.
        if (mBookLibSecondDtoList == null) {
            mBookLibSecondDtoList = new ArrayList<>();
        } else {
            mBookLibSecondDtoList.clear();
        }

        // Groups books into columns of three. With 7 books, mod is 1 and wholeNum is 2: columns
        // hold books 0-2 and 3-5, and a last column holds only book 6. With 8 books the last
        // column holds books 6 and 7. With 9 books, mod is 0 and there are exactly three full
        // columns.
        int mod = bookCommonDtoList.size() % 3;
        int wholeNum = bookCommonDtoList.size() / 3;
        if (mod == 0) {
            for (int i = 0; i < wholeNum; i++) {
                GirdLayoutDto girdLayoutDto = new GirdLayoutDto();
                girdLayoutDto.setItemDto1(bookCommonDtoList.get(i * 3));
                girdLayoutDto.setItemDto2(bookCommonDtoList.get(i * 3 + 1));
                girdLayoutDto.setItemDto3(bookCommonDtoList.get(i * 3 + 2));
                mBookLibSecondDtoList.add(girdLayoutDto);
            }
        } else {
            for (int i = 0; i < wholeNum; i++) {
                GirdLayoutDto girdLayoutDto = new GirdLayoutDto();
                girdLayoutDto.setItemDto1(bookCommonDtoList.get(i * 3));
                girdLayoutDto.setItemDto2(bookCommonDtoList.get(i * 3 + 1));
                girdLayoutDto.setItemDto3(bookCommonDtoList.get(i * 3 + 2));
                mBookLibSecondDtoList.add(girdLayoutDto);
            }

            GirdLayoutDto girdLayoutDto = new GirdLayoutDto();
            // size / 3 * 3 is the index just after the last full column. For 8 books that is 6, so
            // this column takes book 6 and, because mod is 2, book 7 as well. Its third slot is
            // left unset.
            girdLayoutDto.setItemDto1(bookCommonDtoList.get(bookCommonDtoList.size() / 3 * 3));
            if (mod != 1) {
                girdLayoutDto.setItemDto2(bookCommonDtoList.get(bookCommonDtoList.size() / 3 * 3 + 1));
            }
            mBookLibSecondDtoList.add(girdLayoutDto);
        }

        RecyclerView ryBookListSecond = helper.getView(R.id.ry_book_list_second);
        ryBookListSecond.setHasFixedSize(true);

        // Set up once per RecyclerView, as in the first layout. The decoration receives the column
        // count from the first bind only.
        if (ryBookListSecond.getLayoutManager() == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            ryBookListSecond.setLayoutManager(layoutManager);
            ryBookListSecond.addItemDecoration(new SpaceItemDecoration(SpaceItemDecoration.SPACE_HORIZONTAL, 0, 0, mBookLibSecondDtoList.size() - 1, SizeUtil.dp2px(5), SizeUtil.dp2px(5)));
        }

        // Cached by title like the other strips, but this adapter holds three-book column groups
        // rather than single books.
        BaseQuickAdapter bookLibSecondAdapter = (BookLibSecondAdapter) mAdapterCache.get(bookLayoutDto.getTitle());
        if (bookLibSecondAdapter == null) {
            bookLibSecondAdapter = new BookLibSecondAdapter();
            mAdapterCache.put(bookLayoutDto.getTitle(), bookLibSecondAdapter);
        } else {
            ryBookListSecond.scrollToPosition(0);
        }

        ryBookListSecond.setAdapter(bookLibSecondAdapter);
        // The column groups are handed over as the shared grouping list itself.
        bookLibSecondAdapter.setList(mBookLibSecondDtoList);

        ((BookLibSecondAdapter) bookLibSecondAdapter).setOnClickListener(bookDto -> onSecondLayoutBookClick(bookLayoutDto, bookDto));

        // Tapping the section title opens the full list for this section.
        helper.getView(R.id.tv_title).setOnClickListener(v -> onSecondLayoutMoreClick(bookLayoutDto, v));
    }

    /**
     * The column adapter reports the tapped book directly, so there is no position lookup or null
     * check here.
     */
    private void onSecondLayoutBookClick(BookLibDto.CommonLayoutDto bookLayoutDto, BookCommonDto bookDto) {
        analytics(bookLayoutDto.getCommonDto().getView_id(), bookDto.getBook_id());
        jumpBook(bookLayoutDto.getCommonDto().getView_mode(), bookDto);
    }

    private void onSecondLayoutMoreClick(BookLibDto.CommonLayoutDto bookLayoutDto, View v) {
        BookMoreListActivity.intoMoreListActivity(getContext(), bookLayoutDto.getCommonDto().getView_id(), bookLayoutDto.getTitle());
        EventUtils.sendAnalyticsEvent("discovery_content_more", bookLayoutDto.getCommonDto().getView_id());
    }

    /**
     * setThirdLayoutData
     */
    private void setThirdLayoutData(@NonNull BaseViewHolder helper, BookLibDto.CommonLayoutDto bookLayoutDto) {
        // set title
        helper.setText(R.id.tv_title, bookLayoutDto.getTitle());

        // set subtitle
        if (bookLayoutDto.getCommonDto().getView_subtitle() != null && !bookLayoutDto.getCommonDto().getView_subtitle().isEmpty()) {
            // Same subtitle rule as the other strips.
            helper.setGone(R.id.tv_title_sub, false)
                    .setText(R.id.tv_title_sub, bookLayoutDto.getCommonDto().getView_subtitle());
        } else {
            helper.setGone(R.id.tv_title_sub, true);
        }

        // set data
        if (bookLayoutDto.getCommonDto().getView_items() == null || bookLayoutDto.getCommonDto().getView_items().isEmpty()) {
            return;
        }

        List<BookCommonDto> bookCommonDtoList;
        // Same ten-book cap as the first layout: 12 items become the first 10.
        if (bookLayoutDto.getCommonDto().getView_items().size() < 10) {
            bookCommonDtoList = bookLayoutDto.getCommonDto().getView_items();
        } else {
            bookCommonDtoList = bookLayoutDto.getCommonDto().getView_items().subList(0, 10);
        }

        RecyclerView ryBookListThird = helper.getView(R.id.ry_book_list_third);
        ryBookListThird.setHasFixedSize(true);

        // The horizontal manager and spacing are added only on this RecyclerView's first bind.
        if (ryBookListThird.getLayoutManager() == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            ryBookListThird.setLayoutManager(layoutManager);
            ryBookListThird.addItemDecoration(new SpaceItemDecoration(SpaceItemDecoration.SPACE_HORIZONTAL, 0, 0, bookCommonDtoList.size() - 1, SizeUtil.dp2px(14), SizeUtil.dp2px(14)));
        }

        // Cached by title. A reused adapter scrolls the strip back to its start.
        BaseQuickAdapter bookLibThirdAdapter = (BookLibThirdAdapter) mAdapterCache.get(bookLayoutDto.getTitle());
        if (bookLibThirdAdapter == null) {
            bookLibThirdAdapter = new BookLibThirdAdapter();
            mAdapterCache.put(bookLayoutDto.getTitle(), bookLibThirdAdapter);
        } else {
            ryBookListThird.scrollToPosition(0);
        }

        ryBookListThird.setAdapter(bookLibThirdAdapter);
        bookLibThirdAdapter.setList(bookCommonDtoList);

        // Rebound each time so the handler sees the current row's layout DTO.
        bookLibThirdAdapter.setOnItemClickListener((adapter, view, position) ->
                onThirdLayoutBookClick(bookLayoutDto, adapter, view, position));

        helper.getView(R.id.tv_title).setOnClickListener(v -> onThirdLayoutMoreClick(bookLayoutDto, v));
    }

    /**
     * A null book at the tapped position is ignored. Otherwise view mode picks reader or detail
     * after analytics is sent.
     */
    private void onThirdLayoutBookClick(BookLibDto.CommonLayoutDto bookLayoutDto, BaseQuickAdapter adapter, View view, int position) {
        BookCommonDto bookDto = (BookCommonDto) adapter.getData().get(position);
        if (bookDto != null) {
            analytics(bookLayoutDto.getCommonDto().getView_id(), bookDto.getBook_id());
            jumpBook(bookLayoutDto.getCommonDto().getView_mode(), bookDto);
        }
    }

    /**
     * Opens the more-list screen for this section and records the "more" event.
     */
    private void onThirdLayoutMoreClick(BookLibDto.CommonLayoutDto bookLayoutDto, View v) {
        BookMoreListActivity.intoMoreListActivity(getContext(), bookLayoutDto.getCommonDto().getView_id(), bookLayoutDto.getTitle());
        EventUtils.sendAnalyticsEvent("discovery_content_more", bookLayoutDto.getCommonDto().getView_id());
    }


    /**
     * setRankingLayoutData
     */
    private void setRankingLayoutData(@NonNull BaseViewHolder helper, BookLibDto.CommonLayoutDto rankingLayoutDto) {
        // set title
        helper.setText(R.id.tv_ranking_title, rankingLayoutDto.getTitle());
        // The pager persists with the holder, so listeners from earlier binds are removed before a
        // new one is added. Otherwise each rebind would stack another listener, and every page
        // change would run the tab handlers once per bind.
        ViewPager viewPager = helper.getView(R.id.viewpager_ranking);
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Records the page under the holder's current layout position so a later rebind
                // there can restore it. A swipe then restyles the tabs through the same handlers
                // the taps use.
                pagerSelectPage.put(helper.getLayoutPosition(), position);
                if (position == 0) {
                    onRankingHottestTabClick(helper.getView(R.id.ll_ranking_hotting), helper.getView(R.id.ll_ranking_trending),
                            helper.getView(R.id.tv_ranking_hotting), helper.getView(R.id.tv_ranking_trending),
                            helper.getView(R.id.iv_ranking_hotting), helper.getView(R.id.iv_ranking_trending), viewPager, viewPager);
                } else if (position == 1) {
                    onRankingTrendingTabClick(helper.getView(R.id.ll_ranking_hotting), helper.getView(R.id.ll_ranking_trending),
                            helper.getView(R.id.tv_ranking_hotting), helper.getView(R.id.tv_ranking_trending),
                            helper.getView(R.id.iv_ranking_hotting), helper.getView(R.id.iv_ranking_trending), viewPager, viewPager);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The row needs exactly two children, one per tab. Any other count returns here, after the
        // page listener is set but before the tab texts, styling or pager adapter are touched.
        if (rankingLayoutDto.getCommonDto().getChildren() == null
                || rankingLayoutDto.getCommonDto().getChildren().size() != 2) {

            return;
        }

        LinearLayout llRankingHotting = helper.getView(R.id.ll_ranking_hotting);
        LinearLayout llRankingTrending = helper.getView(R.id.ll_ranking_trending);
        TextView tvRankingHotting = helper.getView(R.id.tv_ranking_hotting);
        TextView tvRankingTrending = helper.getView(R.id.tv_ranking_trending);
        ImageView ivRankingHotting = helper.getView(R.id.iv_ranking_hotting);
        ImageView ivRankingTrending = helper.getView(R.id.iv_ranking_trending);

        // Default styling: the hottest tab is drawn selected, with the gradient background, white
        // text and white icon, while the trending tab is grey. The cached path below may switch
        // this to the trending tab.
        llRankingTrending.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.shape_rect_efefef_16, null));
        llRankingHotting.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.shape_rect_gradient_ff2980_ff3dab_bg_15, null));
        tvRankingHotting.setTextColor(ResourcesCompat.getColor(getContext().getResources(), R.color.color_FFFFFF, null));
        tvRankingTrending.setTextColor(ResourcesCompat.getColor(getContext().getResources(), R.color.color_65676e, null));

        ivRankingHotting.setImageResource(R.mipmap.ic_book_lib_hottest_white);
        ivRankingTrending.setImageResource(R.mipmap.ic_book_lib_trending_grey);

        // Tapping a tab restyles both tabs and moves the pager to that tab's page, which also
        // reaches onPageSelected and records the page.
        llRankingHotting.setOnClickListener(v -> onRankingHottestTabClick(llRankingHotting,
                llRankingTrending, tvRankingHotting, tvRankingTrending, ivRankingHotting, ivRankingTrending, viewPager, v));

        llRankingTrending.setOnClickListener(v -> onRankingTrendingTabClick(llRankingHotting,
                llRankingTrending, tvRankingHotting, tvRankingTrending, ivRankingHotting, ivRankingTrending, viewPager, v));

        // A ranking row already built at this position reuses its cached pager, together with its
        // selected page and tab styling. The tab titles are written here for both paths.
        tvRankingHotting.setText(rankingLayoutDto.getCommonDto().getChildren().get(0).getView_title());
        tvRankingTrending.setText(rankingLayoutDto.getCommonDto().getChildren().get(1).getView_title());
        // Because the cache key is the layout position, a ranking row that moves to another
        // position builds a new pager. Its old entry stays under the previous position until
        // clearRankingCache.
        int layoutPosition = helper.getLayoutPosition();
        if (pagerAdapterCache.containsKey(layoutPosition)) {
            // Reuses the cached pager. If a page was saved for this position, the pager jumps to
            // it and the tab styling matches: page 0 keeps hottest selected and page 1 selects
            // trending. With no saved page, the default styling above stands.
            viewPager.setAdapter(pagerAdapterCache.get(layoutPosition));
            if (pagerSelectPage.containsKey(layoutPosition)) {
                int selectPage = pagerSelectPage.get(layoutPosition);
                viewPager.setCurrentItem(selectPage);
                if (selectPage == 0) {
                    llRankingTrending.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.shape_rect_efefef_16, null));
                    llRankingHotting.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.shape_rect_gradient_ff2980_ff3dab_bg_15, null));
                    tvRankingHotting.setTextColor(ResourcesCompat.getColor(getContext().getResources(), R.color.color_FFFFFF, null));
                    tvRankingTrending.setTextColor(ResourcesCompat.getColor(getContext().getResources(), R.color.color_65676e, null));

                    ivRankingHotting.setImageResource(R.mipmap.ic_book_lib_hottest_white);
                    ivRankingTrending.setImageResource(R.mipmap.ic_book_lib_trending_grey);
                } else if (1 == selectPage) {
                    llRankingHotting.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.shape_rect_efefef_16, null));
                    llRankingTrending.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.shape_rect_gradient_ff2980_ff3dab_bg_15, null));
                    tvRankingTrending.setTextColor(ResourcesCompat.getColor(getContext().getResources(), R.color.color_FFFFFF, null));
                    tvRankingHotting.setTextColor(ResourcesCompat.getColor(getContext().getResources(), R.color.color_65676e, null));

                    ivRankingTrending.setImageResource(R.mipmap.ic_book_lib_trending_white);
                    ivRankingHotting.setImageResource(R.mipmap.ic_book_lib_hottest_grey);
                }
            }
            // The cached pages already hold their books and click handlers, so nothing else is
            // built.
            return;
        }

        // Builds one page per child. With exactly two children, page 0 belongs to the hottest tab
        // and page 1 to the trending tab.
        List<BookLibDto.CommonLayoutDto.CommonDto> commonDtoList = rankingLayoutDto.getCommonDto().getChildren();

        ArrayList<View> mViewList = new ArrayList<>();
        for (int i = 0; i < commonDtoList.size(); i++) {
            if (i == 0) {
                helper.setText(R.id.tv_ranking_hotting, commonDtoList.get(i).getView_title());
            } else if (i == 1) {
                helper.setText(R.id.tv_ranking_trending, commonDtoList.get(i).getView_title());
            }

            // Each page is its own RecyclerView, inflated with no parent. Nested scrolling is
            // turned off so it does not take part in nested scrolling with the outer list.
            RecyclerView recyclerView = (RecyclerView) LayoutInflater.from(getContext()).inflate(R.layout.item_book_lib_ranking_recyclerview, null);
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);
            // Two-column grid. With the six-book cap below, a page shows at most three rows.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.addItemDecoration(new SpaceItemDecoration(SizeUtil.dp2px(8), SizeUtil.dp2px(16), SizeUtil.dp2px(8), 0));
            BaseQuickAdapter<BookCommonDto, BaseViewHolder> bookLibRankingAdapter = new BookLibRankingAdapter();
            recyclerView.setAdapter(bookLibRankingAdapter);
            List<BookCommonDto> bookCommonDtoList;
            // Null items give an empty page. More than six are cut to the first six, so 9 books
            // show books 0 to 5.
            if (commonDtoList.get(i).getView_items() == null) {
                bookCommonDtoList = new ArrayList<>();
            } else if (commonDtoList.get(i).getView_items().size() <= 6) {
                bookCommonDtoList = commonDtoList.get(i).getView_items();
            } else {
                bookCommonDtoList = commonDtoList.get(i).getView_items().subList(0, 6);
            }
            bookLibRankingAdapter.setList(bookCommonDtoList);

            // Copies the loop index into an effectively final local, so the click lambda can
            // capture which child's view id to report.
            int index = i;
            bookLibRankingAdapter.setOnItemClickListener((adapter, view, position) ->
                    onRankingBookClick(commonDtoList, index, adapter, view, position));
            mViewList.add(recyclerView);
        }

        // The pager adapter is cached under this position before it is attached, so the next bind
        // here takes the cached path.
        BookLibRankingPagerAdapter bookLibRankingPagerAdapter = new BookLibRankingPagerAdapter(mViewList);
        pagerAdapterCache.put(helper.getLayoutPosition(), bookLibRankingPagerAdapter);
        viewPager.setAdapter(bookLibRankingPagerAdapter);
    }

    /**
     * Selects the trending tab. It swaps backgrounds, text colours and icons so trending shows the
     * gradient, white text and white icon while hottest turns grey, then moves the pager to page
     * 1.
     */
    private void onRankingTrendingTabClick(LinearLayout llRankingHotting, LinearLayout llRankingTrending, TextView tvRankingHotting, TextView tvRankingTrending, ImageView ivRankingHotting, ImageView ivRankingTrending, ViewPager viewPager, View v) {
        llRankingHotting.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.shape_rect_efefef_16, null));
        llRankingTrending.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.shape_rect_gradient_ff2980_ff3dab_bg_15, null));
        tvRankingTrending.setTextColor(ResourcesCompat.getColor(getContext().getResources(), R.color.color_FFFFFF, null));
        tvRankingHotting.setTextColor(ResourcesCompat.getColor(getContext().getResources(), R.color.color_65676e, null));

        ivRankingTrending.setImageResource(R.mipmap.ic_book_lib_trending_white);
        ivRankingHotting.setImageResource(R.mipmap.ic_book_lib_hottest_grey);
        viewPager.setCurrentItem(1);
    }

    /**
     * Selects the hottest tab, the mirror of the trending handler, and moves the pager to page 0.
     */
    private void onRankingHottestTabClick(LinearLayout llRankingHotting, LinearLayout llRankingTrending, TextView tvRankingHotting, TextView tvRankingTrending, ImageView ivRankingHotting, ImageView ivRankingTrending, ViewPager viewPager, View v) {
        llRankingTrending.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.shape_rect_efefef_16, null));
        llRankingHotting.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.shape_rect_gradient_ff2980_ff3dab_bg_15, null));
        tvRankingHotting.setTextColor(ResourcesCompat.getColor(getContext().getResources(), R.color.color_FFFFFF, null));
        tvRankingTrending.setTextColor(ResourcesCompat.getColor(getContext().getResources(), R.color.color_65676e, null));

        ivRankingHotting.setImageResource(R.mipmap.ic_book_lib_hottest_white);
        ivRankingTrending.setImageResource(R.mipmap.ic_book_lib_trending_grey);
        viewPager.setCurrentItem(0);
    }

    /**
     * i is the child index captured when the page was built, so analytics reports that child's
     * view id. The reader-or-detail choice depends on a reading record, not on view mode.
     */
    private void onRankingBookClick(List<BookLibDto.CommonLayoutDto.CommonDto> commonDtoList, int i, BaseQuickAdapter adapter, View view, int position) {
        BookCommonDto b = (BookCommonDto) adapter.getData().get(position);
        if (b != null) {
            analytics(commonDtoList.get(i).getView_id(), b.getBook_id());
            jumpBookWithRecord(b);
        }
    }

    /**
     * setLabelLayoutData
     */
    private void setLabelLayoutData(@NonNull BaseViewHolder helper, BookLibDto.CommonLayoutDto labelLayoutDto) {
        // set title
        helper.setText(R.id.tv_title, labelLayoutDto.getTitle());

        // set subtitle
        if (labelLayoutDto.getCommonDto().getView_subtitle() != null && !labelLayoutDto.getCommonDto().getView_subtitle().isEmpty()) {
            // Same subtitle rule as the strips.
            helper.setGone(R.id.tv_title_sub, false)
                    .setText(R.id.tv_title_sub, labelLayoutDto.getCommonDto().getView_subtitle());
        } else {
            helper.setGone(R.id.tv_title_sub, true);
        }

        // set data
        if (labelLayoutDto.getCommonDto().getView_items() == null || labelLayoutDto.getCommonDto().getView_items().isEmpty()) {
            // With no labels the flow view keeps whatever an earlier bind placed in it.
            return;
        }

        LabelFlowGroupView flowGroup = helper.getView(R.id.flow_view_label);

        // Labels and click listeners are installed whenever this view has not yet shown this
        // label data.
        if (flowGroup.getTag(R.id.flow_view_label) != labelLayoutDto.getCommonDto().getView_items()) {
            // The tag stores the list instance itself, and the check above is by identity. A new
            // list with the same labels still rebuilds, while rebinding the same instance skips
            // all of this, including setting the title click handler.
            flowGroup.setTag(R.id.flow_view_label, labelLayoutDto.getCommonDto().getView_items());
            mLabelDtoList = labelLayoutDto.getCommonDto().getView_items();
            // Selected and unselected styles use the same background and colour, so every label
            // looks alike whatever its selection state.
            flowGroup.setSelectRes(R.drawable.shape_rect_fff_bg_50, R.color.color_333333)
                    .setUnSelectRes(R.drawable.shape_rect_fff_bg_50, R.color.color_333333)
                    .setLabels(mLabelDtoList);

            // Label taps report a book. The handler ignores a null book.
            flowGroup.setOnFlowClickListener(book -> onLabelBookClick(labelLayoutDto, book));

            helper.getView(R.id.tv_title).setOnClickListener(v -> onLabelMoreClick(labelLayoutDto, v));
        }
    }

    /**
     * Sends analytics with the section's view id, then lets view mode pick reader or detail.
     */
    private void onLabelBookClick(BookLibDto.CommonLayoutDto bookLayoutDto, BookCommonDto book) {
        if (book != null) {
            analytics(bookLayoutDto.getCommonDto().getView_id(), book.getBook_id());
            jumpBook(bookLayoutDto.getCommonDto().getView_mode(), book);
        }
    }

    /**
     * Opens the more-list screen for this section and records the "more" event.
     */
    private void onLabelMoreClick(BookLibDto.CommonLayoutDto bookLayoutDto, View v) {
        BookMoreListActivity.intoMoreListActivity(getContext(), bookLayoutDto.getCommonDto().getView_id(), bookLayoutDto.getTitle());
        EventUtils.sendAnalyticsEvent("discovery_content_more", bookLayoutDto.getCommonDto().getView_id());
    }

    /**
     * setFirstLayoutData 2
     */
    private void setFirstStyleTwoLayoutData(@NonNull BaseViewHolder helper, BookLibDto.CommonLayoutDto firstLayoutStyleTwoDto) {
        // set title
        helper.setText(R.id.tv_book_item_title, firstLayoutStyleTwoDto.getTitle());

        // set data
        if (firstLayoutStyleTwoDto.getCommonDto().getView_items() == null || firstLayoutStyleTwoDto.getCommonDto().getView_items().isEmpty()) {
            // Without items only the title is updated.
            return;
        }

        List<BookCommonDto> bookCommonDtoList;
        // Caps the strip at four books: up to four are used as they are, and more are cut to the
        // first four.
        if (firstLayoutStyleTwoDto.getCommonDto().getView_items().size() <= 4) {
            bookCommonDtoList = firstLayoutStyleTwoDto.getCommonDto().getView_items();
        } else {
            bookCommonDtoList = firstLayoutStyleTwoDto.getCommonDto().getView_items().subList(0, 4);
        }


        RecyclerView ryBookListFirst = helper.getView(R.id.ry_book_list_first_style_2);
        ryBookListFirst.setHasFixedSize(true);

        // Layout manager and spacing are added on this RecyclerView's first bind only.
        if (ryBookListFirst.getLayoutManager() == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            ryBookListFirst.setLayoutManager(layoutManager);
            ryBookListFirst.addItemDecoration(new SpaceItemDecoration(SpaceItemDecoration.SPACE_HORIZONTAL, 0, 0, bookCommonDtoList.size() - 1, SizeUtil.dp2px(11), SizeUtil.dp2px(11)));
        }

        // Cached by title. A reused adapter scrolls back to its first book.
        BaseQuickAdapter bookLibFirstAdapter = (BookLibFirstStyle2Adapter) mAdapterCache.get(firstLayoutStyleTwoDto.getTitle());
        if (bookLibFirstAdapter == null) {
            bookLibFirstAdapter = new BookLibFirstStyle2Adapter();
            mAdapterCache.put(firstLayoutStyleTwoDto.getTitle(), bookLibFirstAdapter);
        } else {
            ryBookListFirst.scrollToPosition(0);
        }

        ryBookListFirst.setAdapter(bookLibFirstAdapter);
        bookLibFirstAdapter.setList(bookCommonDtoList);

        // Rebound each time so the handler sees the current row's layout DTO.
        bookLibFirstAdapter.setOnItemClickListener((adapter, view, position) ->
                onFirstStyleTwoBookClick(firstLayoutStyleTwoDto, adapter, view, position));
    }

    /**
     * Unlike the first layout, a tap here picks reader or detail by reading record rather than by
     * view mode.
     */
    private void onFirstStyleTwoBookClick(BookLibDto.CommonLayoutDto firstLayoutStyleTwoDto, BaseQuickAdapter adapter, View view, int position) {
        BookCommonDto b = (BookCommonDto) adapter.getData().get(position);
        if (b != null) {
            analytics(firstLayoutStyleTwoDto.getCommonDto().getView_id(), b.getBook_id());
            jumpBookWithRecord(b);
        }
    }

    /**
     * setSingleLineLayoutData
     */
    private void setSingleLineLayoutData(@NonNull BaseViewHolder helper, BookLibDto.SingleLineLayoutDto layoutDto) {
        ImageView ivCover = helper.getView(R.id.iv_book_cover);
        // The cover is loaded through the rounded-cover helper from the book's picture address.
        BookCoverUtils.setRoundIv(layoutDto.getBookCommonDto().getBook_pic(), ivCover);

        helper.setText(R.id.tv_book_name, layoutDto.getBookCommonDto().getTitle());
        helper.setText(R.id.tv_book_desc, layoutDto.getBookCommonDto().getDesc());

        // Both tag views are hidden first so a recycled row never keeps tags from an earlier book.
        // Then the first two tags are shown, and any beyond the second are skipped by the break.
        // With one tag only tag 1 shows; with none, neither does.
        helper.getView(R.id.tv_book_tag_1).setVisibility(View.GONE);
        helper.getView(R.id.tv_book_tag_2).setVisibility(View.GONE);
        if (layoutDto.getBookCommonDto().getBook_tag() != null) {
            for (int i = 0; i < layoutDto.getBookCommonDto().getBook_tag().size(); i++) {
                if (i == 0) {
                    helper.getView(R.id.tv_book_tag_1).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_book_tag_1, layoutDto.getBookCommonDto().getBook_tag().get(i));
                } else if (i == 1) {
                    helper.getView(R.id.tv_book_tag_2).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_book_tag_2, layoutDto.getBookCommonDto().getBook_tag().get(i));
                } else {
                    break;
                }
            }
        }
        // The shelf icon shows whether the book is already marked as a user book.
        helper.setImageResource(R.id.iv_add_bookshelf,
                layoutDto.getBookCommonDto().isIs_user_book() ? R.mipmap.ic_book_lib_added : R.mipmap.ic_book_lib_no_add);
        helper.getView(R.id.iv_add_bookshelf).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a book already marked as a user book does nothing. Otherwise the outer
                // listener gets the holder's layout position read at click time, which stays
                // current if rows moved after binding.
                if (layoutDto.getBookCommonDto().isIs_user_book()) {
                    return;
                }

                if (mOnClickListener != null) {
                    mOnClickListener.onItemClick(helper.getLayoutPosition(), layoutDto.getBookCommonDto());
                }
            }
        });

        // Tapping the rest of the row opens the reader when a reading record exists, or the detail
        // screen when none does.
        helper.getView(R.id.cl_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (layoutDto.getBookCommonDto() != null) {
                    jumpBookWithRecord(layoutDto.getBookCommonDto());
                }
            }
        });
    }

    /**
     * setBannerLayoutData
     */
    private void setBannerLayoutData(@NonNull BaseViewHolder helper, BookLibDto.BannerLayoutDto bannerLayoutDto) {
        // A missing or empty banner list leaves the banner as an earlier bind set it.
        if (bannerLayoutDto.getBannerDtoList() == null || bannerLayoutDto.getBannerDtoList().isEmpty()) {
            return;
        }

        // The banner is set up once per view and banner list. Rebinding the same list to the same
        // view is ignored.
        BGABanner bgaBanner = helper.getView(R.id.bga_banner);
        // The check is by identity on the list instance, so a new list with equal contents still
        // rebuilds the banner.
        if (bgaBanner.getTag(R.id.bga_banner) == bannerLayoutDto.getBannerDtoList()) {
            return;
        }
        bgaBanner.setTag(R.id.bga_banner, bannerLayoutDto.getBannerDtoList());

        // loadBannerImage fills each page's ImageView and onBannerAdvertClick handles taps; both
        // receive the banner model for that page.
        bgaBanner.setAdapter(BookMallAdapter::loadBannerImage);
        mBannerDtoList = bannerLayoutDto.getBannerDtoList();
        bgaBanner.setData(R.layout.item_bga_banner, mBannerDtoList, null);
        // Auto-play runs only with more than one banner, switching every 2500 ms. A single banner
        // stays still.
        bgaBanner.setAutoPlayAble(mBannerDtoList.size() > 1);
        bgaBanner.setAutoPlayInterval(2500);

        // Banner taps go to onBannerAdvertClick with the tapped model.
        bgaBanner.setDelegate(this::onBannerAdvertClick);
    }

    /**
     * Loads the banner picture through the project's image helper, passing 12 and the default
     * banner cover. A null model leaves the view as it was.
     */
    private static void loadBannerImage(BGABanner banner, ImageView itemView, BookLibDto.BannerLayoutDto.BannerDto model, int position) {
        if (model != null) {
            GlideUtils.loadImg(model.getBanner_pic(), itemView, 12, R.mipmap.ic_banner_cover_default);
        }
    }

    /**
     * Opens the target described by the banner's event type and data, tagged with the home source,
     * then records a banner click event. A null model does nothing.
     */
    private void onBannerAdvertClick(BGABanner banner, ImageView itemView, BookLibDto.BannerLayoutDto.BannerDto model, int position) {
        if (model != null) {
            IntentUtils.intoAdvert(getContext(), model.getEvent_type(), model.getEvent_data(), AppEventSource.HOME.getSource());
            EventUtils.sendAnalyticsEvent("discovery_content_cyclical");
        }
    }

    /**
     * setTitleLayoutData
     */
    private void setTitleLayoutData(@NonNull BaseViewHolder helper, BookLibDto.TitleLayoutDto titleLayoutDto) {
        // The section title row only writes its title text.
        helper.setText(R.id.tv_book_lib_title, titleLayoutDto.getTitle());
    }

    /**
     * View mode "2" opens the reader directly. A null or any other mode opens the detail screen
     * with the book's view id.
     */
    private void jumpBook(String viewMode, BookCommonDto b) {
        if (viewMode != null && viewMode.equals("2")) {
            IntentUtils.intoBookReader(getContext(), b.getBook_id(), AppEventSource.HOME.getSource());
        } else {
            IntentUtils.intoBookDetailActivity(getContext(), b.getBook_id(), b.getView_id());
        }
    }

    /**
     * When no reading record is stored for this book id, the detail screen opens; with a record,
     * the reader opens.
     */
    private void jumpBookWithRecord(BookCommonDto b) {
        if (BookUtils.getInstance().queryBookRecord(b.getBook_id()) == null) {
            IntentUtils.intoBookDetailActivity(getContext(), b.getBook_id(), b.getView_id());
        } else {
            IntentUtils.intoBookReader(getContext(), b.getBook_id(), AppEventSource.HOME.getSource());
        }
    }

    /**
     * Overwrites columnid and bookid in the shared map and sends the event. Because the map is
     * reused, every event is handed the same map instance.
     */
    private void analytics(String viewId, String bookId) {
        mAnalyticsMap.put("columnid", viewId);
        mAnalyticsMap.put("bookid", bookId);
        EventUtils.sendAnalyticsEvent("discovery_content_viewbook", mAnalyticsMap);
    }

    /**
     * Implemented by the owner of this adapter to handle add-to-shelf taps. It receives the row's
     * layout position and the book.
     */
    public interface OnAddBookRackClickListener {
        void onItemClick(int position, BookCommonDto item);
    }
}
