/*
 * Marker event with no data; subscribers key on its type.
 */
package com.evvodex.landxs.module.main.event;

import com.evvodex.common.event.IEvent;

public class AppUpdateDialogCloseEvent implements IEvent {
}
