/*
 * Bus event that carries the progress value at which a seek ended, set at construction and read
 * through getProgress.
 */
package com.evvodex.landxs.module.audio.event;

import com.evvodex.common.event.IEvent;

/**
 * @Desc: 字幕fragment seek结束事件
 */
public class AudioSubTitleFragmentSeekEndEvent implements IEvent {

    public int progress;

    public AudioSubTitleFragmentSeekEndEvent(int progress) {
        this.progress = progress;
    }

    public int getProgress() {
        return progress;
    }
}
