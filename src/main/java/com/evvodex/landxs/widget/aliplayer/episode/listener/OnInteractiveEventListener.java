/*
 * Callbacks fired by the interactive components for chapter-list, novel-details and add-to-library
 * clicks, each given the episode and its position.
 */
package com.evvodex.landxs.widget.aliplayer.episode.listener;

import com.evvodex.landxs.widget.aliplayer.common.bean.EpisodeVideoInfo;

public interface OnInteractiveEventListener {

    void onVideoChapterClick(EpisodeVideoInfo episodeVideoInfo, int position);

    void onBookNovelClick(EpisodeVideoInfo episodeVideoInfo, int position);

    void onAddLibraryClick(EpisodeVideoInfo episodeVideoInfo, int position);
}
