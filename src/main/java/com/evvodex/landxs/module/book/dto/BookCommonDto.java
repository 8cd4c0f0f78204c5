/*
 * One list entry shared by three kinds: book, audio and video, whose own fields are grouped under
 * the existing comments. itemType selects the kind, and BaseMultiItemQuickAdapter reads it through
 * MultiItemEntity to pick a row layout. desc, author, title, book_pic and extend are read for
 * every kind in the search adapter. isExclusive derives a flag from sign_type, and every other
 * member is a plain getter or setter.
 */
package com.evvodex.landxs.module.book.dto;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class BookCommonDto implements Serializable, MultiItemEntity {
    /**
     * Defaults to 1, so an entry never given a type binds as type 1. The search adapter registers
     * layouts only for 1, 2 and 3.
     */
    private int itemType = 1;

    private String desc;
    private String author;

    // 书籍
    private String title;
    private String book_id;
    /**
     * The search adapter shows extend.score, not this field.
     */
    private String score;
    private String book_pic;
    private String update_status;
    /**
     * An int here, but a String in BookChapterDto.
     */
    private int chapter_num;
    private List<String> book_tag;
    private String cost;
    private String cost_type;
    private String discount;
    private String title_cn;
    private String update_time;
    private String cate_id;
    private String channel_id;
    private boolean is_user_book;
    /**
     * Read only by isExclusive.
     */
    private int sign_type;
    private Extend extend;

    // 有声
    private int audio_id;
    /**
     * A String field, separate from the int section_num inside Extend, which has the same name.
     */
    private String section_num;

    // 视频
    private String view_id;
    /**
     * Like audio_id, it reads 0 when unset and is reported as "0".
     */
    private int video_id;

    private String create_time;
    private boolean isUpdate;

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

    public List<String> getBook_tag() {
        return book_tag;
    }

    public String getCate_id() {
        return cate_id;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public int getChapter_num() {
        return chapter_num;
    }

    public String getCost() {
        return cost;
    }

    public String getCost_type() {
        return cost_type;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getDesc() {
        return desc;
    }

    public String getDiscount() {
        return discount;
    }

    public Extend getExtend() {
        return extend;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getScore() {
        return score;
    }

    public String getSection_num() {
        return section_num;
    }

    public int getSign_type() {
        return sign_type;
    }

    public String getTitle() {
        return title;
    }

    public String getTitle_cn() {
        return title_cn;
    }

    public String getUpdate_status() {
        return update_status;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public int getVideo_id() {
        return video_id;
    }

    public String getView_id() {
        return view_id;
    }

    /**
     * True only for sign_type 1, 3 or 5. For example, 3 gives true, while 2, 7 and the default 0
     * give false.
     */
    public boolean isExclusive() {
        return sign_type == 1 || sign_type == 3 || sign_type == 5;
    }

    public boolean isIs_user_book() {
        return is_user_book;
    }

    public boolean isUpdate() {
        return isUpdate;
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

    public void setBook_tag(List<String> book_tag) {
        this.book_tag = book_tag;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public void setChapter_num(int chapter_num) {
        this.chapter_num = chapter_num;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public void setCost_type(String cost_type) {
        this.cost_type = cost_type;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setExtend(Extend extend) {
        this.extend = extend;
    }

    public void setIs_user_book(boolean is_user_book) {
        this.is_user_book = is_user_book;
    }

    /**
     * The view type is read when the row is laid out. Changing it on an item already shown takes
     * effect only after the adapter is notified.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setSection_num(String section_num) {
        this.section_num = section_num;
    }

    public void setSign_type(int sign_type) {
        this.sign_type = sign_type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitle_cn(String title_cn) {
        this.title_cn = title_cn;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }

    public void setUpdate_status(String update_status) {
        this.update_status = update_status;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setVideo_id(int video_id) {
        this.video_id = video_id;
    }

    public void setView_id(String view_id) {
        this.view_id = view_id;
    }

    /**
     * Extend must be Serializable so that Java serialization of a BookCommonDto with an extend set
     * does not fail.
     */
    public static class Extend implements Serializable {
        /**
         * Null or empty makes BookSearchListAdapter show a blank score.
         */
        private String score;

        private int section_num;

        public String getScore() {
            return score;
        }

        public int getSection_num() {
            return section_num;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setSection_num(int section_num) {
            this.section_num = section_num;
        }
    }

}
