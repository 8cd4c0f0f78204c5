/*
 * Describes one library shelf record as a LitePal model, which gives it the library's save and
 * delete calls. Alongside display text it keeps a content type, several content ids, a section
 * count, a rack id, an int reading progress, a language string and an exclusivity flag. Every
 * accessor stores or returns the field unchanged.
 */
package com.evvodex.landxs.module.book.dto;

import org.litepal.crud.LitePalSupport;

public class LibraryShelfRecordDto extends LitePalSupport {
    private String title;
    private String desc;
    /**
     * Plain int with default 0; the class attaches no meaning to its values.
     */
    private int content_type;
    private String update_status;
    private String book_id;
    /**
     * audio_id and video_id are strings here, while the book detail and main continue records keep
     * them as ints, so values moving between those types need conversion.
     */
    private String audio_id;
    private int section_num;
    private String rack_id;
    private String book_pic;
    private String video_id;

    /**
     * 阅读进度
     */
    private int readProgress;
    /**
     * 语言
     */
    private String language;
    /**
     * 是否独占
     */
    private boolean isExclusive;

    public String getAudio_id() {
        return audio_id;
    }

    public String getBook_id() {
        return book_id;
    }

    public String getBook_pic() {
        return book_pic;
    }

    public int getContent_type() {
        return content_type;
    }

    public String getDesc() {
        return desc;
    }

    public String getLanguage() {
        return language;
    }

    public String getRack_id() {
        return rack_id;
    }

    public int getReadProgress() {
        return readProgress;
    }

    public int getSection_num() {
        return section_num;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdate_status() {
        return update_status;
    }

    public String getVideo_id() {
        return video_id;
    }

    /**
     * The getter isExclusive and setter setExclusive expose the isExclusive field under the bean
     * property name exclusive.
     */
    public boolean isExclusive() {
        return isExclusive;
    }

    public void setAudio_id(String audio_id) {
        this.audio_id = audio_id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public void setBook_pic(String book_pic) {
        this.book_pic = book_pic;
    }

    public void setContent_type(int content_type) {
        this.content_type = content_type;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setExclusive(boolean exclusive) {
        isExclusive = exclusive;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setRack_id(String rack_id) {
        this.rack_id = rack_id;
    }

    /**
     * No range check, so any int, including negatives, is kept.
     */
    public void setReadProgress(int readProgress) {
        this.readProgress = readProgress;
    }

    public void setSection_num(int section_num) {
        this.section_num = section_num;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdate_status(String update_status) {
        this.update_status = update_status;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }
}
