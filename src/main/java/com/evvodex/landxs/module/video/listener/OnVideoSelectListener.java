/*
 * Callback pair for episode picking: one call when an episode is selected, one when selection
 * ends.
 */
package com.evvodex.landxs.module.video.listener;

import com.evvodex.landxs.widget.aliplayer.common.bean.EpisodeVideoInfo;

public interface OnVideoSelectListener {
    void onVideoSelect(int index, EpisodeVideoInfo episodeVideoInfo);

    void onVideoSelectEnd(int index, EpisodeVideoInfo episodeVideoInfo);
}
