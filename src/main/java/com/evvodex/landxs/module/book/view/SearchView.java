/*
 * Callbacks for the search landing screen: merged hot-search data, and a list of
 * SearchRecommendDto recommendations.
 */
package com.evvodex.landxs.module.book.view;

import com.evvodex.landxs.module.book.dto.SearchHotMerged;
import com.evvodex.landxs.module.book.dto.SearchRecommendDto;

import java.util.List;

public interface SearchView {

    void onGetSearchHotListSuccess(SearchHotMerged dto);

    void onRecommendSuccess(List<SearchRecommendDto> dto);
}
