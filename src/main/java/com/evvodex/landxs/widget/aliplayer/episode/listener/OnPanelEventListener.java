/*
 * Callbacks for picking an episode item from a panel and for retracting that panel.
 */
package com.evvodex.landxs.widget.aliplayer.episode.listener;

import com.evvodex.landxs.widget.aliplayer.common.bean.EpisodeVideoInfo;

public interface OnPanelEventListener {

    void onItemClicked(EpisodeVideoInfo episodeVideoInfo);

    void onClickRetract();
}
