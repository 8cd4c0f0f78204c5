/*
 * Carries one boolean per shelf kind (novel, audio and video) with plain accessors. All three
 * default to false, so a shelf counts as not updated unless its setter is called with true.
 */
package com.evvodex.landxs.module.main.dto;

public class AllShelfUpdateInfo {
    private boolean isNovelShelfUpdate;

    private boolean isAudioShelfUpdate;

    private boolean isVideoShelfUpdate;

    public boolean isAudioShelfUpdate() {
        return isAudioShelfUpdate;
    }

    public boolean isNovelShelfUpdate() {
        return isNovelShelfUpdate;
    }

    public boolean isVideoShelfUpdate() {
        return isVideoShelfUpdate;
    }

    public void setAudioShelfUpdate(boolean audioShelfUpdate) {
        isAudioShelfUpdate = audioShelfUpdate;
    }

    public void setNovelShelfUpdate(boolean novelShelfUpdate) {
        isNovelShelfUpdate = novelShelfUpdate;
    }

    public void setVideoShelfUpdate(boolean videoShelfUpdate) {
        isVideoShelfUpdate = videoShelfUpdate;
    }
}
