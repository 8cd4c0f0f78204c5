/*
 * Empty event type; posting it alone signals subscribers.
 */
package com.evvodex.landxs.module.main.event;

import com.evvodex.common.event.IEvent;

public class AppOnBackgroundEvent implements IEvent {
}
