/*
 * Binds an AudioShelfView to the shared shelf loading in BaseShelfPresenter and adds no requests
 * of its own.
 */
package com.evvodex.landxs.module.main.presenter;

import com.evvodex.landxs.module.main.view.AudioShelfView;

public class AudioShelfPresenter extends BaseShelfPresenter<AudioShelfView> {

    public AudioShelfPresenter(AudioShelfView view) {
        super.attachView(view);
    }
}
