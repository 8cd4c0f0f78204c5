/*
 * Marker event with no fields, so posting it carries only its type.
 */
package com.evvodex.landxs.module.book.event;

import com.evvodex.common.event.IEvent;

public class RefreshBookDetailEvent implements IEvent {
}
