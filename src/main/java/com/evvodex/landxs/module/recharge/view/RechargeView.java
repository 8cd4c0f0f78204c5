/*
 * Adds success/failure pairs for current VIP info and retention info to the shared billing
 * callbacks; both failure callbacks carry only a message.
 */
package com.evvodex.landxs.module.recharge.view;

import com.evvodex.landxs.module.recharge.dto.RechargeRetentionInfo;
import com.evvodex.landxs.module.recharge.dto.UserVipInfo;

/**
 * describe: 充值，包含订阅
 */
public interface RechargeView extends BaseBillingView {

    /**
     * 获取 UserVipInfo
     */
    void onGetCurrentVipInfoSuccess(UserVipInfo competitorInfo);
    void onGetCurrentVipInfoFailed(String msg);

    void onGetRechargeRetentionInfoSuccess(RechargeRetentionInfo retentionInfo);
    void onGetRechargeRetentionInfoFailed(String msg);
}
