/*
 * Holds an event in the shape used for reporting, with the same name, type, time and ip as
 * EventLocalDto. The difference is that its value is a structured EventValue object rather than a
 * string.
 */
package com.evvodex.landxs.module.book.dto;

public class EventReportDto {
    /**
     * 事件名称
     */
    private String event_name;
    /**
     * 事件类型
     */
    private String event_type;
    /**
     * 事件内容
     */
    private EventValue event_value;
    /**
     * 事件时间
     */
    private long event_time;

    private String ip;

    /**
     * The EventValue reference is stored as given, not copied, so later changes to that object,
     * such as cleanData, show through this report.
     */
    public EventReportDto(String event_name, String event_type, EventValue event_value, long event_time, String ip) {
        this.event_name = event_name;
        this.event_type = event_type;
        this.event_value = event_value;
        this.event_time = event_time;
        this.ip = ip;
    }

    public String getEvent_name() {
        return event_name;
    }

    public long getEvent_time() {
        return event_time;
    }

    public String getEvent_type() {
        return event_type;
    }

    public EventValue getEvent_value() {
        return event_value;
    }

    public String getIp() {
        return ip;
    }

    public void setEvent_name(String event_name) {
        this.event_name = event_name;
    }

    public void setEvent_time(long event_time) {
        this.event_time = event_time;
    }

    public void setEvent_type(String event_type) {
        this.event_type = event_type;
    }

    public void setEvent_value(EventValue event_value) {
        this.event_value = event_value;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }
}
