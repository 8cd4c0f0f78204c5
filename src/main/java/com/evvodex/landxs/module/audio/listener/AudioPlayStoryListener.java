/*
 * Callbacks that report playback to a listener: chapter switch, play-time ticks, play/pause state,
 * duration at rendering start, and the lyric lines of the chapter.
 */
package com.evvodex.landxs.module.audio.listener;

import com.evvodex.landxs.module.audio.dto.AudioChapterInfo;
import com.evvodex.landxs.module.audio.dto.LrcBean;

import java.util.List;

public interface AudioPlayStoryListener {
    void onPlayChapterChange(String bookName, int chapterNum, AudioChapterInfo audioChapterInfo);

    void onPlayTimeChange(long playTime);

    void onPlayStateChange(boolean isPlaying);

    void OnRenderingStart(long duration);

    void onChapterLrcChange(List<LrcBean> list);
}
