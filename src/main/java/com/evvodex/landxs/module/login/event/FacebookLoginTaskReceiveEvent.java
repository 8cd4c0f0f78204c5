package com.evvodex.landxs.module.login.event;

import eventbus.BusEvent;

/**
 * Payload-free bus event; its type alone carries meaning to subscribers.
 */
public class FacebookLoginTaskReceiveEvent implements BusEvent {

}
