/*
 * Event with an optional content type; the no-argument constructor leaves contentType at the int
 * default 0.
 */
package com.evvodex.landxs.module.main.event;

import com.evvodex.common.event.IEvent;

import lombok.Getter;

/**
 * 刷新阅读记录
 */
public class RefreshReadHistoryEvent implements IEvent {

    @Getter
    private int contentType;

    public RefreshReadHistoryEvent() {
    }

    public RefreshReadHistoryEvent(int contentType) {
        this.contentType = contentType;
    }
}
