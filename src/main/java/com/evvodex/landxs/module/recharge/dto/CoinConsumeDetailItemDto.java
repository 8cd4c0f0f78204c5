/*
 * Holds one coin consumption record with a title, a chapter title, a coin amount kept as a string
 * and a time kept as a long. expend_id is stored but has no getter.
 */
package com.evvodex.landxs.module.recharge.dto;

public class CoinConsumeDetailItemDto {
    /**
     * 章节标题
     */
    private String chapter_title;
    /**
     * 消耗的金币数
     */
    private String expend_coin;

    private int expend_id;
    /**
     * 消费时间
     */
    private long expend_time;
    /**
     * 标题
     */
    private String title;

    public final String getChapterTitle() {
        return chapter_title;
    }

    public final String getExpendCoin() {
        return expend_coin;
    }

    public final long getExpendTime() {
        return expend_time;
    }

    public final String getTitle() {
        return title;
    }
}
