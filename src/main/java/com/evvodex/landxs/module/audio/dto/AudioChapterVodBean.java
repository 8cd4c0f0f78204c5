/*
 * Describes one vod entry of an audio chapter, which Gson can fill from JSON and LitePal can store
 * as a row because the class extends LitePalSupport. Fields marked with Column(ignore = true) stay
 * in memory only, which keeps the UI selection flag and the captioning URL out of the table. The
 * getters expose ids, type and duration, while userId and lang are set by callers.
 */
package com.evvodex.landxs.module.audio.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class AudioChapterVodBean extends LitePalSupport implements Serializable {

    /**
     * Selection state lives only in memory and is never written to the table.
     */
    @Column(ignore = true)
    private boolean isSelected;

    private int audio_id;
    private String userId;
    private String lang;
    @Column(ignore = true)
    private String captioning_url;

    /**
     * 音频章节ID
     */
    private int chapter_id;

    /**
     * 音频时长，单位秒
     */
    private int duration;

    /**
     * The JSON key "id" is read into vod_bean_id instead of into a field named id.
     */
    @SerializedName("id")
    private int vod_bean_id;

    /**
     * vod类型名
     */
    private String vod_type_name;

    /**
     * 音频vod地址类型
     */
    private int vod_type;

    private String vod_id;

    public final int getAudioId() {
        return audio_id;
    }

    public final int getChapterId() {
        return chapter_id;
    }

    /**
     * 秒-->毫秒
     *
     * @return int
     */
    public final int getDurationMillis() {
        // Converts with int arithmetic, so a duration of 90 seconds returns 90000.
        return duration * 1000;
    }

    public final int getVodBeanId() {
        return vod_bean_id;
    }

    public final String getVodId() {
        return vod_id;
    }

    public final int getVodType() {
        return vod_type;
    }

    public final String getVodTypeName() {
        return vod_type_name;
    }

    public final boolean isSelected() {
        return isSelected;
    }

    /**
     * lang and userId can be written here but have no getter in this class.
     */
    public final void setLang(String lang) {
        this.lang = lang;
    }

    public final void setSelected(boolean selected) {
        isSelected = selected;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }
}
