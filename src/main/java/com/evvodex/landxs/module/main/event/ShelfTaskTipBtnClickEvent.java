package com.evvodex.landxs.module.main.event;

import com.evvodex.common.event.IEvent;

/**
 * 书架页面点击了Tip条中的RightBtn
 */
public class ShelfTaskTipBtnClickEvent implements IEvent {

}
