/*
 * Callback for an author click, given the episode's EpisodeVideoInfo.
 */
package com.evvodex.landxs.widget.aliplayer.episode.listener;

import com.evvodex.landxs.widget.aliplayer.common.bean.EpisodeVideoInfo;

public interface OnDetailEventListener {

    void onClickAuthor(EpisodeVideoInfo episodeVideoInfo);
}
