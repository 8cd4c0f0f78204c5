/*
 * Holds a snapshot of the audio now playing: title, chapter, duration, position, speed and whether
 * it plays. The cover bitmap is never passed to the constructor and starts null. It can be
 * attached later through setCover, the only setter, so every other value is fixed once built.
 */
package com.evvodex.landxs.module.audio.dto;

import android.graphics.Bitmap;

public class CurrentPlayingAudioInfo {

    private String title;
    private String chapter;
    private long duration;
    private long currentPosition;
    private float speed;
    private boolean isPlaying;
    /**
     * Stays null until setCover supplies a bitmap.
     */
    private Bitmap cover = null;

    public CurrentPlayingAudioInfo(String title, String chapter, long duration, long currentPosition, float speed, boolean isPlaying) {
        this.title = title;
        this.chapter = chapter;
        this.duration = duration;
        this.currentPosition = currentPosition;
        this.speed = speed;
        this.cover = null;
        this.isPlaying = isPlaying;
    }

    public final String getChapter() {
        return chapter;
    }

    public final Bitmap getCover() {
        return cover;
    }

    /**
     * Boxes the primitive field, so the returned Long is never null.
     */
    public final Long getCurrentPosition() {
        return currentPosition;
    }

    public final Long getDuration() {
        return duration;
    }

    public final float getSpeed() {
        return speed;
    }

    public final String getTitle() {
        return title;
    }

    public final boolean isPlaying() {
        return isPlaying;
    }

    public final void setCover(Bitmap bitmap) {
        this.cover = bitmap;
    }
}
