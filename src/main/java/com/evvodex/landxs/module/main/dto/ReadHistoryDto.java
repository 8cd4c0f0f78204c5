/*
 * Holds a list of history items. Each item is an ItemDto carrying ids such as book_id, section_id,
 * audio_id and video_id, along with text fields and flags. ItemDto implements MultiItemEntity, so
 * a multi-type list can pick its layout from itemType. The chapter position is one field,
 * list_order, reached through two pairs of accessors, and isExclusive derives a flag from
 * sign_type.
 */
package com.evvodex.landxs.module.main.dto;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 阅读历史
 */
public class ReadHistoryDto {


    /**
     * items is null until setItems runs, and the getter returns the stored list itself, not a
     * copy.
     */
    private List<ItemDto> items;

    public List<ItemDto> getItems() {
        return items;
    }

    public void setItems(List<ItemDto> items) {
        this.items = items;
    }

    public static class ItemDto implements MultiItemEntity{
        private boolean is_user_book;
        private String his_id;
        private String user_id;
        private String book_id;
        private String book_pic;
        private String title;
        private String desc;
        private String section_num;
        private String update_status;
        private String section_id;
        private String audio_id;
        private String video_id;
        private String update_time;
        private String cost_type;
        /**
         * sign_type defaults to 0, which isExclusive treats as not exclusive.
         */
        private int sign_type;
        /**
         * book_tag is stored and returned as the given list, and it stays null until setBook_tag
         * runs.
         */
        private List<String> book_tag;
        private String author;
        /**
         * isSelect starts false; it is read through isSelect() and written through setSelect.
         */
        private boolean isSelect;
        /**
         * list_order starts at 1, not 0, so an item that is never given a position still reports 1
         * from getList_order and getChapterPos.
         */
        private int list_order=1;
        /**
         * contentType defaults to ContentType.NOVEL, which is 1. setContentType accepts any int
         * and does not check it against AUDIO (2) or VIDEO (3).
         */
        private int contentType=ContentType.NOVEL;

        /**
         * itemType is public and starts at 1. It can be written directly or through setItemType,
         * and getItemType returns whatever was stored last.
         */
        public int itemType = 1;

        public String getAudio_id() {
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

        /**
         * Same value as list_order.
         */
        public int getChapterPos() {
            // Example: after setChapterPos(5), both getChapterPos() and getList_order() return 5;
            // a later setList_order(7) makes both return 7.
            return list_order;
        }

        public int getContentType() {
            return contentType;
        }

        public String getCost_type() {
            return cost_type;
        }

        public String getDesc() {
            return desc;
        }

        public String getHis_id() {
            return his_id;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        public int getList_order() {
            return list_order;
        }

        public String getSection_id() {
            return section_id;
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

        public String getUpdate_status() {
            return update_status;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getVideo_id() {
            return video_id;
        }

        /**
         * Sign types 1, 3 and 5 count as exclusive.
         */
        public boolean isExclusive() {
            // Example: sign_type 3 gives true, while 2 or the default 0 gives false. Values above
            // 5, such as 7, also give false.
            return sign_type == 1 || sign_type == 3 || sign_type == 5;
        }

        public boolean isIs_user_book() {
            return is_user_book;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setAudio_id(String audio_id) {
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

        /**
         * Writes list_order, so it overwrites any value set by setList_order; the two setters are
         * interchangeable.
         */
        public void setChapterPos(int chapterPos) {
            this.list_order = chapterPos;
        }

        public void setContentType(int contentType) {
            this.contentType = contentType;
        }

        public void setCost_type(String cost_type) {
            this.cost_type = cost_type;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setHis_id(String his_id) {
            this.his_id = his_id;
        }

        public void setIs_user_book(boolean is_user_book) {
            this.is_user_book = is_user_book;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public void setList_order(int list_order) {
            this.list_order = list_order;
        }

        public void setSection_id(String section_id) {
            this.section_id = section_id;
        }

        public void setSection_num(String section_num) {
            this.section_num = section_num;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setSign_type(int sign_type) {
            this.sign_type = sign_type;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpdate_status(String update_status) {
            this.update_status = update_status;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setVideo_id(String video_id) {
            this.video_id = video_id;
        }
    }


}
