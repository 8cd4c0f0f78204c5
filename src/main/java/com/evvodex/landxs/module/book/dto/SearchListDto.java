/*
 * Carries one search response. It holds either a list of result items or, when type is nonzero and
 * play_details is present, a target for SearchResultFragment to open directly.
 */
package com.evvodex.landxs.module.book.dto;

import java.util.List;

public class SearchListDto {

    private List<BookCommonDto> items ;

    private SearchPlayDetails play_details;

    /**
     * SearchResultFragment reads 1, 4 and 5 as reader, audio player and video player. It treats 0
     * as a plain result list.
     */
    private int type;

    public List<BookCommonDto> getItems() {
        return items;
    }

    public SearchPlayDetails getPlay_details() {
        return play_details;
    }

    public int getType() {
        return type;
    }

    public void setItems(List<BookCommonDto> items) {
        this.items = items;
    }

    public void setPlay_details(SearchPlayDetails play_details) {
        this.play_details = play_details;
    }

    public void setType(int type) {
        this.type = type;
    }
}
