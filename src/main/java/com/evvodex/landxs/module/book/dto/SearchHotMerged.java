/*
 * Holds three lists of hot-search entries, one each for novel, audio and video. The fields are
 * public, so callers can set them without the setters. Nothing here fills them in, so any list is
 * null until it is set.
 */
package com.evvodex.landxs.module.book.dto;

import java.util.List;

public class SearchHotMerged {

    public List<SearchHotDto> novelList;

    public List<SearchHotDto> audioList;

    public List<SearchHotDto> videoList;

    public List<SearchHotDto> getAudioList() {
        return audioList;
    }

    public List<SearchHotDto> getNovelList() {
        return novelList;
    }

    public List<SearchHotDto> getVideoList() {
        return videoList;
    }

    public void setAudioList(List<SearchHotDto> audioList) {
        this.audioList = audioList;
    }

    public void setNovelList(List<SearchHotDto> novelList) {
        this.novelList = novelList;
    }

    public void setVideoList(List<SearchHotDto> videoList) {
        this.videoList = videoList;
    }
}
