/*
 * Holds one hot-search entry with audio, book and video ids as strings, a cover, a title, desc
 * text and an int category. It implements MultiItemEntity, so a multi-type adapter from the
 * com.chad.library package can call getItemType to pick a view type for each entry.
 */
package com.evvodex.landxs.module.book.dto;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class SearchHotDto implements Serializable, MultiItemEntity {

    private String audio_id;
    private String book_pic;
    private String title;
    private String desc;
    private String book_id;
    private String video_id;
    private int cate_id;
    /**
     * Public and defaulting to 0, so it can be assigned directly or through setItemType; whatever
     * it holds when the adapter asks is what getItemType reports.
     */
    public int itemType;
    @Override
    public int getItemType() {
        return itemType;
    }

    public String getAudio_id() {
        return audio_id;
    }

    public String getBook_id() {
        return book_id;
    }

    public String getBook_pic() {
        return book_pic;
    }

    /**
     * An int here, while BookDetailDto and BookGroupItemDto keep cate_id as a string.
     */
    public int getCate_id() {
        return cate_id;
    }

    public String getDesc() {
        return desc;
    }

    public String getTitle() {
        return title;
    }

    public String getVideo_id() {
        return video_id;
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

    public void setCate_id(int cate_id) {
        this.cate_id = cate_id;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }
}
