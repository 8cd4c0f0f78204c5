package com.evvodex.landxs.module.audio.event;

import com.evvodex.common.event.IEvent;

/**
 * @Desc: Need to stop the playing event
 */
public class AudioPlayDetailStopPlayEvent implements IEvent {
}
