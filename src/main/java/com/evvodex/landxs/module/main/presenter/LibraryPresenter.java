/*
 * Presenter for LibraryView that only attaches the view at construction and otherwise relies on
 * BasePresenter.
 */
package com.evvodex.landxs.module.main.presenter;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.landxs.module.main.view.LibraryView;

public class LibraryPresenter extends BasePresenter<LibraryView> {
    public LibraryPresenter(LibraryView view) {
        this.attachView(view);
    }

}
