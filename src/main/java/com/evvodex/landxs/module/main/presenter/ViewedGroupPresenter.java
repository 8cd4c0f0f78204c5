/*
 * Attaches a ViewedGroupView to the base presenter when constructed, and sends no requests of its
 * own.
 */
package com.evvodex.landxs.module.main.presenter;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.landxs.module.main.view.ViewedGroupView;

public class ViewedGroupPresenter extends BasePresenter<ViewedGroupView> {
    public ViewedGroupPresenter(ViewedGroupView view) {
        super.attachView(view);
    }
}
