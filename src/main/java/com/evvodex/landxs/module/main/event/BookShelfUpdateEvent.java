/*
 * Event holding three independent novel, audio and video flags, fixed at construction and read
 * through generated getters; any combination, including none, may be set.
 */
package com.evvodex.landxs.module.main.event;

import com.evvodex.common.event.IEvent;

import lombok.Getter;

public class BookShelfUpdateEvent implements IEvent {
    @Getter
    private boolean isNovelUpdate;
    @Getter
    private boolean isAudioUpdate;
    @Getter
    private boolean isVideoUpdate;

    public BookShelfUpdateEvent(boolean isNovelUpdate, boolean isAudioUpdate, boolean isVideoUpdate) {
        this.isNovelUpdate = isNovelUpdate;
        this.isAudioUpdate = isAudioUpdate;
        this.isVideoUpdate = isVideoUpdate;
    }
}
