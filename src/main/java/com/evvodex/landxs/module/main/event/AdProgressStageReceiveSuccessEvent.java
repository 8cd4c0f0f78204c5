/*
 * Payload-free event; subscribers respond to the class itself.
 */
package com.evvodex.landxs.module.main.event;

import com.evvodex.common.event.IEvent;

public class AdProgressStageReceiveSuccessEvent implements IEvent {

}
