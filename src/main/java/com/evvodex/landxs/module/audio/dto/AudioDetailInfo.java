/*
 * Holds the detail of one audio story. Its scalar fields are the story's own title, cover, intro,
 * category and counters. audio_chapter lists its chapters as AudioChapterInfo objects. Those
 * chapters carry audio_-prefixed fields such as audio_title and audio_cover, while this class
 * keeps the unprefixed names. All members are plain getters and setters, with no derived values or
 * checks.
 */
package com.evvodex.landxs.module.audio.dto;

import java.util.List;

/**
 * 有声故事详情
 */
public class AudioDetailInfo {
    private int id;
    private String title;
    private String title_cn;
    private String cover;
    private String intro;
    private int cate_id;
    private int watch_num;
    /**
     * Held here as well as on each AudioChapterInfo. Nothing in this class keeps the two in step.
     */
    private int rack_id;
    private int add_rack_num;
    private int collect_num;
    private int praise_num;
    private int video_id;
    private int book_id;
    /**
     * Stays null until set. Callers need to handle both null and an empty list before reading
     * chapters.
     */
    private List<AudioChapterInfo> audio_chapter;


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle_cn() {
        return title_cn;
    }

    public void setTitle_cn(String title_cn) {
        this.title_cn = title_cn;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public int getCate_id() {
        return cate_id;
    }

    public void setCate_id(int cate_id) {
        this.cate_id = cate_id;
    }

    public int getWatch_num() {
        return watch_num;
    }

    public void setWatch_num(int watch_num) {
        this.watch_num = watch_num;
    }

    public int getRack_id() {
        return rack_id;
    }

    public void setRack_id(int rack_id) {
        this.rack_id = rack_id;
    }

    public int getAdd_rack_num() {
        return add_rack_num;
    }

    public void setAdd_rack_num(int add_rack_num) {
        this.add_rack_num = add_rack_num;
    }

    public int getCollect_num() {
        return collect_num;
    }

    public void setCollect_num(int collect_num) {
        this.collect_num = collect_num;
    }

    public int getPraise_num() {
        return praise_num;
    }

    public void setPraise_num(int praise_num) {
        this.praise_num = praise_num;
    }

    public int getVideo_id() {
        return video_id;
    }

    public void setVideo_id(int video_id) {
        this.video_id = video_id;
    }

    public int getBook_id() {
        return book_id;
    }

    public void setBook_id(int book_id) {
        this.book_id = book_id;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it affect this
     * object.
     */
    public List<AudioChapterInfo> getAudio_chapter() {
        return audio_chapter;
    }

    public void setAudio_chapter(List<AudioChapterInfo> audio_chapter) {
        this.audio_chapter = audio_chapter;
    }
}
