/*
 * Shows the user's saved videos in a three-column grid with pull-to-refresh. The list is requested
 * through VideoShelfPresenter, and refreshUi draws it when onBookRackListSuccess calls back. The
 * first load waits until the fragment first becomes visible; pull-to-refresh, the status layout's
 * child click, a successful add and bus refresh or add events trigger later reloads. refreshUi
 * merges each server item with its local watch record and stored shelf record, sorts by last watch
 * time and appends a placeholder tile that opens the discover tab. Tapping a real item saves its
 * current data, clears its update badge and opens the video detail page.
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
import com.evvodex.landxs.databinding.FragmentShelfVideoBinding;
import com.evvodex.landxs.module.book.dto.LibraryShelfRecordDto;
import com.evvodex.landxs.module.main.activity.BookShelfEditActivity;
import com.evvodex.landxs.module.main.adapter.ShelfVideoAdapter;
import com.evvodex.landxs.module.main.dto.BookShelfDto;
import com.evvodex.landxs.module.main.dto.ContentType;
import com.evvodex.landxs.module.main.event.AddBookShelfEvent;
import com.evvodex.landxs.module.main.event.EnterShelfEditEvent;
import com.evvodex.landxs.module.main.event.JumpEvent;
import com.evvodex.landxs.module.main.event.RefreshBookShelfEvent;
import com.evvodex.landxs.module.main.presenter.VideoShelfPresenter;
import com.evvodex.landxs.module.main.view.VideoShelfView;
import com.evvodex.landxs.module.video.dto.VideoRecordDto;
import com.evvodex.landxs.module.video.utils.VideoUtils;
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

public class ShelfVideoFragment extends BaseFragment<FragmentShelfVideoBinding, VideoShelfPresenter> implements VideoShelfView {
    /**
     * Page number sent with every list request; onRefresh and onStatusChildClick reset it to 1,
     * and refreshUi replaces the whole adapter list only when it is 1.
     */
    private int mPageNo = 1;
    /**
     * The list last passed to refreshUi; addSeat makes it the adapter's data, so it also holds the
     * trailing placeholder item.
     */
    private List<BookShelfDto.ItemDto> mBookShelfDtoList;

    /**
     * Created in initRy, which initView calls, so the bus handler and refreshUi rely on initView
     * having run first.
     */
    private ShelfVideoAdapter mShelfAdapter;
    // 布局可见 = true
    private boolean isVisible;

    @Override
    public ViewGroup getLayoutManager() {
        return mViewBinding.layoutRefresh;
    }

    public static ShelfVideoFragment newInstance() {
        Bundle args = new Bundle();
        ShelfVideoFragment fragment = new ShelfVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLoadingLayoutId() {
        return R.layout.skeleton_book_shelf;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();

        initRy();
    }

    @Override
    public void loadData() {
    }

    /**
     * Loading starts here rather than in loadData, so nothing is requested until the shelf is
     * first shown.
     */
    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        getData();
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Kept so the edit event is ignored while the shelf is hidden, and so refreshUi can copy
        // this state into each item's visible flag.
        this.isVisible = isVisible;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Reloads from the first page through getData, the same path as the first visible load.
     */
    @Override
    public void onStatusChildClick() {
        mPageNo = 1;
        getData();
    }

    /**
     * Bus handler, registered because isRegisterEvent returns true. A refresh event with content
     * type 0 or VIDEO reloads the list, while an add event reloads only for VIDEO.
     */
    @Subscribe
    public void update(IEvent event) {
        if (event instanceof RefreshBookShelfEvent) {
            int contentType = ((RefreshBookShelfEvent) event).getContentType();
            if (contentType == 0 || contentType == ContentType.VIDEO) {
                getBookShelfList();
            }
        }
        if (event instanceof AddBookShelfEvent) {
            int contentType = ((AddBookShelfEvent) event).getContentType();
            if (contentType == ContentType.VIDEO) {
                getBookShelfList();
            }
        }
        if (event instanceof EnterShelfEditEvent) {
            if (!isVisible){
                return;
            }
            // A shallow copy, so setItemType below also changes the items the adapter still holds;
            // removing from the copy leaves the adapter list unchanged.
            ArrayList<BookShelfDto.ItemDto> dtoList = new ArrayList<>(mShelfAdapter.getData());
            // More than one entry means at least one real video besides the placeholder; with only
            // the placeholder a toast is shown instead. addSeat appends the placeholder after
            // sorting, which puts it last, so the removal takes it off the copy before the list
            // goes to the edit screen as JSON.
            if (dtoList.size() > 1) {
                for (BookShelfDto.ItemDto dto : dtoList) {
                    dto.setItemType(3);
                }
                // drop the trailing placeholder item
                dtoList.remove(mShelfAdapter.getData().size() - 1);
                BookShelfEditActivity.intoEditActivity(mContext, ContentType.VIDEO, GsonUtil.gson().toJson(dtoList));
            } else {
                ToastUtils.show(mContext, getString(R.string.page_shelf_edit_no_rank));
            }
        }
    }

    @Override
    public VideoShelfPresenter initPresenter() {
        return new VideoShelfPresenter(this);
    }

    @Override
    public FragmentShelfVideoBinding initViewBinding(ViewGroup viewGroup) {
        return FragmentShelfVideoBinding.inflate(getLayoutInflater(), viewGroup,false);
    }

    @Override
    public boolean isRegisterEvent() {
        return true;
    }

    /**
     * Stores an empty string under LINK_ADD_SHELF, then reloads the list.
     */
    @Override
    public void onAddShelfSuccess() {
        SpUtils.put("LINK_ADD_SHELF", "");
        getBookShelfList();
    }

    /**
     * Shared by the first visible load and the status retry; onRefresh repeats the same two steps
     * inline.
     */
    private void getData() {
        getBookShelfList();

        EventUtils.cleanVideoShelfExposureIds();
    }

    private void initRy() {
        mShelfAdapter = new ShelfVideoAdapter();
        // Added once here, so the footer sits after every item, including the placeholder.
        View footer = LayoutInflater.from(mContext).inflate(R.layout.footer_empty_book_shelf_padding_view, null);
        mShelfAdapter.addFooterView(footer);

        mViewBinding.ryRefresh.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mViewBinding.ryRefresh.addItemDecoration(new SpaceItemDecoration(
                SizeUtil.dp2px(4), SizeUtil.dp2px(6), SizeUtil.dp2px(4), SizeUtil.dp2px(10)
        ));
        mViewBinding.ryRefresh.setAdapter(mShelfAdapter);

        // SmartRefreshLayout: pull to refresh, load more disabled
        mViewBinding.layoutRefresh.setEnableLoadMore(false);
        // Only onRefresh does work because load more is disabled; it resets to page 1 so refreshUi
        // replaces the list instead of appending to it.
        mViewBinding.layoutRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPageNo = 1;
                getBookShelfList();

                //清空视频专辑已曝光
                EventUtils.cleanVideoShelfExposureIds();
            }
        });

        mShelfAdapter.setOnItemClickListener(this::onShelfItemClick);
    }

    /**
     * A null list shows only the empty layout, finishes the refresh header and returns before the
     * adapter is touched.
     */
    private void refreshUi(List<BookShelfDto.ItemDto> list) {
        // The data is null. Display the empty data interface
        if (list == null) {
            mLayoutManager.showEmptyLayout();
            mViewBinding.layoutRefresh.finishRefresh();
            return;
        }
        // The previous list is emptied before the new list replaces it.
        if (mBookShelfDtoList != null) {
            mBookShelfDtoList.clear();
        }
        mBookShelfDtoList = list;
        for (BookShelfDto.ItemDto videoShelfDto : list) {
            // record
            VideoRecordDto videoRecordDto = VideoUtils.getInstance().getVideoRecord(String.valueOf(videoShelfDto.getVideo_id()));
            if (videoRecordDto != null) {
                long lastReadTime = videoRecordDto.getLastReadTime();
                videoShelfDto.setLastReadTime(lastReadTime);

                //阅读进度：阅读剧集数/总剧集数 (取整百分比)
                if(videoShelfDto.getSection_num() !=0){
                    // Progress is episodes watched over total episodes as a whole percent:
                    // chapterPos 4 with 20 sections gives (4 + 1) / 20 * 100 = 25. The cast
                    // truncates, so chapterPos 0 with 300 sections gives 0, which the next check
                    // raises to 1. The check above skips items whose section count is 0.
                    int percent = (int) ((videoRecordDto.getChapterPos() + 1) * 1.0f / videoShelfDto.getSection_num() * 100);
                    if(percent <= 0){
                        percent = 1;
                    }
                    videoShelfDto.setReadProgress(percent);
                }
            }
            //update
            LibraryShelfRecordDto bookShelfRecord = BookUtils.getInstance().queryShelfRecordByContentId(String.valueOf(videoShelfDto.getVideo_id()), ContentType.VIDEO);
            if (bookShelfRecord != null) {
                // An item is flagged as updated when its episode count differs from the stored
                // record. Only this line sets the flag, and only onShelfItemClick clears it.
                if (videoShelfDto.getSection_num() != bookShelfRecord.getSection_num()) {
                    videoShelfDto.setUpdate(true);
                }
            } else {
                // The first time an item is seen, a record holding its current count is saved, so
                // a new item is not flagged on this pass.
                getBookShelfRecordDto(videoShelfDto).save();
            }

            // in shelf list visible
            videoShelfDto.setVisible(isVisible);
        }

        // Display the data interface
        mLayoutManager.showSuccessLayout();

        // SmartRefreshLayout complete refresh
        mViewBinding.layoutRefresh.finishRefresh();

        //shelf order
        Collections.sort(mBookShelfDtoList, (o1, o2) -> Long.compare(o2.getLastReadTime(), o1.getLastReadTime()));

        // video shelf
        if (!mBookShelfDtoList.isEmpty()) {
            // The sort above is stable, so items with equal lastReadTime keep the server order. On
            // page 1, addSeat replaces the adapter data with this list plus the placeholder; later
            // pages are appended without a new placeholder. An empty result still goes through
            // addSeat, leaving the placeholder as the only tile.
            if (mPageNo == 1) {
                addSeat(mBookShelfDtoList);
            } else {
                mShelfAdapter.addData(mBookShelfDtoList);
            }
        } else {
            addSeat(mBookShelfDtoList);
        }
    }

    /**
     * Appends a new item marked as shelf end to the given list itself, then makes that list the
     * adapter's data.
     */
    private void addSeat(List<BookShelfDto.ItemDto> list) {
        BookShelfDto.ItemDto videoShelfDto = new BookShelfDto.ItemDto();
        videoShelfDto.setShelfEnd(true);
        list.add(videoShelfDto);
        mShelfAdapter.setList(list);
    }

    private void getBookShelfList() {
        mPresenter.getLibraryRackList(ContentType.VIDEO, mPageNo);
    }

    @Override
    public void onBookRackListSuccess(List<BookShelfDto.ItemDto> list) {
        refreshUi(list);
    }

    @Override
    public void onBookRackListFailed(String msg) {
        // The refresh is finished here as well, so the pull header also stops after a failure.
        showFailedLayout();
        mViewBinding.layoutRefresh.finishRefresh();
    }

    private void onShelfItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A null entry or the placeholder posts a JumpEvent to the discover tab instead of opening
        // a video.
        BookShelfDto.ItemDto dto = (BookShelfDto.ItemDto) adapter.getData().get(position);
        if (dto == null || dto.isShelfEnd()) {
            BusManager.getBus().post(new JumpEvent(JumpEvent.TAB_DISCOVER));
            return;
        }
        // update
        LibraryShelfRecordDto bookShelfRecord = BookUtils.getInstance().queryShelfRecordByContentId(String.valueOf(dto.getVideo_id()), ContentType.VIDEO);
        // Only items that already have a stored record are saved again. updateRecordDto writes the
        // current section count, so the next refreshUi no longer flags the item until the count
        // changes again.
        if (bookShelfRecord != null) {
            updateRecordDto(dto, bookShelfRecord);
            dto.setUpdate(false);
            mShelfAdapter.notifyItemChanged(position);
        }

        IntentUtils.intoVideoPlayDetail(mContext, dto.getVideo_id(), AppEventSource.BOOK_CASE.getSource());

        //书架视频点击事件上报
        EventUtils.reportVideoClickEvent(String.valueOf(dto.getVideo_id()), AppEventPosition.BOOK_SHELF.getPosition());
    }

    @NonNull
    private static LibraryShelfRecordDto getBookShelfRecordDto(BookShelfDto.ItemDto bookShelfDto) {
        LibraryShelfRecordDto bookShelfRecord = new LibraryShelfRecordDto();
        bookShelfRecord.setRack_id(bookShelfDto.getRack_id());
        bookShelfRecord.setBook_id(bookShelfDto.getBook_id());
        bookShelfRecord.setAudio_id("");
        bookShelfRecord.setVideo_id(String.valueOf(bookShelfDto.getVideo_id()));
        bookShelfRecord.setTitle(bookShelfDto.getTitle());
        bookShelfRecord.setBook_pic(bookShelfDto.getBook_pic());
        bookShelfRecord.setDesc(bookShelfDto.getDesc());
        bookShelfRecord.setReadProgress(bookShelfDto.getReadProgress());
        bookShelfRecord.setUpdate_status(bookShelfDto.getUpdate_status());
        bookShelfRecord.setSection_num(bookShelfDto.getSection_num());
        bookShelfRecord.setExclusive(bookShelfDto.isExclusive());
        bookShelfRecord.setLanguage(LanguageUtils.getLocalLanguage());
        bookShelfRecord.setContent_type(ContentType.VIDEO);
        return bookShelfRecord;
    }

    /**
     * Writes the same fields as getBookShelfRecordDto onto an existing record and saves it; a null
     * record returns without saving.
     */
    private static void updateRecordDto(BookShelfDto.ItemDto itemDto, LibraryShelfRecordDto bookShelfRecord) {
        if (bookShelfRecord == null){
            return;
        }
        bookShelfRecord.setRack_id(itemDto.getRack_id());
        bookShelfRecord.setBook_id(itemDto.getBook_id());
        bookShelfRecord.setAudio_id("");
        bookShelfRecord.setVideo_id(String.valueOf(itemDto.getVideo_id()));
        bookShelfRecord.setTitle(itemDto.getTitle());
        bookShelfRecord.setBook_pic(itemDto.getBook_pic());
        bookShelfRecord.setDesc(itemDto.getDesc());
        bookShelfRecord.setReadProgress(itemDto.getReadProgress());
        bookShelfRecord.setUpdate_status(itemDto.getUpdate_status());
        bookShelfRecord.setSection_num(itemDto.getSection_num());
        bookShelfRecord.setExclusive(itemDto.isExclusive());
        bookShelfRecord.setLanguage(LanguageUtils.getLocalLanguage());
        bookShelfRecord.setContent_type(ContentType.VIDEO);
        bookShelfRecord.save();
    }
}
