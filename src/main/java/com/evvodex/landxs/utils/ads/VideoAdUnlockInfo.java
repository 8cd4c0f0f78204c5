/*
 * Data holder for the video-ad unlock counts returned by the server, kept by VideoAdUnlockManager
 * after each successful refresh. All four counters are plain ints and default to 0 when never set.
 */
package com.evvodex.landxs.utils.ads;

import androidx.annotation.NonNull;

/**
 * Description: 视频广告解锁次数
 */
public class VideoAdUnlockInfo {
    private int ad_num;
    private int complete_ad;
    private int complete_chapter;
    private int unlock_chapter;

    public int getAd_num() {
        return ad_num;
    }

    public int getComplete_ad() {
        return complete_ad;
    }

    public int getComplete_chapter() {
        return complete_chapter;
    }

    public int getUnlock_chapter() {
        return unlock_chapter;
    }

    public void setAd_num(int ad_num) {
        this.ad_num = ad_num;
    }

    public void setComplete_ad(int complete_ad) {
        this.complete_ad = complete_ad;
    }

    public void setComplete_chapter(int complete_chapter) {
        this.complete_chapter = complete_chapter;
    }

    public void setUnlock_chapter(int unlock_chapter) {
        this.unlock_chapter = unlock_chapter;
    }

    @Override
    @NonNull
    public String toString() {
        // Prints unlock_chapter before complete_ad, which is not the declaration order, so log
        // output does not follow the field list.
        return "ad_num: " + ad_num +
                ", unlock_chapter: " + unlock_chapter +
                ", complete_ad: " + complete_ad +
                ", complete_chapter: " + complete_chapter;
    }
}
