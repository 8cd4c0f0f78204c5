package com.evvodex.landxs.utils.ads;

import com.evvodex.landxs.module.main.dto.AdLockChapterInfo;
import com.evvodex.landxs.module.main.dto.LockChapterH5AndVideoInfo;

/**
 * Holds the last ad lock info of the locked-chapter screen: the read-ad (H5) and the video ad
 * unlock quotas.
 */
public class AdUnlockManager {
    public static LockChapterH5AndVideoInfo h5AndVideoInfo;

    /**
     * The video unlock while it has unlocks left, else the read-ad unlock while it is on and has
     * unlocks left, else null.
     */
    public static AdLockChapterInfo getAdLockChapterInfo() {
        if (h5AndVideoInfo == null) {
            return null;
        }
        AdLockChapterInfo video = h5AndVideoInfo.getVideoAdLockChapterInfo();
        if (video != null && video.getUseAllowUnlockNum() < video.getAllowUnlockNum()) {
            return video;
        }
        AdLockChapterInfo read = h5AndVideoInfo.getH5ReadAdLockChapterInfo();
        if (read != null && read.getReadStatus() && read.getUseAllowUnlockNum() < read.getAllowUnlockNum()) {
            return read;
        }
        return null;
    }
}
