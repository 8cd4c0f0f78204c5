/*
 * Callbacks for a book mall screen: the mixed library list, shelf adds that echo back their
 * content type, and the "you like" list. The two list failures carry no details.
 */
package com.evvodex.landxs.module.main.view;

import com.evvodex.landxs.module.book.dto.BookCommonDto;
import com.evvodex.landxs.module.main.dto.QuickMultipleDto;

import java.util.List;

public interface BookMallView {
    void onGetBookLibListSuccess(List<QuickMultipleDto> data);

    void onGetBookLibListFailed();

    void onAddShelfSuccess(int type);

    void onAddShelfFailed(int code, String msg);

    void onGetYouLikeListSuccess(List<BookCommonDto> data);

    void onGetYouLikeListFailed();
}
