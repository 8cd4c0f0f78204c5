/*
 * Shows an audio chapter list, one row per chapter, with its title and the duration of its first
 * audio track. Each row is styled in one of three ways. A selected row is orange and shows the
 * playing animation. A row that needs unlocking is dimmed and shows the lock icon. Any other row
 * is grey and shows the play icon.
 */
package com.evvodex.landxs.module.audio.adapter;

import androidx.annotation.NonNull;

import com.evvodex.common.utils.DateUtils;
import com.evvodex.landxs.R;
import com.evvodex.landxs.module.audio.dto.AudioChapterInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class AudioChapterAdapter extends BaseQuickAdapter<AudioChapterInfo, BaseViewHolder> {

    public AudioChapterAdapter() {
        super(R.layout.item_audio_chapter_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, AudioChapterInfo item) {
        holder.setText(R.id.tv_audio_name, item.getTitle());
        // Uses the duration of the first entry in getAudio_chapter_vod, or 0 when that list is
        // null or empty, and formats it with DateUtils.formatMillSecondClock.
        holder.setText(R.id.tv_audio_time, DateUtils.formatMillSecondClock(item.getAudio_chapter_vod() != null && !item.getAudio_chapter_vod().isEmpty() ? item.getAudio_chapter_vod().get(0).getDuration() : 0));

        // Selection is checked first, so a selected chapter is drawn as playing even if
        // isNeedUnlock is also true.
        if (item.isSelect()) {
            holder.setTextColor(R.id.tv_audio_name, getContext().getResources().getColor(R.color.color_ff7323));
            holder.setTextColor(R.id.tv_audio_time, getContext().getResources().getColor(R.color.color_ff7323));
            holder.setImageResource(R.id.iv_audio_time, R.mipmap.ic_audio_time_select);

            // setVisible(false) hides the view but keeps its space, so the animation and the play
            // icon keep the same slot. setGone(true) removes the lock icon from the layout
            // entirely.
            holder.setVisible(R.id.lottie_play, true);
            holder.setVisible(R.id.iv_audio_play, false);

            holder.setGone(R.id.iv_audio_lock, true);
        } else if (item.isNeedUnlock()) {
            holder.setTextColor(R.id.tv_audio_name, getContext().getResources().getColor(R.color.color_777777));
            holder.setTextColor(R.id.tv_audio_time, getContext().getResources().getColor(R.color.color_777777));
            holder.setImageResource(R.id.iv_audio_time, R.mipmap.ic_audio_time_unlock);

            holder.setVisible(R.id.lottie_play, false);
            holder.setVisible(R.id.iv_audio_play, false);

            holder.setGone(R.id.iv_audio_lock, false);
        } else {
            holder.setTextColor(R.id.tv_audio_name, getContext().getResources().getColor(R.color.color_dbdbdb));
            holder.setTextColor(R.id.tv_audio_time, getContext().getResources().getColor(R.color.color_dbdbdb));
            holder.setImageResource(R.id.iv_audio_time, R.mipmap.ic_audio_time_normal);

            holder.setVisible(R.id.lottie_play, false);
            holder.setVisible(R.id.iv_audio_play, true);

            holder.setGone(R.id.iv_audio_lock, true);
        }
    }
}
