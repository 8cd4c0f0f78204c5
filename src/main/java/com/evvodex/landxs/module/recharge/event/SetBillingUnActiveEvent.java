package com.evvodex.landxs.module.recharge.event;

import b0.c_2;

public class SetBillingUnActiveEvent implements c_2 {

    private final String simpleName;

    /**
     * simpleName is set once here and is final, so it cannot change afterwards.
     */
    public SetBillingUnActiveEvent(String simpleName) {
        this.simpleName = simpleName;
    }

    public final String getSimpleName() {
        return simpleName;
    }
}
