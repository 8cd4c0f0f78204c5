/*
 * Holds the two image resource ids for one background swatch; BookReaderBgColorListAdapter shows
 * bgSelectColor when isSelect is true, otherwise bgColor.
 */
package com.evvodex.landxs.module.reader.dto;

public class BookReaderBgColorDto {
    /**
     * Passed to setImageResource, so this is a resource id, not a colour value.
     */
    private int bgColor;
    private int bgSelectColor;
    private boolean isSelect;

    public int getBgColor() {
        return bgColor;
    }

    public int getBgSelectColor() {
        return bgSelectColor;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public void setBgSelectColor(int bgSelectColor) {
        this.bgSelectColor = bgSelectColor;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
