/*
 * Carries no data; subscribers react only to the event's class.
 */
package com.evvodex.landxs.module.main.event;

import com.evvodex.common.event.IEvent;

/**
 * 充值优惠页关闭
 */
public class RechargeDiscountCloseEvent implements IEvent {

    public RechargeDiscountCloseEvent() {
    }
}
