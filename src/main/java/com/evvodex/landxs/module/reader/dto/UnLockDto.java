/*
 * Plain data holder for an unlock record that pairs a book and section with a user, an expend id,
 * the coin amount and a remainder. Every field is a String with a matching getter and setter, and
 * nothing is validated or converted on the way in or out.
 */
package com.evvodex.landxs.module.reader.dto;

public class UnLockDto {
    private String book_id;
    private String expend_id;
    /**
     * The remainder and the unlock coin amount are kept as text. Callers must parse them before
     * doing arithmetic and must handle a null or non-numeric value themselves.
     */
    private String remainder;
    private String section_id;
    private String unlock_coin;
    private String user_id;

    public String getBook_id() {
        return book_id;
    }

    public String getExpend_id() {
        return expend_id;
    }

    public String getRemainder() {
        return remainder;
    }

    public String getSection_id() {
        return section_id;
    }

    public String getUnlock_coin() {
        return unlock_coin;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public void setExpend_id(String expend_id) {
        this.expend_id = expend_id;
    }

    public void setRemainder(String remainder) {
        this.remainder = remainder;
    }

    public void setSection_id(String section_id) {
        this.section_id = section_id;
    }

    public void setUnlock_coin(String unlock_coin) {
        this.unlock_coin = unlock_coin;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
