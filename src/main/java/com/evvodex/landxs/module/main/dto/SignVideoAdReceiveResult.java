/*
 * Holds the sign-in reward result and the watch-video task state together as one result; each part
 * is stored by reference through its setter and stays null until set.
 */
package com.evvodex.landxs.module.main.dto;

/**
 * 用户签到看视频
 */
public class SignVideoAdReceiveResult {

    /**
     * 签到
     */
    private TaskGetRewardDto taskGetRewardDto;

    /**
     * 看视频
     */
    private TaskReadAdDto taskReadAdDto;

    public TaskGetRewardDto getTaskGetRewardDto() {
        return taskGetRewardDto;
    }

    public TaskReadAdDto getTaskReadAdDto() {
        return taskReadAdDto;
    }

    public void setTaskGetRewardDto(TaskGetRewardDto taskGetRewardDto) {
        this.taskGetRewardDto = taskGetRewardDto;
    }

    public void setTaskReadAdDto(TaskReadAdDto taskReadAdDto) {
        this.taskReadAdDto = taskReadAdDto;
    }
}
