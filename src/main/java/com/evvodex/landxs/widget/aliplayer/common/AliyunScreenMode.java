package com.evvodex.landxs.widget.aliplayer.common;

/**
 * Whether the player shows in the portrait page (Small) or fills a landscape screen (Full).
 */
public enum AliyunScreenMode {
    Small,
    Full
}
