/*
 * Callbacks shared by the novel, audio and video shelf views for loading the shelf list and adding
 * items.
 */
package com.evvodex.landxs.module.main.view;

import com.evvodex.landxs.module.main.dto.BookShelfDto;

import java.util.List;

public interface BaseShelfView {
    void onBookRackListSuccess(List<BookShelfDto.ItemDto> list);

    void onBookRackListFailed(String msg);

    void onAddShelfSuccess();
}
