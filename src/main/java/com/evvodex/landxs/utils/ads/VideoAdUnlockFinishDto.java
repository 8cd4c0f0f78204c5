/*
 * Data holder for the server's reply after a video-ad unlock finishes. It exposes the chapter,
 * unlock and project ids, the current unlock count and a last-chapter flag through getters and
 * setters. toString is used for readable logging.
 */
package com.evvodex.landxs.utils.ads;

import androidx.annotation.NonNull;

/**
 * Description: 视频广告解锁完成后，服务端返回数据
 */
public class VideoAdUnlockFinishDto {

    /**
     * 章节ID
     */
    private int section_id;

    /**
     * 解锁ID
     */
    private int unlock_id;

    /**
     * 当前解锁项目id
     */
    private int project_id;
    /**
     * ad_num : int 当前解锁次数
     * section_unlock : 是否解锁最后一章 true or false
     */

    private int ad_num;
    /**
     * Per the comment above, true means the last chapter is unlocked. Like any unset boolean
     * field, it stays false if nothing sets it.
     */
    private boolean section_unlock;


    public int getAd_num() {
        return ad_num;
    }

    public int getProject_id() {
        return project_id;
    }

    public int getSection_id() {
        return section_id;
    }

    public int getUnlock_id() {
        return unlock_id;
    }

    public boolean isSection_unlock() {
        return section_unlock;
    }

    public void setAd_num(int ad_num) {
        this.ad_num = ad_num;
    }

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public void setSection_id(int section_id) {
        this.section_id = section_id;
    }

    public void setSection_unlock(boolean section_unlock) {
        this.section_unlock = section_unlock;
    }

    public void setUnlock_id(int unlock_id) {
        this.unlock_id = unlock_id;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints all five fields in declaration order. Unset int fields show their default of 0.
        return "VideoAdUnlockFinishDto{" +
                "section_id=" + section_id +
                ", unlock_id=" + unlock_id +
                ", project_id=" + project_id +
                ", ad_num=" + ad_num +
                ", section_unlock=" + section_unlock +
                '}';
    }
}
