/*
 * Presenter for a hot-search list screen that only attaches its view when it is built and sends no
 * requests.
 */
package com.evvodex.landxs.module.book.presenter;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.landxs.module.book.view.SearchHotListView;

public class SearchHotListPresenter extends BasePresenter<SearchHotListView> {

    public SearchHotListPresenter(SearchHotListView view) {
        super.attachView(view);
    }


}
