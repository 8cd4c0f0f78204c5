/*
 * Lists chapter group names with one row highlighted as selected and a divider line after every
 * row except the last. setCurrentSelectIndex moves the highlight, and convert picks each row's
 * color by comparing its binding position with currentSelectIndex.
 */
package com.evvodex.landxs.module.video.adapter;

import androidx.annotation.NonNull;

import com.evvodex.landxs.R;
import com.evvodex.landxs.module.video.dto.VideoChapterGroup;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class VideoChapterGroupAdapter extends BaseQuickAdapter<VideoChapterGroup, BaseViewHolder> {

    /**
     * Starts at 0, so the first row is highlighted before any selection is made.
     */
    private int currentSelectIndex = 0;

    public void setCurrentSelectIndex(int currentSelectIndex) {
        // An unchanged index returns early, so nothing is rebound.
        if (this.currentSelectIndex == currentSelectIndex) {
            return;
        }
        int originIndex = this.currentSelectIndex;
        this.currentSelectIndex = currentSelectIndex;
        // Only the old and new rows are rebound: moving from 2 to 5 refreshes rows 2 and 5.
        notifyItemChanged(originIndex);
        notifyItemChanged(this.currentSelectIndex);
    }

    public VideoChapterGroupAdapter() {
        super(R.layout.item_video_chapter_group);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, VideoChapterGroup item) {
        holder.setText(R.id.tv_group_name, item.getGroupName());
        if (holder.getBindingAdapterPosition() == currentSelectIndex) {
            holder.setTextColor(R.id.tv_group_name, getContext().getResources().getColor(R.color.color_ff7323));
        } else {
            holder.setTextColor(R.id.tv_group_name, getContext().getResources().getColor(R.color.color_dbdbdb));
        }
        // 除最后一项外都显示分隔线
        holder.setVisible(R.id.v_line, holder.getBindingAdapterPosition() != getItemCount() - 1);
    }
}
