/*
 * Binds a multi-section home feed in which each row type is a section with its own layout, and
 * most sections hold a nested horizontal RecyclerView of books, audio or video. convert dispatches
 * on view type to a per-type binder. The binders set a nested layout manager once per RecyclerView
 * and reuse nested adapters from mAdapterCache instead of creating new ones on each bind. Taps
 * inside the nested lists may update a stored shelf record's progress, then send analytics or
 * click events and open the detail, reader or player screen. Category selection and add-to-shelf
 * taps are passed to listeners set by the host.
 */
package com.evvodex.landxs.module.main.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.common.utils.SizeUtil;
import com.evvodex.common.widget.SpaceItemDecoration;
import com.evvodex.landxs.R;
import com.evvodex.landxs.module.book.dto.BookCommonDto;
import com.evvodex.landxs.module.book.dto.LibraryShelfRecordDto;
import com.evvodex.landxs.module.main.dto.BookLibDto;
import com.evvodex.landxs.module.main.dto.ContentType;
import com.evvodex.landxs.module.main.dto.HomeCategory;
import com.evvodex.landxs.module.main.dto.QuickMultipleDto;
import com.evvodex.landxs.utils.BookCoverUtils;
import com.evvodex.landxs.utils.BookUtils;
import com.evvodex.landxs.utils.EventUtils;
import com.evvodex.landxs.utils.IntentUtils;
import com.evvodex.landxs.utils.event.AppEventPosition;
import com.evvodex.landxs.utils.event.AppEventSource;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implementing LoadMoreModule gives this adapter the library's load-more support. Rows are
 * QuickMultipleDto items, and their item type picks the layout.
 */
