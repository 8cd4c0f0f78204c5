package com.evvodex.landxs.module.audio.event;

import com.evvodex.common.event.IEvent;

/**
 * @Desc: Unlocked successfully
 */
public class AudioUnLockSuccessEvent implements IEvent {

}
