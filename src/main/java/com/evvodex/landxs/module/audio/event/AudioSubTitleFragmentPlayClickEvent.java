package com.evvodex.landxs.module.audio.event;

import com.evvodex.common.event.IEvent;

/**
 * @Desc: 字幕页面click play事件
 */
public class AudioSubTitleFragmentPlayClickEvent implements IEvent {
}
