/*
 * Plain holder for one recommended search entry: a title, an is_hot flag and separate string ids
 * for book, audio and video. Nothing here checks which ids are set or whether they agree with each
 * other.
 */
package com.evvodex.landxs.module.book.dto;

public class SearchRecommendDto {

    private String audio_id;
    private String book_id;

    /**
     * Kept as an int rather than a boolean. No range is enforced on it here.
     */
    private int is_hot;
    private String title;

    private String video_id;


    public String getAudio_id() {
        return audio_id;
    }

    public String getBook_id() {
        return book_id;
    }

    public int getIs_hot() {
        return is_hot;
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

    public void setIs_hot(int is_hot) {
        this.is_hot = is_hot;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }
}
