/*
 * Callbacks for loading the user's total unclaimed coins, as data or an error.
 */
package com.evvodex.landxs.module.audio.view;

import com.evvodex.landxs.module.main.dto.UserTotalUnclaimedCoin;

public interface AudioPlayDetailView {

    void onUserTotalUnclaimedCoin(UserTotalUnclaimedCoin data);

    void onUserTotalUnclaimedCoinFailed(int error_code, String msg);
}
