/*
 * Success and failure callbacks for a search request that returns a SearchListDto.
 */
package com.evvodex.landxs.module.book.view;

import com.evvodex.landxs.module.book.dto.SearchListDto;

public interface SearchResultView {

    void onSearchSuccess(SearchListDto dto);

    void onSearchFailed(String errorMessage);
}
