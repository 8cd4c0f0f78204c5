// Stand-in for SmartRefreshLayout 1.x's OnRefreshLoadMoreListener (1.x not served): told on pull-down refresh and on pull-up load.
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshLoadMoreListener extends OnRefreshListener {

    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
