package com.evvodex.common.utils.gson;

import com.google.gson.Gson;

/**
 * The one Gson instance of the app.
 */
public class GsonUtil {
    private static final Gson GSON = new Gson();

    public static Gson gson() {
        return GSON;
    }
}
