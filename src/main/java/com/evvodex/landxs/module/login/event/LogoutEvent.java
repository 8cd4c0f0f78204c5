/*
 * Empty IEvent marker with no fields; only its class tells receivers what happened.
 */
package com.evvodex.landxs.module.login.event;

import com.evvodex.common.event.IEvent;

public class LogoutEvent implements IEvent {

    public LogoutEvent() {
    }
}
