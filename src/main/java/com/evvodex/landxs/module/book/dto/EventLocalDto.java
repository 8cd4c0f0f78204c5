/*
 * Stores one event as a LitePal row with a name, a type, a string value, a long time and an ip
 * string. The only constructor sets all five fields at once, and the setters let each be changed
 * afterwards. Being Serializable, an instance can also be written with Java serialization.
 */
package com.evvodex.landxs.module.book.dto;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class EventLocalDto extends LitePalSupport implements Serializable {

    /**
     * 事件名称
     */
    private String eventName;
    /**
     * 事件类型
     */
    private String eventType;
    /**
     * 事件内容
     */
    private String eventValue;
    /**
     * 事件时间
     */
    private long eventTime;

    /**
     * No default is applied, so a null passed to the constructor stays null.
     */
    private String ip;

    /**
     * Declaring this constructor removes Java's implicit no-argument one, so any code creating
     * instances must supply all five values.
     */
    public EventLocalDto(String eventName, String eventType, String eventValue, long eventTime, String ip) {
        this.eventName = eventName;
        this.eventType = eventType;
        this.eventValue = eventValue;
        this.eventTime = eventTime;
        this.ip = ip;
    }

    public String getEventName() {
        return eventName;
    }

    public long getEventTime() {
        return eventTime;
    }

    public String getEventType() {
        return eventType;
    }

    public String getEventValue() {
        return eventValue;
    }

    public String getIp() {
        return ip;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setEventTime(long eventTime) {
        this.eventTime = eventTime;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setEventValue(String eventValue) {
        this.eventValue = eventValue;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }
}
