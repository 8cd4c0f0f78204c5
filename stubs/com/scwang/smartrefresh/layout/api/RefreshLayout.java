// Stand-in for SmartRefreshLayout 1.x's RefreshLayout (1.x not served; the served 2.x kernel needs the old support library): the refresh layout as the listeners see it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setEnableOverScrollBounce(boolean enabled);

    RefreshLayout setEnableFooterFollowWhenLoadFinished(boolean enabled);

    /**
     * Shows the header and calls the refresh listener, as a pull would; false when a refresh or load
     * is already running or refresh is off.
     */
    boolean autoRefresh();

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    /**
     * Ends a load after {@code delayed} ms; {@code noMoreData} stops further loads until the next refresh.
     */
    RefreshLayout finishLoadMore(int delayed, boolean success, boolean noMoreData);

    RefreshLayout finishLoadMoreWithNoMoreData();
}
