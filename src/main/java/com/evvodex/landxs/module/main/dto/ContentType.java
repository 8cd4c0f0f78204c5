package com.evvodex.landxs.module.main.dto;

/**
 * ReadHistoryDto.ItemDto.contentType defaults to 1, the NOVEL value.
 */
public class ContentType {
    // 类型 1:小说 2:有声 3:视频
    public static final int NOVEL = 1;
    public static final int AUDIO = 2;
    public static final int VIDEO = 3;
}
