/*
 * Holds one captioning string behind a plain getter and setter, with no parsing here.
 */
package com.evvodex.landxs.module.audio.dto;

/**
 * 字幕数据
 */
public class AudioCaptioning {
    private String captioning;

    public String getCaptioning() {
        return captioning;
    }

    public void setCaptioning(String captioning) {
        this.captioning = captioning;
    }
}
