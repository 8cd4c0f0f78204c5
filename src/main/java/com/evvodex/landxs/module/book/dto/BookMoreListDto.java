/*
 * Wraps a list of BookCommonDto entries; getItems returns the stored list itself, null until set.
 */
package com.evvodex.landxs.module.book.dto;

import java.util.List;

public class BookMoreListDto {

    private List<BookCommonDto> items;

    public List<BookCommonDto> getItems() {
        return items;
    }

    public void setItems(List<BookCommonDto> items) {
        this.items = items;
    }

}
