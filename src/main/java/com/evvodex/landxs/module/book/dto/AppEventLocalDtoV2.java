package com.evvodex.landxs.module.book.dto;

import org.litepal.crud.LitePalSupport;

/**
 * Analytics event kept through LitePal until it is uploaded: its type and its params as JSON text.
 */
public class AppEventLocalDtoV2 extends LitePalSupport {
    private String type;
    private String params;

    public AppEventLocalDtoV2() {
    }

    public AppEventLocalDtoV2(String type, String params) {
        this.type = type;
        this.params = params;
    }

    public String getType() {
        return type;
    }

    public String getParams() {
        return params;
    }
}
