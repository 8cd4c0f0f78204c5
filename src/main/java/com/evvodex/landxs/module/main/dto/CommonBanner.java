package com.evvodex.landxs.module.main.dto;

/**
 * A banner: its picture, where a tap leads (link, or event_data), and for type 3 the progress of
 * the task it shows.
 */
public class CommonBanner {
    private String pic;
    private String link;
    private int type;
    private EventData event_data;
    private int currentProgress;
    private int totalProgress;

    public String getPic() {
        return pic;
    }

    public String getLink() {
        return link;
    }

    public int getType() {
        return type;
    }

    public EventData getEvent_data() {
        return event_data;
    }

    public int getCurrentProgress() {
        return currentProgress;
    }

    public int getTotalProgress() {
        return totalProgress;
    }
}
