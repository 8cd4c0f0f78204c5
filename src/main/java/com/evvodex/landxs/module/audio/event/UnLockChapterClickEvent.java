package com.evvodex.landxs.module.audio.event;

import eventbus.BusEvent;

/**
 * Marker event with no fields; subscribers react to its type alone.
 */
public class UnLockChapterClickEvent implements BusEvent {
}
