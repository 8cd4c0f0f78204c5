package com.evvodex.landxs.module.login.dto;

/**
 * Result of authorizeLogin: the token the app sends with each request and the user's openid.
 */
public class AccessTokenDto {
    private String access_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }
}
