/*
 * Data-free signal event; subscribers act on its type alone.
 */
package com.evvodex.landxs.module.main.event;

import com.evvodex.common.event.IEvent;

public class RefreshVideoShelfEvent implements IEvent {
    public RefreshVideoShelfEvent() {
    }
}
