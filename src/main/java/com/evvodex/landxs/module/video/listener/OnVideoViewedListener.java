package com.evvodex.landxs.module.video.listener;

/**
 * Reports a viewed episode by list position plus video and episode ids.
 */
public interface OnVideoViewedListener {
    void onVideoViewed(int index, int videoId, int episodeId);
}
