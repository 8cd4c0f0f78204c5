/*
 * Carries one daily task entry with its reward, counters and status as plain fields with getters
 * and setters. Counts and the coin reward are ints that read 0 when unset; status, ids and texts
 * are Strings that read null. Field names mix snake_case and camelCase, and each accessor follows
 * its field, so taskCount pairs with getTaskCount while task_id pairs with getTask_id.
 */
package com.evvodex.landxs.module.main.dto;

import java.io.Serializable;

/**
 * 每日任务
 *
 */
public class TaskReadAdDto implements Serializable {

    /**
     * 领取状态
     */
    private String receive_status;

    /**
     * 金币
     */
    private int reward_gold_coin;
    /**
     * Stored as given, like taskCount and taskCompleteCount; no code here keeps the three counters
     * consistent, so a caller that updates one must update the others itself.
     */
    private int surplus_count;      // 剩余未观看次数

    /**
     * 任务完成次数
     */
    private int taskCompleteCount;

    /**
     * 任务总次数
     */
    private int taskCount;
    private String taskOpenUrl;

    /**
     * 任务描述
     */
    private String task_explain;
    private String task_id;

    /**
     * 任务id
     */
    private String task_info_id;

    /**
     * 任务状态
     */
    private String task_status;
    /**
     * A String here but an int in TaskCommunityDto and TaskVideoAdDto; it can be matched with
     * TaskType's String codes directly, for example with equals against TASK_TYPE_READ_AD "9".
     */
    private String task_type;

    /**
     * 任务名称
     */
    private String title;

    private String ticket_id;


    public String getReceive_status() {
        return receive_status;
    }

    public int getReward_gold_coin() {
        return reward_gold_coin;
    }

    public int getSurplus_count() {
        return surplus_count;
    }

    public int getTaskCompleteCount() {
        return taskCompleteCount;
    }

    public int getTaskCount() {
        return taskCount;
    }

    public String getTaskOpenUrl() {
        return taskOpenUrl;
    }

    public String getTask_explain() {
        return task_explain;
    }

    public String getTask_id() {
        return task_id;
    }

    public String getTask_info_id() {
        return task_info_id;
    }

    public String getTask_status() {
        return task_status;
    }

    public String getTask_type() {
        return task_type;
    }

    public String getTicket_id() {
        return ticket_id;
    }

    public String getTitle() {
        return title;
    }

    public void setReceive_status(String receive_status) {
        this.receive_status = receive_status;
    }

    public void setReward_gold_coin(int reward_gold_coin) {
        this.reward_gold_coin = reward_gold_coin;
    }

    public void setSurplus_count(int surplus_count) {
        this.surplus_count = surplus_count;
    }

    public void setTaskCompleteCount(int taskCompleteCount) {
        this.taskCompleteCount = taskCompleteCount;
    }

    public void setTaskCount(int taskCount) {
        this.taskCount = taskCount;
    }

    public void setTaskOpenUrl(String taskOpenUrl) {
        this.taskOpenUrl = taskOpenUrl;
    }

    public void setTask_explain(String task_explain) {
        this.task_explain = task_explain;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public void setTask_info_id(String task_info_id) {
        this.task_info_id = task_info_id;
    }

    public void setTask_status(String task_status) {
        this.task_status = task_status;
    }

    public void setTask_type(String task_type) {
        this.task_type = task_type;
    }

    public void setTicket_id(String ticket_id) {
        this.ticket_id = ticket_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
