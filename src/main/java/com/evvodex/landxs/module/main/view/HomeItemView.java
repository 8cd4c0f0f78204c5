/*
 * Callbacks for a home tab item. One combined callback delivers the "you like" first page together
 * with the category list, or a single failure. The library list and shelf add results are reported
 * separately. Paged "you like" results carry an isFirst flag so the view can tell a first page
 * from a later one.
 */
package com.evvodex.landxs.module.main.view;

import com.evvodex.landxs.module.book.dto.BookCommonDto;
import com.evvodex.landxs.module.main.dto.HomeCategory;
import com.evvodex.landxs.module.main.dto.QuickMultipleDto;

import java.util.List;

public interface HomeItemView {

    void onGetCategoryAndYouLikeOnePageSuccess(
            List<BookCommonDto> likeList,
            List<HomeCategory> categoryList);

    void onGetCategoryAndYouLikeOnePageFail();

    void onGetBookLibListSuccess(List<QuickMultipleDto> list);

    void onGetBookLibListFailed();

    void onAddShelfSuccess(int type);

    void onAddShelfFailed(int code, String msg);

    void onGetYouLikeListSuccess(List<BookCommonDto> data, boolean isFirst);

    void onGetYouLikeListFailed();
}
