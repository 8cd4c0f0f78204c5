package com.evvodex.landxs.widget.aliplayer.common;

/**
 * Kind of item in a video list: an episode of the "for you" feed, or an episode of the play
 * screen with its full-screen controls.
 */
public enum AUIVideoListViewType {
    EPISODE,
    FUNCTION
}
