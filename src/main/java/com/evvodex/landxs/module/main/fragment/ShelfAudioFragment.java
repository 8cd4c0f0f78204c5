/*
 * Shows the audio shelf as a three-column grid. The presenter loads the list on first visibility,
 * retry, pull-to-refresh and refresh or add events from the bus, and answers through
 * onBookRackListSuccess or onBookRackListFailed. refreshUi merges each item with its local play
 * record and shelf record, sorts the items and appends an end placeholder that jumps to the
 * discover tab when tapped. An edit event, handled only while the tab is visible, sends the items
 * without the placeholder as JSON to the edit screen.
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
import com.evvodex.landxs.databinding.FragmentShelfAudioBinding;
import com.evvodex.landxs.module.audio.dto.AudioRecordDto;
import com.evvodex.landxs.module.audio.utils.AudioUtils;
import com.evvodex.landxs.module.book.dto.LibraryShelfRecordDto;
import com.evvodex.landxs.module.main.activity.BookShelfEditActivity;
import com.evvodex.landxs.module.main.adapter.ShelfAudioAdapter;
import com.evvodex.landxs.module.main.dto.BookShelfDto;
import com.evvodex.landxs.module.main.dto.ContentType;
import com.evvodex.landxs.module.main.event.AddBookShelfEvent;
import com.evvodex.landxs.module.main.event.EnterShelfEditEvent;
import com.evvodex.landxs.module.main.event.JumpEvent;
import com.evvodex.landxs.module.main.event.RefreshBookShelfEvent;
import com.evvodex.landxs.module.main.presenter.AudioShelfPresenter;
import com.evvodex.landxs.module.main.view.AudioShelfView;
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

public class ShelfAudioFragment extends BaseFragment<FragmentShelfAudioBinding, AudioShelfPresenter> implements AudioShelfView {
    /**
     * Reset to 1 by retry and pull-to-refresh. refreshUi replaces the adapter list when this is 1
     * and appends when it is not.
     */
    private int mPageNo = 1;
    /**
     * Latest list from refreshUi; the previous list is cleared before this reference is replaced.
     */
    private List<BookShelfDto.ItemDto> mBookShelfDtoList;
    private ShelfAudioAdapter mShelfAdapter;
    /**
     * Last value from onFragmentVisibleChange. It gates the edit event and is copied onto every
     * loaded item.
     */
    private boolean isVisible;

    public static ShelfAudioFragment newInstance() {
        Bundle args = new Bundle();
        ShelfAudioFragment fragment = new ShelfAudioFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public AudioShelfPresenter initPresenter() {
        return new AudioShelfPresenter(this);
    }

    @Override
    public FragmentShelfAudioBinding initViewBinding(ViewGroup parent) {
        return FragmentShelfAudioBinding.inflate(getLayoutInflater(), parent, false);
    }

    @Override
    public ViewGroup getLayoutManager() {
        return mViewBinding.layoutRefresh;
    }

    @Override
    public int getLoadingLayoutId() {
        return R.layout.skeleton_book_shelf;
    }

    @Override
    public boolean isRegisterEvent() {
        return true;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        initRy();
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // The first request waits until the fragment is first visible rather than running when the
        // view is created.
        getData();
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        this.isVisible = isVisible;
    }

    /**
     * 页面加载失败 点击重试
     */
    @Override
    public void onStatusChildClick() {
        // Retry goes back to page 1 so its result replaces the list instead of being appended.
        mPageNo = 1;
        getData();
    }

    @Subscribe
    public void update(IEvent event) {
        if (event instanceof RefreshBookShelfEvent) {
            RefreshBookShelfEvent refreshBookShelfEvent = (RefreshBookShelfEvent) event;
            int contentType = refreshBookShelfEvent.getContentType();
            // A content type of 0 refreshes every shelf, so this tab reloads for 0 or for AUDIO.
            if (contentType == 0 || contentType == ContentType.AUDIO) {
                getBookShelfList();
            }
        } else if (event instanceof AddBookShelfEvent) {
            AddBookShelfEvent addBookShelfEvent = (AddBookShelfEvent) event;
            if (addBookShelfEvent.getContentType() == ContentType.AUDIO) {
                getBookShelfList();
            }
        } else if (event instanceof EnterShelfEditEvent) {
            // The event is ignored while this tab is hidden.
            if (!isVisible) {
                return;
            }
            // The copy lets the last element be removed without touching the adapter's list. The
            // items themselves are shared, so setItemType(2) also changes the items the adapter
            // holds.
            List<BookShelfDto.ItemDto> tempList = new ArrayList<>(mShelfAdapter.getData());
            // The last item is always the placeholder added by addSeat, so a size of 1 means the
            // shelf is empty. Example: 3 audios plus the placeholder give size 4; index 3 is
            // removed and 3 items are sent.
            if (tempList.size() > 1) {
                for (BookShelfDto.ItemDto dto : tempList) {
                    dto.setItemType(2);
                }
                tempList.remove(mShelfAdapter.getData().size() - 1);
                BookShelfEditActivity.intoEditActivity(mContext, ContentType.AUDIO, GsonUtil.gson().toJson(tempList));
            } else {
                ToastUtils.show(mContext, getString(R.string.page_shelf_edit_no_rank));
            }
        }
    }

    private void getData() {
        getBookShelfList();
        // 清空记录的埋点
        EventUtils.cleanAudioShelfExposureIds();
    }

    private void getBookShelfList() {
        // Every request uses the current mPageNo, so callers that want a fresh list reset it
        // first.
        mPresenter.getLibraryRackList(ContentType.AUDIO, mPageNo);
    }

    @Override
    public void onBookRackListSuccess(List<BookShelfDto.ItemDto> list) {
        refreshUi(list);
    }

    @Override
    public void onBookRackListFailed(String error) {
        showFailedLayout();
        // Stops the pull indicator, which would otherwise keep spinning after a failed refresh.
        mViewBinding.layoutRefresh.finishRefresh();
    }

    @Override
    public void onAddShelfSuccess() {
        SpUtils.put("LINK_ADD_SHELF", "");
        // Reloads the list after the stored LINK_ADD_SHELF value is cleared.
        getBookShelfList();
    }

    private void initRy() {
        mShelfAdapter = new ShelfAudioAdapter();
        View footerView = LayoutInflater.from(mContext).inflate(R.layout.footer_empty_book_shelf_padding_view, null);
        mShelfAdapter.addFooterView(footerView);
        // 纵向 设置
        mViewBinding.ryRefresh.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mViewBinding.ryRefresh.addItemDecoration(new SpaceItemDecoration(SizeUtil.dp2px(4), SizeUtil.dp2px(0), SizeUtil.dp2px(4), SizeUtil.dp2px(18)));

        mViewBinding.ryRefresh.setAdapter(mShelfAdapter);
        // Load-more is disabled, so only onRefresh fires and onLoadMore stays empty.
        mViewBinding.layoutRefresh.setEnableLoadMore(false);
        mViewBinding.layoutRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Does the same as getData but goes back to page 1 first.
                mPageNo = 1;
                getBookShelfList();
                //清空记录的埋点
                EventUtils.cleanAudioShelfExposureIds();
            }
        });
        // 点击事件
        mShelfAdapter.setOnItemClickListener(this::handleItemClick);
    }

    private void handleItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        BookShelfDto.ItemDto bean = (BookShelfDto.ItemDto) adapter.getData().get(position);

        // 末尾占位项
        if (bean == null || bean.isShelfEnd()) {
            BusManager.getBus().post(new JumpEvent(JumpEvent.TAB_DISCOVER));
        } else {
            // 点击时再次查询书架记录
            LibraryShelfRecordDto shelfRecordDto = BookUtils.getInstance().queryShelfRecordByContentId(String.valueOf(bean.getAudio_id()), ContentType.AUDIO);
            if (shelfRecordDto != null) {
                updateRecordDto(bean, shelfRecordDto);
                bean.setUpdate(false);
                mShelfAdapter.notifyItemChanged(position);
            }

            // 跳转 音频详情
            IntentUtils.intoAudioPlayDetail(mContext, bean.getAudio_id(), false, AppEventSource.BOOK_CASE.getSource());
            // 音频点击上报
            EventUtils.reportAudioClickEvent(String.valueOf(bean.getAudio_id()), AppEventPosition.BOOK_SHELF.getPosition());
        }
    }

    /**
     * setList replaces the adapter data with the list plus the placeholder. This also runs for an
     * empty list, so an empty shelf shows only the placeholder.
     */
    private void addSeat(List<BookShelfDto.ItemDto> list) {
        BookShelfDto.ItemDto dto = new BookShelfDto.ItemDto();
        dto.setShelfEnd(true);
        list.add(dto);
        mShelfAdapter.setList(list);
    }

    @NonNull
    private static LibraryShelfRecordDto getBookShelfRecordDto(BookShelfDto.ItemDto bean) {
        LibraryShelfRecordDto shelfRecordDto = new LibraryShelfRecordDto();
        shelfRecordDto.setRack_id(bean.getRack_id());
        shelfRecordDto.setBook_id(bean.getBook_id());
        shelfRecordDto.setAudio_id(String.valueOf(bean.getAudio_id()));
        shelfRecordDto.setVideo_id("");
        shelfRecordDto.setTitle(bean.getTitle());
        shelfRecordDto.setBook_pic(bean.getBook_pic());
        shelfRecordDto.setDesc(bean.getDesc());
        shelfRecordDto.setReadProgress(bean.getReadProgress());
        shelfRecordDto.setUpdate_status(bean.getUpdate_status());
        shelfRecordDto.setSection_num(bean.getSection_num());
        shelfRecordDto.setExclusive(bean.isExclusive());
        shelfRecordDto.setLanguage(LanguageUtils.getLocalLanguage());
        shelfRecordDto.setContent_type(ContentType.AUDIO);
        return shelfRecordDto;
    }

    /**
     * Copies the same fields as getBookShelfRecordDto onto an existing record and saves it. A null
     * record returns without saving anything.
     */
    private static void updateRecordDto(BookShelfDto.ItemDto bean, LibraryShelfRecordDto shelfRecordDto) {
        if (shelfRecordDto == null) {
            return;
        }
        shelfRecordDto.setRack_id(bean.getRack_id());
        shelfRecordDto.setBook_id(bean.getBook_id());
        shelfRecordDto.setAudio_id(String.valueOf(bean.getAudio_id()));
        shelfRecordDto.setVideo_id("");
        shelfRecordDto.setTitle(bean.getTitle());
        shelfRecordDto.setBook_pic(bean.getBook_pic());
        shelfRecordDto.setDesc(bean.getDesc());
        shelfRecordDto.setReadProgress(bean.getReadProgress());
        shelfRecordDto.setUpdate_status(bean.getUpdate_status());
        shelfRecordDto.setSection_num(bean.getSection_num());
        shelfRecordDto.setExclusive(bean.isExclusive());
        shelfRecordDto.setLanguage(LanguageUtils.getLocalLanguage());
        shelfRecordDto.setContent_type(ContentType.AUDIO);
        shelfRecordDto.save();
    }

    /**
     * 主UI
     *
     * @param list 列表
     */
    private void refreshUi(List<BookShelfDto.ItemDto> list) {
        // A null list shows the empty layout. An empty list instead goes on to show only the
        // placeholder.
        if (list == null) {
            mLayoutManager.showEmptyLayout();
            mViewBinding.layoutRefresh.finishRefresh();
            return;
        }

        // Clears the old list before this reference moves to the new one.
        if (mBookShelfDtoList != null)
            mBookShelfDtoList.clear();
        mBookShelfDtoList = list;

        for (BookShelfDto.ItemDto bean : list) {
            AudioRecordDto audioRecordDto = AudioUtils.getInstance().getAudioRecord(String.valueOf(bean.getAudio_id()));
            if (audioRecordDto != null) {
                bean.setLastReadTime(audioRecordDto.getLastReadTime());
                // Skipped when section_num is 0, which would make the division below meaningless.
                if (bean.getSection_num() != 0) {
                    // Percent of sections reached, counting chapterPos + 1 as played. Example:
                    // chapterPos 4 of 20 sections gives 5 / 20 × 100 = 25. A result of 0 or below
                    // becomes 1, so any play record shows some progress.
                    int readProgress = (int) ((audioRecordDto.getChapterPos() + 1) * 1.0f / bean.getSection_num() * 100);
                    if (readProgress <= 0) readProgress = 1;
                    bean.setReadProgress(readProgress);
                }
            }

            // 判断是否追更
            LibraryShelfRecordDto queryReadDto = BookUtils.getInstance().queryShelfRecordByContentId(String.valueOf(bean.getAudio_id()), ContentType.AUDIO);
            if (queryReadDto != null) {
                // A section count that differs from the saved record marks the item as updated.
                // The record is not rewritten here, so the mark stays on every reload until the
                // item is tapped.
                if (bean.getSection_num() != queryReadDto.getSection_num()) {
                    bean.setUpdate(true);
                }
            } else {
                // Saves a record for items seen for the first time, so later loads have a section
                // count to compare against.
                getBookShelfRecordDto(bean).save();
            }
            bean.setVisible(isVisible);
        }

        mLayoutManager.showSuccessLayout();
        mViewBinding.layoutRefresh.finishRefresh();
        //按照最后阅读时间倒序
        Collections.sort(list, (dto, dto1) -> Long.compare(dto1.getLastReadTime(), dto.getLastReadTime()));
        if (!list.isEmpty()) {
            // Page 1 replaces the list and adds the placeholder. Other pages are appended with
            // addData and get no placeholder.
            if (mPageNo == 1) {
                addSeat(list);
            } else {
                mShelfAdapter.addData(list);
            }
        } else {
            addSeat(list);
        }
    }
}
