/*
 * Bus event carrying a single int progress fixed at construction; VideoListFragment reads it and
 * passes it to its list player's setVideoProgress.
 */
package com.evvodex.landxs.module.video.event;

import com.evvodex.common.event.IEvent;

public class VideoDetailBackToForYouEvent implements IEvent {
    private int progress;

    public VideoDetailBackToForYouEvent(int progress) {
        this.progress = progress;
    }

    public int getProgress() {
        return progress;
    }
}
