package com.evvodex.landxs.module.audio.event;

import com.evvodex.common.event.IEvent;

/**
 * @Desc: Click to unlock
 */
public class AudioUnLockClickEvent implements IEvent {
}
