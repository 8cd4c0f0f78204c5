/*
 * Callbacks that receive search hot words and TeenFoldOrder info for the home screen; no failure
 * callbacks are declared.
 */
package com.evvodex.landxs.module.main.view;

import com.evvodex.landxs.module.recharge.dto.TeenFoldCoinReceiveDto;

public interface HomeView {
    void onGetSearchHotWordsSuccess(String hotWords);

    void onGetTeenFoldOrderInfoSuccess(TeenFoldCoinReceiveDto data);
}
