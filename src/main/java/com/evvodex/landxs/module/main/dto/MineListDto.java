package com.evvodex.landxs.module.main.dto;

/**
 * A row of the "Me" list: title is a string resource id, icon an image resource id.
 */
public class MineListDto {
    private int title;
    private int icon;

    public int getTitle() {
        return title;
    }

    public void setTitle(int title) {
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
