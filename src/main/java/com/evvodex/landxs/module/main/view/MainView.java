/*
 * Callbacks for the main screen. They cover the version update, user info, continue reading, shelf
 * update info, the search key code and sign-in unclaimed coins. Only continue reading and
 * unclaimed coins declare failure callbacks, and those take no arguments; the other requests
 * report success only.
 */
package com.evvodex.landxs.module.main.view;

import com.evvodex.landxs.module.book.dto.MainContinueDto;
import com.evvodex.landxs.module.login.dto.UserDto;
import com.evvodex.landxs.module.main.dto.AllShelfUpdateInfo;
import com.evvodex.landxs.module.main.dto.AppUpdateDto;
import com.evvodex.landxs.module.main.dto.KeyCodeDto;
import com.evvodex.landxs.module.main.dto.UserSignInUnclaimedCoin;

public interface MainView {
    void onVersionUpdateSuccess(AppUpdateDto version);

    void onUserInfoSuccess(UserDto data);

    void onGetContinueReadSuccess(MainContinueDto response);

    void onGetContinueReadFailed();

    void onGetShelfUpdateInfoSuccess(AllShelfUpdateInfo responseDtoBaseDto);

    void onGetSearchKeyCodeSuccess(KeyCodeDto responseDtoBaseDto);

    void onGetSignInUnclaimedCoinSuccess(UserSignInUnclaimedCoin user);

    void onGetSignInUnclaimedCoinFailed();
}
