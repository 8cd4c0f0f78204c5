/*
 * Plain data holder for a video unlock result, with six int fields covering coin amounts and user,
 * video, chapter and expense ids, plus one String remainder. Each field is read and written
 * through a matching getter and setter with no checks, and the accessor names copy the underscored
 * field names.
 */
package com.evvodex.landxs.module.video.dto;

public class UnLockVideoDto {
    private int dollar_coin;
    private int user_id;
    private int video_id;
    private int chapter_id;
    private int expend_id;
    private int unlock_coin;
    /**
     * remainder is the only text field, so it is null until set, while every int field above reads
     * 0 when never set.
     */
    private String remainder;

    public int getDollar_coin() {
        return dollar_coin;
    }

    public void setDollar_coin(int dollar_coin) {
        this.dollar_coin = dollar_coin;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getVideo_id() {
        return video_id;
    }

    public void setVideo_id(int video_id) {
        this.video_id = video_id;
    }

    public int getChapter_id() {
        return chapter_id;
    }

    public void setChapter_id(int chapter_id) {
        this.chapter_id = chapter_id;
    }

    public int getExpend_id() {
        return expend_id;
    }

    public void setExpend_id(int expend_id) {
        this.expend_id = expend_id;
    }

    public int getUnlock_coin() {
        return unlock_coin;
    }

    public void setUnlock_coin(int unlock_coin) {
        this.unlock_coin = unlock_coin;
    }

    public String getRemainder() {
        return remainder;
    }

    public void setRemainder(String remainder) {
        this.remainder = remainder;
    }
}
