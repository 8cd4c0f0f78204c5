/*
 * Binds each EpisodeVideoInfo to one chapter cell: its index, a play animation instead of the
 * index when selected, and a lock icon when unlocking is needed.
 */
package com.evvodex.landxs.module.video.adapter;

import androidx.annotation.NonNull;

import com.evvodex.landxs.R;
import com.evvodex.landxs.widget.aliplayer.common.bean.EpisodeVideoInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class VideoChapterAdapter extends BaseQuickAdapter<EpisodeVideoInfo, BaseViewHolder> {

    public VideoChapterAdapter() {
        super(R.layout.item_video_chapter);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, EpisodeVideoInfo item) {
        // Appending "" makes a String, so the text overload of setText is called.
        holder.setText(R.id.tv_chapter_position, item.getIndex()+"");
        // Exactly one of lottie_play and tv_chapter_position shows: the animation when the item is
        // selected, the number otherwise.
        holder.setGone(R.id.lottie_play, !item.isSelect());
        holder.setGone(R.id.tv_chapter_position, item.isSelect());
        holder.setVisible(R.id.iv_chapter_lock, item.isNeedUnlock());
    }
}
