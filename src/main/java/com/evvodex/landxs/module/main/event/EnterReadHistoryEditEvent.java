/*
 * Carries no data; subscribers react only to the event's class.
 */
package com.evvodex.landxs.module.main.event;

import com.evvodex.common.event.IEvent;

/**
 * 阅读记录进入编辑模式
 */
public class EnterReadHistoryEditEvent implements IEvent {

    public EnterReadHistoryEditEvent() {
    }

}
