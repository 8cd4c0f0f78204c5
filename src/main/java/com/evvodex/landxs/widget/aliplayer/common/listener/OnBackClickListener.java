package com.evvodex.landxs.widget.aliplayer.common.listener;

/**
 * 返回键点击回调监听
 */
public interface OnBackClickListener {

    /**
     * 全屏模式下点击返回键
     */
    void onFullScreenModelBackClick();

    /**
     * 小屏模式下点击返回键
     */
    void onSmallModelBackClick();
}
