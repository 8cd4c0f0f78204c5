/*
 * Holds three process-wide flags that mark the novel, audio and video shelves as needing an
 * update, reached through one shared instance. isShelfUpdate reports whether any of the three is
 * set.
 */
package com.evvodex.landxs.utils;

public class ShelfUpdateUtils {

    private boolean isNovelShelfUpdate;

    private boolean isAudioShelfUpdate;

    private boolean isVideoShelfUpdate;

    public static ShelfUpdateUtils getInstance() {
        return ShelfUpdateHolder.INSTANCE;
    }

    /**
     * Holder idiom: INSTANCE is created when getInstance first touches this class. Class
     * initialisation runs once, so every caller gets the same object.
     */
    public static final class ShelfUpdateHolder {
        public static final ShelfUpdateUtils INSTANCE = new ShelfUpdateUtils();
    }

    public boolean isAudioShelfUpdate() {
        return isAudioShelfUpdate;
    }

    public boolean isNovelShelfUpdate() {
        return isNovelShelfUpdate;
    }

    /**
     * True when at least one flag is set. Nothing here clears the flags, so each stays set until
     * its setter is called with false.
     */
    public boolean isShelfUpdate() {
        return isNovelShelfUpdate || isAudioShelfUpdate ||  isVideoShelfUpdate;
    }

    public boolean isVideoShelfUpdate() {
        return isVideoShelfUpdate;
    }

    public void setAudioShelfUpdate(boolean isAudioShelfUpdate) {
        this.isAudioShelfUpdate = isAudioShelfUpdate;
    }

    public void setNovelShelfUpdate(boolean isNovelShelfUpdate) {
        this.isNovelShelfUpdate = isNovelShelfUpdate;
    }

    public void setVideoShelfUpdate(boolean isVideoShelfUpdate) {
        this.isVideoShelfUpdate = isVideoShelfUpdate;
    }

}
