/*
 * IEvent carrying an int unlock type and a content id string, both set only by the constructor;
 * there are no setters, although the fields are not final.
 */
package com.evvodex.landxs.module.recharge.event;

import com.evvodex.common.event.IEvent;

public class WholeBookUnLookEvent implements IEvent {
    private int unlockType;
    private String contentId;

    public WholeBookUnLookEvent(int unlockType, String contentId){
        this.unlockType = unlockType;
        this.contentId = contentId;
    }

    public String getContentId() {
        return contentId;
    }

    public int getUnlockType() {
        return unlockType;
    }
}
