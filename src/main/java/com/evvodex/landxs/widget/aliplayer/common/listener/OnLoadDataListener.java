/*
 * Callbacks for pull-to-refresh and for loading the next page of data.
 */
package com.evvodex.landxs.widget.aliplayer.common.listener;

/**
 * 下拉刷新和上拉加载监听
 */
public interface OnLoadDataListener {
    void onRefresh();

    void onLoadMore();
}
