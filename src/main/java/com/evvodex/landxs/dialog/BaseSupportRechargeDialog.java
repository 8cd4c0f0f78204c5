/*
 * Drives in-app purchases of coins, subscriptions and chapter unlocks for any dialog that extends
 * it, using Google Play Billing. buy() checks the product and asks the presenter to create a
 * server order. onCreateOrderSuccess then starts the billing purchase, and the billing listener
 * sends the result to server verification. The presenter calls back into the
 * BaseRechargeDialogView methods, which update the coin balance, show a success or retryable error
 * dialog, report order status and save a local order record. mOrderLocalDto carries the server
 * order number across these callbacks, and onViewCreated must run before buy because it creates
 * the presenter and the billing wrapper.
 */
package com.evvodex.landxs.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.evvodex.common.utils.DateUtils;
import com.evvodex.landxs.R;
import com.evvodex.landxs.module.recharge.billing.BillingNormalAndSub;
import com.evvodex.landxs.module.recharge.billing.BillingResultListener;
import com.evvodex.landxs.module.recharge.dto.CreateOrderType;
import com.evvodex.landxs.module.recharge.dto.GooglePayVerifyDto;
import com.evvodex.landxs.module.recharge.dto.OrderLocalDto;
import com.evvodex.landxs.module.recharge.dto.OrderServiceDto;
import com.evvodex.landxs.module.recharge.dto.RechargeDto;
import com.evvodex.landxs.module.recharge.dto.RechargeMarket;
import com.evvodex.landxs.module.recharge.dto.UserVipInfo;
import com.evvodex.landxs.module.recharge.prensenter.BaseRechargeDialogPresenter;
import com.evvodex.landxs.module.recharge.view.BaseRechargeDialogView;
import com.evvodex.landxs.utils.EventUtils;
import com.evvodex.landxs.utils.GoogleProxy;
import com.evvodex.landxs.utils.ToastUtils;
import com.evvodex.landxs.utils.UserUtils;
import com.evvodex.landxs.utils.ads.VideoAdUnlockFinishDto;
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle;

import java.util.List;
import java.util.Set;

/**
 * 充值基类，支持充值地方都要继承
 *
 * @param <B> ViewBinding
 */
public abstract class BaseSupportRechargeDialog<B extends ViewBinding> extends BaseDialog<B> implements BaseRechargeDialogView {

    //  //掉起的地方打开来源
    public int pageType = 0;
    //  //书籍id
    public String mContentId;
    //  //章节id
    public String mContentChapterId;
    /**
     * Coin amount of the last product passed to buy(), kept as a string and handed to
     * saveOrderRetryDto when verification fails.
     */
    public String mCoin = "0";
    //  //帧码
    public int mReadFm;
    /**
     * Set true when the user closes the purchase sheet; cleared when an error dialog is shown or
     * verification succeeds.
     */
    public boolean isBuySuccessByCancel;
    /**
     * While true, onConsumeSuccess sends the consumed purchase to server verification instead of
     * only saving the record. It is cleared on that path, on consume failure and when a new order
     * is created.
     */
    public boolean isExistPurchases;//是否存在未消耗或确认的商品

    /**
     * Created in initBillingConsume even when no activity is attached, so later calls never meet a
     * null wrapper. Its mLogList collects the addLog entries.
     */
    public BillingNormalAndSub mBillingConsume;
    /**
     * Replaced on each successful order creation and null before the first one, so every reader
     * falls back to an empty or Google order id.
     */
    public OrderLocalDto mOrderLocalDto;

    /**
     * True when the last buy() was for a SUBS product; passed along with the retry record.
     */
    private boolean isSubscribeOrder;
    /**
     * Set only when an order creation request is sent; the analytics reports do nothing while it
     * is null.
     */
    private RechargeDto mCurrentRechargeDto;
    /**
     * Order id of the purchase from the last onPaySuccess. Verification success and error dialogs
     * appear only for a purchase with this id, so restored older purchases verify without a
     * dialog.
     */
    private String mCurrentGoogleOrderId;

