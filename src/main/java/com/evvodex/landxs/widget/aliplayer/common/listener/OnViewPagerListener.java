package com.evvodex.landxs.widget.aliplayer.common.listener;

/**
 * Only onInitComplete carries no position; the other callbacks report page indices.
 */
public interface OnViewPagerListener {

    /**
     * 数据初始化完毕回调
     */
    void onInitComplete();

    /**
     * 释放舞台 即将隐藏的布局 position 索引
     */
    void onPageRelease(int position);

    /**
     * 选择页面回调  完全进入该布局 position 索引
     */
    void onPageSelected(int position);

    /**
     * 播放页面回调 (开启播放)
     */
    void onPageShow(int position);
}
