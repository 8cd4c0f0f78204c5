/*
 * Binds each AudioDetailInfo to an item_shelf_audio_list row and passes taps to
 * onItemClickListener. The listener is read at tap time, so it may be set or changed after rows
 * are bound.
 */
package com.evvodex.landxs.module.download;


import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvodex.landxs.R;
import com.evvodex.landxs.module.audio.dto.AudioDetailInfo;
import com.evvodex.landxs.utils.BookCoverUtils;

/**
 * One row per downloaded audio: cover, title and the number of downloaded chapters.
 */
public class AudioDownloadedAdapter extends BaseQuickAdapter<AudioDetailInfo, BaseViewHolder> {
    public OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(AudioDetailInfo item);
    }

    public AudioDownloadedAdapter() {
        super(R.layout.item_shelf_audio_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, AudioDetailInfo item) {
        holder.setText(R.id.tv_book_name, item.getTitle());
        // A null chapter list counts as 0, so the row shows 0 instead of failing.
        holder.setText(R.id.tv_progress, String.valueOf(item.getAudio_chapter() == null ? 0 : item.getAudio_chapter().size()));
        BookCoverUtils.setRoundIv(item.getCover(), holder.getView(R.id.iv_book_cover));
        // The shared shelf row's add button and both tags are hidden here.
        holder.setGone(R.id.ll_book_add, true);
        holder.setGone(R.id.tag_exclusive, true);
        holder.setGone(R.id.tag_update, true);
        // Set on every bind, so the click carries the item now in this row. With no listener the
        // tap does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(item);
            }
        });
    }
}
