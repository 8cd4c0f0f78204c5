/*
 * Read-only snapshot of ad-based chapter unlock limits and reading-task progress: four counters, a
 * marketing-type code and a reading-status flag, each returned unchanged by its getter. Nothing
 * here compares or derives values, so callers work out remaining counts themselves; for example,
 * an allowed count of 5 and a used count of 2 leave 3.
 */
package com.evvodex.landxs.module.main.dto;

public class AdLockChapterInfo {
    /**
     * 最大可删除广告锁章次数
     */
    private int allow_unlock_num;
    /**
     * 已使用广告锁章次数
     */
    private int use_allow_unlock_num;
    /**
     * 需要完成阅读任务的次数
     */
    private int read_task_num;
    /**
     * 读取目前任务已完成的次数
     */
    private int use_read_task_num;
    /**
     * 广告营销类型(1:题材，2：用户)
     */
    private int marketing_type;
    /**
     * 是否达到阅读要求(true:是, false:否)
     */
    private boolean read_status;

    /**
     * 最大可删除广告锁章次数
     */
    public final int getAllowUnlockNum() {
        return allow_unlock_num;
    }

    /**
     * 广告营销类型(1:题材，2：用户)
     */
    public final int getMarketingType() {
        return marketing_type;
    }

    /**
     * 需要完成阅读任务的次数
     */
    public final int getReadTaskNum() {
        return read_task_num;
    }

    /**
     * 已使用广告锁章次数
     */
    public final int getUseAllowUnlockNum() {
        return use_allow_unlock_num;
    }

    /**
     * 读取目前任务已完成的次数
     */
    public final int getUseReadTaskNum() {
        return use_read_task_num;
    }

    /**
     * 是否达到阅读要求(true:是, false:否)
     */
    public final boolean getReadStatus() {
        // Stored on its own and never recomputed from the two task counters in this class.
        return read_status;
    }
}
