package com.evvodex.landxs.module.main.event;

import eventbus.BusEvent;

/**
 * Signal-only bus event with no data; only its type matters.
 */
public class AdProgressStageReceiveSuccessEvent implements BusEvent {

}
