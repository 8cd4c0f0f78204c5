package com.evvodex.landxs.utils.event;

/**
 * Where the user came from before an event. getSource() returns the reported string. Some values
 * equal AppEventPosition strings, such as "bookCase" and "search".
 */
public enum AppEventSource {

    UNKNOWN("unknown"),//未知
    SEARCH("search"),//搜索
    SEARCH_RESULT("searchResult"),//搜索结果
    BOOK_DETAIL("bookDetail"),//书籍详情
    PUSH("push"),//消息推送
    HOME("home"),//首页
    BOOK_CASE("bookCase"),//书架
    READ_RECORD("readRecord"),//阅读历史
    REWARDS_DISCOVER_BOOK("rewardsDiscoverBook"),//看书得钱-发现
    REWARDS_CONTINUE_READ("rewardsContinueRead"),//看书得钱-继续阅读
    SEARCH_KEY_CODE("searchKeyCode"),//搜索关键词
    DEEP_LINK("deepLink"),//深度链接
    DEEP_LINK_KEY_CODE("deepLinkKeyCode"),//深度链接-关键字
    FOR_YOU("forYou"),//发现
    ;

    private String source;

    AppEventSource(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }
}