    /**
     * Created lazily on first showLoading and reused afterwards.
     */
    private ShowLoadingDialog mpLoadingDialog;
    private BaseRechargeDialogPresenter mPresenter;


    /**
     * Returns the user's product id only when is_vip is 1, vip_pay_type is 1 and the id is
     * non-empty; otherwise returns an empty string. For example, is_vip 1 with vip_pay_type 2
     * gives "". The result is passed as the second argument to buySku.
     */
    private String getCurrentSubProductId(UserVipInfo userVipInfo) {
        if (userVipInfo == null) return "";
        if (userVipInfo.getIs_vip() != 1) return "";
        if (userVipInfo.getVip_pay_type() != 1) return "";
        if (TextUtils.isEmpty(userVipInfo.getProduct_id())) return "";
        return userVipInfo.getProduct_id();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter = new BaseRechargeDialogPresenter(this);
        // Ties the presenter's requests to this dialog's lifecycle.
        mPresenter.setLifecycleProvider(AndroidLifecycle.createLifecycleProvider(this));
        initBillingConsume();
    }

    /**
     * The listener callbacks below carry the whole post-purchase flow: pay result, then
     * verification or consumption, then saving the record.
     */
    private void initBillingConsume() {
        mBillingConsume = new BillingNormalAndSub();

        // Without an activity the wrapper exists but the billing service is never initialised.
        if (getActivity() == null) return;
        mBillingConsume.initBillingService(getActivity(), true, new BillingResultListener() {

            @Override
            public void connectToBillingServiceFailed() {

            }

            @Override
            public void onQuerySkuSuccess() {
                dismissLoading();
            }

            @Override
            public void onNoExistPurchases(String skuType) {
            }

            // Marks the flag before handling so the resulting consume callback routes the purchase
            // to verification, using the SKU type reported for these purchases.
            @Override
            public void onExistPurchases(String skuType, Set<Purchase> purchases) {
                isExistPurchases = true;
                mBillingConsume.setSkuType(skuType);
                mBillingConsume.handleExistPurchase(purchases);
            }

            @Override
            public void onExistPurchasesConsumed() {
                if (getActivity() == null) return;
                getActivity().runOnUiThread(() -> {

                });
            }

            // Stores the Google order id before verification so the verification callbacks can
            // match the purchase. A null purchase goes straight to an error dialog with type 1 and
            // point 3.
            @Override
            public void onPaySuccess(final Purchase purchase) {
                showLoading();
                mCurrentGoogleOrderId = purchase != null ? purchase.getOrderId() : "";
                if (purchase != null) {
                    mPresenter.googlePayVerify(mOrderLocalDto != null ? mOrderLocalDto.getOrderNo() : "", purchase);
                } else {
                    showErrorDialog(1, null, 3, 0);
                }
            }

            // A user cancel reports status "2" and a cancel event, with no error dialog. Any other
            // code shows an error dialog, reports "3" and saves the record with an empty Google
            // id. For example, response code 6 puts "4-6" in the error text.
            @Override
            public void onPayFailed(final int responseCode, final String responseCodeDesc) {
                dismissLoading();
                String orderNo = mOrderLocalDto != null && !TextUtils.isEmpty(mOrderLocalDto.getOrderNo()) ? mOrderLocalDto.getOrderNo() : "";
                if (BillingClient.BillingResponseCode.USER_CANCELED == responseCode) {
                    isBuySuccessByCancel = true;
                    //用户关闭了支付弹出框
                    mPresenter.orderStatusReport(orderNo, "2");
                    reportCancelRechargeEvent();
                } else {
                    showErrorDialog(1, null, 4, responseCode);
                    mPresenter.orderStatusReport(orderNo, "3");
                    mPresenter.saveOrderLocalDto(mBillingConsume, mOrderLocalDto, orderNo, "");
                }

            }


            @Override
            public void onConsumeSuccess(Purchase purchase) {
                dismissLoading();

                String orderNo = "";

                // A purchase restored by onExistPurchases is verified with the server, and the
                // flag is cleared so later consumes only save the record.
                if (isExistPurchases && purchase != null) {
                    mPresenter.googlePayVerify(mOrderLocalDto != null ? mOrderLocalDto.getOrderNo() : "", purchase);
                    isExistPurchases = false;
                    return;
                }

                // The record uses the server order number when there is one, and otherwise falls
                // back to the Google order id.
                String localOrderId = purchase != null ? purchase.getOrderId() : "";
                if (mOrderLocalDto != null && !TextUtils.isEmpty(mOrderLocalDto.getOrderNo())) {
                    orderNo = mOrderLocalDto.getOrderNo();
                } else {
                    orderNo = localOrderId;
                }

                mPresenter.saveOrderLocalDto(mBillingConsume, mOrderLocalDto, orderNo, localOrderId);
            }

            @Override
            public void onConsumeFailed(Purchase purchase, int responseCode, String responseCodeDesc) {
                // Clears the restore flag so a later consume is not treated as a restored
                // purchase, then reports status "8" with the same order-number fallback.
                isExistPurchases = false;
                dismissLoading();

                String orderNo = "";

                String localOrderId = purchase != null ? purchase.getOrderId() : "";
                if (mOrderLocalDto != null && !TextUtils.isEmpty(mOrderLocalDto.getOrderNo())) {
                    orderNo = mOrderLocalDto.getOrderNo();
                } else {
                    orderNo = localOrderId;
                }

                mPresenter.orderStatusReport(orderNo, "8");

                mPresenter.saveOrderLocalDto(mBillingConsume, mOrderLocalDto, orderNo, localOrderId);

            }
        });
    }

