/*
 * Pairs two AdLockChapterInfo snapshots, one for the H5 reading route and one for the video route,
 * behind plain getters and setters. Either stays null until its setter runs, so readers must check
 * before use.
 */
package com.evvodex.landxs.module.main.dto;

public class LockChapterH5AndVideoInfo {

    private AdLockChapterInfo h5ReadAdLockChapterInfo;

    private AdLockChapterInfo videoAdLockChapterInfo;

    public final AdLockChapterInfo getH5ReadAdLockChapterInfo() {
        return h5ReadAdLockChapterInfo;
    }

    public final void setH5ReadAdLockChapterInfo(AdLockChapterInfo adLockChapterInfo) {
        h5ReadAdLockChapterInfo = adLockChapterInfo;
    }

    public final AdLockChapterInfo getVideoAdLockChapterInfo() {
        return videoAdLockChapterInfo;
    }

    public final void setVideoAdLockChapterInfo(AdLockChapterInfo adLockChapterInfo) {
        videoAdLockChapterInfo = adLockChapterInfo;
    }
}
