/*
 * Same shape as BookMoreListDto: one list of BookCommonDto items, null until setItems stores a
 * reference.
 */
package com.evvodex.landxs.module.book.dto;

import java.util.List;

public class DiscoverBookListDto {

    private List<BookCommonDto> items;

    public List<BookCommonDto> getItems() {
        return items;
    }

    public void setItems(List<BookCommonDto> items) {
        this.items = items;
    }


}
