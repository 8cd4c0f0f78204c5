package com.evvodex.landxs.module.main.event;

import com.evvodex.common.event.IEvent;

/**
 * 我的模块点击了登录任务Tip条
 */
public class MeLoginTaskTipClickEvent implements IEvent {

}
