package com.evvodex.landxs.module.video.listener;

/**
 * Reports a viewed episode by video and episode ids plus the episode's list_order.
 */
public interface OnVideoViewedListener {
    void onVideoViewed(int videoId, int episodeId, int listOrder);
}
