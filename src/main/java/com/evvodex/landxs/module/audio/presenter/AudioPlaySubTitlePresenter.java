/*
 * Presenter for the subtitle view. It only attaches the view and makes no requests of its own.
 */
package com.evvodex.landxs.module.audio.presenter;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.landxs.module.audio.view.AudioPlaySubTitleView;

public class AudioPlaySubTitlePresenter extends BasePresenter<AudioPlaySubTitleView> {
    public AudioPlaySubTitlePresenter(AudioPlaySubTitleView view) {
        super.attachView(view);
    }
}
