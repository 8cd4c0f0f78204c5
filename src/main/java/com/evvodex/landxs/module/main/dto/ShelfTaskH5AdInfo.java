/*
 * Bundles the shelf task data a screen needs together: a list of TaskReadAdDto entries,
 * progress-reward info and a flag for the auto-finish dialog. The three-argument constructor fills
 * all three. The no-argument one leaves the list and reward null and the flag false, and setters
 * fill only the list and reward.
 */
package com.evvodex.landxs.module.main.dto;

import java.util.ArrayList;

public class ShelfTaskH5AdInfo {
    /**
     * 任务广告数据
     */
    private ArrayList<TaskReadAdDto> taskReadAdDtoList;
    /**
     * 进度奖励的数据
     */
    private TaskProgressRewardInfo taskProgressRewardInfo;
    /**
     * 是否显示自动领取弹窗
     */
    private boolean isShowAutoFinishDialog;

    public ShelfTaskH5AdInfo() {
    }

    public final TaskProgressRewardInfo getTaskProgressRewardInfo() {
        return taskProgressRewardInfo;
    }

    public final void setTaskProgressRewardInfo(TaskProgressRewardInfo taskProgressRewardInfo) {
        this.taskProgressRewardInfo = taskProgressRewardInfo;
    }

    /**
     * Returns the stored list itself, so a caller's changes are seen by every holder of this
     * object.
     */
    public final ArrayList<TaskReadAdDto> getTaskReadAdDtoList() {
        return taskReadAdDtoList;
    }

    public final void setTaskReadAdDtoList(ArrayList<TaskReadAdDto> taskReadAdDtoList) {
        this.taskReadAdDtoList = taskReadAdDtoList;
    }

    /**
     * No setter exists for this flag, so it is true only when the three-argument constructor was
     * given true.
     */
    public final boolean isShowAutoFinishDialog() {
        return isShowAutoFinishDialog;
    }

    public ShelfTaskH5AdInfo(ArrayList<TaskReadAdDto> taskReadAdDtoList, TaskProgressRewardInfo taskProgressRewardInfo, boolean isShowAutoFinishDialog) {
        this.taskReadAdDtoList = taskReadAdDtoList;
        this.taskProgressRewardInfo = taskProgressRewardInfo;
        this.isShowAutoFinishDialog = isShowAutoFinishDialog;
    }
}
