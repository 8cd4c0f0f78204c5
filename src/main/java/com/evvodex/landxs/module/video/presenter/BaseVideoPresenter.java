/*
 * Common base presenter for video screens, tying the view type to BaseVideoView.
 */
package com.evvodex.landxs.module.video.presenter;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.landxs.module.video.view.BaseVideoView;

public class BaseVideoPresenter<V extends BaseVideoView> extends BasePresenter<V> {

}
