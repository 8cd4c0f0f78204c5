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
    private static long getTime(String time, String time2, String fff) {
        long i = Long.parseLong(time) * 60 * 1000;
        i = i + Long.parseLong(time2) * 1000;
        i = i + Long.parseLong(fff) * 10;
        return i;
    }

    /**
     * Expects lines like "[mm:ss.xx]text". Header tags are skipped. The first parse error stops
     * the loop, and the entries parsed so far are returned.
     */
    public static List<LrcBean> parseStr2List(String sb) {
        List<LrcBean> list = new ArrayList<>();
        String[] split = sb.split("\n");
        try {
            for (int i = 0; i < split.length; i++) {
                String line = split[i];
                if (!line.contains("[ti:") && !line.contains("[ar:") && !line.contains("[al:")
                        && !line.contains("[by:") && !line.contains("[offset:")) {
                    int st = line.indexOf("[");
                    String min = line.substring(st + 1, st + 3);
                    // This uses the first ':' and '.' in the line, so these fields must come
                    // before the lyric text.
                    int ss = line.indexOf(":");
                    String sec = line.substring(ss + 1, ss + 3);
                    ss = line.indexOf(".");
                    String msec = line.substring(ss + 1, ss + 3);
                    long f = getTime(min, sec, msec);
                    st = line.indexOf("]");
                    String lrc = line.substring(st + 1);
                    // A line with no text adds no entry and does not close the previous entry.
                    if (!lrc.isEmpty()) {
                        LrcBean lrcBean = new LrcBean();
                        lrcBean.setStart(f);
                        lrcBean.setLrc(lrc);
                        list.add(lrcBean);
                        // Each entry ends where the next one starts. The entry from the very last
                        // input line gets start + 100000 ms.
                        if (list.size() > 1) {
                            list.get(list.size() - 2).setEnd(f);
                        }
                        if (i == split.length - 1) {
                            list.get(list.size() - 1).setEnd(f + 100000);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return list;
    }
}
