/*
 * IEvent with no fields; only its type carries meaning.
 */
package com.evvodex.landxs.module.recharge.event;

import com.evvodex.common.event.IEvent;

public class GetRechargeDiscountInfoEvent implements IEvent {
    public GetRechargeDiscountInfoEvent(){}
}
