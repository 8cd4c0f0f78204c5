/*
 * Lists the available voice variants of a chapter by their type name. The selected variant is
 * drawn in orange and the others in grey.
 */
package com.evvodex.landxs.module.audio.adapter;

import androidx.annotation.NonNull;

import com.evvodex.landxs.R;
import com.evvodex.landxs.module.audio.dto.AudioChapterInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class AudioTimbreSelectAdapter extends BaseQuickAdapter<AudioChapterInfo.AudioChapterVodBean, BaseViewHolder> {

    public AudioTimbreSelectAdapter() {
        super(R.layout.item_audio_timbre);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, AudioChapterInfo.AudioChapterVodBean audioChapterVodBean) {
        holder.setText(R.id.tv_audio_timbre_name, audioChapterVodBean.getVod_type_name());
        // The colour is set in both branches because recycled rows would otherwise keep the
        // previous variant's colour.
        if (audioChapterVodBean.isSelected()) {
            holder.setTextColor(R.id.tv_audio_timbre_name, getContext().getResources().getColor(R.color.color_ff7323));
        } else {
            holder.setTextColor(R.id.tv_audio_timbre_name, getContext().getResources().getColor(R.color.color_dbdbdb));
        }
    }
}
