/*
 * Describes one shelf entry as a LitePal model, holding book identity, cover, title, latest
 * section, discount window, status text, a string reading progress, a type string and a
 * recommendation flag. Extending LitePalSupport gives instances the library's save and delete
 * calls, and LitePal maps the fields to columns of a table for this class. Because the class is
 * marked deprecated, the compiler warns wherever it is used.
 */
package com.evvodex.landxs.module.book.dto;

import org.litepal.crud.LitePalSupport;

/**
 * 已废弃
 */
@Deprecated
public class BookShelfRecordDto extends LitePalSupport {

    /**
     * Every reference field starts null and both discount times start at 0, because nothing here
     * fills defaults.
     */
    private String book_rack_id;
    private String book_id;
    private String book_pic;
    private String title;
    private String section_num;
    private String discount;
    private String desc;
    private String update_status;
    private long discount_start_time;
    private long discount_end_time;
    /**
     * Stored as a string, unlike the int progress in LibraryShelfRecordDto, so moving progress
     * between the two records needs a conversion.
     */
    private String readProgress;


    private String type;
    /**
     * The getter is isRec and the setter is setRec, so the bean property is named rec even though
     * the field is isRec.
     */
    private boolean isRec;

    public String getBook_id() {
        return book_id;
    }

    public String getBook_pic() {
        return book_pic;
    }

    public String getBook_rack_id() {
        return book_rack_id;
    }

    public String getDesc() {
        return desc;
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

    public String getReadProgress() {
        return readProgress;
    }

    public String getSection_num() {
        return section_num;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUpdate_status() {
        return update_status;
    }

    public boolean isRec() {
        return isRec;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public void setBook_pic(String book_pic) {
        this.book_pic = book_pic;
    }

    public void setBook_rack_id(String book_rack_id) {
        this.book_rack_id = book_rack_id;
    }

    public void setDesc(String desc) {
        this.desc = desc;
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

    public void setReadProgress(String readProgress) {
        this.readProgress = readProgress;
    }

    /**
     * Writes the field directly with no other effect; the flag defaults to false.
     */
    public void setRec(boolean rec) {
        isRec = rec;
    }

    public void setSection_num(String section_num) {
        this.section_num = section_num;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdate_status(String update_status) {
        this.update_status = update_status;
    }
}
