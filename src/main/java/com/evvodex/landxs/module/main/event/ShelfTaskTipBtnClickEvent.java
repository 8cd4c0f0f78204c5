package com.evvodex.landxs.module.main.event;

import eventbus.BusEvent;

/**
 * 书架页面点击了Tip条中的RightBtn
 */
public class ShelfTaskTipBtnClickEvent implements BusEvent {

}
