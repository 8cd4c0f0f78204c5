/*
 * Immutable event carrying one H5ReadAdLockFinishDto to subscribers; the final field is set once
 * in the constructor and is null if the poster passes null.
 */
package com.evvodex.landxs.module.main.event;

import com.evvodex.common.event.IEvent;

import com.evvodex.landxs.module.main.dto.H5ReadAdLockFinishDto;

public class H5ReadAdUnlockChapterSuccessEvent implements IEvent {

    private final H5ReadAdLockFinishDto h5ReadAdLockFinishDto;

    public H5ReadAdUnlockChapterSuccessEvent(H5ReadAdLockFinishDto h5ReadAdLockFinishDto) {
        this.h5ReadAdLockFinishDto = h5ReadAdLockFinishDto;
    }

    public final H5ReadAdLockFinishDto getH5ReadAdLockFinishDto() {
        return h5ReadAdLockFinishDto;
    }
}
