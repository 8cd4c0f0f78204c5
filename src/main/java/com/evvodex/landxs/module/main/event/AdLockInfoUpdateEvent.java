package com.evvodex.landxs.module.main.event;

import com.evvodex.common.event.IEvent;

/**
 * The ad lock info in AdUnlockManager was refreshed.
 */
public class AdLockInfoUpdateEvent implements IEvent {
}
