/*
 * Event holding one tab position read through getPos; the static TAB constants give 1, 2, 3 and 5,
 * and TAB_DISCOVER, having no initializer, is 0.
 */
package com.evvodex.landxs.module.main.event;

import com.evvodex.common.event.IEvent;

/**
 * 跳转事件
 */
public class JumpEvent implements IEvent {
    private int mPos;
    public static int TAB_LIBRARY = 1;
    // 任务
    public static int TAB_TASK = 2;
    // 我的
    public static int TAB_ME = 3;
    // 发现
    public static int TAB_DISCOVER;
    // 为你
    public static int TAB_FOR_YOU = 5;

    public JumpEvent(int pos) {
        this.mPos = pos;
    }

    public int getPos() {
        return mPos;
    }
}
