package com.evvodex.landxs.module.main.event;

import eventbus.BusEvent;

/**
 * Field-less bus event; its type alone is the signal.
 */
public class UnLockViewShowEvent implements BusEvent {

}
