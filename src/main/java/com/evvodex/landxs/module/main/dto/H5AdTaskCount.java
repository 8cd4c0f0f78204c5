/*
 * Wraps an int flag where only 1 counts as complete; 0, 2 or -1 read false.
 */
package com.evvodex.landxs.module.main.dto;

/**
 * H5书城广告
 */
public class H5AdTaskCount {
    /**
     * 今日激励视频包任务是否全部完成
     */
    private int is_all_complete;

    /**
     * 是否全部完成 true:是
     */
    public final boolean isAllComplete() {
       return is_all_complete == 1;
    }
}
