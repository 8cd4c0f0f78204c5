/*
 * Video-shelf presenter: attaches its view and adds nothing to BaseShelfPresenter.
 */
package com.evvodex.landxs.module.main.presenter;

import com.evvodex.landxs.module.main.view.VideoShelfView;

public class VideoShelfPresenter extends BaseShelfPresenter<VideoShelfView> {
    public VideoShelfPresenter(VideoShelfView view) {
        super.attachView(view);
    }
}
