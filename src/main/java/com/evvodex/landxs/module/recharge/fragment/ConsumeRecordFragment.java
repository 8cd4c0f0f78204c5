/*
 * Shows a paged list of coin records of one record type, fetched 20 at a time through
 * RechargeRecordPresenter. The type comes from the arguments set by newInstance. The first page
 * loads when the fragment first becomes visible, pull-to-refresh and the retry click reset to page
 * 1, and the adapter's load-more module asks for the following page. Results arrive at
 * onGetTradeRecordSuccess or onGetTradeRecordFailed. mPageNo is the one counter shared by all
 * these paths and advances only after a successful response.
 */
package com.evvodex.landxs.module.recharge.fragment;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvodex.common.base.BaseFragment;
import com.evvodex.landxs.R;
import com.evvodex.landxs.databinding.FragmentConsumeRecordBinding;
import com.evvodex.landxs.module.recharge.adapter.RechargeRecordAdapter;
import com.evvodex.landxs.module.recharge.dto.CoinRecordDto;
import com.evvodex.landxs.module.recharge.dto.OrderRetryDto;
import com.evvodex.landxs.module.recharge.prensenter.RechargeRecordPresenter;
import com.evvodex.landxs.module.recharge.view.RechargeRecordView;
import com.evvodex.landxs.utils.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ConsumeRecordFragment extends BaseFragment<FragmentConsumeRecordBinding, RechargeRecordPresenter> implements RechargeRecordView {
    private int mRecordType;
    private RechargeRecordAdapter mAdapter;
    /**
     * Names the page still to fetch, starting at 1; a failed request leaves it unchanged, so the
     * next load-more asks for the same page again.
     */
    private int mPageNo = 1;
    private static final int PAGE_SIZE = 20;

    @Override
    public int getEmptyText() {
        return R.string.page_recharge_no_record;
    }

    @Override
    public int getLoadingLayoutId() {
        return R.layout.skeleton_empty;
    }

    @Override
    public ViewGroup getLayoutManager() {
        return mViewBinding.layoutRefresh;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Without arguments mRecordType stays 0, and that 0 is sent to the presenter.
        if (getArguments() != null) {
            mRecordType = getArguments().getInt("recordType");
        }

        initRy();
    }

    /**
     * Left empty; the first request is issued from onFragmentFirstVisible instead.
     */
    @Override
    public void loadData() {

    }

    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();

        showLoading();
        mPresenter.getCoinRecord(mPageNo, PAGE_SIZE, mRecordType);
    }

    /**
     * Stores the type in the argument Bundle, which the framework keeps across fragment
     * recreation; initView reads it back under the same "recordType" key.
     */
    public static ConsumeRecordFragment newInstance(int recordType) {
        ConsumeRecordFragment fragment = new ConsumeRecordFragment();
        Bundle args = new Bundle();
        args.putInt("recordType", recordType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public RechargeRecordPresenter initPresenter() {
        return new RechargeRecordPresenter(this);
    }

    @Override
    public FragmentConsumeRecordBinding initViewBinding(ViewGroup container) {
        return FragmentConsumeRecordBinding.inflate(getLayoutInflater(), container, false);
    }

    @Override
    public void onGetTradeRecordFailed(int code, String msg) {
        dismissLoading();
        mViewBinding.layoutRefresh.finishRefresh();
        // With no rows shown, the whole area switches to the failed layout. Past page 1, only the
        // load-more footer shows the failure, so loaded rows stay. A failed page-1 refresh with
        // rows already shown changes neither, leaving only the toast.
        if (mAdapter.getData().isEmpty()) {
            showFailedLayout();
        } else if (mPageNo > 1) {
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
        // The server code is passed as the single format argument of the toast string.
        ToastUtils.show(this.mContext, String.format(mContext.getResources().getString(R.string.toast_system_server_failed), code));
    }

    @Override
    public void onGetTradeRecordSuccess(CoinRecordDto recordDto) {
        refreshUi(recordDto);
    }

    private void initRy(){
        mAdapter = new RechargeRecordAdapter();
        // Load-more calls requestNextPage, which reuses whatever mPageNo the last success left.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::requestNextPage);
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // A first page that does not fill the screen does not trigger load-more.
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);

        mViewBinding.ryConsumeRecord.setLayoutManager(new LinearLayoutManager(mContext));
        mViewBinding.ryConsumeRecord.setAdapter(mAdapter);

        mViewBinding.layoutRefresh.setEnableOverScrollBounce(false);
        // The refresh layout's own load-more is off and its onLoadMore is empty; paging goes only
        // through the adapter, and this layout handles pull-to-refresh alone.
        mViewBinding.layoutRefresh.setEnableLoadMore(false);
        mViewBinding.layoutRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Back to page 1, so refreshUi replaces the list with setList instead of appending
                // to it.
                mPageNo = 1;
                mPresenter.getCoinRecord(mPageNo, PAGE_SIZE, mRecordType);
            }
        });
    }

    private void requestNextPage() {
        mPresenter.getCoinRecord(mPageNo, PAGE_SIZE, mRecordType);
    }

    private void refreshUi(CoinRecordDto recordDto) {
        dismissLoading();
        // Load-more is enabled again on every success before the page is inspected.
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mLayoutManager.showSuccessLayout();
        mViewBinding.layoutRefresh.finishRefresh();

        // For an empty page, page 1 shows the empty layout and later pages just end load-more.
        // mPageNo still advances, so an empty first page leaves it at 2.
        if (recordDto.getItems() == null || recordDto.getItems().isEmpty()) {
            if (mPageNo == 1) {
                mLayoutManager.showEmptyLayout();
            } else {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            }
            ++mPageNo;
            return;
        }
        List<OrderRetryDto> orderRetryDtos = getOrderRetryDtosByCoinRecord(recordDto);
        // Page 1 replaces all rows; any later page is appended. For example, after a refresh the
        // old rows vanish instead of being duplicated.
        if (mPageNo == 1) {
            mAdapter.setList(orderRetryDtos);
        } else {
            mAdapter.addData(orderRetryDtos);
        }

        // A short page is treated as the last one. With 20 items, loadMoreComplete lets another
        // request follow; with 7 items, loadMoreEnd stops further requests.
        if (recordDto.getItems().size() < PAGE_SIZE) {
            mAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
        ++mPageNo;
    }

    @NonNull
    private static List<OrderRetryDto> getOrderRetryDtosByCoinRecord(CoinRecordDto tradeRecordDto) {
        ArrayList<OrderRetryDto> listData = new ArrayList<>();
        for (CoinRecordDto.CoinRecordItem item : tradeRecordDto.getItems()) {
            OrderRetryDto orderRetryDto = new OrderRetryDto();
            orderRetryDto.setCreate_time(item.getAdd_time() + "");
            orderRetryDto.setTrade_title(item.getTitle());
            orderRetryDto.setCoin_num(item.getCoin_num());
            orderRetryDto.setRetry(false);
            listData.add(orderRetryDto);
        }
        return listData;
    }

    @Override
    public void onStatusChildClick() {
        super.onStatusChildClick();

        // The retry click restarts from page 1 behind the loading view, so a success replaces the
        // list.
        mPageNo = 1;
        showLoading();
        mPresenter.getCoinRecord(mPageNo, PAGE_SIZE, mRecordType);
    }

}
