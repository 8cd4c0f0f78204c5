/*
 * Holds a task report record, with its creation time, receive status and ticket id each kept as an
 * unparsed String that stays null until its setter is called.
 */
package com.evvodex.landxs.module.main.dto;

/**
 * Unlike several sibling DTOs, it does not implement Serializable.
 */
public class TaskReportDto {
    private String create_time;
    private String receive_status;
    private String ticket_id;

    public String getCreate_time() {
        return create_time;
    }

    public String getReceive_status() {
        return receive_status;
    }

    public String getTicket_id() {
        return ticket_id;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setReceive_status(String receive_status) {
        this.receive_status = receive_status;
    }

    public void setTicket_id(String ticket_id) {
        this.ticket_id = ticket_id;
    }
}
