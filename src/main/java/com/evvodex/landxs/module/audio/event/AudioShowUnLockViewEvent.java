/*
 * Bus event that carries the AudioChapterInfo whose unlock view should be shown; the chapter is
 * set in the constructor and read back through the getter.
 */
package com.evvodex.landxs.module.audio.event;

import com.evvodex.common.event.IEvent;
import com.evvodex.landxs.module.audio.dto.AudioChapterInfo;

/**
 * @Desc: Shows the unlock view
 */
public class AudioShowUnLockViewEvent implements IEvent {

    public AudioChapterInfo audioChapterInfo;

    public AudioShowUnLockViewEvent(AudioChapterInfo audioChapterInfo) {
        this.audioChapterInfo = audioChapterInfo;
    }

    public AudioChapterInfo getAudioChapterInfo() {
        return audioChapterInfo;
    }
}
