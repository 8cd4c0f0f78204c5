/*
 * Callbacks for a search screen: results or a failure message, plus recommendations, which have no
 * failure callback.
 */
package com.evvodex.landxs.module.book.view;

import com.evvodex.landxs.module.book.dto.SearchListDto;
import com.evvodex.landxs.module.book.dto.SearchRecommendDto;

public interface SearchBookView {

    void onSearchSuccess(SearchListDto dto);

    void onSearchFailed(String errorMessage);

    void onRecommendSuccess(SearchRecommendDto dto);
}
