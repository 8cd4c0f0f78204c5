/*
 * Bus event that carries a notification action code and a skip time; PlayBackActionService posts
 * code 1 for play state, 2 for previous and 3 for next, each with skipTime 0.
 */
package com.evvodex.landxs.module.audio.event;

import com.evvodex.common.event.IEvent;

public class AudioNotificationActionEvent implements IEvent {
    public int actionType;
    public long skipTime;

    public AudioNotificationActionEvent(int actionType, long skipTime) {
        this.actionType = actionType;
        this.skipTime = skipTime;
    }
}
