/*
 * One lyric line: its text plus start and end values. Nothing here enforces that start is at most
 * end.
 */
package com.evvodex.landxs.module.audio.dto;

public class LrcBean {

    private long start;
    private long end;
    private String lrc;

    public long getEnd() {
        return end;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public String getLrc() {
        return lrc;
    }

    public void setLrc(String lrc) {
        this.lrc = lrc;
    }

    public long getStart() {
        return start;
    }

    public void setStart(long start) {
        this.start = start;
    }
}
