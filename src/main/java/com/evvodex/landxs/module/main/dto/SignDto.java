/*
 * Holds one sign entry with ticket_id, remainder, cycle_day, reward_gold_coin, receive_status,
 * create_time and week. All of them are stored as Strings through plain getters and setters.
 */
package com.evvodex.landxs.module.main.dto;

public class SignDto {

    /**
     * Numeric-looking fields such as remainder, cycle_day and reward_gold_coin are Strings, so
     * callers must parse them and allow for null or non-numeric text. Nothing here validates them.
     */
    private String ticket_id;
    private String remainder;
    private String cycle_day;
    private String reward_gold_coin;
    /**
     * receive_status is a String too, so any comparison must be made on text, not on a number or a
     * boolean.
     */
    private String receive_status;
    private String create_time;
    private String week;

    public String getCreate_time() {
        return create_time;
    }

    public String getCycle_day() {
        return cycle_day;
    }

    public String getReceive_status() {
        return receive_status;
    }

    public String getRemainder() {
        return remainder;
    }

    public String getReward_gold_coin() {
        return reward_gold_coin;
    }

    public String getTicket_id() {
        return ticket_id;
    }

    public String getWeek() {
        return week;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setCycle_day(String cycle_day) {
        this.cycle_day = cycle_day;
    }

    public void setReceive_status(String receive_status) {
        this.receive_status = receive_status;
    }

    public void setRemainder(String remainder) {
        this.remainder = remainder;
    }

    public void setReward_gold_coin(String reward_gold_coin) {
        this.reward_gold_coin = reward_gold_coin;
    }

    public void setTicket_id(String ticket_id) {
        this.ticket_id = ticket_id;
    }

    public void setWeek(String week) {
        this.week = week;
    }

}
