/*
 * Shows the user's novel bookshelf as a three-column grid and keeps it in step with the local
 * reading and shelf records. The first visible moment, a pull-to-refresh, a retry tap or a
 * matching bus event asks the presenter for the list, and the answer comes back through
 * onBookRackListSuccess into refreshUi. There each item is merged with local data, new shelf
 * records are saved, the list is sorted by last read time and a trailing placeholder item is
 * appended. Tapping a book opens the reader; tapping the placeholder switches to the discover tab;
 * the edit event hands the list, without the placeholder, to the edit screen.
 */
package com.evvodex.landxs.module.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.evvodex.common.base.BaseFragment;
import com.evvodex.common.event.BusManager;
import com.evvodex.common.event.IEvent;
import com.evvodex.common.event.Subscribe;
import com.evvodex.common.utils.LanguageUtils;
import com.evvodex.common.utils.SizeUtil;
import com.evvodex.common.utils.SpUtils;
import com.evvodex.common.utils.gson.GsonUtil;
import com.evvodex.common.widget.SpaceItemDecoration;
import com.evvodex.landxs.R;
import com.evvodex.landxs.databinding.FragmentShelfNovelBinding;
import com.evvodex.landxs.module.book.dto.LibraryShelfRecordDto;
import com.evvodex.landxs.module.main.activity.BookShelfEditActivity;
import com.evvodex.landxs.module.main.adapter.ShelfNovelAdapter;
import com.evvodex.landxs.module.main.dto.BookShelfDto;
import com.evvodex.landxs.module.main.dto.ContentType;
import com.evvodex.landxs.module.main.event.AddBookShelfEvent;
import com.evvodex.landxs.module.main.event.EnterShelfEditEvent;
import com.evvodex.landxs.module.main.event.JumpEvent;
import com.evvodex.landxs.module.main.event.RefreshBookShelfEvent;
import com.evvodex.landxs.module.main.presenter.NovelShelfPresenter;
import com.evvodex.landxs.module.main.view.NovelShelfView;
import com.evvodex.landxs.module.reader.dto.BookReaderDto;
import com.evvodex.landxs.module.reader.dto.BookRecordDto;
import com.evvodex.landxs.utils.BookUtils;
import com.evvodex.landxs.utils.EventUtils;
import com.evvodex.landxs.utils.IntentUtils;
import com.evvodex.landxs.utils.ToastUtils;
import com.evvodex.landxs.utils.event.AppEventPosition;
import com.evvodex.landxs.utils.event.AppEventSource;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShelfNovelFragment extends BaseFragment<FragmentShelfNovelBinding, NovelShelfPresenter> implements NovelShelfView {


    private ShelfNovelAdapter mShelfAdapter;
    /**
     * The list last shown; it is the same object handed to the adapter by addSeat, so clearing it
     * also empties the adapter's current backing list until setList replaces it.
     */
    private List<BookShelfDto.ItemDto> mBookShelfDtoList;
    /**
     * Only ever set to 1 in this class and load-more is disabled, so refreshUi always takes its
     * first-page branch.
     */
    private int mPageNo = 1;
    /**
     * Updated by onFragmentVisibleChange; it gates the edit event and is copied onto every item in
     * refreshUi.
     */
    private boolean isVisible;

    @Override
    public FragmentShelfNovelBinding initViewBinding(ViewGroup parent) {
        return FragmentShelfNovelBinding.inflate(getLayoutInflater(), parent, false);
    }

    public static ShelfNovelFragment newInstance() {
        Bundle bundle = new Bundle();
        ShelfNovelFragment fragment = new ShelfNovelFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLoadingLayoutId() {
        return R.layout.skeleton_book_shelf;
    }

    @Override
    public NovelShelfPresenter initPresenter() {
        return new NovelShelfPresenter(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        initRy();
    }

    @Override
    public ViewGroup getLayoutManager() {
        return mViewBinding.layoutRefresh;
    }

    private void initRy() {
        mShelfAdapter = new ShelfNovelAdapter();
        // The footer is an empty padding view placed after the grid; it is separate from the
        // placeholder item added by addSeat.
        View footerView = LayoutInflater.from(mContext).inflate(R.layout.footer_empty_book_shelf_padding_view, null);
        mShelfAdapter.addFooterView(footerView);
        mViewBinding.ryRefresh.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Spacing values are given in dp and converted to pixels for the current screen.
        mViewBinding.ryRefresh.addItemDecoration(
                new SpaceItemDecoration(SizeUtil.dp2px(4.0F), SizeUtil.dp2px(6.0F), SizeUtil.dp2px(4.0F), SizeUtil.dp2px(10.0F))
        );
        mViewBinding.ryRefresh.setAdapter(mShelfAdapter);
        // Load-more stays off, which is why onLoadMore does nothing.
        mViewBinding.layoutRefresh.setEnableLoadMore(false);
        mViewBinding.layoutRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh restarts from the first page and clears the recorded exposure
                // ids so items can be reported again.
                mPageNo = 1;
                getBookShelfList();
                EventUtils.cleanBookShelfExposureIds();
            }
        });
        mShelfAdapter.setOnItemClickListener(this::onShelfItemClick
        );
    }

    @Override
    public boolean isRegisterEvent() {
        return true;
    }

    private void onShelfItemClick(BaseQuickAdapter adapter, View view, int position) {

        BookShelfDto.ItemDto itemDto = (BookShelfDto.ItemDto) adapter.getData().get(position);
        // The shelf-end item is the placeholder appended by addSeat, so a tap on the last cell
        // leads to the discover tab instead of the reader.
        if (itemDto == null || itemDto.isShelfEnd()) {
            BusManager.getBus().post(new JumpEvent(JumpEvent.TAB_DISCOVER));
            // report add to bookshelf on library click.
            EventUtils.sendAnalyticsEvent("library_btn_add");
        } else {

            LibraryShelfRecordDto localDto = BookUtils.getInstance().queryShelfRecordByContentId(
                    itemDto.getBook_id(), ContentType.NOVEL
            );
            // Overwriting the local record with the server's section count makes the next
            // refreshUi comparison match, so the update badge stays off; for example, server 120
            // and local 118 shows the badge until this tap saves 120.
            if (localDto != null) {
                updateRecordDto(itemDto, localDto);
                itemDto.setUpdate(false);
                mShelfAdapter.notifyItemChanged(position);
            }
            BookReaderDto bookReaderDto = new BookReaderDto();
            bookReaderDto.setTitle(itemDto.getTitle());
            bookReaderDto.setBook_id(itemDto.getBook_id());
            bookReaderDto.setBook_pic(itemDto.getBook_pic());
            bookReaderDto.setUpdate_status(itemDto.getUpdate_status());
            bookReaderDto.setAddShelf(true);
            // Marks the shelf as the entry point before the reader is started.
            BookUtils.getInstance().putReadFmDirect(IntentUtils.READ_FM_BOOK_SHELF);
            IntentUtils.intoBookReader(mContext, bookReaderDto.getBook_id(), -1,
                    bookReaderDto, AppEventSource.BOOK_CASE.getSource());

            // report viewbook on library click.
            EventUtils.sendAnalyticsEvent("library_content_viewbook",
                    itemDto.getBook_id());
            // report click on library click
            EventUtils.reportBookClickEvent(itemDto.getBook_id(), AppEventPosition.BOOK_SHELF.getPosition());
        }
    }

    @Override
    public void loadData() {

    }

    @Subscribe
    public void update(IEvent event) {
        if (event instanceof RefreshBookShelfEvent) {
            RefreshBookShelfEvent shelfEvent = (RefreshBookShelfEvent) event;
            int contentType = shelfEvent.getContentType();
            // A content type of 0 is accepted alongside NOVEL, while AddBookShelfEvent below
            // reloads only for NOVEL.
            if (contentType == 0 || contentType == ContentType.NOVEL) {
                getBookShelfList();
            }
        } else if (event instanceof AddBookShelfEvent) {
            AddBookShelfEvent shelfEvent = (AddBookShelfEvent) event;
            if (shelfEvent.getContentType() == ContentType.NOVEL) {
                getBookShelfList();
            }
        } else if (event instanceof EnterShelfEditEvent) {
            // Only the visible shelf reacts, so another shelf fragment receiving the same event
            // does not also open the edit screen.
            if (!isVisible) {
                return;
            }
            // 跳转书架管理，最后一项为尾部填充view，编辑前将其移除
            ArrayList<BookShelfDto.ItemDto> dataList = new ArrayList<>(mShelfAdapter.getData());
            // More than one item means at least one real book besides the trailing placeholder; a
            // shelf holding only the placeholder shows the toast instead.
            if (dataList.size() > 1) {
                for (BookShelfDto.ItemDto itemDto : dataList) {
                    // The copy is shallow, so this item type is also set on the objects the
                    // adapter still displays.
                    itemDto.setItemType(1);
                }
                // The index comes from the adapter's size, which equals the copy's size, so this
                // removes the placeholder before the list is serialized to JSON for the edit
                // screen.
                dataList.remove(mShelfAdapter.getData().size() - 1);
                BookShelfEditActivity.intoEditActivity(mContext, ContentType.NOVEL, GsonUtil.gson().toJson(dataList));
            } else {
                ToastUtils.show(mContext, getString(R.string.page_shelf_edit_no_rank));
            }
        }
    }

    @Override
    public void onFragmentVisibleChange(boolean show) {
        super.onFragmentVisibleChange(show);
        isVisible = show;
    }

    /**
     * 填充空view
     */
    private void addSeat(List<BookShelfDto.ItemDto> dataList) {
        // Every list passed here ends with this shelf-end item, so even an empty server list shows
        // one cell that leads to discover.
        BookShelfDto.ItemDto itemDto = new BookShelfDto.ItemDto();
        itemDto.setShelfEnd(true);
        dataList.add(itemDto);
        mShelfAdapter.setList(dataList);
    }

    private void refreshUi(List<BookShelfDto.ItemDto> bookRackListDtoList) {
        // A null list shows the empty layout and still stops the refresh spinner so the pull
        // gesture does not hang.
        if (bookRackListDtoList == null) {
            mLayoutManager.showEmptyLayout();
            mViewBinding.layoutRefresh.finishRefresh();
            return;
        }
        if (mBookShelfDtoList != null) {
            mBookShelfDtoList.clear();
        }
        mBookShelfDtoList = bookRackListDtoList;
        for (BookShelfDto.ItemDto dto : bookRackListDtoList) {

            BookRecordDto recordDto = BookUtils.getInstance().queryBookRecord(dto.getBook_id());
            if (recordDto != null) {
                dto.setLastReadTime(recordDto.getLastReadTime());

                // 根据本地最后阅读章节计算阅读进度
                if (dto.getSection_num() != 0) {
                    // Progress is chapters read over total, truncated: chapter position 4 of 200
                    // gives 5 / 200 × 100 = 2.5, stored as 2.
                    int currentReadProgress = (int) ((recordDto.getChapterPos() + 1) * 1.0F / dto.getSection_num() * 100.0F);
                    // Any started book shows at least 1: chapter position 0 of 300 gives 0.33,
                    // truncated to 0, raised to 1.
                    if (currentReadProgress <= 0) {
                        currentReadProgress = 1;
                    }
                    dto.setReadProgress(currentReadProgress);
                }
            }

            LibraryShelfRecordDto shelfRecordDto = BookUtils.getInstance().queryShelfRecordByContentId(
                    dto.getBook_id(), ContentType.NOVEL);
            if (shelfRecordDto != null) {
                // A section count that differs from the saved record flags the book as updated;
                // onShelfItemClick clears the flag and saves the new count.
                if (dto.getSection_num() != shelfRecordDto.getSection_num()) {
                    dto.setUpdate(true);
                }
            } else {
                // A book without a local shelf record gets one built from the server item,
                // including the progress just computed.
                getBookShelfRecordDto(dto).save();
            }

            dto.setVisible(isVisible);
        }
        // 显示布局
        mLayoutManager.showSuccessLayout();
        // 刷新关闭
        mViewBinding.layoutRefresh.finishRefresh();

        // Newest read first; sorting happens before addSeat so the placeholder stays in the last
        // position.
        Collections.sort(bookRackListDtoList,
                (book1, book2) -> Long.compare(book2.getLastReadTime(), book1.getLastReadTime())
        );

        if (!bookRackListDtoList.isEmpty()) {
            if (mPageNo == 1) {
                addSeat(bookRackListDtoList);
            } else {
                // Later pages would be appended without a new placeholder.
                mShelfAdapter.addData(bookRackListDtoList);
            }
        } else {
            addSeat(bookRackListDtoList);
        }
    }

    private void getData() {
        getBookShelfList();

        EventUtils.cleanBookShelfExposureIds();
    }

    @Override
    public void onStatusChildClick() {
        mPageNo = 1;
        getData();
    }

    @Override
    public void onBookRackListSuccess(List<BookShelfDto.ItemDto> bookRackListDtoList) {
        refreshUi(bookRackListDtoList);
    }

    @Override
    public void onBookRackListFailed(String msg) {
        // The refresh spinner must also be stopped on failure, or a pull-to-refresh would keep
        // spinning.
        showFailedLayout();
        mViewBinding.layoutRefresh.finishRefresh();
    }

    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void getBookShelfList() {
        mPresenter.getLibraryRackList(ContentType.NOVEL, mPageNo);
    }

    @NonNull
    private static LibraryShelfRecordDto getBookShelfRecordDto(BookShelfDto.ItemDto dto) {
        LibraryShelfRecordDto recordDto = new LibraryShelfRecordDto();
        recordDto.setRack_id(dto.getRack_id());
        recordDto.setBook_id(dto.getBook_id());
        recordDto.setAudio_id("");
        recordDto.setVideo_id("");
        recordDto.setTitle(dto.getTitle());
        recordDto.setBook_pic(dto.getBook_pic());
        recordDto.setDesc(dto.getDesc());
        recordDto.setReadProgress(dto.getReadProgress());
        recordDto.setUpdate_status(dto.getUpdate_status());
        recordDto.setSection_num(dto.getSection_num());
        recordDto.setExclusive(dto.isExclusive());
        recordDto.setLanguage(LanguageUtils.getLocalLanguage());
        recordDto.setContent_type(ContentType.NOVEL);
        return recordDto;
    }

    /**
     * Copies the same fields as getBookShelfRecordDto onto an existing record and saves it; a null
     * record is ignored.
     */
    private static void updateRecordDto(BookShelfDto.ItemDto dto, LibraryShelfRecordDto recordDto) {
        if (recordDto == null) {
            return;
        }
        recordDto.setRack_id(dto.getRack_id());
        recordDto.setBook_id(dto.getBook_id());
        recordDto.setAudio_id("");
        recordDto.setVideo_id("");
        recordDto.setTitle(dto.getTitle());
        recordDto.setBook_pic(dto.getBook_pic());
        recordDto.setDesc(dto.getDesc());
        recordDto.setReadProgress(dto.getReadProgress());
        recordDto.setUpdate_status(dto.getUpdate_status());
        recordDto.setSection_num(dto.getSection_num());
        recordDto.setExclusive(dto.isExclusive());
        recordDto.setLanguage(LanguageUtils.getLocalLanguage());
        recordDto.setContent_type(ContentType.NOVEL);
        recordDto.save();
    }

    @Override
    public void onAddShelfSuccess() {
        // Stores an empty value under this preference key before reloading the shelf so the newly
        // added book appears.
        SpUtils.put("LINK_ADD_SHELF", "");
        // refresh shelf list
        getBookShelfList();
    }
}
