package com.evvodex.landxs.module.book.dto;

/**
 * Where a search or key code leads: the content id, its language and the 1-based chapter
 * (list_order) to open.
 */
public class SearchPlayDetails {
    private String id;
    private String lang;
    private int list_order;

    public String getId() {
        return id;
    }

    public String getLang() {
        return lang;
    }

    public int getList_order() {
        return list_order;
    }
}
