/*
 * Attaches an EmptyView to the base presenter and adds no requests or callbacks.
 */
package com.evvodex.landxs.module.main.presenter;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.landxs.module.main.view.EmptyView;

public class EmptyPresenter extends BasePresenter<EmptyView> {

    public EmptyPresenter(EmptyView view) {
        super.attachView(view);
    }

}
