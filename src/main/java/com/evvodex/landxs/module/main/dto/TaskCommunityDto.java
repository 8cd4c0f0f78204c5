/*
 * Carries one community task entry as plain fields with matching getters and setters, with no
 * validation or derived values. Every field is a String except task_type, which is an int, so code
 * comparing it with the String codes in TaskType must convert one side first.
 */
package com.evvodex.landxs.module.main.dto;

import java.io.Serializable;

/**
 * Implements Serializable, and all its fields are String or int, so an instance can go through
 * Java serialization as it is.
 */
public class TaskCommunityDto implements Serializable {

    private String app;

    private String complete_time;
    private String image;
    private String receive_status;
    /**
     * The reward is kept as a String here, while TaskReadAdDto and TaskVideoAdDto hold a
     * same-named field as an int, so moving a value between them needs parsing.
     */
    private String reward_gold_coin;
    private String task_id;
    private String task_info_id;
    private String task_status;
    /**
     * As a primitive int it reads 0 when never set, so a missing value cannot be told apart from
     * an explicit 0.
     */
    private int task_type;
    private String ticket_id;
    private String title;
    private String wap;

    public String getApp() {
        return app;
    }

    public String getComplete_time() {
        return complete_time;
    }

    public String getImage() {
        return image;
    }

    public String getReceive_status() {
        return receive_status;
    }

    public String getReward_gold_coin() {
        return reward_gold_coin;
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

    public int getTask_type() {
        return task_type;
    }

    public String getTicket_id() {
        return ticket_id;
    }

    public String getTitle() {
        return title;
    }

    public String getWap() {
        return wap;
    }

    public void setApp(String app) {
        this.app = app;
    }

    public void setComplete_time(String complete_time) {
        this.complete_time = complete_time;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setReceive_status(String receive_status) {
        this.receive_status = receive_status;
    }

    public void setReward_gold_coin(String reward_gold_coin) {
        this.reward_gold_coin = reward_gold_coin;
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

    public void setTask_type(int task_type) {
        this.task_type = task_type;
    }

    public void setTicket_id(String ticket_id) {
        this.ticket_id = ticket_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWap(String wap) {
        this.wap = wap;
    }
}
