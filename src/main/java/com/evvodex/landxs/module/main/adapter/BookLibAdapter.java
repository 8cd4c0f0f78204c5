/*
 * Builds the book library feed as a multi-type list: the constructor ties each of five row types
 * to a layout, and convert casts each item to the banner or section DTO for its type and hands it
 * to one setter. Banner rows fill a paged banner. The first, second and third rows fill a
 * horizontal list whose child adapter comes from a shared cache, and label rows fill a flow of
 * labels. In the list and label sections a book tap sends a view event with the section id and
 * book id, then goes through jumpBook, which opens either the reader or the book detail page. A
 * section title tap opens the full list for that section.
 */
package com.evvodex.landxs.module.main.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.evvodex.common.utils.SizeUtil;
import com.evvodex.common.utils.glide.GlideUtils;
import com.evvodex.common.widget.SpaceItemDecoration;
import com.evvodex.landxs.R;
import com.evvodex.landxs.module.book.activity.BookMoreListActivity;
import com.evvodex.landxs.module.book.dto.BookCommonDto;
import com.evvodex.landxs.module.main.dto.BookLibDto.BannerLayoutDto;
import com.evvodex.landxs.module.main.dto.BookLibDto.BannerLayoutDto.BannerDto;
import com.evvodex.landxs.module.main.dto.BookLibDto.CommonLayoutDto;
import com.evvodex.landxs.module.main.dto.GirdLayoutDto;
import com.evvodex.landxs.module.main.dto.QuickMultipleDto;
import com.evvodex.landxs.utils.BookUtils;
import com.evvodex.landxs.utils.EventUtils;
import com.evvodex.landxs.utils.IntentUtils;
import com.evvodex.landxs.utils.event.AppEventSource;
import com.evvodex.landxs.widget.LabelFlowGroupView;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BookLibAdapter extends BaseMultiItemQuickAdapter<QuickMultipleDto, BaseViewHolder> {

    /**
     * Child adapters are keyed by row type and section title, so a recycled row reuses its adapter
     * instead of creating a new one. Sections of one type with equal titles share one entry.
     */
    @NonNull
    private final Map<String, BaseQuickAdapter> mAdapterCache;

    /**
     * Reused for every view event. analytics overwrites both keys on each call, so the map only
     * ever holds these two entries.
     */
    @NonNull
    private final Map<String, String> mAnalyticsMap;

    /**
     * The banner list bound last. A banner view that already shows its list is left as it is.
     */
    private List<BannerDto> mBannerDtoList;
    /**
     * The grid columns built by the last second-row bind. Each bind clears and refills this one
     * list instead of making a new one.
     */
    private List<GirdLayoutDto> mBookLibSecondDtoList;
    /**
     * The label list bound last.
     */
    private List<BookCommonDto> mLabelDtoList;

    /**
     * convert switches on the same five type constants registered here, so a new row type needs
     * both a layout entry and a case there.
     */
    public BookLibAdapter(List<QuickMultipleDto> data) {
        super(data);

        addItemType(QuickMultipleDto.BANNER, R.layout.item_book_lib_banner);
        addItemType(QuickMultipleDto.FIRST, R.layout.item_book_lib_first);
        addItemType(QuickMultipleDto.SECOND, R.layout.item_book_lib_second);
        addItemType(QuickMultipleDto.THIRD, R.layout.item_book_lib_third);
        addItemType(QuickMultipleDto.LABEL, R.layout.item_book_lib_label);

        mAdapterCache = new HashMap<>();
        mAnalyticsMap = new HashMap<>(2);
    }

    /**
     * Sends the book-view event with the section id and book id. The shared map is overwritten,
     * not cleared, before each send.
     */
    private void analytics(String columnid, String bookId) {
        mAnalyticsMap.put("columnid", columnid);
        mAnalyticsMap.put("bookid", bookId);
        EventUtils.sendAnalyticsEvent("discovery_content_viewbook", mAnalyticsMap);
    }

    /**
     * Each cast depends on the item type. A banner row must be a BannerLayoutDto and the other
     * four types must be CommonLayoutDto, or the cast throws ClassCastException. A type outside
     * the five is left unbound.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, QuickMultipleDto item) {
        switch (helper.getItemViewType()) {
            case QuickMultipleDto.BANNER:
                setBannerLayoutData(helper, (BannerLayoutDto) item);
                break;
            case QuickMultipleDto.FIRST:
                setFirstLayoutData(helper, (CommonLayoutDto) item);
                break;
            case QuickMultipleDto.SECOND:
                setSecondLayoutData(helper, (CommonLayoutDto) item);
                break;
            case QuickMultipleDto.THIRD:
                setThirdLayoutData(helper, (CommonLayoutDto) item);
                break;
            case QuickMultipleDto.LABEL:
                setLabelLayoutData(helper, (CommonLayoutDto) item);
                break;
        }
    }

    private void setBannerLayoutData(BaseViewHolder helper, BannerLayoutDto dto) {
        // With a null or empty list the banner view is not touched, so a recycled holder keeps the
        // pages from its previous bind.
        if (dto.getBannerDtoList() == null || dto.getBannerDtoList().isEmpty()) return;

        // A banner that already shows this list keeps its pages. New data, or a new holder, is
        // configured again.
        BGABanner banner = helper.getView(R.id.bga_banner);
        // The check compares references, so an equal but newly built list still configures the
        // banner again.
        if (banner.getTag() == dto.getBannerDtoList()) return;

        banner.setAdapter(new BGABanner.Adapter<ImageView, BannerDto>() {
            @Override
            public void fillBannerItem(BGABanner bgaBanner, ImageView itemView, BannerDto model, int position) {
                bindBannerImage(bgaBanner, itemView, model, position);
            }
        });

        // Tagged before setData so the early return above applies to later binds of this view.
        mBannerDtoList = dto.getBannerDtoList();
        banner.setTag(mBannerDtoList);
        banner.setData(R.layout.item_bga_banner, mBannerDtoList, null);

        // Auto play runs only when there is more than one page. A list of 1 stays still, and a
        // list of 3 turns every 2500 ms.
        banner.setAutoPlayAble(mBannerDtoList.size() > 1);
        banner.setAutoPlayInterval(2500);

        banner.setDelegate(new BGABanner.Delegate<ImageView, BannerDto>() {
            @Override
            public void onBannerItemClick(BGABanner bgaBanner, ImageView itemView, BannerDto model, int position) {
                handleBannerClick(bgaBanner, itemView, model, position);
            }
        });
    }

    /**
     * Loads the banner picture into the page with a corner value of 12 and a default image. A null
     * model leaves the page as it is.
     */
    private static void bindBannerImage(BGABanner banner, ImageView itemView, BannerDto model, int position) {

        if (model != null) {
            GlideUtils.loadImg(model.getBanner_pic(), itemView, 12, R.mipmap.ic_banner_cover_default);
        }

    }

    /**
     * Opens the banner's target from its event type and data, using the home source, then sends
     * the carousel event. A null model does nothing.
     */
    private void handleBannerClick(BGABanner banner, ImageView itemView, BannerDto model, int position) {
        if (model != null) {

            IntentUtils.intoAdvert(
                    getContext(),
                    model.getEvent_type(),
                    model.getEvent_data(),
                    AppEventSource.HOME.getSource()
            );

            EventUtils.sendAnalyticsEvent("discovery_content_cyclical");

        }
    }

    /**
     * Shows the section title and, when it has one, the subtitle, then fills a horizontal list
     * with at most the first 10 books.
     */
    private void setFirstLayoutData(BaseViewHolder helper, CommonLayoutDto dto) {
        helper.setText(R.id.tv_title, dto.getTitle());

        if (dto.getCommonDto().getView_subtitle() == null || dto.getCommonDto().getView_subtitle().isEmpty()) {
            helper.setGone(R.id.tv_title_sub, true);
        } else {
            helper.setGone(R.id.tv_title_sub, false)
                    .setText(R.id.tv_title_sub, dto.getCommonDto().getView_subtitle());
        }

        // With no items, the row shows only its title and subtitle. The list, the adapter and the
        // title click listener below are not set in this bind.
        if (dto.getCommonDto().getView_items() == null || dto.getCommonDto().getView_items().isEmpty())
            return;

        List<BookCommonDto> items;
        // subList gives a view of the first 10 books, so 14 items leave positions 0 to 9. A list
        // of 9 is used whole.
        if (dto.getCommonDto().getView_items().size() < 10) {
            items = dto.getCommonDto().getView_items();
        } else {
            items = dto.getCommonDto().getView_items().subList(0, 10);
        }

        RecyclerView ryBookList = helper.getView(R.id.ry_book_list_first);
        ryBookList.setHasFixedSize(true);
        // The layout manager and spacing are set only on the first bind of this RecyclerView, and
        // a recycled holder keeps them. The decoration's last index therefore comes from the item
        // count at that first bind: 10 items give 9.
        if (ryBookList.getLayoutManager() == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            ryBookList.setLayoutManager(layoutManager);

            SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(
                    SpaceItemDecoration.SPACE_HORIZONTAL, 0, 0, (items.size() - 1),
                    SizeUtil.dp2px(14.0F), SizeUtil.dp2px(14.0F)
            );
            ryBookList.addItemDecoration(spaceItemDecoration);
        }

        // An existing adapter means this row type and title were bound before. Scrolling to 0
        // drops the offset left over from the previous content.
        BookLibFirstAdapter adapter = (BookLibFirstAdapter) mAdapterCache.get(dto.getItemType() + dto.getTitle());
        if (adapter == null) {
            adapter = new BookLibFirstAdapter();
            mAdapterCache.put(dto.getItemType() + dto.getTitle(), adapter);
        } else {
            ryBookList.scrollToPosition(0);
        }
        ryBookList.setAdapter(adapter);
        adapter.setList(items);

        // Copied into a local that is never reassigned so the lambda can capture it, because
        // adapter is reassigned above.
        BookLibFirstAdapter firstAdapter = adapter;
        // The listener is replaced on each bind, so a click always uses the dto of the current
        // bind.
        adapter.setOnItemClickListener((baseAdapter, view, position) ->
                handleFirstItemClick(dto, firstAdapter, baseAdapter, view, position));

        helper.getView(R.id.tv_title).setOnClickListener(v -> handleFirstMoreClick(dto, v));

    }

    /**
     * Looks up the book by position in the clicked adapter's data. The list JSON passed on is
     * built from the whole child list, which holds at most 10 books.
     */
    private void handleFirstItemClick(CommonLayoutDto dto, BookLibFirstAdapter adapter, BaseQuickAdapter baseAdapter, View view, int position) {

        BookCommonDto bookCommonDto = (BookCommonDto) baseAdapter.getData().get(position);
        if (bookCommonDto != null) {

            analytics(dto.getCommonDto().getView_id(),
                    bookCommonDto.getBook_id());

            String bookListJson = BookUtils.getInstance()
                    .getCurrBookListJson(adapter.getData());
            jumpBook(dto.getCommonDto().getView_mode(), bookCommonDto, bookListJson);

        }
    }

    /**
     * Opens the full list by the section id and title, then sends the more event with the section
     * id.
     */
    private void handleFirstMoreClick(CommonLayoutDto dto, View view) {
        BookMoreListActivity.intoMoreListActivity(getContext(), dto.getCommonDto().getView_id(), dto.getTitle());

        EventUtils.sendAnalyticsEvent("discovery_content_more", dto.getCommonDto().getView_id());
    }

    /**
     * Follows the same steps as the first row, using the third-row list view and adapter: a cap of
     * 10 books, 14 dp spacing and a cached adapter.
     */
    private void setThirdLayoutData(BaseViewHolder helper, CommonLayoutDto dto) {
        helper.setText(R.id.tv_title, dto.getTitle());

        if (dto.getCommonDto().getView_subtitle() == null || dto.getCommonDto().getView_subtitle().isEmpty()) {
            helper.setGone(R.id.tv_title_sub, true);
        } else {
            helper.setGone(R.id.tv_title_sub, false)
                    .setText(R.id.tv_title_sub, dto.getCommonDto().getView_subtitle());
        }

        if (dto.getCommonDto().getView_items() == null || dto.getCommonDto().getView_items().isEmpty())
            return;

        List<BookCommonDto> items;
        if (dto.getCommonDto().getView_items().size() < 10) {
            items = dto.getCommonDto().getView_items();
        } else {
            items = dto.getCommonDto().getView_items().subList(0, 10);
        }

        RecyclerView ryBookList = helper.getView(R.id.ry_book_list_third);
        ryBookList.setHasFixedSize(true);
        if (ryBookList.getLayoutManager() == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            ryBookList.setLayoutManager(layoutManager);

            SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(
                    SpaceItemDecoration.SPACE_HORIZONTAL, 0, 0, (items.size() - 1),
                    SizeUtil.dp2px(14.0F), SizeUtil.dp2px(14.0F)
            );
            ryBookList.addItemDecoration(spaceItemDecoration);
        }

        // Putting the type in the key keeps a third row apart from a first row with the same
        // title, so this cast never meets a first-row adapter.
        BookLibThirdAdapter adapter = (BookLibThirdAdapter) mAdapterCache.get(dto.getItemType() + dto.getTitle());
        if (adapter == null) {
            adapter = new BookLibThirdAdapter();
            mAdapterCache.put(dto.getItemType() + dto.getTitle(), adapter);
        } else {
            ryBookList.scrollToPosition(0);
        }
        ryBookList.setAdapter(adapter);
        adapter.setList(items);

        BookLibThirdAdapter thirdAdapter = adapter;
        adapter.setOnItemClickListener((baseAdapter, view, position) ->
                handleThirdItemClick(dto, thirdAdapter, baseAdapter, view, position));

        helper.getView(R.id.tv_title).setOnClickListener(v -> handleThirdMoreClick(dto, v));

    }

    /**
     * Finds the tapped book by position, then sends the view event and opens the book with a JSON
     * of this row's books, at most 10.
     */
    private void handleThirdItemClick(CommonLayoutDto dto, BookLibThirdAdapter adapter, BaseQuickAdapter baseAdapter, View view, int position) {

        BookCommonDto bookCommonDto = (BookCommonDto) baseAdapter.getData().get(position);
        if (bookCommonDto != null) {

            analytics(dto.getCommonDto().getView_id(),
                    bookCommonDto.getBook_id());

            String bookListJson = BookUtils.getInstance()
                    .getCurrBookListJson(adapter.getData());
            jumpBook(dto.getCommonDto().getView_mode(), bookCommonDto, bookListJson);

        }

    }

    /**
     * Opens the full list for this section, then sends the more event with its id.
     */
    private void handleThirdMoreClick(CommonLayoutDto dto, View view) {
        BookMoreListActivity.intoMoreListActivity(getContext(), dto.getCommonDto().getView_id(), dto.getTitle());

        EventUtils.sendAnalyticsEvent("discovery_content_more", dto.getCommonDto().getView_id());
    }

    /**
     * Groups up to 9 books into columns of three for a horizontal list, where each column is one
     * GirdLayoutDto.
     */
    private void setSecondLayoutData(BaseViewHolder helper, CommonLayoutDto dto) {
        helper.setText(R.id.tv_title, dto.getTitle());

        if (dto.getCommonDto().getView_subtitle() == null || dto.getCommonDto().getView_subtitle().isEmpty()) {
            helper.setGone(R.id.tv_title_sub, true);
        } else {
            helper.setGone(R.id.tv_title_sub, false)
                    .setText(R.id.tv_title_sub, dto.getCommonDto().getView_subtitle());
        }

        if (dto.getCommonDto().getView_items() == null || dto.getCommonDto().getView_items().isEmpty())
            return;

        // Only the first 9 books are kept. The loop still walks the rest of the list but adds
        // nothing.
        List<BookCommonDto> items = new ArrayList<>();
        for (BookCommonDto dtoItem : dto.getCommonDto().getView_items()) {

            if (items.size() < 9) {
                items.add(dtoItem);
            }

        }

        if (mBookLibSecondDtoList == null) {
            mBookLibSecondDtoList = new ArrayList<>();
        } else {
            mBookLibSecondDtoList.clear();
        }

        // itemSize is the remainder and levelNumber the count of full columns. With 7 books there
        // are 2 full columns and a third holding book 6. With 8 books the third column holds books
        // 6 and 7.
        int itemSize = items.size() % 3;
        int levelNumber = items.size() / 3;

        // With no remainder every column is full, so 9 books give 3 columns and 6 books give 2.
        if (itemSize == 0) {
            for (int i = 0; i < levelNumber; i++) {
                GirdLayoutDto bookLibSecondDto = new GirdLayoutDto();
                bookLibSecondDto.setItemDto1(items.get(i * 3));
                bookLibSecondDto.setItemDto2(items.get(i * 3 + 1));
                bookLibSecondDto.setItemDto3(items.get(i * 3 + 2));
                mBookLibSecondDtoList.add(bookLibSecondDto);
            }
        } else {
            for (int i = 0; i < levelNumber; i++) {
                GirdLayoutDto bookLibSecondDto = new GirdLayoutDto();
                bookLibSecondDto.setItemDto1(items.get(i * 3));
                bookLibSecondDto.setItemDto2(items.get(i * 3 + 1));
                bookLibSecondDto.setItemDto3(items.get(i * 3 + 2));
                mBookLibSecondDtoList.add(bookLibSecondDto);
            }

            // The last column gets the leftover book at index levelNumber times 3, plus the next
            // book when two are left. Its third slot stays unset.
            GirdLayoutDto bookLibSecondDto = new GirdLayoutDto();
            bookLibSecondDto.setItemDto1(items.get((items.size() / 3) * 3));
            if (itemSize != 1) {
                bookLibSecondDto.setItemDto2(items.get((items.size() / 3) * 3 + 1));
            }
            mBookLibSecondDtoList.add(bookLibSecondDto);
        }

        RecyclerView ryBookList = helper.getView(R.id.ry_book_list_second);
        ryBookList.setHasFixedSize(true);
        if (ryBookList.getLayoutManager() == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            ryBookList.setLayoutManager(layoutManager);

            // The spacing counts columns, not books, and uses 5 dp on each side.
            SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(
                    SpaceItemDecoration.SPACE_HORIZONTAL, 0, 0, (mBookLibSecondDtoList.size() - 1),
                    SizeUtil.dp2px(5.0F), SizeUtil.dp2px(5.0F)
            );
            ryBookList.addItemDecoration(spaceItemDecoration);
        }

        BookLibSecondAdapter adapter = (BookLibSecondAdapter) mAdapterCache.get(dto.getItemType() + dto.getTitle());
        if (adapter == null) {
            adapter = new BookLibSecondAdapter();
            mAdapterCache.put(dto.getItemType() + dto.getTitle(), adapter);
        } else {
            ryBookList.scrollToPosition(0);
        }
        ryBookList.setAdapter(adapter);
        adapter.setList(mBookLibSecondDtoList);

        // The grid adapter reports the tapped book itself, not a position. The JSON is built from
        // the flat list of up to 9 books captured in this bind.
        adapter.setOnClickListener(bookCommonDto -> handleSecondItemClick(dto, items, bookCommonDto));

        helper.getView(R.id.tv_title).setOnClickListener(v -> handleSecondMoreClick(dto, v));

    }

    /**
     * Sends the view event, then opens the book with a JSON of the section's capped book list.
     */
    private void handleSecondItemClick(CommonLayoutDto dto, List items, BookCommonDto bookCommonDto) {

        analytics(dto.getCommonDto().getView_id(),
                bookCommonDto.getBook_id());

        String bookListJson = BookUtils.getInstance()
                .getCurrBookListJson(items);
        jumpBook(dto.getCommonDto().getView_mode(), bookCommonDto, bookListJson);

    }

    /**
     * Opens the full list for the section by id and title, then sends the more event.
     */
    private void handleSecondMoreClick(CommonLayoutDto dto, View view) {
        BookMoreListActivity.intoMoreListActivity(getContext(), dto.getCommonDto().getView_id(), dto.getTitle());

        EventUtils.sendAnalyticsEvent("discovery_content_more", dto.getCommonDto().getView_id());
    }

    /**
     * Type 5 row: a flow of labels.
     */
    private void setLabelLayoutData(BaseViewHolder helper, CommonLayoutDto dto) {
        helper.setText(R.id.tv_title, dto.getTitle());
        if (dto.getCommonDto().getView_subtitle() == null || dto.getCommonDto().getView_subtitle().isEmpty()) {
            helper.setGone(R.id.tv_title_sub, true);
        } else {
            helper.setGone(R.id.tv_title_sub, false)
                    .setText(R.id.tv_title_sub, dto.getCommonDto().getView_subtitle());
        }

        // The labels below use the whole item list, with no cap like the one in the list rows.
        if (dto.getCommonDto().getView_items() == null || dto.getCommonDto().getView_items().isEmpty())
            return;

        LabelFlowGroupView labelFlowGroupView = helper.getView(R.id.flow_view_label);

        // 赋值
        mLabelDtoList = dto.getCommonDto().getView_items();
        // The selected and unselected states use the same background and text color, so selecting
        // a label does not change how it looks.
        int selectBg = R.drawable.shape_rect_fff_bg_50;
        int selectTextColor = R.color.color_333333;
        int unselectBg = R.drawable.shape_rect_fff_bg_50;
        int unselectTextColor = R.color.color_333333;
        labelFlowGroupView.setSelectRes(selectBg, selectTextColor)
                .setUnSelectRes(unselectBg, unselectTextColor)
                .setLabels(mLabelDtoList);

        // The listener and the title click are set again on each bind, so they always refer to the
        // current dto.
        labelFlowGroupView.setOnFlowClickListener(bookCommonDto -> handleLabelItemClick(dto, bookCommonDto));

        helper.getView(R.id.tv_title).setOnClickListener(v -> handleLabelMoreClick(dto, v));

    }

    /**
     * A null label is ignored. The list JSON always uses the row's full label list.
     */
    private void handleLabelItemClick(CommonLayoutDto dto, BookCommonDto dtoData) {

        if (dtoData != null) {

            analytics(dto.getCommonDto().getView_id(),
                    dtoData.getBook_id());

            String bookListJson = BookUtils.getInstance()
                    .getCurrBookListJson(dto.getCommonDto().getView_items());
            jumpBook(dto.getCommonDto().getView_mode(), dtoData, bookListJson);

        }

    }

    /**
     * Opens the full list for the label section, then sends the more event with its id.
     */
    private void handleLabelMoreClick(CommonLayoutDto dto, View view) {
        BookMoreListActivity.intoMoreListActivity(getContext(), dto.getCommonDto().getView_id(), dto.getTitle());

        EventUtils.sendAnalyticsEvent("discovery_content_more", dto.getCommonDto().getView_id());
    }

    /**
     * Only the exact string "2" opens the reader, with the home source. A null view mode, "1" or
     * any other value opens the detail page with the book's view id.
     */
    private void jumpBook(String viewMode, BookCommonDto dto, String bookListJson) {
        // 视图跳转方式  1： 详情直接阅读  2：阅读 默认 1
        if (viewMode != null && viewMode.equals("2")) {
            IntentUtils.intoBookReader(getContext(), dto.getBook_id(), AppEventSource.HOME.getSource());
        } else {
            IntentUtils.intoBookDetailActivity(getContext(), dto.getBook_id(), dto.getView_id());
        }

    }
}
