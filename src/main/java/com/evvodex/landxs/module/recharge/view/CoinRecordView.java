/*
 * View contract adding one callback to IBaseView, which receives a loaded UserDto.
 */
package com.evvodex.landxs.module.recharge.view;

import com.evvodex.common.base.IBaseView;
import com.evvodex.landxs.module.login.dto.UserDto;

/**
 * describe: 金币记录 view
 */
public interface CoinRecordView extends IBaseView {
    void onUserInfoSuccess(UserDto userDto);
}
