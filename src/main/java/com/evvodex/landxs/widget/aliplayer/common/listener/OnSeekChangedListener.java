/*
 * Reports a seek to seekTime on the item at index.
 */
package com.evvodex.landxs.widget.aliplayer.common.listener;

/**
 * 对视频进度进行拖动监听
 */
public interface OnSeekChangedListener {
    void onSeek(int index, long seekTime);
}
