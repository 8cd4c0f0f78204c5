/*
 * Data object for a finished ad-unlock step: task counters plus an unlock flag, returned unchanged
 * by getters. H5ReadAdUnlockChapterSuccessEvent carries one to its subscribers.
 */
package com.evvodex.landxs.module.main.dto;

/**
 * 看视频广告已全部完成的接口参数
 */
public class H5ReadAdLockFinishDto {

    /**
     * 需要完成阅读任务的次数
     */
    private int read_task_num;

    /**
     * 读取情况：当前完成任务的次数
     */
    private int use_read_task_num;

    /**
     * 是否达到阅读要求
     */
    private boolean read_status;

    /**
     * 解锁成功是否成功
     */
    private boolean is_unlock;

    /**
     * Unlock limit and used count, the same pair that AdLockChapterInfo holds.
     */
    private int allow_unlock_num;

    private int use_allow_unlock_num;

    public final int getReadTaskNum() {
        return read_task_num;
    }

    public final int getUseReadTaskNum() {
        return use_read_task_num;
    }

    public final boolean isUnlock() {
        return is_unlock;
    }
}
