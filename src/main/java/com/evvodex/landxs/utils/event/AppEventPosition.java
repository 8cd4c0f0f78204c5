/*
 * Enumerates where an in-app event happened, such as a store tab, shelf or search screen, with
 * each constant holding the fixed string reported for it; UNKNOWN is the fallback entry.
 */
package com.evvodex.landxs.utils.event;

public enum AppEventPosition {

    UNKNOWN("unknown"),//未知
    BOOK_STORE("bookStore"),//书城
    AUDIO_STORE("audioStore"),//听书
    VIDEO_STORE("videoStore"),//视频
    HOME_CONTINUE_READ("homeContinueRead"),//首页继续阅读
    BOOK_SHELF("bookCase"),//书架
    READ_HISTORY("readRecord"),//阅读记录
    REWARDS_CONTINUE_READ("rewardsContinueRead"),//看书得钱-继续阅读
    SEARCH("search"),//搜索
    SEARCH_RESULT("searchResult"),//搜索结果
    BOOK_ENDING_PAGE("bookEndingPage"),//书籍结束页
    FOR_YOU_AUDIO("forYouAudio"),//听书-发现
    FOR_YOU_VIDEO("forYouVideo"),//视频-发现
    AUDIO_DETAIL("audioDetail"),//听书-播放
    ;

    /**
     * Wire value returned by getPosition; BOOK_SHELF and READ_HISTORY report strings that differ
     * from their constant names.
     */
    private String position;

    AppEventPosition(String position) {
        this.position = position;
    }

    public String getPosition() {
        return position;
    }
}
