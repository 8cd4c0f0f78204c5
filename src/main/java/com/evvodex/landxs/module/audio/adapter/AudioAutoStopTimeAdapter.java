/*
 * Shows the list of auto-stop time choices, one title per row, and marks the selected entry with
 * an orange text colour and a highlighted background. Every other entry gets the normal background
 * and grey text.
 */
package com.evvodex.landxs.module.audio.adapter;

import androidx.annotation.NonNull;

import com.evvodex.landxs.R;
import com.evvodex.landxs.module.audio.dto.AudioAutoStopTime;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class AudioAutoStopTimeAdapter extends BaseQuickAdapter<AudioAutoStopTime, BaseViewHolder> {

    public AudioAutoStopTimeAdapter() {
        super(R.layout.item_audio_auto_stop_time);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, AudioAutoStopTime item) {
        holder.setText(R.id.tv_auto_stop_time_title, item.getTitle());
        // Both branches set the background and the text colour, so a recycled row never keeps the
        // look of the entry it showed before.
        if (item.isSelected()) {
            holder.setBackgroundResource(R.id.tv_auto_stop_time_title, R.drawable.bg_audio_setting_time_select);
            holder.setTextColor(R.id.tv_auto_stop_time_title, getContext().getResources().getColor(R.color.color_ff7323));
        } else {
            holder.setBackgroundResource(R.id.tv_auto_stop_time_title, R.drawable.bg_audio_setting_time_normal);
            holder.setTextColor(R.id.tv_auto_stop_time_title, getContext().getResources().getColor(R.color.color_dbdbdb));
        }
    }
}
