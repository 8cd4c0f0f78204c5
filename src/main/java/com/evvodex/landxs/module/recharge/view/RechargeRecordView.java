/*
 * View contract for trade records: a CoinRecordDto on success, or an error code and message on
 * failure.
 */
package com.evvodex.landxs.module.recharge.view;

import com.evvodex.common.base.IBaseView;
import com.evvodex.landxs.module.recharge.dto.CoinRecordDto;

/**
 * describe: 充值记录
 */
public interface RechargeRecordView extends IBaseView {
    void onGetTradeRecordSuccess(CoinRecordDto coinRecordDto);
    void onGetTradeRecordFailed(int code, String msg);
}
