/*
 * Tells DiffUtil how to match chapters between two lists. Items match by getItemId, and their
 * contents match by AudioChapterInfo.equals.
 */
package com.evvodex.landxs.module.audio.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.evvodex.landxs.module.audio.dto.AudioChapterInfo;

public class AudioListDiffCallback extends DiffUtil.ItemCallback<AudioChapterInfo> {
    @Override
    public boolean areItemsTheSame(@NonNull AudioChapterInfo oldItem, @NonNull AudioChapterInfo newItem) {
        return oldItem.getItemId() == newItem.getItemId();
    }

    @Override
    public boolean areContentsTheSame(@NonNull AudioChapterInfo oldItem, @NonNull AudioChapterInfo newItem) {
        // A matched item is rebound only when equals reports a difference.
        return oldItem.equals(newItem);
    }
}
