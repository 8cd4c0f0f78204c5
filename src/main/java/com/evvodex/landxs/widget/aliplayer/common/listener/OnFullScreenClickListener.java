package com.evvodex.landxs.widget.aliplayer.common.listener;

/**
 * 全屏按钮点击事件监听
 */
public interface OnFullScreenClickListener {

    /**
     * 点击全屏按钮
     */
    void onFullScreenClick(int index);
}
