/*
 * Mutable holder for an event type and its JsonObject parameters, the same pair as
 * AppEventLocalDto but without LitePal support or a constructor.
 */
package com.evvodex.landxs.module.book.dto;

import com.google.gson.JsonObject;

public class AppEventReportV2 {

    private String type;
    private JsonObject params;

    public JsonObject getParams() {
        return params;
    }

    public String getType() {
        return type;
    }

    public void setParams(JsonObject params) {
        this.params = params;
    }

    public void setType(String type) {
        this.type = type;
    }
}
