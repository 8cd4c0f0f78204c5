/*
 * Carries a UserSignDto and a TaskReadAdDto together in one object. Each is null until its setter
 * runs, and neither is checked against the other.
 */
package com.evvodex.landxs.module.main.dto;

public class SignMergedResult {
    private UserSignDto userSignDto;
    private TaskReadAdDto taskReadAdDto;

    public TaskReadAdDto getTaskReadAdDto() {
        return taskReadAdDto;
    }

    public UserSignDto getUserSignDto() {
        return userSignDto;
    }

    public void setTaskReadAdDto(TaskReadAdDto taskReadAdDto) {
        this.taskReadAdDto = taskReadAdDto;
    }

    public void setUserSignDto(UserSignDto userSignDto) {
        this.userSignDto = userSignDto;
    }
}
