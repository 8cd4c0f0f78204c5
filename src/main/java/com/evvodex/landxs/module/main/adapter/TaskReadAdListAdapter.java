/*
 * Shows TaskReadAdDto tasks as item_task_read_ads rows, with progress in the title and a button
 * whose text, color and background follow the task and receive statuses. It has no load-more
 * module.
 */
package com.evvodex.landxs.module.main.adapter;

import androidx.annotation.NonNull;

import com.evvodex.landxs.R;
import com.evvodex.landxs.module.main.dto.TaskReadAdDto;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TaskReadAdListAdapter extends BaseQuickAdapter<TaskReadAdDto, BaseViewHolder> {

    public TaskReadAdListAdapter() {
        super(R.layout.item_task_read_ads);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TaskReadAdDto item) {
        // Progress is done/total, where done is taskCount minus surplus_count: taskCount 5 with 2
        // left gives "Title (3/5)".
        helper.setText(R.id.tv_task_title,
                item.getTitle() + " (" + (item.getTaskCount() - item.getSurplus_count()) + "/" + item.getTaskCount() + ")");
        helper.setText(R.id.tv_task_reward, ("+" + item.getReward_gold_coin()));

        // task_status "0" is checked first and shows go; otherwise receive_status "0" shows claim;
        // anything else, nulls included, shows the grey tomorrow state. All three branches set
        // text, color and background, so recycled rows carry nothing over.
        if("0".equals(item.getTask_status())) {
            helper.setText(R.id.tv_task_do, getContext().getString(R.string.page_task_go));
            helper.setTextColor(R.id.tv_task_do,getContext().getResources().getColor(R.color.color_FFFFFF));
            helper.setBackgroundResource(R.id.tv_task_do,R.drawable.shape_rect_task_item_btn_bg);
        }else if("0".equals(item.getReceive_status())) {
            helper.setText(R.id.tv_task_do, getContext().getString(R.string.page_task_claim));
            helper.setTextColor(R.id.tv_task_do,getContext().getResources().getColor(R.color.color_FFFFFF));
            helper.setBackgroundResource(R.id.tv_task_do,R.drawable.shape_rect_task_item_btn_bg);
        }else {
            helper.setText(R.id.tv_task_do, getContext().getString(R.string.page_task_tomorrow));
            helper.setTextColor(R.id.tv_task_do,getContext().getResources().getColor(R.color.color_999999));
            helper.setBackgroundResource(R.id.tv_task_do,R.drawable.shape_rect_ebebeb_bg_20);
        }
    }
}