    /**
     * Called from the error dialog's retry button. Type 1 consumes first, so the result comes back
     * through onConsumeSuccess or onConsumeFailed; any other type verifies again. The loading
     * dialog shown here is dismissed by those callbacks.
     */
    private void retryPurchase(Purchase purchase, int type) {
        if (purchase == null) return;
        addLog("\u7528\u6237\u91cd\u8bd5\u64cd\u4f5c\uff1a" + purchase.getOrderId());
        showLoading();
        if (1 == type) {
            //先消耗
            mBillingConsume.consumeAsync(purchase);
        } else {
            mPresenter.googlePayVerify(mOrderLocalDto != null ? mOrderLocalDto.getOrderNo() : "", purchase);
        }
    }

    //创建订单成功
    @Override
    public void onCreateOrderSuccess(OrderServiceDto data, UserVipInfo userVipInfo) {

        // A fresh local order for each server order. The log list and restore flag are reset so
        // the new purchase starts with no leftover state.
        mOrderLocalDto = new OrderLocalDto(mContentId, mContentChapterId);

        if (mBillingConsume.mLogList != null)
            mBillingConsume.mLogList.clear();
        isExistPurchases = false;
        //判断是否为订阅
        String subSkuId = getCurrentSubProductId(userVipInfo);
        // The order number must be set before buySku, because the billing callbacks read it from
        // mOrderLocalDto.
        mOrderLocalDto.setOrderNo(data.getOrder_no());
        mBillingConsume.buySku(data.getProduct_id(), subSkuId);
    }

    @Override
    public void onCreateOrderFailed(String error) {
        dismissLoading();
        addLog("\u521b\u5efa\u8ba2\u5355\u5931\u8d25\uff1a" + DateUtils.getNowDateFormat("yyyy-MM-dd HH:mm"));
        showErrorDialog(2, null, 1, 0);
        // Saves a record with no local order and no order number, putting a label plus the error
        // text in the Google id slot.
        mPresenter.saveOrderLocalDto(mBillingConsume, null, "", "Android-CreateOrderFailed" + error);
    }

