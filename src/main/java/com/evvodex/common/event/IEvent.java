package com.evvodex.common.event;

/**
 * Marker for everything that travels over {@link BusManager}.
 */
public interface IEvent {
}
