/*
 * Models a bookshelf as a list of ItemDto entries, each of which also works as a multi-type list
 * item through MultiItemEntity. Besides its data fields, each entry keeps view state such as
 * selection, visibility and a shelf-end marker, so that state travels with the data when the list
 * is rebound. isExclusive derives a flag from sign_type; everything else is plain field access.
 */
package com.evvodex.landxs.module.main.dto;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class BookShelfDto {
    /**
     * Null until setItems is called.
     */
    private List<ItemDto> items;

    public List<ItemDto> getItems() {
        return items;
    }

    public void setItems(List<ItemDto> items) {
        this.items = items;
    }

    public static class ItemDto implements MultiItemEntity {

        private String rack_id;
        private String book_id, title, desc, book_pic, update_status, update_time, user_id;
        /**
         * Both ints read 0 until set; sign_type feeds isExclusive below.
         */
        private int sign_type, section_num;
        /**
         * 最后阅读时间
         */
        private long lastReadTime;

        /**
         * 是否更新
         */
        private boolean isUpdate;
        /**
         * 是否可见
         */
        private boolean isVisible = false;
        /**
         * 是否为书架末尾
         */
        private boolean isShelfEnd;

        /** 是否选中，用于编辑状态下的选中状态 */
        private boolean isSelect;

        /**
         * 条目类型
         */
        private int itemType = 1;

        /**
         * 当前阅读到的进度
         */
        private int readProgress;

        /**
         * audio_id and video_id are ints that stay 0 unless set, unlike the string book_id.
         */
        private int audio_id;
        private int video_id;

        public int getAudio_id() {
            return audio_id;
        }

        public String getBook_id() {
            return book_id;
        }

        public String getBook_pic() {
            return book_pic;
        }

        public String getDesc() {
            return desc;
        }

        /**
         * Returns the itemType field, which starts at 1, so entries are type 1 unless setItemType
         * says otherwise; a multi-type BaseQuickAdapter uses this value to choose the row layout.
         */
        @Override
        public int getItemType() {
            return itemType;
        }

        public long getLastReadTime() {
            return lastReadTime;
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

        public int getVideo_id() {
            return video_id;
        }

        /**
         * True only when sign_type is 1, 3 or 5: a sign_type of 3 gives true, 2 gives false, and
         * the default 0 gives false.
         */
        public boolean isExclusive() {
            return sign_type == 1 || sign_type == 3 || sign_type == 5;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public boolean isShelfEnd() {
            return isShelfEnd;
        }

        public boolean isUpdate() {
            return isUpdate;
        }

        public boolean isVisible() {
            return isVisible;
        }

        public void setAudio_id(int audio_id) {
            this.audio_id = audio_id;
        }

        public void setBook_id(String book_id) {
            this.book_id = book_id;
        }

        public void setBook_pic(String book_pic) {
            this.book_pic = book_pic;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        /**
         * lastReadTime is a long that reads 0 until set, and no unit is attached to it here.
         */
        public void setLastReadTime(long lastReadTime) {
            this.lastReadTime = lastReadTime;
        }

        public void setRack_id(String rack_id) {
            this.rack_id = rack_id;
        }

        /**
         * Stored without any range check.
         */
        public void setReadProgress(int readProgress) {
            this.readProgress = readProgress;
        }

        public void setSection_num(int section_num) {
            this.section_num = section_num;
        }

        /**
         * Only stores the flag; no view is notified from here.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setShelfEnd(boolean shelfEnd) {
            isShelfEnd = shelfEnd;
        }

        public void setSign_type(int sign_type) {
            this.sign_type = sign_type;
        }

        public void setTitle(String title) {
            this.title = title;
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

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setVideo_id(int video_id) {
            this.video_id = video_id;
        }

        /**
         * Only stores the flag, which starts out false.
         */
        public void setVisible(boolean visible) {
            isVisible = visible;
        }
    }
}
