/*
 * Field-less signal event; its type alone tells subscribers what happened.
 */
package com.evvodex.landxs.module.main.event;

import com.evvodex.common.event.IEvent;

/**
 * 书架进入编辑模式
 */
public class EnterShelfEditEvent implements IEvent {

    public EnterShelfEditEvent() {
    }

}
