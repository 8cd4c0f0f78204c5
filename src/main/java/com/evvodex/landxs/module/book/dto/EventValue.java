/*
 * Groups the optional identifiers attached to an event, all as strings. cleanData blanks the
 * content-related ones while leaving user_id and os_uuid in place.
 */
package com.evvodex.landxs.module.book.dto;

public class EventValue {

    private String book_id;
    private String column_id;
    private String video_id;
    private String banner_id;
    private String product_id;
    private String recharge_amount;
    private String user_id;
    private String os_uuid;

    /**
     * Sets six fields to empty strings, not null, so after this call they read as empty rather
     * than missing. user_id and os_uuid keep their values, so an instance can be reused for
     * another event without setting them again.
     */
    public void cleanData() {
        setBook_id("");
        setVideo_id("");
        setColumn_id("");
        setBanner_id("");
        setProduct_id("");
        setRecharge_amount("");
    }

    public String getBanner_id() {
        return banner_id;
    }

    public String getBook_id() {
        return book_id;
    }

    public String getColumn_id() {
        return column_id;
    }

    public String getOs_uuid() {
        return os_uuid;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getRecharge_amount() {
        return recharge_amount;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getVideo_id() {
        return video_id;
    }

    public void setBanner_id(String banner_id) {
        this.banner_id = banner_id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public void setColumn_id(String column_id) {
        this.column_id = column_id;
    }

    public void setOs_uuid(String os_uuid) {
        this.os_uuid = os_uuid;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setRecharge_amount(String recharge_amount) {
        this.recharge_amount = recharge_amount;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }
}
