/*
 * Holds one app event, a type string plus a Gson JsonObject of parameters. It extends
 * LitePalSupport so LitePal can store it, and both fields are set through the only constructor.
 */
package com.evvodex.landxs.module.book.dto;

import com.google.gson.JsonObject;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class AppEventLocalDto extends LitePalSupport implements Serializable {
    private String type;
    private JsonObject params;

    public AppEventLocalDto(String type, JsonObject params) {
        this.type = type;
        this.params = params;
    }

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
