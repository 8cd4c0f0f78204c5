/*
 * Gathers the parts of the task center into one result: new-player and read tasks (both TaskDto),
 * community tasks, repeated watch-video tasks, one single watch-video task and a continue-reading
 * list of books. Each setter stores the given reference and each getter hands that same reference
 * back, so a caller that changes a returned list changes the one held here. A part that is never
 * set is null rather than empty, so readers must check before iterating.
 */
package com.evvodex.landxs.module.main.dto;

import com.evvodex.landxs.module.book.dto.ContinueItemDto;

import java.util.List;

/**
 * 任务列表 汇总的
 *
 */
public class TaskMergedResult {

    /**
     * 新手任务
     */
    private List<TaskDto> newPlayerList;

    /**
     * 社区激励任务
     */
    private List<TaskCommunityDto> taskCommunityList;

    /**
     * 每日看视频任务
     */
    private List<TaskReadAdDto> taskReadAdList;

    /**
     * 看完阅读任务
     */
    private List<TaskDto> readTaskList;

    /**
     * 续读列表
     */
    private List<ContinueItemDto> bookContinueReadList;

    /**
     * 每日看视频任务(看一个视频)
     */
    private TaskVideoAdDto videoAdTask;

    public List<ContinueItemDto> getBookContinueReadList() {
        return bookContinueReadList;
    }

    public List<TaskDto> getNewPlayerList() {
        return newPlayerList;
    }

    public List<TaskDto> getReadTaskList() {
        return readTaskList;
    }

    public List<TaskCommunityDto> getTaskCommunityList() {
        return taskCommunityList;
    }

    public List<TaskReadAdDto> getTaskReadAdList() {
        return taskReadAdList;
    }

    /**
     * Unlike the other parts, this is a single object rather than a list; it stays null when no
     * single video task was set.
     */
    public TaskVideoAdDto getVideoAdTask() {
        return videoAdTask;
    }

    public void setBookContinueReadList(List<ContinueItemDto> bookContinueReadList) {
        this.bookContinueReadList = bookContinueReadList;
    }

    public void setNewPlayerList(List<TaskDto> newPlayerList) {
        this.newPlayerList = newPlayerList;
    }

    public void setReadTaskList(List<TaskDto> readTaskList) {
        this.readTaskList = readTaskList;
    }

    public void setTaskCommunityList(List<TaskCommunityDto> taskCommunityList) {
        this.taskCommunityList = taskCommunityList;
    }

    public void setTaskReadAdList(List<TaskReadAdDto> taskReadAdList) {
        this.taskReadAdList = taskReadAdList;
    }

    public void setVideoAdTask(TaskVideoAdDto videoAdTask) {
        this.videoAdTask = videoAdTask;
    }
}
