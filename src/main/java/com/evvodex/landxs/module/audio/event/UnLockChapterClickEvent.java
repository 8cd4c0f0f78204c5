package com.evvodex.landxs.module.audio.event;

import com.evvodex.common.event.IEvent;

/**
 * Carries no data, so subscribers can only react to the event type itself.
 */
public class UnLockChapterClickEvent implements IEvent {
}
