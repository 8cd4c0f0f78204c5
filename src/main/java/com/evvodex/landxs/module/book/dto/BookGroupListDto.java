/*
 * Wraps a list of BookGroupItemDto entries; items stays null until setItems is called.
 */
package com.evvodex.landxs.module.book.dto;

import java.util.List;

public class BookGroupListDto {
    private List<BookGroupItemDto> items;

    public List<BookGroupItemDto> getItems() {
        return items;
    }

    public void setItems(List<BookGroupItemDto> items) {
        this.items = items;
    }
}
