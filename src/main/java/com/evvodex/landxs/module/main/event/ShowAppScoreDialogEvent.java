/*
 * Carries no data; subscribers react only to the event's class.
 */
package com.evvodex.landxs.module.main.event;

import com.evvodex.common.event.IEvent;

/**
 * 显示appscore弹窗
 */
public class ShowAppScoreDialogEvent implements IEvent {
    public ShowAppScoreDialogEvent() {
    }
}