    @Override
    public void onGooglePayVerifySuccess(GooglePayVerifyDto data, Purchase purchase) {
        dismissLoading();
        // With null data only the loading dialog is hidden: no coin update, record, retry cleanup
        // or event.
        if (data == null) return;
        // The coin balance is replaced with the server's remainder rather than incremented.
        UserUtils.updateUserCoin(data.getRemainder());
        showRechargeSuccessDialog(data, purchase);
        String localOrderId = purchase != null ? purchase.getOrderId() : "";
        addLog("\u670d\u52a1\u5668\u6821\u9a8c\u6210\u529f\uff1a" + data.getOrder_no() + " \u7528\u6237\u83b7\u5f97\u5956\u52b1\uff1a" + data.getCoin() + " \u652f\u4ed8\u91d1\u989d\uff1a" + data.getPay_amount());
        mPresenter.saveOrderLocalDto(mBillingConsume, mOrderLocalDto, data.getOrder_no(), localOrderId);
        // The retry record is removed so a verified purchase is not retried again.
        mPresenter.deleteOrderRetryDto(purchase);
        isBuySuccessByCancel = false;
        reportRechargeSuccessEvent();
    }

    /**
     * 购买成功谷歌验证成功弹框
     */
    private void showRechargeSuccessDialog(GooglePayVerifyDto data, Purchase purchase) {
        if (data == null) return;
        // Purchases not started by this dialog's last payment verify with no success dialog.
        if (TextUtils.isEmpty(mCurrentGoogleOrderId) || purchase == null || !mCurrentGoogleOrderId.equals(purchase.getOrderId())) {
            return;
        }
        // order_type picks the dialog: 1 shows the coin dialog with the coin amount, 2 and 3 show
        // the subscription dialog, and 4 shows the unlock dialog. Any other value shows nothing,
        // so the dismiss hook does not run.
        if (1 == data.getOrder_type()) {
            //普通充值
            RechargeCoinSuccessDialog rechargeCoinSuccessDialog = RechargeCoinSuccessDialog.newInstance(data.getCoin());
            rechargeCoinSuccessDialog.show(getChildFragmentManager(), "pay");
            rechargeCoinSuccessDialog.setOnDismissListener(dialog -> {
                onRechargeSuccessDialogDismiss(data);
            });
        } else if (2 == data.getOrder_type()) {
            //订阅
            RechargeSubVipSuccessDialog dialog = RechargeSubVipSuccessDialog.newInstance();
            dialog.show(getChildFragmentManager(), "pay");
            dialog.setOnDismissListener(d -> {
                onRechargeSuccessDialogDismiss(data);
            });
        } else if (3 == data.getOrder_type()) {
            //订阅
            RechargeSubVipSuccessDialog dialog = RechargeSubVipSuccessDialog.newInstance();
            dialog.show(getChildFragmentManager(), "pay");
            dialog.setOnDismissListener(d -> {
                onRechargeSuccessDialogDismiss(data);
            });
        } else if (4 == data.getOrder_type()) {
            //单章购买
            RechargeUnLockSuccessDialog unLockSuccessDialog = RechargeUnLockSuccessDialog.newInstance();
            unLockSuccessDialog.show(getChildFragmentManager(), "pay");
            unLockSuccessDialog.setOnDismissListener(dialog -> {
                onRechargeSuccessDialogDismiss(data);
            });
        }
    }

    /**
     * Runs when a success dialog closes, receiving the verification result that dialog was shown
     * for.
     */
    public abstract void onRechargeSuccessDialogDismiss(GooglePayVerifyDto data);


