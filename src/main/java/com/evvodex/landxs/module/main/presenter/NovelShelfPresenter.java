/*
 * Novel shelf presenter: all of its behaviour comes from BaseShelfPresenter, and the view is
 * attached at construction.
 */
package com.evvodex.landxs.module.main.presenter;

import com.evvodex.landxs.module.main.view.NovelShelfView;

public class NovelShelfPresenter extends BaseShelfPresenter<NovelShelfView> {

    public NovelShelfPresenter(NovelShelfView view) {
        super.attachView(view);
    }

}
