package com.evvodex.landxs.module.audio.event;

import com.evvodex.common.event.IEvent;

/**
 * @Desc: Ad rewarded on the audio play detail page
 */
public class AudioPlayDetailAdRewardedEvent implements IEvent {

}
