/*
 * Event carrying a required content type plus an optional content id and refresh flag; the shorter
 * constructors leave contentId null.
 */
package com.evvodex.landxs.module.main.event;

import com.evvodex.common.event.IEvent;

import lombok.Getter;

public class AddBookShelfEvent implements IEvent {
    @Getter
    private String contentId;
    @Getter
    private final int contentType;
    /**
     * Defaults to true; only the three-argument constructor can set it to false.
     */
    @Getter
    private boolean isRefreshYouLike = true;

    public AddBookShelfEvent(int contentType) {
        this.contentType = contentType;
    }

    public AddBookShelfEvent(int contentType, String contentId) {
        this.contentType = contentType;
        this.contentId = contentId;
    }

    public AddBookShelfEvent(int contentType, String contentId, boolean isRefreshYouLike) {
        this.contentType = contentType;
        this.contentId = contentId;
        this.isRefreshYouLike = isRefreshYouLike;
    }

}
