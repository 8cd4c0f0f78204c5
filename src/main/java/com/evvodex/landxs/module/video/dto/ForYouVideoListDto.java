/*
 * Wraps a list of EpisodeVideoInfo entries in an items field; the getter and setter store and
 * return the same list reference, and the field is null until set.
 */
package com.evvodex.landxs.module.video.dto;

import com.evvodex.landxs.widget.aliplayer.common.bean.EpisodeVideoInfo;

import java.util.List;

public class ForYouVideoListDto {
    private List<EpisodeVideoInfo> items;

    public List<EpisodeVideoInfo> getItems() {
        return items;
    }

    public void setItems(List<EpisodeVideoInfo> items) {
        this.items = items;
    }
}
