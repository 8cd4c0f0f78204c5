/*
 * Data-free signal event; subscribers act on its type alone.
 */
package com.evvodex.landxs.module.main.event;

import com.evvodex.common.event.IEvent;

/**
 * 任务领金币成功
 */
public class TaskReceiveCoinSuccessEvent implements IEvent {

    public TaskReceiveCoinSuccessEvent() {

    }
}
