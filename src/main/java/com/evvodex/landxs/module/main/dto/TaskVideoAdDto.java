/*
 * Carries the single watch-video task of the task center: progress counters, reward, status, ids
 * and date parts, with getters and setters that store and return values unchanged. Counters,
 * reward, order and type are ints that read 0 when unset; the rest are Strings that read null.
 * Nothing here derives one field from another, so progress such as complete_count against
 * task_number is worked out by the caller.
 */
package com.evvodex.landxs.module.main.dto;

/**
 * Does not implement Serializable, unlike TaskReadAdDto.
 */
public class TaskVideoAdDto {

    private int complete_count;
    /**
     * An int here, while TaskCommunityDto keeps a field of the same name as a String, so copying
     * between them needs a conversion.
     */
    private int complete_time;
    private String date;
    private int list_order;
    private String month;

    /**
     * 是否可以领取状态
     */
    private String receive_status;
    private int reward_gold_coin;
    private String task_explain;
    private String task_id;
    private String task_info_id;

    /**
     * 任务总数量
     */
    private int task_number;
    private String task_status;
    /**
     * An int, so matching it with TaskType's String codes needs a conversion first, for example
     * Integer.parseInt(TaskType.TASK_TYPE_VIDEO_AD) gives 10 to compare with this value.
     */
    private int task_type;
    private String ticket_id;
    private String title;
    /**
     * The date parts date, week, month and year are separate Strings, and nothing here checks them
     * against each other.
     */
    private String week;
    private String year;

    public int getComplete_count() {
        return complete_count;
    }

    public int getComplete_time() {
        return complete_time;
    }

    public String getDate() {
        return date;
    }

    public int getList_order() {
        return list_order;
    }

    public String getMonth() {
        return month;
    }

    public String getReceive_status() {
        return receive_status;
    }

    public int getReward_gold_coin() {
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

    public int getTask_number() {
        return task_number;
    }

    public String getTask_status() {
        return task_status;
    }

    public int getTask_type() {
        return task_type;
    }

    public String getTicket_id() {
        return ticket_id;
    }

    public String getTitle() {
        return title;
    }

    public String getWeek() {
        return week;
    }

    public String getYear() {
        return year;
    }

    public void setComplete_count(int complete_count) {
        this.complete_count = complete_count;
    }

    public void setComplete_time(int complete_time) {
        this.complete_time = complete_time;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setList_order(int list_order) {
        this.list_order = list_order;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setReceive_status(String receive_status) {
        this.receive_status = receive_status;
    }

    public void setReward_gold_coin(int reward_gold_coin) {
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

    public void setTask_number(int task_number) {
        this.task_number = task_number;
    }

    public void setTask_status(String task_status) {
        this.task_status = task_status;
    }

    public void setTask_type(int task_type) {
        this.task_type = task_type;
    }

    public void setTicket_id(String ticket_id) {
        this.ticket_id = ticket_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
