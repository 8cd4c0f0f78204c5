/*
 * Empty IEvent marker with no fields; only its class distinguishes it from other events.
 */
package com.evvodex.landxs.module.login.event;

import com.evvodex.common.event.IEvent;

public class LoginSuccessEvent implements IEvent {

    public LoginSuccessEvent() {
    }

}
