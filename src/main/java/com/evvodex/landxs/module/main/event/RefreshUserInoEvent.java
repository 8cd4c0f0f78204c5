/*
 * Field-less signal event; its type alone tells subscribers what happened.
 */
package com.evvodex.landxs.module.main.event;

import com.evvodex.common.event.IEvent;

/**
 * 刷新用户信息
 */
public class RefreshUserInoEvent implements IEvent {

    public RefreshUserInoEvent() {
    }
}
