/*
 * Pairs a book id with its update-reminder count.
 */
package com.evvodex.landxs.module.reader.dto;

/**
 * 书籍更新提醒信息
 */

public class BookRemindInfoDto {

    /* 书籍id */
    private String book_id;
    /* 提醒更新数 */
    private String remind_update_num;

    public String getBook_id() {
        return book_id;
    }

    /**
     * The count is a String, so numeric use needs parsing and may meet null or non-digit text.
     */
    public String getRemind_update_num() {
        return remind_update_num;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public void setRemind_update_num(String remind_update_num) {
        this.remind_update_num = remind_update_num;
    }
}
