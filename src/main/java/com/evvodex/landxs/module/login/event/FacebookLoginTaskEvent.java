/*
 * Event with no payload; receivers act on its type alone.
 */
package com.evvodex.landxs.module.login.event;

import com.evvodex.common.event.IEvent;

public class FacebookLoginTaskEvent implements IEvent {

}
