/*
 * Read-only holder of four integer ad settings, each exposed by a getter that returns the raw
 * stored value. There are no setters or constructor arguments, so an instance carries non-zero
 * values only if filled reflectively; otherwise every getter returns 0.
 */
package com.evvodex.landxs.module.main.dto;

public class AdConfigInfo {
    /**
     * 启动APP广告开关
     */
    private int open_screen_ad_status;
    /**
     * 启动APP间隔时间
     */
    private int open_screen_ad_time;
    /**
     * 启动APP间隔次数
     */
    private int open_screen_ad_num;
    /**
     * 奖励视频锁章广告开关
     */
    private int unlock_ad_status;

    public final int getOpenScreenAdStatus() {
        return open_screen_ad_status;
    }

    public final int getOpenScreenAdTime() {
        return open_screen_ad_time;
    }

    public final int getOpenScreenAdNum() {
        return open_screen_ad_num;
    }

    public final int getUnlockAdStatus() {
        return unlock_ad_status;
    }
}
