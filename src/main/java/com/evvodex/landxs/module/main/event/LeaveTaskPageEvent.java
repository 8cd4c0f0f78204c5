/*
 * Data-free signal event; subscribers act on its type alone.
 */
package com.evvodex.landxs.module.main.event;

import com.evvodex.common.event.IEvent;

/**
 * 离开任务页
 */
public class LeaveTaskPageEvent implements IEvent {

    public LeaveTaskPageEvent() {
    }
}
