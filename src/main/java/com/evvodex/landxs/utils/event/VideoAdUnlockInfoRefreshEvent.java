package com.evvodex.landxs.utils.event;

import com.evvodex.common.event.IEvent;

/**
 * 看广告解锁信息更新
 */
public class VideoAdUnlockInfoRefreshEvent implements IEvent {
}
