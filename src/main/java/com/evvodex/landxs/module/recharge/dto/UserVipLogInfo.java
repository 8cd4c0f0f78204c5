/*
 * Holds one VIP subscription log record. Only the platform key, platform name and title have
 * getters; the times, ids, product id and policy stay unread here.
 */
package com.evvodex.landxs.module.recharge.dto;

public class UserVipLogInfo {
    private int end_time;
    private int id;
    /**
     * 过期
     */
    private boolean is_expired;
    /**
     * 订阅平台标识
     */
    private String platform;
    /**
     * 订阅平台名称
     */
    private String platform_name;
    private String product_id;
    private String title;
    private int vip_policy;

    public final String getPlatform() {
        return platform;
    }

    public final String getPlatformName() {
        return platform_name;
    }

    public final String getTitle() {
        return title;
    }
}
