/*
 * Holds a list of episodes and reports an item's position in it, or -1 when the item is absent.
 */
package com.evvodex.landxs.widget.aliplayer.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 小短剧分集信息
 */
public class EpisodeData implements Serializable {
    public List<EpisodeVideoInfo> list;

    /**
     * 判断当前剧集是第几集
     */
    public static int getEpisodeIndex(EpisodeData episodeData, EpisodeVideoInfo item) {
        if (episodeData == null || item == null || episodeData.list == null || episodeData.list.isEmpty()) return -1;

        for (EpisodeVideoInfo it : episodeData.list) {
            // Matches by reference, not equals, so an equal copy is not found; indexOf then scans
            // the list again using equals.
            if (it == item) return episodeData.list.indexOf(it);
        }

        return -1;
    }
}
