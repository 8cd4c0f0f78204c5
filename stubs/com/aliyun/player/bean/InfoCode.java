// Stand-in for AliPlayer's InfoCode: the kinds of info a player reports.
package com.aliyun.player.bean;

public enum InfoCode {
    Unknown(-1),
    CurrentPosition(2),
    AutoPlayStart(3);

    private final int value;

    InfoCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
