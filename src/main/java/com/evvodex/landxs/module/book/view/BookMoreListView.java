/*
 * Success and failure callbacks for loading a list delivered as BookMoreListDto.
 */
package com.evvodex.landxs.module.book.view;

import com.evvodex.landxs.module.book.dto.BookMoreListDto;

public interface BookMoreListView {

    void onGetBookListSuccess(BookMoreListDto dto);

    void onGetBookListFailed(String errorMessage);
}
