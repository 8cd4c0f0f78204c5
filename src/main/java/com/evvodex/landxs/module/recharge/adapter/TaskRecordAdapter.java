/*
 * Reuses the recharge record row layout for task rewards, but binds only the coin column, so the
 * title and time views keep their layout defaults. It supplies a load-more module the same way the
 * recharge record adapter does.
 */
package com.evvodex.landxs.module.recharge.adapter;

import androidx.annotation.NonNull;

import com.evvodex.landxs.R;
import com.evvodex.landxs.module.recharge.dto.TaskRecordDto;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TaskRecordAdapter extends BaseQuickAdapter<TaskRecordDto.TaskRecordItem, BaseViewHolder>
        implements LoadMoreModule {
    public TaskRecordAdapter() {
        super(R.layout.item_recharge_record);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TaskRecordDto.TaskRecordItem item) {
        // The reward is converted with String.valueOf, so it shows without a sign or formatting.
        helper.setText(R.id.tv_recharge_record_coin, String.valueOf(item.getReward_gold_coin()));
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
