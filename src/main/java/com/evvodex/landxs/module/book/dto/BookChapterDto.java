/*
 * Holds one chapter record: fourteen String fields, two long discount times and the isSelect flag.
 * Each field has a getter and a setter, and the class has no other logic. It extends
 * LitePalSupport, so instances can be saved and queried through LitePal, and it implements
 * Serializable.
 */
package com.evvodex.landxs.module.book.dto;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class BookChapterDto extends LitePalSupport implements Serializable {

    private String book_id;
    /**
     * A String here, while BookCommonDto keeps chapter_num as an int, so moving a value between
     * them needs a conversion.
     */
    private String chapter_num;
    private String coin;
    private String cost_type;
    /**
     * is_ad, is_pay and unlock are Strings rather than booleans, so callers must compare them as
     * text.
     */
    private String is_ad;
    private String is_pay;
    private String section_id;
    private String title;
    private String unlock;
    private String unlock_type;
    private String update_time;
    private String original_coin;
    private String discount;
    /**
     * Both times are primitive longs and read 0 when never set.
     */
    private long discount_start_time;
    private long discount_end_time;
    /**
     * list_order is text, so comparing it as a String puts "10" before "9"; numeric order needs
     * parsing first.
     */
    private String list_order;
    /**
     * A local selection flag. It uses the getter isSelect() and the setter setSelect, not
     * getIsSelect or setIsSelect.
     */
    private boolean isSelect; // 是否选择

    public String getBook_id() {
        return book_id;
    }

    public String getChapter_num() {
        return chapter_num;
    }

    public String getCoin() {
        return coin;
    }

    public String getCost_type() {
        return cost_type;
    }

    public String getDiscount() {
        return discount;
    }

    public long getDiscount_end_time() {
        return discount_end_time;
    }

    public long getDiscount_start_time() {
        return discount_start_time;
    }

    public String getIs_ad() {
        return is_ad;
    }

    public String getIs_pay() {
        return is_pay;
    }

    public String getList_order() {
        return list_order;
    }

    public String getOriginal_coin() {
        return original_coin;
    }

    public String getSection_id() {
        return section_id;
    }

    public String getTitle() {
        return title;
    }

    public String getUnlock() {
        return unlock;
    }

    public String getUnlock_type() {
        return unlock_type;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public void setChapter_num(String chapter_num) {
        this.chapter_num = chapter_num;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setCost_type(String cost_type) {
        this.cost_type = cost_type;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDiscount_end_time(long discount_end_time) {
        this.discount_end_time = discount_end_time;
    }

    public void setDiscount_start_time(long discount_start_time) {
        this.discount_start_time = discount_start_time;
    }

    public void setIs_ad(String is_ad) {
        this.is_ad = is_ad;
    }

    public void setIs_pay(String is_pay) {
        this.is_pay = is_pay;
    }

    public void setList_order(String list_order) {
        this.list_order = list_order;
    }

    public void setOriginal_coin(String original_coin) {
        this.original_coin = original_coin;
    }

    public void setSection_id(String section_id) {
        this.section_id = section_id;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnlock(String unlock) {
        this.unlock = unlock;
    }

    public void setUnlock_type(String unlock_type) {
        this.unlock_type = unlock_type;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

}
