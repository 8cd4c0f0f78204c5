/*
 * Holds one continue entry with record ids (his_id, rack_id), book, audio and video ids, display
 * text, the current section id, a list order value, a type flag and a user-book flag. chapterPos
 * starts at 1 while every other numeric field starts at 0, so an entry built without setters
 * already points at chapter position 1. It shares several fields with ContinueItemDto but types
 * some differently, such as a long section id instead of a nested int count.
 */
package com.evvodex.landxs.module.book.dto;

public class MainContinueDto {

    private String user_id;
    /** 有声书Id */
    private int audio_id;
    /**
     * A long whose default of 0 is also a storable value, so it cannot mark absence.
     */
    private long his_id;
    /** 当前播放章节的position */
    private int chapterPos = 1;
    /** 记录Id */
    private long rack_id;
    /** 封面 */
    private String book_pic;
    /** 名称 */
    private String title;
    /** 排序 */
    private int list_order;
    /** 类型标识 */
    private int type;
    /** 书籍id */
    private String book_id;
    /** 作者 */
    private String author;
    /** 当前播放章节 */
    private long section_id;
    /**
     * A long here, whereas BookDetailDto keeps a field of the same name as a string.
     */
    private long read_times;
    /** 更新状态 */
    private String update_status;
    /** 视频Id */
    private int video_id;
    /** 简介 */
    private String desc;
    /** 是否用户书籍 */
    private boolean is_user_book;

    public int getAudio_id() {
        return audio_id;
    }

    public String getAuthor() {
        return author;
    }

    public String getBook_id() {
        return book_id;
    }

    public String getBook_pic() {
        return book_pic;
    }

    public int getChapterPos() {
        return chapterPos;
    }

    public String getDesc() {
        return desc;
    }

    public long getHis_id() {
        return his_id;
    }

    /**
     * Returned as stored; the class sorts nothing by it, so ordering is left to callers.
     */
    public int getList_order() {
        return list_order;
    }

    public long getRack_id() {
        return rack_id;
    }

    public long getRead_times() {
        return read_times;
    }

    public long getSection_id() {
        return section_id;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUpdate_status() {
        return update_status;
    }

    public String getUser_id() {
        return user_id;
    }

    public int getVideo_id() {
        return video_id;
    }

    /**
     * Named after the field, so bean introspection reports the property as is_user_book; the
     * default is false.
     */
    public boolean isIs_user_book() {
        return is_user_book;
    }

    public void setAudio_id(int audio_id) {
        this.audio_id = audio_id;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public void setBook_pic(String book_pic) {
        this.book_pic = book_pic;
    }

    /**
     * Overwrites the initial 1 with no range check.
     */
    public void setChapterPos(int chapterPos) {
        this.chapterPos = chapterPos;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setHis_id(long his_id) {
        this.his_id = his_id;
    }

    public void setIs_user_book(boolean is_user_book) {
        this.is_user_book = is_user_book;
    }

    public void setList_order(int list_order) {
        this.list_order = list_order;
    }

    public void setRack_id(long rack_id) {
        this.rack_id = rack_id;
    }

    public void setRead_times(long read_times) {
        this.read_times = read_times;
    }

    public void setSection_id(long section_id) {
        this.section_id = section_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdate_status(String update_status) {
        this.update_status = update_status;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setVideo_id(int video_id) {
        this.video_id = video_id;
    }
}
