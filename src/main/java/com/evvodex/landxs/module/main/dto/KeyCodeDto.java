/*
 * Holds an int type and a SearchPlayDetails object. type is 0 and play_details is null until their
 * setters run, and no link between the two is checked here.
 */
package com.evvodex.landxs.module.main.dto;

import com.evvodex.landxs.module.book.dto.SearchPlayDetails;

public class KeyCodeDto {

    private int type;
    private SearchPlayDetails play_details;

    public SearchPlayDetails getPlay_details() {
        return play_details;
    }

    public int getType() {
        return type;
    }

    public void setPlay_details(SearchPlayDetails play_details) {
        this.play_details = play_details;
    }

    public void setType(int type) {
        this.type = type;
    }
}
