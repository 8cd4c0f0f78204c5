package com.evvodex.landxs.module.main.event;

import com.evvodex.common.event.IEvent;

/**
 * Asks the shelves to reload. Content type 1 is novels, 2 audio, 3 video; 0 (the no-argument
 * form) reloads every shelf.
 */
public class RefreshBookShelfEvent implements IEvent {
    private final int contentType;

    public RefreshBookShelfEvent() {
        this(0);
    }

    public RefreshBookShelfEvent(int contentType) {
        this.contentType = contentType;
    }

    public int getContentType() {
        return contentType;
    }
}
