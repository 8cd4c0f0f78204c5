/*
 * Holds three BookCommonDto items in fixed slots itemDto1 to itemDto3, with a getter and a setter
 * for each. A slot that is never set stays null, so readers must allow for fewer than three items.
 */
package com.evvodex.landxs.module.main.dto;

import com.evvodex.landxs.module.book.dto.BookCommonDto;

public class GirdLayoutDto {
    private BookCommonDto itemDto1;
    private BookCommonDto itemDto2;
    private BookCommonDto itemDto3;

    public BookCommonDto getItemDto1() {
        return itemDto1;
    }

    public BookCommonDto getItemDto2() {
        return itemDto2;
    }

    public BookCommonDto getItemDto3() {
        return itemDto3;
    }

    public void setItemDto1(BookCommonDto itemDto1) {
        this.itemDto1 = itemDto1;
    }

    public void setItemDto2(BookCommonDto itemDto2) {
        this.itemDto2 = itemDto2;
    }

    public void setItemDto3(BookCommonDto itemDto3) {
        this.itemDto3 = itemDto3;
    }
}