    @Override
    public void onGooglePayVerifyFailed(Purchase purchase, String error) {
        dismissLoading();
        //校验失败之后允许重新验证或者（消耗之前提交没有消耗的产品）
        String googleOrderId = purchase == null ? "" : purchase.getOrderId();
        // Order number falls back to the Google order id when no server order number is known, and
        // status "5" is reported under it.
        String orderNo = mOrderLocalDto != null && !TextUtils.isEmpty(mOrderLocalDto.getOrderNo()) ? mOrderLocalDto.getOrderNo() : googleOrderId;
        mPresenter.orderStatusReport(orderNo, "5");
        addLog("\u670d\u52a1\u5668\u6821\u9a8c\u5931\u8d25\uff1a" + (purchase == null ? "" : purchase.getOrderId()));

        mPresenter.saveOrderLocalDto(mBillingConsume, mOrderLocalDto, "", purchase == null ? "" : purchase.getOrderId());
        // Stores the purchase with the remembered coin amount and subscription flag so it can be
        // verified again later.
        mPresenter.saveOrderRetryDto(mOrderLocalDto != null ? mOrderLocalDto.getOrderNo() : "", purchase, mCoin, isSubscribeOrder);
        // Type 2 makes the retry button verify again instead of consuming.
        showErrorDialog(2, purchase, 2, 0);

    }

    /**
     * Empty implementations of view callbacks this base does not use; subclasses can override
     * them.
     */
    @Override
    public void onRetryOrderGooglePayVerifySuccess(GooglePayVerifyDto data, String orderNo) {

    }

    @Override
    public void onRetryOrderGooglePayVerifyFailed(int orderId, String orderNo) {

    }

    @Override
    public void onRechargeListSuccess(List<RechargeDto> data) {

    }

    @Override
    public void onRechargeListFailed(String error) {

    }

    @Override
    public void onGetSubscribeListSuccess(List<RechargeDto> data) {

    }

    @Override
    public void onGetSubscribeListFailed(String error) {

    }

    @Override
    public void onVideoAdUnlockSuccess(VideoAdUnlockFinishDto data, int adNum) {

    }

    @Override
    public void onVideoAdUnlockFailed(int position, String content) {

    }

    @Override
    public void onGetRechargeMarketSuccess(RechargeMarket data) {

    }

