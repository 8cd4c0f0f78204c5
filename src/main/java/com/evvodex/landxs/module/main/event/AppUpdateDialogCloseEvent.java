package com.evvodex.landxs.module.main.event;

import eventbus.BusEvent;

/**
 * Empty bus event; subscribers act only on receiving this type.
 */
public class AppUpdateDialogCloseEvent implements BusEvent {
}
