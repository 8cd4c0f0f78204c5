package com.evvodex.landxs.utils;

import com.evvodex.landxs.module.recharge.dto.LockChapterDialogType;

/**
 * The style of the locked-chapter screen; without one the screen uses style 1.
 */
public class LockChapterDialogManager {
    public LockChapterDialogType dialogType;

    public static class Holder {
        public static final LockChapterDialogManager INSTANCE = new LockChapterDialogManager();
    }
}
