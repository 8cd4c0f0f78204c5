package com.evvodex.landxs.module.main.dto;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Row of the moments list; the item type picks the layout (1 with a shared book, 2 with photos).
 */
public class CommentMultipleDto implements MultiItemEntity {

    private int itemType;

    public CommentMultipleDto(int itemType) {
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
