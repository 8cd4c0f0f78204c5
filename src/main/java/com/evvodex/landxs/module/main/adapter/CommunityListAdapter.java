/*
 * Lists community tasks with an icon, a title and a coin reward. One action button is driven by
 * two status strings: task_status says whether the task is done, and receive_status says whether
 * its reward was claimed. Taps on the button are reported as child clicks for the host to handle.
 */
package com.evvodex.landxs.module.main.adapter;


import androidx.annotation.NonNull;

import com.evvodex.common.utils.glide.GlideUtils;
import com.evvodex.landxs.R;
import com.evvodex.landxs.module.main.dto.TaskCommunityDto;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CommunityListAdapter extends BaseQuickAdapter<TaskCommunityDto, BaseViewHolder> {
    public CommunityListAdapter() {
        super(R.layout.item_community_list);
        // Registers the button for child clicks. The host's handler must read the item's status to
        // tell a go tap from a claim tap.
        addChildClickViewIds(R.id.tv_community_follow);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, TaskCommunityDto taskCommunityDto) {
        GlideUtils.loadImg(taskCommunityDto.getImage(), baseViewHolder.getView(R.id.iv_community_icon));
        baseViewHolder.setText(R.id.tv_community_name, taskCommunityDto.getTitle());
        // The coin reward is inserted into the R.string.add template.
        baseViewHolder.setText(R.id.tv_coin, String.format(getContext().getString(R.string.add), taskCommunityDto.getReward_gold_coin()));

        // 任务状态(0:未完成)
        if ("0".equals(taskCommunityDto.getTask_status())) {
            baseViewHolder.setVisible(R.id.tv_community_follow, true);
            baseViewHolder.setVisible(R.id.iv_community_finish, false);
            baseViewHolder.setText(R.id.tv_community_follow, getContext().getString(R.string.page_task_go));
        } else {
            // Reached for any task_status other than "0", including null. A receive_status of "0"
            // shows the claim button, and any other value shows the finished mark; for example,
            // "1" and "0" shows claim, while "1" and "1" shows the mark.
            if ("0".equals(taskCommunityDto.getReceive_status())) {
                baseViewHolder.setVisible(R.id.iv_community_finish, false);
                baseViewHolder.setVisible(R.id.tv_community_follow, true);
                baseViewHolder.setText(R.id.tv_community_follow, getContext().getString(R.string.page_task_claim));
            } else {
                baseViewHolder.setVisible(R.id.iv_community_finish, true);
                baseViewHolder.setVisible(R.id.tv_community_follow, false);
            }
        }
    }
}
