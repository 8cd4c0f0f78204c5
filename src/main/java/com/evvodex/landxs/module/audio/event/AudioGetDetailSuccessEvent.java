package com.evvodex.landxs.module.audio.event;

import com.evvodex.common.event.IEvent;

/**
 * @Desc: 音频详情资源下发成功
 */
public class AudioGetDetailSuccessEvent implements IEvent {

}
