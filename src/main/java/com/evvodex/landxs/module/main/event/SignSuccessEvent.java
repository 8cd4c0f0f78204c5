/*
 * Field-less signal event; its type alone tells subscribers what happened.
 */
package com.evvodex.landxs.module.main.event;

import com.evvodex.common.event.IEvent;

/**
 * 签到成功
 */
public class SignSuccessEvent implements IEvent {

    public SignSuccessEvent() {
    }
}
