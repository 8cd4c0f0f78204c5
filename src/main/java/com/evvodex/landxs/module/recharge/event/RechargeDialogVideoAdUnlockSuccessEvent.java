/*
 * IEvent carrying one VideoAdUnlockFinishDto, fixed in the constructor and returned unchanged by
 * the getter; nothing checks the reference for null.
 */
package com.evvodex.landxs.module.recharge.event;

import com.evvodex.common.event.IEvent;
import com.evvodex.landxs.utils.ads.VideoAdUnlockFinishDto;

public class RechargeDialogVideoAdUnlockSuccessEvent implements IEvent {
    private final VideoAdUnlockFinishDto adUnlockFinishDto;
    public RechargeDialogVideoAdUnlockSuccessEvent(VideoAdUnlockFinishDto adUnlockFinishDto){
        this.adUnlockFinishDto = adUnlockFinishDto;
    }

    public VideoAdUnlockFinishDto getAdUnlockFinishInfo() {
        return adUnlockFinishDto;
    }
}
