/*
 * Immutable event carrying a TaskDto and a flag telling subscribers whether to show the MinTip;
 * both are fixed at construction, and the TaskDto may be null.
 */
package com.evvodex.landxs.module.main.event;

import com.evvodex.common.event.IEvent;

import com.evvodex.landxs.module.main.dto.TaskDto;

public class RefreshFacebookLoginTaskInfo implements IEvent {
    private final TaskDto taskDto;
    private final boolean isShowMinTip;

    public RefreshFacebookLoginTaskInfo(TaskDto taskDto, boolean isShowMinTip) {
        this.taskDto = taskDto;
        this.isShowMinTip = isShowMinTip;
    }

    public final TaskDto getTaskDto() {
        return taskDto;
    }

    public final boolean isShowMinTip() {
        return isShowMinTip;
    }
}
