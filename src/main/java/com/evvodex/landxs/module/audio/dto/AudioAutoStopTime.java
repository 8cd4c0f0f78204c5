package com.evvodex.landxs.module.audio.dto;

/**
 * A sleep-timer choice of the audio player: its label, its minutes and whether it is the one set.
 */
public class AudioAutoStopTime {
    private String title;
    private int minute;
    private boolean selected;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
