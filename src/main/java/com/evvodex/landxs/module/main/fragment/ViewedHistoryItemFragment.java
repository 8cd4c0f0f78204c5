/*
 * Shows the viewing history of one content type (novel, audio or video) as a paged list of 10
 * items per page, loaded through ViewHistoryPresenter and delivered back through the
 * ViewedHistoryView callbacks. Page 1 is reloaded when the fragment becomes visible, on
 * pull-to-refresh, on resume after a dropped request, and on a matching RefreshReadHistoryEvent.
 * Further pages come from the adapter's load-more module. refreshUi replaces the list for page 1,
 * appends for later pages, and advances mPageNo. mLoadMoreInFlight and mReloadPending make a page
 * 1 reload wait while a load-more request is still out, so that the reply for an old page cannot
 * land on the new list. Tapping an item's child view marks the item as on the shelf right away and
 * asks the presenter to add it; a failure undoes the mark.
 */
package com.evvodex.landxs.module.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvodex.common.base.BaseFragment;
import com.evvodex.common.event.BusManager;
import com.evvodex.common.event.IEvent;
import com.evvodex.common.event.Subscribe;
import com.evvodex.common.utils.NumFormatUtils;
import com.evvodex.common.utils.gson.GsonUtil;
import com.evvodex.landxs.R;
import com.evvodex.landxs.databinding.FragmentViewedHistoryBinding;
import com.evvodex.landxs.module.main.activity.ReadHistoryEditActivity;
import com.evvodex.landxs.module.main.adapter.ViewedHistoryAdapter;
import com.evvodex.landxs.module.main.dto.ContentType;
import com.evvodex.landxs.module.main.dto.ReadHistoryDto;
import com.evvodex.landxs.module.main.event.EnterReadHistoryEditEvent;
import com.evvodex.landxs.module.main.event.RefreshBookShelfEvent;
import com.evvodex.landxs.module.main.event.RefreshReadHistoryEvent;
import com.evvodex.landxs.module.main.presenter.ViewHistoryPresenter;
import com.evvodex.landxs.module.main.view.ViewedHistoryView;
import com.evvodex.landxs.utils.EventUtils;
import com.evvodex.landxs.utils.IntentUtils;
import com.evvodex.landxs.utils.ToastUtils;
import com.evvodex.landxs.utils.event.AppEventPosition;
import com.evvodex.landxs.utils.event.AppEventSource;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ViewedHistoryItemFragment extends BaseFragment<FragmentViewedHistoryBinding, ViewHistoryPresenter> implements ViewedHistoryView {

    /**
     * Sent as the size of every request; a reply with fewer items than this is treated as the last
     * page.
     */
    private static final int PAGE_SIZE = 10;
    private ViewedHistoryAdapter mReadHistoryAdapter;

    /**
     * Set from the "contentType" argument in initView. It chooses the record request, the detail
     * screen opened on a tap, and which exposure ids are cleared on reload.
     */
    private int contentType = ContentType.NOVEL;
    /**
     * The next page to request. loadPageOneData resets it to 1 and refreshUi increments it after
     * each non-empty reply. For example, after a full page 1 it is 2, so the next load-more asks
     * for page 2.
     */
    private int mPageNo = 1;

    /**
     * Mirrors the last onFragmentVisibleChange value, so an instance that is not visible ignores
     * EnterReadHistoryEditEvent.
     */
    private boolean isVisiable = false;

    /**
     * The item flagged as on shelf by the last add-to-shelf tap, awaiting the reply.
     */
    private ReadHistoryDto.ItemDto mPendingShelfItem;

    /**
     * True from onLoadMore until a record reply arrives or onPause drops the request.
     */
    private boolean mLoadMoreInFlight = false;
    /**
     * Marks a page 1 reload that was put off; consumeStaleReply or onResume performs it.
     */
    private boolean mReloadPending = false;

    public ViewedHistoryItemFragment() {
    }

    /**
     * The argument key must match the one initView reads. A fragment made with the no-argument
     * constructor keeps NOVEL.
     */
    public static ViewedHistoryItemFragment newInstance(int contentType) {
        ViewedHistoryItemFragment viewedHistoryItemFragment = new ViewedHistoryItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("contentType", contentType);
        viewedHistoryItemFragment.setArguments(bundle);
        return viewedHistoryItemFragment;
    }

    /**
     * Intentionally empty: loading starts from onFragmentVisibleChange, refresh and bus events.
     */
    @Override
    public void loadData() {
    }

    @Override
    public void initView(Bundle bundle) {
        if (getArguments() != null) {
            contentType = getArguments().getInt("contentType");
        }
        initRy();
    }

    @Override
    public ViewHistoryPresenter initPresenter() {
        return new ViewHistoryPresenter(this);
    }

    @Override
    public FragmentViewedHistoryBinding initViewBinding(ViewGroup viewGroup) {
        return FragmentViewedHistoryBinding.inflate(getLayoutInflater(), viewGroup, false);
    }

    @Override
    public boolean isRegisterEvent() {
        return true;
    }

    @Override
    public ViewGroup getLayoutManager() {
        return mViewBinding.layoutRefresh;
    }

    @Override
    public int getEmptyLayoutId() {
        return R.layout.layout_status_item_empty;
    }

    @Override
    public int getEmptyText() {
        return R.string.page_read_history_empty;
    }

    private void initRy() {
        mReadHistoryAdapter = new ViewedHistoryAdapter();

        // The id is picked by the item's own content type: book_id, audio_id or video_id. Items
        // already on the shelf are ignored, so a second tap sends nothing.
        mReadHistoryAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                ReadHistoryDto.ItemDto itemDto = mReadHistoryAdapter.getData().get(position);
                if (itemDto == null || itemDto.isIs_user_book()) {
                    return;
                }

                // The flag is set before the request so the row redraws as added at once.
                // onAddShelfFailed resets it through mPendingShelfItem; a tap on another item
                // before the reply replaces that reference.
                itemDto.setIs_user_book(true);
                mPendingShelfItem = itemDto;
                mReadHistoryAdapter.notifyItemChanged(position);
                showLoading();

                if (ContentType.NOVEL == itemDto.getContentType()) {
                    mPresenter.addBookRack(itemDto.getContentType(), itemDto.getBook_id());
                } else if (ContentType.AUDIO == itemDto.getContentType()) {
                    mPresenter.addBookRack(itemDto.getContentType(), itemDto.getAudio_id());
                } else if (ContentType.VIDEO == itemDto.getContentType()) {
                    mPresenter.addBookRack(itemDto.getContentType(), itemDto.getVideo_id());
                }
            }
        });

        // The detail screen is chosen by the fragment's contentType, not the item's. Audio and
        // video ids are converted to int by NumFormatUtils.formatToInt. Each navigation reports a
        // click with the READ_HISTORY position.
        mReadHistoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                ReadHistoryDto.ItemDto itemDto = mReadHistoryAdapter.getData().get(position);
                if (itemDto == null) {
                    return;
                }

                if (ContentType.NOVEL == contentType) {
                    // 小说
                    IntentUtils.intoBookDetailActivity(mContext, itemDto.getBook_id());
                    EventUtils.reportBookClickEvent(itemDto.getBook_id(), AppEventPosition.READ_HISTORY.getPosition());
                } else if (ContentType.AUDIO == contentType) {
                    // 音频
                    IntentUtils.intoAudioPlayDetail(mContext, NumFormatUtils.formatToInt(itemDto.getAudio_id()), false, AppEventSource.READ_RECORD.getSource());
                    EventUtils.reportAudioClickEvent(itemDto.getAudio_id(), AppEventPosition.READ_HISTORY.getPosition());
                } else if (ContentType.VIDEO == contentType) {
                    // 视频
                    IntentUtils.intoVideoPlayDetail(mContext, NumFormatUtils.formatToInt(itemDto.getVideo_id()), AppEventSource.READ_RECORD.getSource());
                    EventUtils.reportVideoClickEvent(itemDto.getVideo_id(), AppEventPosition.READ_HISTORY.getPosition());
                }
            }
        });

        View footerView = LayoutInflater.from(mContext).inflate(R.layout.footer_empty_book_shelf_padding_view, null);
        mReadHistoryAdapter.addFooterView(footerView);

        // Requests mPageNo, which refreshUi has already moved past the last loaded page.
        mReadHistoryAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mLoadMoreInFlight = true;
                mPresenter.getReadRecord(contentType, mPageNo, PAGE_SIZE);
            }
        });

        mReadHistoryAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // Lets load-more fire even when the rows do not fill the screen. refreshUi turns load-more
        // off again once a short page arrives.
        mReadHistoryAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);

        mViewBinding.ryHistory.setLayoutManager(new LinearLayoutManager(mContext));
        // With no item animator, the notifyItemChanged call after a shelf tap redraws the row
        // without a change animation.
        mViewBinding.ryHistory.setItemAnimator(null);
        mViewBinding.ryHistory.setAdapter(mReadHistoryAdapter);

        // The refresh layout only handles pull-to-refresh; paging goes through the adapter's
        // load-more module, so its own onLoadMore is left empty.
        mViewBinding.layoutRefresh.setEnableLoadMore(false);
        mViewBinding.layoutRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadPageOneData();
            }
        });
    }

    /**
     * Posts RefreshBookShelfEvent with the item's content type so that shelf screens listening on
     * the bus can reload.
     */
    @Override
    public void onAddShelfSuccess(int contentType) {
        dismissLoading();
        ToastUtils.show(mContext, getString(R.string.book_add_shelf_success));
        BusManager.getBus().post(new RefreshBookShelfEvent(contentType));
    }

    /**
     * Undoes the optimistic shelf flag. The whole list is notified because the item's position is
     * not kept.
     */
    @Override
    public void onAddShelfFailed(int errCode, String errMsg) {
        dismissLoading();
        if (mPendingShelfItem != null) {
            mPendingShelfItem.setIs_user_book(false);
            mPendingShelfItem = null;
            mReadHistoryAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Becoming visible always reloads from page 1. isVisiable is updated first so that edit events
     * see the current state.
     */
    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        isVisiable = isVisible;
        if (isVisible) {
            loadPageOneData();
        }
    }

    @Override
    public void onReadRecordSuccess(ReadHistoryDto readHistoryDto) {
        if (consumeStaleReply()) {
            return;
        }
        refreshUi(readHistoryDto);
    }

    /**
     * Marks load-more as failed rather than ended, so the user can retry the same mPageNo.
     */
    @Override
    public void onReadRecordFailed(String errMsg) {
        if (consumeStaleReply()) {
            return;
        }
        mViewBinding.layoutRefresh.finishRefresh();
        mReadHistoryAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mReadHistoryAdapter.getLoadMoreModule().loadMoreFail();
    }

    /**
     * Drops a load-more reply that a page 1 reload superseded and starts that reload.
     */
    private boolean consumeStaleReply() {
        // Every reply clears the in-flight flag first, so the reload it starts is not put off
        // again. Returning true tells the caller to drop this reply: when the reload was put off,
        // mPageNo was not reset. For example, if load-more for page 3 is out and the user pulls to
        // refresh, the page 3 reply is dropped and page 1 is requested instead of appending page
        // 3.
        mLoadMoreInFlight = false;
        if (!mReloadPending) {
            return false;
        }
        mReloadPending = false;
        loadPageOneData();
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The request is bound to the lifecycle, so a load-more sent while resumed ends at pause
        // with no reply; page 1 is loaded again on resume instead.
        if (mLoadMoreInFlight) {
            mLoadMoreInFlight = false;
            mReloadPending = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Performs the reload that onPause or a put-off reload queued.
        if (mReloadPending) {
            mReloadPending = false;
            loadPageOneData();
        }
    }

    /**
     * Clears the exposure ids of the current content type so that items shown after the reload can
     * be reported again. It then turns load-more off so scrolling cannot request the next page
     * while page 1 is being fetched.
     */
    private void loadPageOneData() {
        if (ContentType.NOVEL == contentType) {
            EventUtils.cleanBookReadHistoryExposureIds();
        } else if (ContentType.AUDIO == contentType) {
            EventUtils.cleanAudioReadHistoryExposureIds();
        } else if (ContentType.VIDEO == contentType) {
            EventUtils.cleanVideoReadHistoryExposureIds();
        }

        mReadHistoryAdapter.getLoadMoreModule().setEnableLoadMore(false);
        // A load-more still in flight defers the reload until its reply arrives.
        if (mLoadMoreInFlight) {
            mReloadPending = true;
            return;
        }
        // Resetting here, before the request, is what makes refreshUi replace the list instead of
        // appending.
        mPageNo = 1;
        mPresenter.getReadRecord(contentType, mPageNo, PAGE_SIZE);
    }

    /**
     * A null reply only stops the spinners and keeps the list and mPageNo. An empty page 1 clears
     * the list and shows the empty layout. Otherwise a page of 10 completes load-more and a
     * shorter page ends it. For example, if page 2 returns 4 items, they are appended, load-more
     * stops, and mPageNo becomes 3.
     */
    private void refreshUi(ReadHistoryDto readHistoryDto) {
        mViewBinding.layoutRefresh.finishRefresh();

        mReadHistoryAdapter.getLoadMoreModule().setEnableLoadMore(true);

        if (readHistoryDto == null) {
            mReadHistoryAdapter.getLoadMoreModule().loadMoreComplete();
            return;
        }

        if (mPageNo == 1 && readHistoryDto.getItems().isEmpty()) {
            mReadHistoryAdapter.setList(null);
            mReadHistoryAdapter.getLoadMoreModule().loadMoreComplete();
            mLayoutManager.showEmptyLayout();
            return;
        }

        mLayoutManager.showSuccessLayout();
        if (readHistoryDto.getItems().size() < PAGE_SIZE) {
            mReadHistoryAdapter.getLoadMoreModule().loadMoreEnd();
            mReadHistoryAdapter.getLoadMoreModule().setEnableLoadMore(false);
        } else {
            mReadHistoryAdapter.getLoadMoreModule().loadMoreComplete();
        }

        if (mPageNo == 1) {
            mReadHistoryAdapter.setList(readHistoryDto.getItems());
        } else {
            mReadHistoryAdapter.addData(readHistoryDto.getItems());
        }

        mPageNo++;
    }

    /**
     * Bus subscriber, registered because isRegisterEvent returns true. It handles two event types
     * and ignores all others.
     */
    @SuppressWarnings("ALL")
    @Subscribe
    public void update(IEvent iEvent) {
        if (iEvent instanceof EnterReadHistoryEditEvent) {
            // 进入到历史记录编辑界面
            if (!isVisiable) {
                return;
            }

            // Copies the current adapter data and passes it to the edit screen as Gson JSON; an
            // empty list opens nothing.
            List<ReadHistoryDto.ItemDto> readHistoryList = new ArrayList<>(mReadHistoryAdapter.getData());
            if (!readHistoryList.isEmpty()) {
                ReadHistoryEditActivity.intoReadHistoryActivity(mContext, contentType, GsonUtil.gson().toJson(readHistoryList));
            }
        } else if (iEvent instanceof RefreshReadHistoryEvent) {
            // 刷新阅读历史列表
            if (((RefreshReadHistoryEvent) iEvent).getContentType() == contentType) {
                loadPageOneData();
            }
        }
    }

}
