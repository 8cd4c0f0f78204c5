/*
 * Event without fields; its class alone carries the signal.
 */
package com.evvodex.landxs.module.main.event;

import com.evvodex.common.event.IEvent;

public class UnLockViewShowEvent implements IEvent {

}
