/*
 * Holds the details of one book as a mutable bean, with every field private and reached only
 * through a getter and setter pair that stores or returns the value unchanged. There is no
 * validation, no defaulting and no derived value anywhere in the class. Most numeric-looking
 * values, such as score, counts and word totals, are kept as strings, while the discount window
 * uses two longs and the video and audio ids are ints. It also carries a nested recommendation
 * block typed from the main module, and it implements Serializable so an instance can be written
 * with Java serialization.
 */
package com.evvodex.landxs.module.book.dto;

import com.evvodex.landxs.module.main.dto.BookLibDto;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape; adding,
 * removing or retyping a field makes earlier serialized instances fail to read back. Serializing
 * an instance also writes book_tag and rec_books, so the objects they hold must be serializable
 * too, or writing fails with NotSerializableException.
 */
public class BookDetailDto implements Serializable {

    /**
     * Like every reference field here this starts as null, and nothing in the class supplies a
     * default, so callers must handle null for any field that was never set.
     */
    private String desc;
    /**
     * 评分
     */
    private String score;
    /**
     * 作者
     */
    private String author;

    /**
     * 封面
     */
    private String book_pic;
    /**
     * 标签
     */
    private List<String> book_tag;
    /**
     * 标签ID
     */
    private String book_tag_ids;
    /**
     * 标题
     */
    private String title;
    /**
     * 频道ID
     */
    private String channel_id;
    /**
     * 分类ID
     */
    private String cate_id;

    /**
     * 收藏数量
     */
    private String collect_num;
    /**
     * 书籍ID
     */
    private String book_id;

    /**
     * 更新时间
     */
    private String update_time;
    /**
     * 最新章节
     */
    private String section_num;
    /**
     * 折扣开始时间
     */
    private long discount_start_time;
    /**
     * 折扣结束时间
     */
    private long discount_end_time;
    /**
     * 视频ID
     */
    private int video_id;
    /**
     * 收费
     */
    private String cost;
    /**
     * 费用类型
     */
    private String cost_type;
    /**
     * 作者头像
     */
    private String author_avatar;

    /**
     * 创建时间
     */
    private String create_time;
    /**
     * 中文标题
     */
    private String title_cn;

    /**
     * 是否在书架中
     */
    private String already_in_rack;

    /**
     * 字数
     */
    private String word_num;
    /**
     * Kept as a string next to read_num, which is a separate field; the class neither relates nor
     * converts the two.
     */
    private String read_times;
    /**
     * 阅读数
     */
    private String read_num;
    /**
     * 加入书架次数
     */
    private String add_rack_num;
    /**
     * 折扣
     */
    private String discount;
    /**
     * 更新状态
     */
    private String update_status;
    /**
     * 评论数量
     */
    private String comment_num;
    /**
     * 有声书Id
     */
    private int audio_id;

    /**
     * 推荐书籍
     */
    private BookLibDto.CommonLayoutDto.CommonDto rec_books;

    public String getAdd_rack_num() {
        return add_rack_num;
    }

    /**
     * Returned as the raw string with no boolean conversion, so callers must interpret its value
     * themselves.
     */
    public String getAlready_in_rack() {
        return already_in_rack;
    }

    /**
     * An unset value reads as 0 because the field is a primitive int, so 0 cannot be told apart
     * from a missing id.
     */
    public int getAudio_id() {
        return audio_id;
    }

    public String getAuthor() {
        return author;
    }

    public String getAuthor_avatar() {
        return author_avatar;
    }

    public String getBook_id() {
        return book_id;
    }

    public String getBook_pic() {
        return book_pic;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made to the result also change
     * this object; null if never set.
     */
    public List<String> getBook_tag() {
        return book_tag;
    }

    public String getBook_tag_ids() {
        return book_tag_ids;
    }

    public String getCate_id() {
        return cate_id;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public String getCollect_num() {
        return collect_num;
    }

    public String getComment_num() {
        return comment_num;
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
     * Returns 0 when never set, since the field is a primitive long; nothing here checks that the
     * end time is after discount_start_time.
     */
    public long getDiscount_end_time() {
        return discount_end_time;
    }

    public long getDiscount_start_time() {
        return discount_start_time;
    }

    public String getRead_num() {
        return read_num;
    }

    public String getRead_times() {
        return read_times;
    }

    /**
     * Returns null until setRec_books has been called.
     */
    public BookLibDto.CommonLayoutDto.CommonDto getRec_books() {
        return rec_books;
    }

    /**
     * The value is a string, so a caller needing a number must parse it and handle null, empty or
     * non-numeric text.
     */
    public String getScore() {
        return score;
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

    /**
     * Same rule as getAudio_id: 0 is both the default and a storable value.
     */
    public int getVideo_id() {
        return video_id;
    }

    public String getWord_num() {
        return word_num;
    }

    public void setAdd_rack_num(String add_rack_num) {
        this.add_rack_num = add_rack_num;
    }

    public void setAlready_in_rack(String already_in_rack) {
        this.already_in_rack = already_in_rack;
    }

    public void setAudio_id(int audio_id) {
        this.audio_id = audio_id;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setAuthor_avatar(String author_avatar) {
        this.author_avatar = author_avatar;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public void setBook_pic(String book_pic) {
        this.book_pic = book_pic;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through getBook_tag.
     */
    public void setBook_tag(List<String> book_tag) {
        this.book_tag = book_tag;
    }

    public void setBook_tag_ids(String book_tag_ids) {
        this.book_tag_ids = book_tag_ids;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public void setCollect_num(String collect_num) {
        this.collect_num = collect_num;
    }

    public void setComment_num(String comment_num) {
        this.comment_num = comment_num;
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

    public void setDiscount_end_time(long discount_end_time) {
        this.discount_end_time = discount_end_time;
    }

    public void setDiscount_start_time(long discount_start_time) {
        this.discount_start_time = discount_start_time;
    }

    public void setRead_num(String read_num) {
        this.read_num = read_num;
    }

    public void setRead_times(String read_times) {
        this.read_times = read_times;
    }

    public void setRec_books(BookLibDto.CommonLayoutDto.CommonDto rec_books) {
        this.rec_books = rec_books;
    }

    public void setScore(String score) {
        this.score = score;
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

    public void setVideo_id(int video_id) {
        this.video_id = video_id;
    }

    public void setWord_num(String word_num) {
        this.word_num = word_num;
    }
}
