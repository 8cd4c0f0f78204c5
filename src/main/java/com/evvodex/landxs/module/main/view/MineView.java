/*
 * Callbacks that receive user info, or its failure code and message, for a "mine" screen.
 */
package com.evvodex.landxs.module.main.view;

import com.evvodex.landxs.module.login.dto.UserDto;

public interface MineView {
    void onUserInfoSuccess(UserDto data);

    void onUserInfoFailed(int code, String msg);
}
