/*
 * A LitePal model. Extending LitePalSupport lets each instance be saved to or loaded from the
 * local SQLite database as one row. The row records listening progress for an audio story: chapter
 * number and position, language, shelf flag, two times and a cover string.
 */
package com.evvodex.landxs.module.audio.dto;

import org.litepal.crud.LitePalSupport;

public class AudioRecordDto extends LitePalSupport {
    /**
     * A String, while the network classes hold audio_id as an int, so matching a record to a story
     * needs a conversion.
     */
    private String audioId;
    private int chapterNum;
    private String language;
    /**
     * Also a String, unlike the int chapter id on AudioChapterVodBean.
     */
    private String chapterId;
    private int chapterPos;
    private boolean isAddShelf;
    /**
     * The units of both this and lastReadTime are not fixed by this class. They are plain longs
     * set by callers.
     */
    private long readTime;
    private long lastReadTime;
    private String videoCover;

    public String getAudioId() {
        return audioId;
    }

    public void setAudioId(String audioId) {
        this.audioId = audioId;
    }

    public int getChapterNum() {
        return chapterNum;
    }

    public void setChapterNum(int chapterNum) {
        this.chapterNum = chapterNum;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public int getChapterPos() {
        return chapterPos;
    }

    public void setChapterPos(int chapterPos) {
        this.chapterPos = chapterPos;
    }

    public boolean isAddShelf() {
        return isAddShelf;
    }

    public void setAddShelf(boolean addShelf) {
        isAddShelf = addShelf;
    }

    public long getReadTime() {
        return readTime;
    }

    public void setReadTime(long readTime) {
        this.readTime = readTime;
    }

    public long getLastReadTime() {
        return lastReadTime;
    }

    public void setLastReadTime(long lastReadTime) {
        this.lastReadTime = lastReadTime;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }
}
