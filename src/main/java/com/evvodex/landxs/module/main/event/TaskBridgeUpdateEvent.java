/*
 * Event carrying one int coin amount, fixed at construction and read through a Lombok getter.
 */
package com.evvodex.landxs.module.main.event;

import com.evvodex.common.event.IEvent;

import lombok.Getter;

public class TaskBridgeUpdateEvent implements IEvent {
    private @Getter
    int coins;

    public TaskBridgeUpdateEvent(int coins) {
        this.coins = coins;
    }
}
