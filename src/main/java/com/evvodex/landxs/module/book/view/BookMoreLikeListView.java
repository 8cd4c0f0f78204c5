/*
 * Success and failure callbacks for loading a list of recommended books.
 */
package com.evvodex.landxs.module.book.view;

import com.evvodex.landxs.module.book.dto.BookMoreListDto;

public interface BookMoreLikeListView {

    void onGetRecBookListSuccess(BookMoreListDto dto);

    void onGetRecBookListFailed(String errorMessage);
}
