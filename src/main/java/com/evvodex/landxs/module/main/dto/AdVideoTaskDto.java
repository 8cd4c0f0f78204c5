/*
 * Holds one ad task record as plain fields with getters and setters, with no logic or validation.
 * Most fields are strings and are returned exactly as stored, so this class does no comparing or
 * parsing of their values.
 */
package com.evvodex.landxs.module.main.dto;

import java.io.Serializable;

/**
 * Serializable lets a task go through Java serialization, for example as an Intent extra; every
 * field is a String, a primitive or an enum, and all of those serialize.
 */
public class AdVideoTaskDto implements Serializable {

    /**
     * Flags such as is_time_require, is_display, task_status and receive_status are kept as raw
     * strings, and no value of theirs is interpreted in this class.
     */
    private String is_time_require;

    private String task_explain;

    /**
     * complete_count and task_number are ints, so they read as 0 when never set.
     */
    private int complete_count;

    private String is_display;

    private String title;

    private String ticket_id;

    private String task_info_id;

    private String task_id;

    private int task_number;

    private String time_require;

    private String reward_gold_coin;

    private String task_type;

    private String task_status;

    private String receive_status;

    /**
     * Null until setAdType is called; the getter applies no default.
     */
    private AdTypeEnum adType;

    /**
     * Reads as 0 until setTaskFinishTime is called, and this class attaches no unit to it.
     */
    private long taskFinishTime;

    public AdTypeEnum getAdType() {
        return adType;
    }

    public int getComplete_count() {
        return complete_count;
    }

    public String getIs_display() {
        return is_display;
    }

    public String getIs_time_require() {
        return is_time_require;
    }

    public String getReceive_status() {
        return receive_status;
    }

    public String getReward_gold_coin() {
        return reward_gold_coin;
    }

    public long getTaskFinishTime() {
        return taskFinishTime;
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

    public int getTask_number() {
        return task_number;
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

    public void setAdType(AdTypeEnum adType) {
        this.adType = adType;
    }

    public void setComplete_count(int complete_count) {
        this.complete_count = complete_count;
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

    public void setTaskFinishTime(long taskFinishTime) {
        this.taskFinishTime = taskFinishTime;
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

    public void setTask_number(int task_number) {
        this.task_number = task_number;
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
