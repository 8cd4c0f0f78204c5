/*
 * Shows a paged feed of shared moments in a pull-to-refresh list. Refresh and load-more both call
 * getMomentShareList with mPageNo. Results come back to onGetMomentShareListSuccess, which tags
 * each item with a view type before refreshUi replaces the rows on page 1 or appends them on later
 * pages. Row taps open a detail screen with the item as JSON, and bus events either patch one
 * row's praise and discussion counts or reload from page 1. The first load starts when the
 * fragment first becomes visible.
 */
package com.evvodex.landxs.module.main.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvodex.common.base.BaseFragment;
import com.evvodex.common.event.IEvent;
import com.evvodex.common.event.Subscribe;
import com.evvodex.common.utils.gson.GsonUtil;
import com.evvodex.landxs.R;
import com.evvodex.landxs.databinding.FragmentCommentBinding;
import com.evvodex.landxs.module.main.activity.CommentDetailActivity;
import com.evvodex.landxs.module.main.activity.ShowPicsActivity;
import com.evvodex.landxs.module.main.adapter.CommentAdapter;
import com.evvodex.landxs.module.main.dto.CommentDto;
import com.evvodex.landxs.module.main.dto.CommentListDto;
import com.evvodex.landxs.module.main.dto.CommentMultipleDto;
import com.evvodex.landxs.module.main.event.CommentEvent;
import com.evvodex.landxs.module.main.event.RefreshUserInoEvent;
import com.evvodex.landxs.module.main.presenter.CommentPresenter;
import com.evvodex.landxs.module.main.view.CommentView;
import com.evvodex.landxs.utils.EventUtils;
import com.evvodex.landxs.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class CommentFragment extends BaseFragment<FragmentCommentBinding, CommentPresenter> implements CommentView {

    private CommentAdapter mCommentAdapter;
    /**
     * Page last requested. Load-more raises it before asking and a failed load lowers it again,
     * while refresh, retry and RefreshUserInoEvent set it back to 1.
     */
    private int mPageNo = 1;

    @Override
    public int getLoadingLayoutId() {
        return R.layout.skeleton_comment;
    }

    @Override
    public FragmentCommentBinding initViewBinding(ViewGroup container) {
        return FragmentCommentBinding.inflate(getLayoutInflater());
    }

    @Override
    public ViewGroup getLayoutManager() {
        return mViewBinding.layoutRefresh;
    }

    /**
     * Left empty: the first load starts in onFragmentFirstVisible.
     */
    @Override
    public void loadData() {
    }

    @Override
    public boolean isInitBar() {
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The base bar setup is turned off by isInitBar, so the status bar is set up here, padding
        // the title view below it and using dark status bar text.
        ImmersionBar.with(this).titleBar(mViewBinding.tvTitle).statusBarDarkFont(true).init();
        initRy();
    }

    @Override
    public CommentPresenter initPresenter() {
        return new CommentPresenter(this);
    }

    private void initRy() {
        mCommentAdapter = new CommentAdapter(new ArrayList<CommentMultipleDto>());
        mViewBinding.ryRefresh.setLayoutManager(new LinearLayoutManager(mContext));
        mViewBinding.ryRefresh.setAdapter(mCommentAdapter);
        // Once no more data is reported, the footer stays right after the last row.
        mViewBinding.layoutRefresh.setEnableFooterFollowWhenLoadFinished(true);
        mViewBinding.layoutRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request; onGetMomentShareListFailed lowers it again so the
                // same page can be retried.
                mPageNo++;
                mPresenter.getMomentShareList(mPageNo);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPageNo = 1;
                mPresenter.getMomentShareList(mPageNo);
            }
        });
        mCommentAdapter.setShowPicsCallback(new CommentAdapter.ShowPicsCallback() {
            @Override
            public void onShowPics(int pos, ArrayList<String> imgs) {
                ShowPicsActivity.intoShowPicsActivity(mContext, pos, imgs);
            }

            @Override
            public void onSubmitMomentPraise(String momentId, String type) {
                mPresenter.submitMomentPraise(momentId, type);
            }
        });
        mCommentAdapter.setOnItemClickListener((adapter, view, pos) -> onCommentItemClick(adapter, view, pos));
    }

    /**
     * The row is cast to CommentDto and its item type, position and JSON form are passed to the
     * detail screen.
     */
    private void onCommentItemClick(BaseQuickAdapter adapter, View view, int pos) {
        List<CommentMultipleDto> data =  adapter.getData();
        CommentDto commentMultipleDto = (CommentDto) data.get(pos);
        CommentDetailActivity.intoCommentDetailActivity(mContext, commentMultipleDto.getItemType(),
                pos, GsonUtil.gson().toJson(commentMultipleDto));
        EventUtils.sendAnalyticsEvent("moment_dynamic_detail");
    }

    public static CommentFragment newInstance() {
        Bundle args = new Bundle();
        CommentFragment fragment = new CommentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean isRegisterEvent() {
        return true;
    }

    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // First load: shows the loading layout and requests page mPageNo, which is still 1 at this
        // point.
        mLayoutManager.showLoadingLayout();
        mPresenter.getMomentShareList(mPageNo);
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible) {
            EventUtils.sendAnalyticsEvent("page_moment");
        }

    }

    @Override
    public void onStatusChildClick() {
        // Retry from the status layout always starts again from page 1.
        mPageNo = 1;
        mLayoutManager.showLoadingLayout();
        mPresenter.getMomentShareList(mPageNo);
    }

    /**
     * Both refresh and load-more indicators are stopped whichever one started the request. A null
     * or empty page ends paging, and on page 1 it also shows the empty layout. A non-empty page 1
     * replaces every row, so a refresh drops the old ones; later pages append.
     */
    private void refreshUi(List<CommentMultipleDto> commentDtos) {
        mLayoutManager.showSuccessLayout();
        mViewBinding.layoutRefresh.finishRefresh();
        mViewBinding.layoutRefresh.finishLoadMore();
        if (commentDtos == null || commentDtos.isEmpty()) {
            mCommentAdapter.getLoadMoreModule().loadMoreEnd(true);
            mViewBinding.layoutRefresh.finishLoadMoreWithNoMoreData();
            // For example, an empty page 3 leaves the two pages already shown in place and only
            // marks the end, while an empty page 1 shows the empty layout.
            if (mPageNo == 1) {
                mLayoutManager.showEmptyLayout();
            }
        } else {
            if (mPageNo == 1) {
                mCommentAdapter.setList(commentDtos);
            } else {
                mCommentAdapter.addData(commentDtos);
                mCommentAdapter.getLoadMoreModule().loadMoreComplete();
            }
        }

    }

    @Subscribe
    public void update(IEvent event) {
        // Uses the event's position as an index into the adapter data, copies praise, praised
        // state and discussion count onto that row, then redraws the whole list.
        if (event instanceof CommentEvent) {
            if (mCommentAdapter == null) {
                return;
            }
            CommentEvent commentEvent = (CommentEvent) event;
            int pos = commentEvent.getPos();
            CommentDto commentDto = (CommentDto) mCommentAdapter.getData().get(pos);
            if (commentDto != null) {
                commentDto.setPraise(commentEvent.getPraise());
                commentDto.setAlready_praise(commentEvent.getAlreadyPraise());
                commentDto.setDiscuss_num(commentEvent.getDiscussNum());
                mCommentAdapter.notifyDataSetChanged();
            }
        } else if (event instanceof RefreshUserInoEvent) {
            // Reloads from page 1 without showing the loading layout; the page-1 result replaces
            // all rows.
            mPageNo = 1;
            mPresenter.getMomentShareList(mPageNo);
        }
    }

    @Override
    public void onGetMomentShareListSuccess(List<CommentDto> commentDtos) {
        List<CommentMultipleDto> commentMultipleDtoList = new ArrayList<>();

        for (CommentDto commentDto : commentDtos) {
            // Items sharing a book with a non-empty book_id get item type 1 and all others type 2.
            // For example, a share_book with book_id "" becomes type 2.
            if (commentDto.getShare_book() != null && !TextUtils.isEmpty(commentDto.getShare_book().getBook_id())) {
                commentDto.setItemType(1);
            } else {
                commentDto.setItemType(2);
            }
            commentMultipleDtoList.add(commentDto);
        }

        refreshUi(commentMultipleDtoList);
    }

    @Override
    public void onGetMomentShareListFailed(int code, String message) {
        ToastUtils.show(mContext, message);
        mViewBinding.layoutRefresh.finishRefresh();
        mViewBinding.layoutRefresh.finishLoadMore();
        // Steps the page back so the next load-more asks for the same page. For example, if
        // load-more moves from 2 to 3 and fails, mPageNo returns to 2 and the next attempt
        // requests 3 again.
        if (mPageNo > 1) {
            mPageNo--;
        }
        // A failed load shows the empty layout only when no rows are loaded. onStatusChildClick
        // retries from page 1.
        if (mCommentAdapter.getData().isEmpty()) {
            mLayoutManager.showEmptyLayout();
        }
    }

    @Override
    public void onGetMomentDiscussListSuccess(CommentListDto commentListDto) {
    }

    @Override
    public void onGetMomentDiscussListFailed(int code, String message) {
    }
}
