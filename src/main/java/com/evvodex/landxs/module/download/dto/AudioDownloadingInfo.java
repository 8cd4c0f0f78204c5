/*
 * Holds the identity and display details of one audio chapter being downloaded: private fields set
 * through final setters, plus public fields for the item ids and the full detail and chapter
 * objects.
 */
package com.evvodex.landxs.module.download.dto;

import com.evvodex.landxs.module.audio.dto.AudioChapterInfo;
import com.evvodex.landxs.module.audio.dto.AudioDetailInfo;

public class AudioDownloadingInfo {
    private int audioId;
    private String audioTitle;
    private String audioCover;
    private int chapterId;
    /**
     * Exposed as chapterPos through getChapterPos and setChapterPos; there is no range check, so
     * any int, including a negative one, is stored.
     */
    private int mChapterPos;
    public int vodItemId;
    public String vodId;
    /**
     * Public and unguarded; both stay null unless a caller assigns them.
     */
    public AudioDetailInfo audioDetailInfo;
    public AudioChapterInfo audioChapterInfo;

    public final int getAudioId() {
        return audioId;
    }

    public final void setAudioId(int audioId) {
        this.audioId = audioId;
    }

    public final void setAudioTitle(String audioTitle) {
        this.audioTitle = audioTitle;
    }

    public final void setAudioCover(String audioCover) {
        this.audioCover = audioCover;
    }

    public final int getChapterId() {
        return chapterId;
    }

    public final void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public final int getChapterPos() {
        return mChapterPos;
    }

    public final void setChapterPos(int chapterPos) {
        mChapterPos = chapterPos;
    }
}
