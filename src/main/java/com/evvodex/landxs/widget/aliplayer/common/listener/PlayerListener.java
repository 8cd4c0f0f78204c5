/*
 * Player callbacks keyed by item index; onError and onInfo instead pass the Aliyun player's
 * ErrorInfo and InfoBean, with no index.
 */
package com.evvodex.landxs.widget.aliplayer.common.listener;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;

/**
 * 播放状态监听事件
 */
public interface PlayerListener {
    void onPrepared(int index);

    void onCompletion(int index);

    void onError(ErrorInfo errorInfo);

    void onInfo(int type, InfoBean infoBean);

    void onPlayStateChanged(int index, boolean isPlaying);

    void onRenderingStart(int index, long duration);
}
