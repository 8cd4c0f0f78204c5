/*
 * Holds the fields of an unlock response: expend and user ids, two coin amounts, remainder, and
 * the chapter and audio ids. remainder is a String while both coin amounts are ints, so comparing
 * it with them requires parsing. chapter_id and audio_id are ints, the same type as id and
 * audio_id on AudioChapterInfo.
 */
package com.evvodex.landxs.module.audio.dto;

public class UnLockAudioDto {

    private int expend_id;
    private int user_id;
    private int unlock_coin;
    private int dollar_coin;
    /**
     * Kept as text, so an empty or non-numeric value passes through unchanged.
     */
    private String remainder;
    private int chapter_id;
    private int audio_id;

    public int getExpend_id() {
        return expend_id;
    }

    public void setExpend_id(int expend_id) {
        this.expend_id = expend_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getUnlock_coin() {
        return unlock_coin;
    }

    public void setUnlock_coin(int unlock_coin) {
        this.unlock_coin = unlock_coin;
    }

    public int getDollar_coin() {
        return dollar_coin;
    }

    public void setDollar_coin(int dollar_coin) {
        this.dollar_coin = dollar_coin;
    }

    public String getRemainder() {
        return remainder;
    }

    public void setRemainder(String remainder) {
        this.remainder = remainder;
    }

    public int getChapter_id() {
        return chapter_id;
    }

    public void setChapter_id(int chapter_id) {
        this.chapter_id = chapter_id;
    }

    public int getAudio_id() {
        return audio_id;
    }

    public void setAudio_id(int audio_id) {
        this.audio_id = audio_id;
    }
}
