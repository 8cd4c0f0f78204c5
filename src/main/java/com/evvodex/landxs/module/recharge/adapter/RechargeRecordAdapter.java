/*
 * Binds order records to record rows: a title, the creation time formatted to the minute, and a
 * coin column that holds either the amount or a retry label. Through LoadMoreModule, the adapter
 * supplies the module used for paged loading.
 */
package com.evvodex.landxs.module.recharge.adapter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.evvodex.common.utils.DateUtils;
import com.evvodex.landxs.R;
import com.evvodex.landxs.module.recharge.dto.OrderRetryDto;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Rows of the recharge record list, with load-more support.
 */
public class RechargeRecordAdapter extends BaseQuickAdapter<OrderRetryDto, BaseViewHolder>
        implements LoadMoreModule {
    public RechargeRecordAdapter() {
        super(R.layout.item_recharge_record);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, OrderRetryDto item) {
        helper.setText(
                R.id.tv_recharge_record_title,
                item.getTrade_title());
        helper.setText(
                R.id.tv_recharge_record_time,
                DateUtils.formatDate(item.getCreate_time(), "yyyy-MM-dd HH:mm"));
        // Orange when the row is a retry or the amount contains "+", otherwise dark grey; a null
        // amount falls to grey.
        helper.setTextColor(R.id.tv_recharge_record_coin, ContextCompat.getColor(getContext(), item.isRetry() || (item.getCoin_num() != null && item.getCoin_num().contains("+")) ? R.color.color_ff7323 : R.color.color_333333));
        // Retry rows show the retry text in place of the amount.
        helper.setText(R.id.tv_recharge_record_coin, !item.isRetry() ? item.getCoin_num() : getContext().getResources().getString(R.string.page_recharge_record_retry));
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Supplies the load-more module the LoadMoreModule interface asks for.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
