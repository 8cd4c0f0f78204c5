package com.evvodex.landxs.widget.aliplayer.common.listener;

/**
 * 全屏模式下播放按钮点击事件
 */
public interface OnFullScreenPlayIconClickListener {

    /**
     * 点击中间的播放按钮
     *
     * @param index item的索引
     */
    void onFullScreenCenterPlayIconClick(int index);

    /**
     * 点击底部进度条上的播放按钮
     *
     * @param index item的索引
     */
    void onFullScreenBottomPlayIconClick(int index);
}
