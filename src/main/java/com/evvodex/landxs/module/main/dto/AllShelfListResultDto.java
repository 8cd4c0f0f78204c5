/*
 * Groups three BookShelfDto values, one each for the audio, novel and video shelves, behind plain
 * getters and setters. Each of the three is null until its setter runs, so a reader has to handle
 * a missing shelf on its own.
 */
package com.evvodex.landxs.module.main.dto;

public class AllShelfListResultDto {
    private BookShelfDto audioShelfList;

    private BookShelfDto novelShelfList;

    private BookShelfDto videoShelfList;

    public BookShelfDto getAudioShelfList() {
        return audioShelfList;
    }

    public BookShelfDto getNovelShelfList() {
        return novelShelfList;
    }

    public BookShelfDto getVideoShelfList() {
        return videoShelfList;
    }

    public void setAudioShelfList(BookShelfDto audioShelfList) {
        this.audioShelfList = audioShelfList;
    }

    public void setNovelShelfList(BookShelfDto novelShelfList) {
        this.novelShelfList = novelShelfList;
    }

    public void setVideoShelfList(BookShelfDto videoShelfList) {
        this.videoShelfList = videoShelfList;
    }
}
