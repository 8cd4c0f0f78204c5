/*
 * Event that carries one name string, fixed at construction and read through getSimpleName.
 */
package com.evvodex.landxs.module.recharge.event;

import com.evvodex.common.event.IEvent;

public class SetBillingUnActiveEvent implements IEvent {

    private final String simpleName;

    public SetBillingUnActiveEvent(String simpleName) {
        this.simpleName = simpleName;
    }

    public final String getSimpleName() {
        return simpleName;
    }
}
