/*
 * Carries one error-report option with its tag id and title; BookErrorListAdapter reads the
 * selection flag to style the row and to collect the chosen entries.
 */
package com.evvodex.landxs.module.reader.dto;

/**
 * 纠错内容
 */
public class BookErrorDto {
    private boolean isSelect;
    private String tag_id;
    private String title;

    public String getTag_id() {
        return tag_id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setTag_id(String tag_id) {
        this.tag_id = tag_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