    @Override
    public void onGetRechargeMarketFail(String message) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the billing client along with the dialog.
        mBillingConsume.destroyClient();
    }

    /**
     * 购买
     */
    public void buy(RechargeDto rechargeDto) {

        // Missing Google services, a null product, or a product type other than INAPP or SUBS each
        // show the same toast and return before any order or event.
        if (!GoogleProxy.isSupportGoogleService()) {
            ToastUtils.show(getContext(), getString(R.string.toast_support_error));
            return;
        }

        if (rechargeDto == null) {
            ToastUtils.show(getContext(), getString(R.string.toast_support_error));
            return;
        }


        if (!BillingClient.SkuType.INAPP.equals(rechargeDto.getProductType())
                && !BillingClient.SkuType.SUBS.equals(rechargeDto.getProductType())) {
            ToastUtils.show(getContext(), getString(R.string.toast_support_error));
            return;
        }

        isSubscribeOrder = BillingClient.SkuType.SUBS.equals(rechargeDto.getProductType());

        // A server order is created only when the wrapper reports it can buy. The loading dialog
        // stays up until an order callback dismisses it.
        if (mBillingConsume.isCanBuy()) {
            showLoading();

            mCurrentRechargeDto = rechargeDto;
            mBillingConsume.setSkuType(rechargeDto.getProductType());
            mPresenter.createOrder(
                    CreateOrderType.NORMAL.getType(),
                    rechargeDto.getType(),
                    BillingClient.SkuType.SUBS.equals(rechargeDto.getProductType()),
                    rechargeDto.isMarket(),
                    rechargeDto.getProduct_id(),
                    mContentId,
                    mContentChapterId,
                    mReadFm,
                    false);

            // Remembered for the retry record saved if verification later fails.
            mCoin = String.valueOf(rechargeDto.getCoin());
        } else {
            ToastUtils.show(getContext(), getString(R.string.toast_support_error));
        }

        // Reported for every call that passes the first three checks, including when isCanBuy is
        // false.
        EventUtils.reportRechargeClickedEvent(pageType);
    }


    //显示loading弹框
    public void showLoading() {
        if (getContext() == null) {
            return;
        }

        if (null == mpLoadingDialog) {
            mpLoadingDialog = ShowLoadingDialog.newInstance();
        }

        try {
            if (!mpLoadingDialog.isAdded()) {
                // Prevents a second loading dialog when one with the same tag is already attached,
                // such as after this dialog is recreated. Exceptions from show are swallowed.
                if (getChildFragmentManager().findFragmentByTag("loading") != null) {
                    return;
                }
                mpLoadingDialog.show(getChildFragmentManager(), "loading");
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public void dismissLoading() {
        try {
            // Only the instance created by showLoading is dismissed.
            if (null != mpLoadingDialog) {
                mpLoadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //记录log
    public void addLog(String log) {
        // Entries are kept only while the wrapper's list exists; the list is cleared on each new
        // order.
        if (mBillingConsume.mLogList != null) {
            mBillingConsume.mLogList.add(log);
        }
    }

    /**
     * 显示错误补偿弹框，点击按钮重试
     *
     * @param pointType 1：充值失败  2：服务器验证  3：onPaySuccess
     */
    private void showErrorDialog(int type, Purchase purchase, int pointType, int errorId) {
        isBuySuccessByCancel = false;
        // Errors from verification (point 2) are shown only for the purchase started by this
        // dialog's last payment.
        if (pointType == 2 &&
                (TextUtils.isEmpty(mCurrentGoogleOrderId) || purchase == null || !mCurrentGoogleOrderId.equals(purchase.getOrderId()))) {
            return;
        }
        // The message carries "pointType-errorId", e.g. onCreateOrderFailed yields "1-0". The
        // retry button then calls retryPurchase with the same purchase and type.
        RechargeErrorDialog dialog = RechargeErrorDialog.newInstance(String.format(getString(R.string.page_recharge_dialog_error_content), pointType + "-" + errorId));
        dialog.show(getChildFragmentManager(), "error");
        dialog.setOnClickListener(() -> retryPurchase(purchase, type));
    }

    private void reportCancelRechargeEvent() {
        if (mCurrentRechargeDto == null) {
            return;
        }
        // Maps type 1 to model 1, type 2 with vip_type 1 or 2 to model 2 or 3, and type 5 to model
        // 4; anything else stays 0.
        int modelType = 0;
        if (mCurrentRechargeDto.getType() == 1) {
            modelType = 1;
        } else if (mCurrentRechargeDto.getType() == 2) {
            if (1 == mCurrentRechargeDto.getVip_type()) {
                modelType = 2;
            } else if (2 == mCurrentRechargeDto.getVip_type()) {
                modelType = 3;
            }
        } else if (mCurrentRechargeDto.getType() == 5) {
            modelType = 4;
        }
        EventUtils.reportRechargeCanceledEvent(pageType, modelType, mCurrentRechargeDto.getPrice());
    }

    private void reportRechargeSuccessEvent() {
        if (mCurrentRechargeDto == null) {
            return;
        }
        int modelType = 0;
        // pageType 5 overrides the product mapping, so any purchase from that page is reported as
        // model 5.
        if (pageType == 5) {
            modelType = 5;
        } else if (mCurrentRechargeDto.getType() == 1) {
            modelType = 1;
        } else if (mCurrentRechargeDto.getType() == 2) {
            if (1 == mCurrentRechargeDto.getVip_type()) {
                modelType = 2;
            } else if (2 == mCurrentRechargeDto.getVip_type()) {
                modelType = 3;
            }
        } else if (mCurrentRechargeDto.getType() == 5) {
            modelType = 4;
        }
        EventUtils.reportRechargeSuccessedEvent(pageType, modelType, mCurrentRechargeDto.getPrice());
    }

}
