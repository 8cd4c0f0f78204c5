/*
 * Two ad task kinds, each with a fixed integer code read through getType: READ_AD is 1 and
 * VIDEO_AD is 2.
 */
package com.evvodex.landxs.module.main.dto;

public enum AdTypeEnum {

    /**
     * 阅读任务
     */
    READ_AD(1),

    /**
     * 视频任务
     */
    VIDEO_AD(2),

    ;

    private final int type;

    AdTypeEnum( int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
