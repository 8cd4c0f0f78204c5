/*
 * Holds one set of temporary STS credentials as a plain mutable bean. Each field has one getter
 * and one setter that read or assign it directly, with no validation, copying or checks between
 * fields.
 */
package com.evvodex.landxs.widget.aliplayer.common.bean;

/**
 * sts鉴权信息
 */
public class AliyunStsInfo {
    private String AccessKeyId;
    private String AccessKeySecret;
    /**
     * Kept apart from ExpirationSeconds, and nothing here keeps the two in step, so a caller that
     * sets one must set the other itself.
     */
    private String Expiration;
    private long ExpirationSeconds;
    private String RegionId;
    private String SecurityToken;
    /**
     * Starts at 0 and changes only through setLastUpdateTime; nothing in the class reads the clock
     * or compares it with the expiry fields.
     */
    private long lastUpdateTime;

    public String getAccessKeyId() {
        return AccessKeyId;
    }

    public String getAccessKeySecret() {
        return AccessKeySecret;
    }

    public String getExpiration() {
        return Expiration;
    }

    public long getExpirationSeconds() {
        return ExpirationSeconds;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public String getRegionId() {
        return RegionId;
    }

    public String getSecurityToken() {
        return SecurityToken;
    }

    public void setAccessKeyId(String accessKeyId) {
        AccessKeyId = accessKeyId;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        AccessKeySecret = accessKeySecret;
    }

    public void setExpiration(String expiration) {
        Expiration = expiration;
    }

    public void setExpirationSeconds(long expirationSeconds) {
        ExpirationSeconds = expirationSeconds;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setRegionId(String regionId) {
        RegionId = regionId;
    }

    public void setSecurityToken(String securityToken) {
        SecurityToken = securityToken;
    }
}
