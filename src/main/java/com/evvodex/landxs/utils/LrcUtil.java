/*
 * Parses timed lyric text into a list of LrcBean entries with start and end times in milliseconds.
 * Each entry ends where the next one starts, and the last entry ends 100000 ms after its own
 * start.
 */
package com.evvodex.landxs.utils;

import com.evvodex.landxs.module.audio.dto.LrcBean;

import java.util.ArrayList;
import java.util.List;

/**
 * desc only parse audio lyric util
 */
public class LrcUtil {

    /**
     * Converts minutes, seconds and hundredths of a second to milliseconds. For "01", "02", "50":
     * 60000 + 2000 + 500 = 62500.
     */
    private static long getTime(String minutes, String seconds, String hundredths) {
        long millis = Long.parseLong(minutes) * 60 * 1000;
        millis = millis + Long.parseLong(seconds) * 1000;
        millis = millis + Long.parseLong(hundredths) * 10;
        return millis;
    }

    /**
     * Expects lines like "[mm:ss.xx]text". Header tags, and lines that fail to parse, are skipped.
     */
    public static List<LrcBean> parseStr2List(String lrcText) {
        List<LrcBean> list = new ArrayList<>();
        String[] split = lrcText.split("\n");
        for (int i = 0; i < split.length; i++) {
            String line = split[i];
            try {
                // Title, artist, album, author and offset header lines are skipped.
                if (!line.contains("[ti:") && !line.contains("[ar:") && !line.contains("[al:")
                        && !line.contains("[by:") && !line.contains("[offset:")) {
                    int bracketPos = line.indexOf("[");
                    // The fields are read at fixed widths: two characters after the first "[",
                    // after the first ":" and after the first ".". For example, "[01:02.50]Hi"
                    // gives 62500 ms and the text "Hi"; three-digit fractions keep only their
                    // first two digits.
                    String min = line.substring(bracketPos + 1, bracketPos + 3);
                    int separatorPos = line.indexOf(":");
                    String sec = line.substring(separatorPos + 1, separatorPos + 3);
                    separatorPos = line.indexOf(".");
                    String hundredths = line.substring(separatorPos + 1, separatorPos + 3);
                    long startMs = getTime(min, sec, hundredths);
                    bracketPos = line.indexOf("]");
                    String lrc = line.substring(bracketPos + 1);
                    // A timestamp with no text adds no entry and does not close the previous one.
                    if (!lrc.isEmpty()) {
                        LrcBean lrcBean = new LrcBean();
                        lrcBean.setStart(startMs);
                        lrcBean.setLrc(lrc);
                        list.add(lrcBean);
                        if (list.size() > 1) {
                            list.get(list.size() - 2).setEnd(startMs);
                        }
                        // The final end is set only when the last line itself yields an entry.
                        // split drops trailing empty strings, so a final newline does not prevent
                        // this.
                        if (i == split.length - 1) {
                            list.get(list.size() - 1).setEnd(startMs + 100000);
                        }
                    }
                }
            } catch (Exception e) {
                // A line that is not "[mm:ss.xx]text", such as a blank line, adds no entry.
                e.getMessage();
            }
        }
        return list;
    }
}
