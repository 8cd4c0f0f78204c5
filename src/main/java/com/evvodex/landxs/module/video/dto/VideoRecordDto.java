/*
 * Stores one viewing record for a video: the current chapter, its position and count, cover,
 * language, shelf flag and two timestamps. It extends LitePal's LitePalSupport, so instances are
 * saved to and queried from the local database through that library's methods, with each private
 * field mapped to a column. The accessors are plain, with no checks.
 */
package com.evvodex.landxs.module.video.dto;

import org.litepal.crud.LitePalSupport;

public class VideoRecordDto extends LitePalSupport {
    /**
     * Video and chapter ids are kept as strings here, unlike the int ids in the other video DTOs,
     * so comparing them with those values needs a conversion.
     */
    private String videoId;
    private String chapterId;
    private String videoCover;
    /**
     * 当前章节位置
     */
    private int chapterPos;

    /**
     * Both readTime and lastReadTime are longs that read 0 until set; nothing in this class keeps
     * them in step.
     */
    private long readTime;

    private int chapterNum;
    /**
     * 阅读的语言
     */
    private String language;
    /**
     * 是否加入到书架
     */
    private boolean isAddShelf;
    /**
     * 最后一次阅读时间
     */
    private long lastReadTime;

    public String getChapterId() {
        return chapterId;
    }

    public int getChapterNum() {
        return chapterNum;
    }

    public int getChapterPos() {
        return chapterPos;
    }

    public String getLanguage() {
        return language;
    }

    public long getLastReadTime() {
        return lastReadTime;
    }

    public long getReadTime() {
        return readTime;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public String getVideoId() {
        return videoId;
    }

    /**
     * The boolean field is read through isAddShelf() and written through setAddShelf(), which drop
     * the "is" prefix differently from the field name.
     */
    public boolean isAddShelf() {
        return isAddShelf;
    }

    public void setAddShelf(boolean addShelf) {
        isAddShelf = addShelf;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setChapterNum(int chapterNum) {
        this.chapterNum = chapterNum;
    }

    public void setChapterPos(int chapterPos) {
        this.chapterPos = chapterPos;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLastReadTime(long lastReadTime) {
        this.lastReadTime = lastReadTime;
    }

    public void setReadTime(long readTime) {
        this.readTime = readTime;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
