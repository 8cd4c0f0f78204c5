/*
 * Empty marker event; receivers can only test its type.
 */
package com.evvodex.landxs.module.main.event;

import com.evvodex.common.event.IEvent;

public class MainTabClickEvent implements IEvent {
}
