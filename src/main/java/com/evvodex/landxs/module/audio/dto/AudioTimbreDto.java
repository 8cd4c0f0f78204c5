/*
 * A LitePal row that pairs an audio story id, held as a String, with an int timbre type id. It is
 * stored locally through LitePalSupport.
 */
package com.evvodex.landxs.module.audio.dto;

import org.litepal.crud.LitePalSupport;

public class AudioTimbreDto extends LitePalSupport {
    private String audioId;
    private int timbreTypeId;

    public String getAudioId() {
        return audioId;
    }

    public void setAudioId(String audioId) {
        this.audioId = audioId;
    }

    public int getTimbreTypeId() {
        return timbreTypeId;
    }

    public void setTimbreTypeId(int timbreTypeId) {
        this.timbreTypeId = timbreTypeId;
    }
}
