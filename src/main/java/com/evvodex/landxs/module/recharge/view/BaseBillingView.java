/*
 * Callbacks shared by recharge and subscription screens, each operation reported as a
 * success/failure pair: list loading, order creation, purchase verification, retried verification,
 * video-ad unlock and market info. The failure callbacks differ in what they carry, from a message
 * alone to an error code plus message.
 */
package com.evvodex.landxs.module.recharge.view;

import com.android.billingclient.api.Purchase;
import com.evvodex.landxs.module.recharge.dto.GooglePayVerifyDto;
import com.evvodex.landxs.module.recharge.dto.OrderServiceDto;
import com.evvodex.landxs.module.recharge.dto.RechargeDto;
import com.evvodex.landxs.module.recharge.dto.RechargeMarket;
import com.evvodex.landxs.module.recharge.dto.UserVipInfo;
import com.evvodex.landxs.utils.ads.VideoAdUnlockFinishDto;

import java.util.List;

/**
 * @describe 充值、订阅 共同要实现的view（如google支付回调等）
 */
public interface BaseBillingView {

    /**
     * 获取充值、订阅列表值
     */
    void onRechargeListSuccess(List<RechargeDto> dtos);
    void onRechargeListFailed(String msg);
    void onGetSubscribeListSuccess(List<RechargeDto> dtos);
    void onGetSubscribeListFailed(String msg);

    /**
     * 下单接口回调
     * @param orderServiceDto 下单返回信息
     * @param userVipInfo 当前 vip信息
     */
    void onCreateOrderSuccess(OrderServiceDto orderServiceDto, UserVipInfo userVipInfo);
    void onCreateOrderFailed(String msg);

    /**
     * Google 购买成功，拿到 Purchase 上传服务器校验
     */
    void onGooglePayVerifySuccess(GooglePayVerifyDto googlePayVerifyDto, Purchase purchase); // 验证回调
    /**
     * Carries the Purchase whose verification failed along with the message.
     */
    void onGooglePayVerifyFailed(Purchase purchase, String msg); // 验证失败

    /**
     * 重试验证回调
     */
    void onRetryOrderGooglePayVerifySuccess(GooglePayVerifyDto googlePayVerifyDto, String orderId); // 验证回调
    void onRetryOrderGooglePayVerifyFailed(int code, String msg); // 验证失败

    /**
     * 视频解锁回调
     */
    void onVideoAdUnlockSuccess(VideoAdUnlockFinishDto videoAdUnlockFinishDto, int chapterNo);
    void onVideoAdUnlockFailed(int code, String msg);

    void onGetRechargeMarketSuccess(RechargeMarket rechargeMarket);
    void onGetRechargeMarketFail(String message);

}
