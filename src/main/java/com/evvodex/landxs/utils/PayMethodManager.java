package com.evvodex.landxs.utils;

import com.evvodex.landxs.module.recharge.dto.PMethodInfo;

/**
 * The pay methods offered beside the coin list, when the server named any.
 */
public class PayMethodManager {
    public PMethodInfo payMethodInfo;

    public static class Holder {
        public static final PayMethodManager INSTANCE = new PayMethodManager();
    }

    public boolean hasPayMethods() {
        return payMethodInfo != null && payMethodInfo.getList() != null && !payMethodInfo.getList().isEmpty();
    }
}
