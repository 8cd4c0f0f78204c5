/*
 * Presenter that only attaches the given view when built; it has no requests or callbacks of its
 * own.
 */
package com.evvodex.landxs.module.download;

import com.evvodex.common.base.BasePresenter;

public class ContentDownloadedPresenter extends BasePresenter<ContentDownloadedView> {

    public ContentDownloadedPresenter(ContentDownloadedView view) {
        attachView(view);
    }
}
