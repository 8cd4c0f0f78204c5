package com.evvodex.landxs.module.main.event;

import eventbus.BusEvent;

/**
 * Bus event with no fields; delivery of the type is the whole message.
 */
public class AppOnBackgroundEvent implements BusEvent {
}
