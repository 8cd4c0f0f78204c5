/*
 * Dialog variant of the read-ad task list, with the same title progress and reward text. A
 * finished task swaps the action button for the iv_read_ad_finish icon instead of restyling the
 * button.
 */
package com.evvodex.landxs.module.main.adapter;

import androidx.annotation.NonNull;

import com.evvodex.landxs.R;
import com.evvodex.landxs.module.main.dto.TaskReadAdDto;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TaskReadAdListDialogAdapter extends BaseQuickAdapter<TaskReadAdDto, BaseViewHolder> {

    public TaskReadAdListDialogAdapter() {
        super(R.layout.item_task_read_ads_for_dialog);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TaskReadAdDto item) {
        // Hides the divider only on the last bound position and shows it on every other row.
        helper.setVisible(R.id.v_line, helper.getBindingAdapterPosition() != getData().size() - 1);
        helper.setText(R.id.tv_task_title,
                item.getTitle() + " (" + (item.getTaskCount() - item.getSurplus_count()) + "/" + item.getTaskCount() + ")");
        helper.setText(R.id.tv_task_reward, ("+" + item.getReward_gold_coin()));

        // Same order as the page list: task_status "0" shows go, else receive_status "0" shows
        // claim, else the finish icon replaces the button. Each branch sets both visibilities so
        // recycled rows are reset.
        if("0".equals(item.getTask_status())) {
            helper.setVisible(R.id.tv_task_do, true);
            helper.setVisible(R.id.iv_read_ad_finish, false);
            helper.setText(R.id.tv_task_do, getContext().getString(R.string.page_task_go));
        }else if ("0".equals(item.getReceive_status())) {
            helper.setVisible(R.id.iv_read_ad_finish, false);
            helper.setVisible(R.id.tv_task_do, true);
            helper.setText(R.id.tv_task_do, getContext().getString(R.string.page_task_claim));
        }else {
            helper.setVisible(R.id.iv_read_ad_finish, true);
            helper.setVisible(R.id.tv_task_do, false);
        }
    }
}
