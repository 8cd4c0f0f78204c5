/*
 * Base item for a multi-type list. The int itemType given to the constructor is returned by
 * getItemType from MultiItemEntity, and the constants name the values in use.
 */
package com.evvodex.landxs.module.main.dto;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class QuickMultipleDto implements MultiItemEntity {

    // 不支持
    public static final int NO_SUPPORT = -1000;

    /**
     * YOU_LIKE_TITLE and SINGLE_LINE sit at 1000 and above, apart from the 1 to 10 series and from
     * NO_SUPPORT at -1000, so the groups cannot clash.
     */
    public static final int YOU_LIKE_TITLE = 1000;

    public static final int SINGLE_LINE = 1001;

    // banner
    public static final int BANNER = 1;

    public static final int FIRST = 2;

    public static final int SECOND = 3;

    public static final int THIRD = 4;

    public static final int LABEL = 5;

    // 排行榜
    public static final int RANKING = 6;

    public static final int FIRST_STYLE_2 = 7;

    public static final int NOVEL_THREE_LIST = 8;

    // 栏目 - 有声 单本列表
    public static final int AUDIO_SINGLE_LIST = 9;

    // 栏目 - 视频 单本列表
    public static final int VIDEO_SINGLE_LIST = 10;

    private int itemType;

    public QuickMultipleDto(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

}