public class HomeItemAdapter extends BaseMultiItemQuickAdapter<QuickMultipleDto, BaseViewHolder>
        implements LoadMoreModule {

    /**
     * Receives the category tapped in the title row's tag strip. It may be null, in which case a
     * tap only changes the highlighted tag.
     */
    public OnCategorySelectListener mOnCategorySelectListener;
    /**
     * Receives add-to-shelf taps from single-line rows. When null, those taps do nothing.
     */
    private OnAddBookRackClickListener mOnClickListener;
    /**
     * Nested adapters are keyed by section title (type 7 rows are keyed by row position instead),
     * so a recycled row reuses one adapter per key instead of creating a new one on every bind.
     * Sections with the same key get the same adapter.
     */
    private final Map<String, BaseQuickAdapter> mAdapterCache;
    /**
     * One-shot flag: when true, the next title-row bind rebuilds the tag strip and clears the
     * flag, so only a single bind sees it.
     */
    private boolean isRefreshCategory = false;
    /**
     * Reused for every analytics call, with both keys overwritten each time, so it never holds
     * more than two entries.
     */
    private final Map<String, String> mAnalyticsMap;

    /**
     * Each type registered here has a case in convert, which casts the item to that type's DTO
     * class.
     */
    public HomeItemAdapter(List<QuickMultipleDto> data) {
        super(data);
        addItemType(QuickMultipleDto.NOVEL_THREE_LIST, R.layout.item_book_lib_three_row);
        addItemType(QuickMultipleDto.FIRST_STYLE_2, R.layout.item_book_lib_first_style_2);
        addItemType(QuickMultipleDto.SINGLE_LINE, R.layout.item_book_lib_single_line);
        addItemType(QuickMultipleDto.YOU_LIKE_TITLE, R.layout.item_home_lib_you_like);
        addItemType(QuickMultipleDto.AUDIO_SINGLE_LIST, R.layout.item_home_audio);
        addItemType(QuickMultipleDto.VIDEO_SINGLE_LIST, R.layout.item_home_video);
        mAdapterCache = new HashMap<>();
        mAnalyticsMap = new HashMap<>(2);
    }

    /**
     * Sends the view-book event with the section's view id as columnid and the tapped book's id as
     * bookid.
     */
    private void analytics(String viewId, String bookId) {
        mAnalyticsMap.put("columnid", viewId);
        mAnalyticsMap.put("bookid", bookId);
        EventUtils.sendAnalyticsEvent("discovery_content_viewbook", mAnalyticsMap);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, QuickMultipleDto item) {
        // A view type with no case here leaves the row unbound.
        switch (helper.getItemViewType()) {
            case QuickMultipleDto.YOU_LIKE_TITLE:
                setTitleLayoutData(helper, (BookLibDto.TitleLayoutDto) item);
                break;
            case QuickMultipleDto.SINGLE_LINE:
                setSingleLineLayoutData(helper, (BookLibDto.SingleLineLayoutDto) item);
                break;
            case QuickMultipleDto.FIRST_STYLE_2:
                setFirstStyleTwoLayoutData(helper, (BookLibDto.CommonLayoutDto) item);
                break;

            case QuickMultipleDto.NOVEL_THREE_LIST:
                setNovelThreeLineLayoutData(helper, (BookLibDto.CommonLayoutDto) item);
                break;
            case QuickMultipleDto.AUDIO_SINGLE_LIST:
                setAudioLayoutData(helper, (BookLibDto.CommonLayoutDto) item);
                break;
            case QuickMultipleDto.VIDEO_SINGLE_LIST:
                setVideoLayoutData(helper, (BookLibDto.CommonLayoutDto) item);
                break;
        }
    }

    private void setTitleLayoutData(BaseViewHolder helper, BookLibDto.TitleLayoutDto item) {
        helper.setText(R.id.title, item.getTitle());
        RecyclerView mRyTag = helper.getView(R.id.ry_tags);
        mRyTag.setHasFixedSize(true);
        // The strip is built only on the first bind (no layout manager yet) or after
        // setRefreshCategory(true). Otherwise a title row whose strip is already built keeps its
        // existing tag adapter and selection.
        if (isRefreshCategory || (mRyTag.getLayoutManager() == null)) {
            isRefreshCategory = false;
            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            manager.setOrientation(RecyclerView.HORIZONTAL);
            mRyTag.setLayoutManager(manager);
            // A null category list is treated as empty, so the decoration and the tag adapter
            // still receive a list.
            List<HomeCategory> categoryList = (item.getCategories() == null) ? new ArrayList<>() : item.getCategories();
            for (int i = 0; i < mRyTag.getItemDecorationCount(); i++) {
                mRyTag.removeItemDecorationAt(i);
            }
            SpaceItemDecoration itemDecoration = new SpaceItemDecoration(SpaceItemDecoration.SPACE_HORIZONTAL,
                    0,
                    0,
                    categoryList.size() - 1,
                    SizeUtil.dp2px(11),
                    SizeUtil.dp2px(11));
            mRyTag.addItemDecoration(itemDecoration);
            HomeLibTagAdapter homeLibTagAdapter = new HomeLibTagAdapter();
            homeLibTagAdapter.setList(categoryList);
            mRyTag.setAdapter(homeLibTagAdapter);
            // The listener reads the category from homeLibTagAdapter's own data at the tapped
            // index.
            homeLibTagAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                    // Selection is marked before the listener runs, so the highlight changes even
                    // when no listener is set.
                    homeLibTagAdapter.setItemSelected(i);
                    if (mOnCategorySelectListener != null) {
                        mOnCategorySelectListener.onCategorySelect(homeLibTagAdapter.getData().get(i));
                    }
                }
            });
        }
    }

    public void setOnCategorySelectListener(OnCategorySelectListener onCategorySelectListener) {
        mOnCategorySelectListener = onCategorySelectListener;
    }

    public void setRefreshCategory(boolean refreshCategory) {
        isRefreshCategory = refreshCategory;
    }

    /**
     * Binds one book row. Every bind, including a rebind of a recycled row, reports an exposure
     * event for the book.
     */
    private void setSingleLineLayoutData(BaseViewHolder helper, BookLibDto.SingleLineLayoutDto item) {

        // 上报书籍曝光事件
        EventUtils.reportBookExposureEvent(item.getBookCommonDto().getBook_id(),
                AppEventPosition.BOOK_STORE.getPosition());

        BookCoverUtils.setRoundIv(item.getBookCommonDto().getBook_pic(), helper.getView(R.id.iv_book_cover));
        helper.setText(R.id.tv_book_name, item.getBookCommonDto().getTitle());
        helper.setText(R.id.tv_book_desc, item.getBookCommonDto().getDesc());
        // Both tag views are hidden first so that a recycled row never keeps tags from a previous
        // book.
        helper.getView(R.id.tv_book_tag_1).setVisibility(View.GONE);
        helper.getView(R.id.tv_book_tag_2).setVisibility(View.GONE);
        if (item.getBookCommonDto().getBook_tag() != null) {
            // Shows at most two tags: index 0 fills the first view, index 1 fills the second, and
            // the loop breaks there. For example, three tags show the first two, and one tag shows
            // only the first.
            for (int i = 0; i < item.getBookCommonDto().getBook_tag().size(); i++) {
                if (i == 0) {
                    helper.getView(R.id.tv_book_tag_1).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_book_tag_1, item.getBookCommonDto().getBook_tag().get(i));
                    continue;
                }
                if (i == 1) {
                    helper.getView(R.id.tv_book_tag_2).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_book_tag_2, item.getBookCommonDto().getBook_tag().get(i));
                }
                break;
            }
        }

        // The shelf icon reflects whether the book is already among the user's books.
        helper.setImageResource(R.id.iv_add_bookshelf, item.getBookCommonDto().isIs_user_book() ? R.mipmap.ic_home_lib_added : R.mipmap.ic_home_lib_no_add);
        helper.getView(R.id.iv_add_bookshelf).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A book already on the shelf ignores the tap, so the listener only receives books
                // not yet added.
                if (item.getBookCommonDto().isIs_user_book()) {
                    return;
                }
                if (mOnClickListener != null) {
                    // getLayoutPosition is read at click time, so it gives the row's position
                    // then, not at bind time.
                    mOnClickListener.onItemClick(helper.getLayoutPosition(), item.getBookCommonDto());
                }
            }
        });

        helper.getView(R.id.cl_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The book is read again at tap time, and navigation and reporting are skipped if
                // it is null.
                if (item.getBookCommonDto() != null) {
                    jumpBookWithRecord(item.getBookCommonDto());

                    EventUtils.reportBookClickEvent(item.getBookCommonDto().getBook_id(),
                            AppEventPosition.BOOK_STORE.getPosition());
                }
            }
        });
    }

    /**
     * Opens the detail page when no local reading record exists for the book, and opens the reader
     * directly when one does.
     */
    private void jumpBookWithRecord(BookCommonDto dto) {
        if (BookUtils.getInstance().queryBookRecord(dto.getBook_id()) == null) {
            IntentUtils.intoBookDetailActivity(getContext(),
                    dto.getBook_id(),
                    dto.getView_id(),
                    AppEventSource.HOME.getSource());
        } else {
            IntentUtils.intoBookReader(getContext(),
                    dto.getBook_id(),
                    AppEventSource.HOME.getSource());
        }
    }

    /**
     * Binds a horizontal book strip whose nested adapter is cached per row position. The title is
     * set before the empty check, so an empty section still shows its title but leaves its nested
     * list as it was.
     */
    private void setFirstStyleTwoLayoutData(BaseViewHolder helper, BookLibDto.CommonLayoutDto item) {
        helper.setText(R.id.tv_book_item_title, item.getTitle());
        if (item.getCommonDto().getView_items() == null || item.getCommonDto().getView_items().isEmpty()) {
            return;
        }
        RecyclerView mRyItem = helper.getView(R.id.ry_book_list_first_style_2);
        mRyItem.setHasFixedSize(true);
        // The layout manager is set up once per RecyclerView. The decoration is replaced on every
        // bind so it matches the current item count without stacking.
        if (mRyItem.getLayoutManager() == null) {
            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            manager.setOrientation(RecyclerView.HORIZONTAL);
            mRyItem.setLayoutManager(manager);
        }
        // Removing index 0 until the count reaches zero clears every decoration, however many
        // there are.
        while (mRyItem.getItemDecorationCount() > 0) {
            mRyItem.removeItemDecorationAt(0);
        }
        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(SpaceItemDecoration.SPACE_HORIZONTAL,
                0,
                0,
                item.getCommonDto().getView_items().size() - 1,
                SizeUtil.dp2px(10),
                SizeUtil.dp2px(10));
        mRyItem.addItemDecoration(itemDecoration);
        // The cache entry for this row is keyed by view type and row position.
        String cacheKey = "type7#" + helper.getLayoutPosition();
        // Because keys are position-based, a different section landing at the same position reuses
        // this adapter. setList below replaces its data either way.
        BookLibFirstStyle2Adapter adapter = (BookLibFirstStyle2Adapter) mAdapterCache.get(cacheKey);
        if (adapter == null) {
            adapter = new BookLibFirstStyle2Adapter();
            mAdapterCache.put(cacheKey, adapter);
        } else {
            // 默认按第一个item位置对齐
            mRyItem.scrollToPosition(0);
        }
        mRyItem.setAdapter(adapter);
        adapter.setList(item.getCommonDto().getView_items());
        // The lambda needs an effectively final reference because adapter may be reassigned above.
        BookLibFirstStyle2Adapter finalAdapter = adapter;
        // The listener is replaced on every bind so it captures the current item, whose section id
        // goes into analytics.
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onFirstStyleTwoItemClick(finalAdapter, item, baseQuickAdapter, view, i));
    }

    private void onFirstStyleTwoItemClick(BookLibFirstStyle2Adapter adapter,
                                          BookLibDto.CommonLayoutDto item,
                                          BaseQuickAdapter baseQuickAdapter,
                                          View view,
                                          int i) {
        // Takes the tapped book from the nested adapter's data by position.
        BookCommonDto model = (BookCommonDto) baseQuickAdapter.getData().get(i);
        if (model != null) {
            // Only books with extend data sync shelf progress. If a novel shelf record exists for
            // the book, it takes the extend section number and is saved, and the book's update
            // flag is cleared. notifyItemChanged(i) then redraws just that cell.
            if (null != model.getExtend()) {
                LibraryShelfRecordDto recordDto = BookUtils.getInstance().queryShelfRecordByContentId(
                        model.getBook_id(), ContentType.NOVEL);
                if (recordDto != null) {
                    recordDto.setSection_num(model.getExtend().getSection_num());
                    recordDto.save();
                    model.setUpdate(false);
                    adapter.notifyItemChanged(i);
                }
            }

            // Analytics, navigation and the click report run for every non-null book, whether or
            // not a shelf record was updated.
            analytics(item.getCommonDto().getView_id(), model.getBook_id());
            jumpBookWithRecord(model);

            EventUtils.reportBookClickEvent(model.getBook_id(), AppEventPosition.BOOK_STORE.getPosition());
        }
    }

    /**
     * Unlike the strip binder, an empty section returns before the title is set, so a recycled row
     * keeps its previous title.
     */
    private void setNovelThreeLineLayoutData(BaseViewHolder helper, BookLibDto.CommonLayoutDto item) {
        if (item.getCommonDto().getView_items() == null || item.getCommonDto().getView_items().isEmpty()) {
            return;
        }
        helper.setText(R.id.tv_title, item.getTitle());
        RecyclerView mRyBookThreeRow = helper.getView(R.id.ry_book_list_three_row);
        mRyBookThreeRow.setHasFixedSize(true);
        if (mRyBookThreeRow.getLayoutManager() == null) {
            // Three spans in horizontal orientation give three rows that scroll sideways. For
            // example, 7 books fill three columns of 3, 3 and 1.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
            gridLayoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
            mRyBookThreeRow.setLayoutManager(gridLayoutManager);
        }
        // Keyed by section title, so sections sharing a title share one adapter whatever their
        // position.
        BookLibThreeRowAdapter threeRowAdapter = (BookLibThreeRowAdapter) mAdapterCache.get(item.getTitle());
        if (threeRowAdapter == null) {
            threeRowAdapter = new BookLibThreeRowAdapter();
            mAdapterCache.put(item.getTitle(), threeRowAdapter);
        } else {
            // 默认按第一个item位置对齐
            mRyBookThreeRow.scrollToPosition(0);
        }
        mRyBookThreeRow.setAdapter(threeRowAdapter);
        threeRowAdapter.setList(item.getCommonDto().getView_items());
        threeRowAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onNovelThreeLineItemClick(item, baseQuickAdapter, view, i));
    }

    private void onNovelThreeLineItemClick(BookLibDto.CommonLayoutDto item,
                                           BaseQuickAdapter baseQuickAdapter,
                                           View view,
                                           int i) {
        BookCommonDto model = (BookCommonDto) baseQuickAdapter.getData().get(i);
        if (model != null) {
            // This section only reports and navigates, and it makes no shelf-record update.
            analytics(item.getCommonDto().getView_id(), model.getBook_id());
            jumpBookWithRecord(model);

            EventUtils.reportBookClickEvent(model.getBook_id(), AppEventPosition.BOOK_STORE.getPosition());
        }
    }

    /**
     * Binds the horizontal audio strip, whose nested adapter is cached by section title.
     */
    private void setAudioLayoutData(BaseViewHolder helper, BookLibDto.CommonLayoutDto item) {
        helper.setText(R.id.tv_title, item.getTitle());
        List<BookCommonDto> items = item.getCommonDto().getView_items();
        if (items == null || items.isEmpty()) {
            return;
        }
        RecyclerView mRyBookThreeRow = helper.getView(R.id.ry_audio);
        mRyBookThreeRow.setHasFixedSize(true);
        if (mRyBookThreeRow.getLayoutManager() == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            mRyBookThreeRow.setLayoutManager(linearLayoutManager);
            // The spacing decoration is added only together with the layout manager, so it is
            // built from the item count at this RecyclerView's first bind. Later binds with a
            // different count keep that decoration.
            mRyBookThreeRow.addItemDecoration(new SpaceItemDecoration(SpaceItemDecoration.SPACE_HORIZONTAL,
                    0,
                    0,
                    item.getCommonDto().getView_items().size() - 1,
                    SizeUtil.dp2px(12),
                    SizeUtil.dp2px(12)));
        }
        HomeItemAudioAdapter audioAdapter = (HomeItemAudioAdapter) mAdapterCache.get(item.getTitle());
        if (audioAdapter == null) {
            audioAdapter = new HomeItemAudioAdapter();
            mAdapterCache.put(item.getTitle(), audioAdapter);
        } else {
            // 默认按第一个item位置对齐
            mRyBookThreeRow.scrollToPosition(0);
        }
        mRyBookThreeRow.setAdapter(audioAdapter);
        audioAdapter.setList(item.getCommonDto().getView_items());
        HomeItemAudioAdapter finalAudioAdapter = audioAdapter;
        audioAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onAudioItemClick(finalAudioAdapter, baseQuickAdapter, view, i));
    }

    private void onAudioItemClick(HomeItemAudioAdapter adapter,
                                  BaseQuickAdapter baseQuickAdapter,
                                  View view,
                                  int i) {
        BookCommonDto dto = (BookCommonDto) baseQuickAdapter.getData().get(i);
        if (dto != null) {
            // Audio shelf records are looked up by the audio id as a string under the AUDIO
            // content type. A found record takes the item's chapter number as its section number
            // and is saved, and the cell is redrawn with its update flag cleared.
            LibraryShelfRecordDto record = BookUtils.getInstance().queryShelfRecordByContentId(
                    String.valueOf(dto.getAudio_id()),
                    ContentType.AUDIO);
            if (record != null) {
                record.setSection_num(dto.getChapter_num());
                record.save();
                dto.setUpdate(false);
                adapter.notifyItemChanged(i);
            }
            // Navigation and the click report happen whether or not a shelf record exists.
            IntentUtils.intoAudioPlayDetail(
                    getContext(),
                    dto.getAudio_id(),
                    false,
                    AppEventSource.HOME.getSource()
            );
            // 上报听书点击事件
            EventUtils.reportAudioClickEvent(String.valueOf(dto.getAudio_id()),
                    AppEventPosition.AUDIO_STORE.getPosition());
        }
    }

    /**
     * Follows the audio binder for video items: title first, an early return on an empty list, a
     * one-time layout manager and decoration, and a cached adapter keyed by title.
     */
    private void setVideoLayoutData(BaseViewHolder helper, BookLibDto.CommonLayoutDto item) {
        helper.setText(R.id.tv_title, item.getTitle());
        List<BookCommonDto> items = item.getCommonDto().getView_items();
        if (items == null || items.isEmpty()) {
            return;
        }
        RecyclerView mRyVideo = helper.getView(R.id.ry_video);
        mRyVideo.setHasFixedSize(true);
        if (mRyVideo.getLayoutManager() == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            mRyVideo.setLayoutManager(linearLayoutManager);
            mRyVideo.addItemDecoration(new SpaceItemDecoration(SpaceItemDecoration.SPACE_HORIZONTAL,
                    0,
                    0,
                    item.getCommonDto().getView_items().size() - 1,
                    SizeUtil.dp2px(12),
                    SizeUtil.dp2px(12)));
        }
        HomeItemVideoAdapter videoAdapter = (HomeItemVideoAdapter) mAdapterCache.get(item.getTitle());
        if (videoAdapter == null) {
            videoAdapter = new HomeItemVideoAdapter();
            mAdapterCache.put(item.getTitle(), videoAdapter);
        } else {
            // 默认按第一个item位置对齐
            mRyVideo.scrollToPosition(0);
        }
        mRyVideo.setAdapter(videoAdapter);
        videoAdapter.setList(item.getCommonDto().getView_items());
        HomeItemVideoAdapter finalVideoAdapter = videoAdapter;
        videoAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onVideoItemClick(finalVideoAdapter, baseQuickAdapter, view, i));
    }

    private void onVideoItemClick(HomeItemVideoAdapter adapter,
                                  BaseQuickAdapter baseQuickAdapter,
                                  View view,
                                  int i) {
        BookCommonDto dto = (BookCommonDto) baseQuickAdapter.getData().get(i);
        if (dto != null) {
            // Same progress sync as audio, but looked up by the video id under the VIDEO content
            // type.
            LibraryShelfRecordDto record = BookUtils.getInstance().queryShelfRecordByContentId(
                    String.valueOf(dto.getVideo_id()),
                    ContentType.VIDEO);
            if (record != null) {
                record.setSection_num(dto.getChapter_num());
                record.save();
                dto.setUpdate(false);
                adapter.notifyItemChanged(i);
            }
            IntentUtils.intoVideoPlayDetail(getContext(), dto.getVideo_id(), AppEventSource.HOME.getSource());
            EventUtils.reportVideoClickEvent(String.valueOf(dto.getVideo_id()), AppEventPosition.VIDEO_STORE.getPosition());
        }
    }

    /**
     * Replaces any previous listener. Passing null stops add-to-shelf taps from being forwarded.
     */
    public void setOnAddBookRackClickListener(OnAddBookRackClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    /**
     * Implemented by the host to react to a category picked in the title row's tag strip.
     */
    public interface OnCategorySelectListener {
        void onCategorySelect(HomeCategory category);
    }

    /**
     * Called with the row's layout position and the book whose add icon was tapped.
     */
    public interface OnAddBookRackClickListener {
        void onItemClick(int position, BookCommonDto book);
    }
}
