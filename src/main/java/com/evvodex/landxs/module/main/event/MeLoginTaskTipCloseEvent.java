package com.evvodex.landxs.module.main.event;

import com.evvodex.common.event.IEvent;

/**
 * 我的模块关闭了登录任务Tip条
 */
public class MeLoginTaskTipCloseEvent implements IEvent {

}
