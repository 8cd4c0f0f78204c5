/*
 * Carries one continue-reading entry: book id, cover, title, author, text fields, update status
 * and user id. It also holds a nested ItemExtend with an int section count and a chapter position
 * that starts at 1 rather than 0. The class is not Serializable, unlike the book detail and group
 * item types.
 */
package com.evvodex.landxs.module.book.dto;

public class ContinueItemDto {
    /**
     * 书籍ID
     */
    private String book_id;
    /**
     * 封面
     */
    private String book_pic;
    /**
     * 标题
     */
    private String title;
    /**
     * 作者
     */
    private String author;
    /**
     * 描述
     */
    private String desc;
    /**
     * 更新状态
     */
    private String update_status;
    /**
     * 额外数据
     */
    private ItemExtend extend;
    /**
     * 用户ID
     */
    private String user_id;

    /**
     * 默认第一章
     */
    private int chapterPos = 1;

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

    /**
     * Returns null unless setExtend was called, so reading section_num through it needs a null
     * check.
     */
    public ItemExtend getExtend() {
        return extend;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdate_status() {
        return update_status;
    }

    public String getUser_id() {
        return user_id;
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
     * Replaces the initial value of 1 with no range check, so 0 or negative values are kept as
     * given.
     */
    public void setChapterPos(int chapterPos) {
        this.chapterPos = chapterPos;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setExtend(ItemExtend extend) {
        this.extend = extend;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdate_status(String update_status) {
        this.update_status = update_status;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * section_num is public, so it can be set directly as well as through the setter; its default
     * is 0.
     */
    public static class ItemExtend {
        public int section_num;

        public int getSection_num() {
            return section_num;
        }

        public void setSection_num(int section_num) {
            this.section_num = section_num;
        }
    }
}
