/*
 * Describes one dialog notification: an id, an int type, a title, a picture, a position and a
 * duration, the EventData to act on, and a long last_show_time. All of them are read and written
 * through getters and setters with no checks.
 */
package com.evvodex.landxs.module.main.dto;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class CommonDialogDto implements Serializable {

    private String notification_id;
    private int type;
    private String title;
    private String pic;
    private int position;
    private int duration;
    /**
     * event_data is public, so it can be read or replaced directly as well as through
     * getEvent_data and setEvent_data.
     */
    public EventData event_data;
    /**
     * last_show_time stays 0 until setLast_show_time is called, and no unit is enforced here.
     */
    private long last_show_time;

    public int getDuration() {
        return duration;
    }

    public EventData getEvent_data() {
        return event_data;
    }

    public long getLast_show_time() {
        return last_show_time;
    }

    public String getNotification_id() {
        return notification_id;
    }

    public String getPic() {
        return pic;
    }

    public int getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEvent_data(EventData event_data) {
        this.event_data = event_data;
    }

    public void setLast_show_time(long last_show_time) {
        this.last_show_time = last_show_time;
    }

    public void setNotification_id(String notification_id) {
        this.notification_id = notification_id;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    @NonNull
    @Override
    public String toString() {
        // event_data is left out of this text, so logged output shows the dialog fields but never
        // its event payload.
        return "CommonDialogDto{" +
                "notification_id='" + notification_id + '\'' +
                ", type=" + type +
                ", title='" + title + '\'' +
                ", pic='" + pic + '\'' +
                ", position=" + position +
                ", duration=" + duration +
                ", last_show_time=" + last_show_time +
                '}';
    }
}
