/*
 * Holds a single url string in a public field for web login.
 */
package com.evvodex.landxs.module.recharge.dto;

public class WebLoginInfo {
    public String url;
}
