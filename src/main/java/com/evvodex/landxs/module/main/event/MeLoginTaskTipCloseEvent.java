package com.evvodex.landxs.module.main.event;

import eventbus.BusEvent;

/**
 * 我的模块关闭了登录任务Tip条
 */
public class MeLoginTaskTipCloseEvent implements BusEvent {

}
