/*
 * Empty presenter typed to ForYouView; it adds nothing to BasePresenter.
 */
package com.evvodex.landxs.module.main.presenter;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.landxs.module.main.view.ForYouView;

public class ForYouPresenter extends BasePresenter<ForYouView> {
}
