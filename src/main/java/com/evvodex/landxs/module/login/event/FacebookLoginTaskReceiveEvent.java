/*
 * Payload-free event type; subscribers distinguish it only by class.
 */
package com.evvodex.landxs.module.login.event;

import com.evvodex.common.event.IEvent;

public class FacebookLoginTaskReceiveEvent implements IEvent {

}
