/*
 * Callback that receives a row position together with the chapter at that position.
 */
package com.evvodex.landxs.module.audio.adapter;

import com.evvodex.landxs.module.audio.dto.AudioChapterInfo;

public interface OnAudioItemClickListener {
    void onAudioItemClick(int position, AudioChapterInfo chapterInfo);
}
