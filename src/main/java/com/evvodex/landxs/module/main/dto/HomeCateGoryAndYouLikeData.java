/*
 * Pairs a list of HomeCategory entries with a list of BookCommonDto items. Both lists are stored
 * and returned as the same references and stay null until set.
 */
package com.evvodex.landxs.module.main.dto;

import com.evvodex.landxs.module.book.dto.BookCommonDto;

import java.util.List;

public class HomeCateGoryAndYouLikeData {
    private List<HomeCategory> cateGory;
    private List<BookCommonDto> items;

    public List<HomeCategory> getCateGory() {
        return cateGory;
    }

    public List<BookCommonDto> getItems() {
        return items;
    }

    public void setCateGory(List<HomeCategory> cateGory) {
        this.cateGory = cateGory;
    }

    public void setItems(List<BookCommonDto> items) {
        this.items = items;
    }
}
