/*
 * Details of one video title: its ids, title texts, cover, intro, counters and its episode list as
 * EpisodeVideoInfo entries, the same entry type the feed fragment plays. Every field is private
 * with a plain getter and setter and no validation. Getters come first and setters after, each
 * group in alphabetical order of the field name.
 */
package com.evvodex.landxs.module.video.dto;

import com.evvodex.landxs.widget.aliplayer.common.bean.EpisodeVideoInfo;

import java.util.List;

public class VideoDetailInfo {
    private int id;
    private int book_id;
    private String title;
    private String cover;
    private String intro;
    /**
     * The counters here and below (collect_num, watch_num, praise_num, add_rack_num) are plain
     * ints and read 0 when never set.
     */
    private int collect_num;
    private int watch_num;
    private int praise_num;
    private int cate_id;
    private String title_cn;
    private int rack_id;
    private int add_rack_num;
    /**
     * The getter hands back the same list reference given to setVideo_chapter, so changes through
     * either side are shared, and it is null until set.
     */
    private List<EpisodeVideoInfo> video_chapter;

    public int getAdd_rack_num() {
        return add_rack_num;
    }

    public int getBook_id() {
        return book_id;
    }

    public int getCate_id() {
        return cate_id;
    }

    public int getCollect_num() {
        return collect_num;
    }

    public String getCover() {
        return cover;
    }

    public int getId() {
        return id;
    }

    public String getIntro() {
        return intro;
    }

    public int getPraise_num() {
        return praise_num;
    }

    public int getRack_id() {
        return rack_id;
    }

    public String getTitle() {
        return title;
    }

    public String getTitle_cn() {
        return title_cn;
    }

    public List<EpisodeVideoInfo> getVideo_chapter() {
        return video_chapter;
    }

    public int getWatch_num() {
        return watch_num;
    }

    public void setAdd_rack_num(int add_rack_num) {
        this.add_rack_num = add_rack_num;
    }

    public void setBook_id(int book_id) {
        this.book_id = book_id;
    }

    public void setCate_id(int cate_id) {
        this.cate_id = cate_id;
    }

    public void setCollect_num(int collect_num) {
        this.collect_num = collect_num;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setPraise_num(int praise_num) {
        this.praise_num = praise_num;
    }

    public void setRack_id(int rack_id) {
        this.rack_id = rack_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitle_cn(String title_cn) {
        this.title_cn = title_cn;
    }

    public void setVideo_chapter(List<EpisodeVideoInfo> video_chapter) {
        this.video_chapter = video_chapter;
    }

    public void setWatch_num(int watch_num) {
        this.watch_num = watch_num;
    }
}
