/*
 * Event pairing a visibility flag with an int position, both fixed at construction; the
 * constructor takes the flag first, then the position.
 */
package com.evvodex.landxs.module.main.event;

import com.evvodex.common.event.IEvent;

import lombok.Getter;

public class ForYouFragmentShowEvent implements IEvent {
    @Getter
    private int position;
    @Getter
    private boolean isShow;

    public ForYouFragmentShowEvent(boolean isShow,  int position) {
        this.isShow = isShow;
        this.position = position;
    }

}
