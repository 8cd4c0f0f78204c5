/*
 * Immutable IEvent carrying a single order id string, fixed at construction and not checked for
 * null.
 */
package com.evvodex.landxs.module.recharge.event;

import com.evvodex.common.event.IEvent;

public class TeenFoldOrderSuccessEvent implements IEvent {
    private final String orderId;

    public TeenFoldOrderSuccessEvent(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }
}
