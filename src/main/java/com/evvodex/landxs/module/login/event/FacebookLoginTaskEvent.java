package com.evvodex.landxs.module.login.event;

import eventbus.BusEvent;

/**
 * Marker bus event with no payload; subscribers react to its type.
 */
public class FacebookLoginTaskEvent implements BusEvent {

}
