/*
 * Holds one entry of a grouped book list as a mutable, serializable bean whose accessors store and
 * return values unchanged. Most values are strings, including both section_id and section_num, and
 * one boolean marks whether the entry is a user book. The read count is not a top-level field; it
 * sits in the nested Extend object, so reading it takes two steps, and the first can yield null.
 */
package com.evvodex.landxs.module.book.dto;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so any change to the fields changes the derived one and breaks
 * reading back earlier serialized instances; the book_tag list and extend are written along with
 * the item.
 */
public class BookGroupItemDto implements Serializable {

    /**
     * Null until setExtend is called, and nothing creates an Extend automatically.
     */
    private Extend extend;
    /**
     * 描述
     */
    private String desc;
    /**
     * 作者
     */
    private String author;

    /**
     * 封面
     */
    private String book_pic;
    /**
     * 标题
     */
    private String title;
    /**
     * 频道ID
     */
    private String channel_id;
    /**
     * 更新时间
     */
    private String update_time;
    /**
     * 标签
     */
    private List<String> book_tag;
    /**
     * 书籍ID
     */
    private String book_id;
    /**
     * 收费
     */
    private String cost;
    /**
     * 章节ID
     */
    private String section_id;
    /**
     * 费用类型
     */
    private String cost_type;
    /**
     * 更新状态
     */
    private String update_status;
    /**
     * 最新章节
     */
    private String section_num;
    /**
     * 创建时间
     */
    private String create_time;
    /**
     * 中文标题
     */
    private String title_cn;
    /**
     * 类型ID
     */
    private String cate_id;
    /**
     * 评分
     */
    private String score;
    /**
     * 视图ID
     */
    private String view_id;
    /**
     * 折扣
     */
    private String discount;
    /**
     * 是否用户书籍
     */
    private boolean is_user_book;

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

    /**
     * Callers reaching read_num must check this for null first, because the item never builds its
     * own Extend.
     */
    public Extend getExtend() {
        return extend;
    }

    public String getScore() {
        return score;
    }

    public String getSection_id() {
        return section_id;
    }

    public String getSection_num() {
        return section_num;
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

    public String getView_id() {
        return view_id;
    }

    /**
     * The getter is named after the field, so bean introspection reports the property as
     * is_user_book; the default is false.
     */
    public boolean isIs_user_book() {
        return is_user_book;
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
     * Stores the caller's list reference without copying, so later changes to that list show
     * through getBook_tag.
     */
    public void setBook_tag(List<String> book_tag) {
        this.book_tag = book_tag;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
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

    public void setScore(String score) {
        this.score = score;
    }

    public void setSection_id(String section_id) {
        this.section_id = section_id;
    }

    public void setSection_num(String section_num) {
        this.section_num = section_num;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitle_cn(String title_cn) {
        this.title_cn = title_cn;
    }

    public void setUpdate_status(String update_status) {
        this.update_status = update_status;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setView_id(String view_id) {
        this.view_id = view_id;
    }

    /**
     * Implements Serializable itself because it is written as part of the enclosing item whenever
     * that item is serialized. Its one string field starts as null.
     */
    public static class Extend implements Serializable {
        private String read_num;

        public String getRead_num() {
            return read_num;
        }

        public void setRead_num(String read_num) {
            this.read_num = read_num;
        }
    }
}
