/*
 * Renders TaskDto entries as item_task_list rows with a title, a "+coins" reward and an action
 * label, and hides the divider under the last row.
 */
package com.evvodex.landxs.module.main.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.evvodex.landxs.R;
import com.evvodex.landxs.module.main.dto.TaskDto;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TaskListAdapter extends BaseQuickAdapter<TaskDto, BaseViewHolder> implements
        LoadMoreModule {

    public TaskListAdapter() {
        super(R.layout.item_task_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TaskDto item) {
        // task_status "1" shows the claim label; any other value, null included, shows the go
        // label.
        helper.setText(R.id.tv_task_title, item.getTitle())
                .setText(R.id.tv_task_reward, "+" + item.getReward_gold_coin())
                .setText(R.id.tv_task_do, "1".equals(item.getTask_status()) ? getContext().getResources().getString(R.string.page_task_claim) :
                        getContext().getResources().getString(R.string.page_task_go));

        // Both branches set the divider so recycled rows stay correct; with 4 items only position
        // 3 hides it.
        if(helper.getAdapterPosition() == getData().size() - 1) {
            helper.getView(R.id.v_line).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.v_line).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Load-more module bound to this adapter for the library to drive.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
