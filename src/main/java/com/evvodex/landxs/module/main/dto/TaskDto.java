/*
 * Carries one task entry as plain String fields with matching getters and setters;
 * TaskMergedResult uses it for both the new-player list and the read-task list. No field is parsed
 * or checked, so numeric or flag-like values such as cycle_day, is_display and time_require stay
 * as text, and any field left unset is null.
 */
package com.evvodex.landxs.module.main.dto;

import java.io.Serializable;

/**
 * Serializable with only String fields, so Java serialization needs nothing more.
 */
public class TaskDto implements Serializable {

    private String cycle_day;
    private String is_display;
    private String is_time_require;
    private String receive_status;
    private String reward_gold_coin;
    private String task_explain;
    private String task_id;
    private String task_info_id;
    private String task_status;
    /**
     * A String, so it can be compared directly with TaskType's String codes using equals, for
     * example against TASK_TYPE_LOGIN "1"; comparing it with the int group ids there needs a
     * conversion first.
     */
    private String task_type;
    private String ticket_id;
    private String time_require;
    private String title;

    public String getCycle_day() {
        return cycle_day;
    }

    public String getIs_display() {
        return is_display;
    }

    /**
     * Held as text beside time_require; nothing in this class ties the two together, so any rule
     * that one requires the other is up to the caller.
     */
    public String getIs_time_require() {
        return is_time_require;
    }

    public String getReceive_status() {
        return receive_status;
    }

    public String getReward_gold_coin() {
        return reward_gold_coin;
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

    public String getTime_require() {
        return time_require;
    }

    public String getTitle() {
        return title;
    }

    public void setCycle_day(String cycle_day) {
        this.cycle_day = cycle_day;
    }

    public void setIs_display(String is_display) {
        this.is_display = is_display;
    }

    public void setIs_time_require(String is_time_require) {
        this.is_time_require = is_time_require;
    }

    public void setReceive_status(String receive_status) {
        this.receive_status = receive_status;
    }

    public void setReward_gold_coin(String reward_gold_coin) {
        this.reward_gold_coin = reward_gold_coin;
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

    public void setTime_require(String time_require) {
        this.time_require = time_require;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
