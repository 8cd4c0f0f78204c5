/*
 * Runs in-app purchases of coin packs and subscriptions for recharge screens, joining a
 * billing-client wrapper to a presenter that creates server orders and verifies purchases. A
 * purchase goes from buy or buyFromRetain to the presenter's createOrder, then
 * onCreateOrderSuccess starts the billing flow, the listener's onPaySuccess sends the purchase for
 * server verification, and onGooglePayVerifySuccess updates the user's coins, shows a result
 * dialog and reports analytics. Failures at each stage report an order status, save a local order
 * record and may offer a retry dialog. Failed verifications are stored as retry records that
 * restoreAllFailedOrder replays. The current product, order, price and store order ID sit in
 * fields shared by these callbacks, and each new purchase overwrites them.
 */
package com.evvodex.landxs.module.recharge.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.viewbinding.ViewBinding;

import com.android.billingclient.api.Purchase;
import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.utils.DateUtils;
import com.evvodex.common.utils.SpUtils;
import com.evvodex.landxs.R;
import com.evvodex.landxs.dialog.RechargeCoinSuccessDialog;
import com.evvodex.landxs.dialog.RechargeErrorDialog;
import com.evvodex.landxs.dialog.RechargeRetainDialog;
import com.evvodex.landxs.dialog.RechargeSubVipSuccessDialog;
import com.evvodex.landxs.dialog.RechargeUnLockSuccessDialog;
import com.evvodex.landxs.module.recharge.billing.BillingNormalAndSub;
import com.evvodex.landxs.module.recharge.billing.BillingResultListener;
import com.evvodex.landxs.module.recharge.dto.GooglePayVerifyDto;
import com.evvodex.landxs.module.recharge.dto.OrderLocalDto;
import com.evvodex.landxs.module.recharge.dto.OrderRetryDto;
import com.evvodex.landxs.module.recharge.dto.OrderServiceDto;
import com.evvodex.landxs.module.recharge.dto.RechargeDto;
import com.evvodex.landxs.module.recharge.dto.RechargeRetentionInfo;
import com.evvodex.landxs.module.recharge.dto.UserVipInfo;
import com.evvodex.landxs.module.recharge.prensenter.RechargePresenter;
import com.evvodex.landxs.module.recharge.view.RechargeView;
import com.evvodex.landxs.utils.EventUtils;
import com.evvodex.landxs.utils.GoogleProxy;
import com.evvodex.landxs.utils.ToastUtils;
import com.evvodex.landxs.utils.UserUtils;
import com.evvodex.landxs.utils.event.EventAppflyerUtils;
import com.evvodex.landxs.utils.event.EventFaceBookUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.litepal.LitePal;

public abstract class BaseRechargeActivity<B extends ViewBinding> extends BaseActivity<B, RechargePresenter> implements RechargeView {
    /**
     * Billing wrapper created in initView and released in finish; its mLogList collects the
     * per-order log lines that addLog appends and saveOrderLocalDto receives.
     */
    public BillingNormalAndSub mBillingConsume;

    /**
     * Sent as the first argument of createOrder on every purchase.
     */
    public int formType = 0;
    /**
     * Picks which analytics page a purchase is reported under, and only values 1 and 2 allow the
     * retain dialog; the value 5 forces recharge type 5 in both report methods.
     */
    public int pageType = 1;
    public String mContentId;
    public String mContentChapterId;
    public int mReadFm;

    /**
     * True when the product being bought has type "subs"; stored with a retry record so a later
     * restore can tell subscription orders from one-time ones.
     */
    private boolean isSubscribeOrder;
    /**
     * Set when the billing client reports earlier unfinished purchases, so the next successful
     * consume sends that purchase for server verification instead of only saving the order;
     * cleared when the verification starts, when a consume fails and when a new order is created.
     */
    public boolean isExistPurchases;
    private RechargeRetentionInfo rechargeRetentionInfo;//弹窗挽留配置
    private RechargeDto mCurrentRechargeDto;//当前发起充值的商品
    public OrderLocalDto mOrderLocalDto;//本地订单信息
    public String mCoin = "0";//金额
    public String mPrice = "0";//价格
    public boolean isBuySuccessByCancel;//因为取消导致的购买失败
    private boolean isRetainOrder = false;//是离开挽留弹窗的触发的购买
    /**
     * Store order ID of the purchase that has just succeeded; the success dialog and the
     * verification-failed error dialog appear only for a purchase with this ID, so retries of
     * older purchases stay silent.
     */
    private String mCurrentGoogleOrderId;

    private boolean restoreOrderComplete = false;

    @Override
    public void initView(Bundle savedInstanceState) {
        // The billing client must exist before any buy call, because buy checks isCanBuy on it.
        initBillingConsume();
        mPresenter.getRechargeRetentionInfo();
    }

    @Override
    public RechargePresenter initPresenter() {
        return new RechargePresenter(this);
    }

    @Override
    public void finish() {
        super.finish();
        // Releases the billing connection after the activity is finished, so no listener callbacks
        // arrive for a page that is closing.
        mBillingConsume.destroyClient();
    }

    @Override
    public void onCreateOrderSuccess(OrderServiceDto mOrderServiceDto, UserVipInfo mUserVipInfo) {
        // A fresh local order record is tied to the content and chapter being read, replacing the
        // record of any earlier purchase.
        mOrderLocalDto = new OrderLocalDto(mContentId, mContentChapterId);

        // Clears the log of the previous order so that the saved record holds only the lines of
        // this purchase.
        if (mBillingConsume.mLogList != null) {
            mBillingConsume.mLogList.clear();
        }

        isExistPurchases = false;

        //如果当前购买的是订阅商品，应该把当前订阅的商品ID传入
        String currentSubProductId = getCurrentSubProductId(mUserVipInfo);
        mOrderLocalDto.setOrderNo(mOrderServiceDto.getOrder_no());
        // The product to launch comes from the server's order response, not from the clicked item,
        // so the server decides the SKU.
        mBillingConsume.buySku(mOrderServiceDto.getProduct_id(), currentSubProductId);
    }

    @Override
    public void onCreateOrderFailed(String msg) {
        dismissLoading();
        // The log time is formatted down to the minute, for example a failure at 14:05:37 is
        // logged with the minute 14:05 only.
        addLog("创建订单失败：" + DateUtils.getNowDateFormat("yyyy-MM-dd HH:mm"));

        //显示重试弹窗
        showErrorDialog(2, null, 1, 0);

        // With no local order record, the reason text is saved in place of a store order ID.
        mPresenter.saveOrderLocalDto(mBillingConsume, null, "", "Android-CreateOrderFailed" + msg);
    }

    @Override
    public void onGooglePayVerifySuccess(GooglePayVerifyDto mVerifyDto, Purchase mPurchase) {
        dismissLoading();
        // Loading is dismissed before this null check, so a null result still clears the spinner
        // but reports nothing.
        if (mVerifyDto == null) return;

        //获取到有效金币并添加到用户，保存/更新用户数据
        UserUtils.updateUserCoin(mVerifyDto.getRemainder());

        //显示充值完成弹窗
        showRechargeSuccessDialog(mVerifyDto, mPurchase);

        addLog("服务器校验成功：" + mVerifyDto.getOrder_no() + " 用户获得奖励：" + mVerifyDto.getCoin() + " 支付金额：" + mVerifyDto.getPay_amount());

        // Stores the server order number and the store order ID, or an empty ID when there is no
        // purchase, together with the current log lines.
        mPresenter.saveOrderLocalDto(mBillingConsume, mOrderLocalDto, mVerifyDto.getOrder_no(), mPurchase == null ? "" : mPurchase.getOrderId());
        // The purchase is verified now, so any pending retry record for it is removed.
        mPresenter.deleteOrderRetryDto(mPurchase);

        // Success after a cancel clears the cancel flag, since this purchase completed.
        isBuySuccessByCancel = false;
        reportRechargeSuccessEvent();

        EventUtils.sendAnalyticsEvent("store_item_buysuccess", mVerifyDto.getPay_amount());
    }

    @Override
    public void onGooglePayVerifyFailed(Purchase mPurchase, String msg) {
        dismissLoading();

        String googleOrderId = mPurchase == null ? "" : mPurchase.getOrderId();
        // Reports status "5" against the local order number when one exists, otherwise against the
        // store order ID.
        mPresenter.orderStatusReport(mOrderLocalDto != null && !TextUtils.isEmpty(mOrderLocalDto.getOrderNo()) ? mOrderLocalDto.getOrderNo() : googleOrderId, "5");
        addLog("服务器校验失败：" + (mPurchase == null ? "" : mPurchase.getOrderId()));

        mPresenter.saveOrderLocalDto(mBillingConsume, mOrderLocalDto, "", (mPurchase == null ? "" : mPurchase.getOrderId()));

        //保存订单用于重试
        mPresenter.saveOrderRetryDto(mOrderLocalDto != null ? mOrderLocalDto.getOrderNo() : "", mPurchase, mCoin, isSubscribeOrder);

        //显示重试弹窗
        showErrorDialog(2, mPurchase, 2, 0);
    }

    @Override
    public void onGetRechargeRetentionInfoSuccess(RechargeRetentionInfo mRetentionInfo) {
        // Kept for showRechargeRetainDialog; while it is null no retain dialog is shown.
        rechargeRetentionInfo = mRetentionInfo;
    }

    @Override
    public void onGetRechargeRetentionInfoFailed(String msg) {

    }

    @Override
    public void onRetryOrderGooglePayVerifySuccess(GooglePayVerifyDto mVerifyDto, String tradeNo) {
        //获取到有效金币并添加到用户，保存/更新用户数据
        UserUtils.updateUserCoin(mVerifyDto.getRemainder());

        if (!TextUtils.isEmpty(tradeNo)) {
            // Deletes every stored retry record with this trade number, so a restored order is not
            // replayed again.
            LitePal.deleteAll(OrderRetryDto.class, "trade_no = ?", tradeNo);
        }

        // Only the response that arrives once the last retry has been dispatched ends the loading
        // state and shows the restore message; earlier responses update coins silently.
        if (restoreOrderComplete) {
            dismissLoading();
            ToastUtils.show(mContext, getString(R.string.page_feedback_restore_success));
        }
    }

    @Override
    public void onRetryOrderGooglePayVerifyFailed(int code, String msg) {
        if (restoreOrderComplete) {
            dismissLoading();
        }
    }

    public void buy(RechargeDto mRechargeDto) {
        // Returns when the check fails, which already showed a toast; no analytics are sent in
        // that case.
        if (buyCheckParams(mRechargeDto)) return;

        // Marks this as an ordinary purchase so a later cancel can open the retain dialog and
        // success is reported under pageType.
        isRetainOrder = false;
        isSubscribeOrder = "subs".equals(mRechargeDto.getProductType());

        if (mBillingConsume.isCanBuy()) {
            showLoading();
            this.mCurrentRechargeDto = mRechargeDto;
            // The SKU type must be set before the billing flow starts in onCreateOrderSuccess,
            // because the wrapper launches products of that type.
            mBillingConsume.setSkuType(mRechargeDto.getProductType());
            mPresenter.createOrder(formType, mRechargeDto.getType(), "subs".equals(mRechargeDto.getProductType()),
                    mRechargeDto.isMarket(), mRechargeDto.getProduct_id(), mContentId, mContentChapterId, mReadFm, false);
            //保存购买充值数据用以上报
            mCoin = String.valueOf(mRechargeDto.getCoin());
            mPrice = mRechargeDto.getPrice();
        } else {
            ToastUtils.show(mContext, mContext.getResources().getString(R.string.toast_support_error));
        }

        // Sent even when billing cannot buy, so click analytics count taps rather than launched
        // purchases.
        EventUtils.sendAnalyticsEvent("store_item_buy", mRechargeDto.getGooglePrice());
        EventUtils.reportRechargeClickedEvent(pageType);
    }

    /**
     * Same flow as buy, but flags the order as coming from the retain dialog: createOrder gets
     * true as its last argument, success is reported with page type 6, and a cancel here shows no
     * second retain dialog.
     */
    public void buyFromRetain(RechargeDto mRechargeDto) {
        if (buyCheckParams(mRechargeDto)) return;

        isRetainOrder = true;
        isSubscribeOrder = "subs".equals(mRechargeDto.getProductType());

        if (mBillingConsume.isCanBuy()) {
            showLoading();
            this.mCurrentRechargeDto = mRechargeDto;
            mBillingConsume.setSkuType(mRechargeDto.getProductType());
            mPresenter.createOrder(formType, mRechargeDto.getType(), "subs".equals(mRechargeDto.getProductType()),
                    mRechargeDto.isMarket(), mRechargeDto.getProduct_id(), mContentId, mContentChapterId, mReadFm, true);
            //保存购买充值数据用以上报
            mCoin = String.valueOf(mRechargeDto.getCoin());
            mPrice = mRechargeDto.getPrice();
        } else {
            ToastUtils.show(mContext, mContext.getResources().getString(R.string.toast_support_error));
        }

        EventUtils.sendAnalyticsEvent("store_item_buy", mRechargeDto.getGooglePrice());
        EventUtils.reportRechargeClickedEvent(pageType);
    }

    /**
     * Returns true to mean the purchase must stop: no store service, no product, or a product type
     * other than "inapp" or "subs".
     */
    private boolean buyCheckParams(RechargeDto mRechargeDto) {
        if (!GoogleProxy.isSupportGoogleService()) {
            ToastUtils.show(mContext, mContext.getResources().getString(R.string.toast_support_error));
            return true;
        }

        if (mRechargeDto == null) {
            ToastUtils.show(mContext, mContext.getResources().getString(R.string.toast_support_error));
            return true;
        }

        if (!"inapp".equals(mRechargeDto.getProductType())
                && !"subs".equals(mRechargeDto.getProductType())) {
            ToastUtils.show(mContext, mContext.getResources().getString(R.string.toast_support_error));
            return true;
        }

        return false;
    }

    /**
     * @Desc: 获取当前订阅中的商品
     */
    private String getCurrentSubProductId(UserVipInfo mUserVipInfo) {
        String currentSubProductId = "";
        if (mUserVipInfo == null) return currentSubProductId;

        // Only a VIP whose pay type is 1 and whose product ID is set counts as holding a current
        // subscription; for example is_vip 1, pay type 2 gives "".
        if (mUserVipInfo.getIs_vip() != 1) return currentSubProductId;
        if (mUserVipInfo.getVip_pay_type() != 1) return currentSubProductId;
        if (TextUtils.isEmpty(mUserVipInfo.getProduct_id())) return currentSubProductId;

        currentSubProductId = mUserVipInfo.getProduct_id();

        return currentSubProductId;
    }

    private void initBillingConsume() {
        mBillingConsume = new BillingNormalAndSub();
        // The second argument is passed as true; all purchase results arrive through this listener
        // and drive the order state kept in the fields above.
        mBillingConsume.initBillingService(mContext, true, new BillingResultListener() {
            @Override
            public void onPaySuccess(Purchase purchase) {
                showLoading();

                String googleOrderId = purchase != null ? purchase.getOrderId() : "";
                // Remembered so only this purchase later shows a success or verify-failed dialog.
                mCurrentGoogleOrderId = googleOrderId;

                //先进行后台服务器的校验
                if (purchase != null) {
                    mPresenter.googlePayVerify(mOrderLocalDto != null ? mOrderLocalDto.getOrderNo() : "", purchase);
                } else {
                    // A success without a purchase object cannot be verified, so error type 3 is
                    // shown with operator type 1, whose retry button does nothing without a
                    // purchase.
                    showErrorDialog(1, null, 3, 0);
                }

                // The analytics order number falls back to the store order ID when no local order
                // number exists; both reporters run even when verification is still pending.
                String v_orderNo = mOrderLocalDto != null && !TextUtils.isEmpty(mOrderLocalDto.getOrderNo()) ? mOrderLocalDto.getOrderNo() : googleOrderId;

                //Facebook 上报购买结果
                EventFaceBookUtils.purchaseEvent(mPrice, TextUtils.isEmpty(mContentId) ? "0" : mContentId, googleOrderId, v_orderNo, purchase == null ? "0" : DateUtils.formatDate(purchase.getPurchaseTime(), "dd/MM/yyyy HH:mm:ss"));

                //AppsFlyer 上报购买结果
                EventAppflyerUtils.traceEventPurchase(mPrice, v_orderNo, googleOrderId, TextUtils.isEmpty(mContentId) ? "0" : mContentId);
            }

            @Override
            public void onPayFailed(int code, String msg) {
                dismissLoading();

                String localOrderNo = mOrderLocalDto != null && !TextUtils.isEmpty(mOrderLocalDto.getOrderNo()) ? mOrderLocalDto.getOrderNo() : "";

                // Code 1 is treated as a cancel: the cancel flag is set, the retain offer may
                // appear and status "2" is reported; any other code shows error type 4 with that
                // code, for example code 6 gives "4-6" in the dialog text.
                if (1 == code) {
                    //用户取消
                    isBuySuccessByCancel = true;
                    //显示离开挽留弹窗
                    showRechargeRetainDialog(mCurrentRechargeDto);

                    mPresenter.orderStatusReport(localOrderNo, "2");

                    reportCancelRechargeEvent();
                } else {
                    //其它错误
                    //显示失败弹窗
                    showErrorDialog(1, null, 4, code);
                    mPresenter.orderStatusReport(localOrderNo, "3");
                    mPresenter.saveOrderLocalDto(mBillingConsume, mOrderLocalDto, localOrderNo, "");
                }
            }

            @Override
            public void onConsumeFailed(Purchase purchase, int code, String msg) {
                // A failed consume ends any recovery pass, so the next successful consume is
                // handled as a normal purchase again.
                isExistPurchases = false;
                dismissLoading();

                String googleOrderNo = purchase != null ? purchase.getOrderId() : "";
                String localOrderNo = mOrderLocalDto != null && !TextUtils.isEmpty(mOrderLocalDto.getOrderNo()) ? mOrderLocalDto.getOrderNo() : googleOrderNo;

                mPresenter.orderStatusReport(localOrderNo, "8");
                mPresenter.saveOrderLocalDto(mBillingConsume, mOrderLocalDto, localOrderNo, googleOrderNo);
            }

            @Override
            public void onConsumeSuccess(Purchase purchase) {
                dismissLoading();

                // During recovery of earlier purchases, a consumed purchase still needs server
                // verification to credit the user, and the method returns before the local order
                // is saved.
                if (isExistPurchases && purchase != null) {
                    mPresenter.googlePayVerify(mOrderLocalDto != null ? mOrderLocalDto.getOrderNo() : "", purchase);
                    isExistPurchases = false;

                    return;
                }

                //更新orderLocalDto
                String googleOrderNo = purchase == null ? "" : purchase.getOrderId();
                String localOrderNo = mOrderLocalDto != null && !TextUtils.isEmpty(mOrderLocalDto.getOrderNo()) ? mOrderLocalDto.getOrderNo() : googleOrderNo;

                mPresenter.saveOrderLocalDto(mBillingConsume, mOrderLocalDto, localOrderNo, googleOrderNo);
            }

            @Override
            public void onExistPurchases(String skuType, Set<Purchase> mPurchaseSet) {
                //存在未确权处理的订单
                runOnUiThread(() -> ToastUtils.show(mContext, "We are trying to handle/recover your purchase order, please don't do any other operation or close the page before you get the recovered results."));

                isExistPurchases = true;
                // The SKU type reported with the pending purchases is applied before they are
                // handled, so the wrapper processes them as that type.
                mBillingConsume.setSkuType(skuType);
                mBillingConsume.handleExistPurchase(mPurchaseSet);
            }

            @Override
            public void onNoExistPurchases(String skuType) {

            }

            @Override
            public void onExistPurchasesConsumed() {
                runOnUiThread(() -> {
                    ToastUtils.show(mContext, "All your purchasing orders are handled, you can start new purchase order now.");
                    dismissLoading();
                });
            }

            @Override
            public void onQuerySkuSuccess() {
                dismissLoading();
            }

            @Override
            public void connectToBillingServiceFailed() {

            }
        });
    }

    /**
     * Ignored when the wrapper has no log list, so calls are harmless before the list exists.
     */
    public void addLog(String msg) {
        if (mBillingConsume.mLogList != null) {
            mBillingConsume.mLogList.add(msg);
        }
    }

    /**
     * Called when a success dialog closes, or at once for order type 5, which has no dialog.
     */
    public abstract void onRechargeSuccessDialogDismiss(GooglePayVerifyDto mVerifyDto);

    private void reportCancelRechargeEvent() {
        if (mCurrentRechargeDto == null) return;

        // Maps page and product to the report type: pageType 5 gives 5; otherwise type 1 gives 1,
        // type 2 gives 2 or 3 by vip_type, type 5 gives 4, anything else 0. For example pageType
        // 3, type 2, vip_type 2 reports 3.
        int reportRechargeType = 0;
        if (pageType == 5) {
            reportRechargeType = 5;
        } else if (mCurrentRechargeDto.getType() == 1) {
            reportRechargeType = 1;
        } else if (mCurrentRechargeDto.getType() == 2) {
            if (1 == mCurrentRechargeDto.getVip_type()) {
                reportRechargeType = 2;
            } else if (2 == mCurrentRechargeDto.getVip_type()) {
                reportRechargeType = 3;
            }
        } else if (mCurrentRechargeDto.getType() == 5) {
            reportRechargeType = 4;
        }

        EventUtils.reportRechargeCanceledEvent(pageType, reportRechargeType, mCurrentRechargeDto.getPrice());
    }

    private void reportRechargeSuccessEvent() {
        if (mCurrentRechargeDto == null) return;

        // Retain purchases are reported under page type 6 instead of the current page; the
        // recharge-type mapping matches reportCancelRechargeEvent.
        int type = pageType;
        if (isRetainOrder) {
            type = 6;
        }

        int reportRechargeType = 0;

        if (pageType == 5) {
            reportRechargeType = 5;
        } else if (mCurrentRechargeDto.getType() == 1) {
            reportRechargeType = 1;
        } else if (mCurrentRechargeDto.getType() == 2) {
            if (1 == mCurrentRechargeDto.getVip_type()) {
                reportRechargeType = 2;
            } else if (2 == mCurrentRechargeDto.getVip_type()) {
                reportRechargeType = 3;
            }
        } else if (mCurrentRechargeDto.getType() == 5) {
            reportRechargeType = 4;
        }

        EventUtils.reportRechargeSuccessedEvent(type, reportRechargeType, mCurrentRechargeDto.getPrice());
    }

    private void showErrorDialog(int operatorType, Purchase purchase, int errType, int code) {
        // Any error dialog clears the cancel flag, so only a cancel that is not followed by
        // another failure stays recorded.
        isBuySuccessByCancel = false;

        // Error type 2 shows only for the purchase that just succeeded in billing; a null purchase
        // or a different order ID returns with no dialog.
        if (errType == 2 && (purchase == null || TextUtils.isEmpty(mCurrentGoogleOrderId) || !mCurrentGoogleOrderId.equals(purchase.getOrderId()))) {
            return;
        }

        // The dialog text holds errType and code joined by a dash, for example type 2 with code 0
        // gives "2-0".
        String content = String.format(getString(R.string.page_recharge_dialog_error_content), errType + "-" + code);
        RechargeErrorDialog rechargeErrorDialog = RechargeErrorDialog.newInstance(content);
        rechargeErrorDialog.show(getSupportFragmentManager(), "error");
        //用户点击重试
        rechargeErrorDialog.setOnClickListener(() -> {
            // With no purchase there is nothing to retry, so the button only closes the dialog.
            if (purchase == null) return;

            addLog("用户重试操作：" + purchase.getOrderId());
            showLoading();
            // Operator type 1 retries the consume step through the billing client; any other value
            // re-sends the purchase for server verification.
            if (1 == operatorType) {
                mBillingConsume.consumeAsync(purchase);
            } else {
                mPresenter.googlePayVerify(mOrderLocalDto == null ? "" : mOrderLocalDto.getOrderNo(), purchase);
            }
        });
    }

    private void showRechargeRetainDialog(RechargeDto mRechargeDto) {
        // Shown only on pages 1 and 2, only once retention settings have loaded, and never for a
        // purchase that itself came from this dialog.
        if (pageType != 1 && pageType != 2) return;
        if (rechargeRetentionInfo == null || mRechargeDto == null) return;
        if (isRetainOrder) return;

        if (rechargeRetentionInfo.getLimit() <= 0) return;
        // The shared-preference counter caps how many times the offer appears; with limit 3 and a
        // count of 3 it stays hidden, and a limit of 0 or less disables it.
        if (SpUtils.get("recharge_retain_info_show_num", 0) >= rechargeRetentionInfo.getLimit())
            return;

        // Only products of type 1 get the offer, and only they raise the counter.
        if (mRechargeDto.getType() == 1) {
            SpUtils.put("recharge_retain_info_show_num", SpUtils.get("recharge_retain_info_show_num", 0) + 1);

            RechargeRetainDialog rechargeRetainDialog = RechargeRetainDialog.newInstance(mRechargeDto, rechargeRetentionInfo.getCountdown_time(), rechargeRetentionInfo.getIncrease_ratio());
            rechargeRetainDialog.show(getSupportFragmentManager(), "retain");
            rechargeRetainDialog.setOnRechargeRetainListener(rechargeDto -> {
                if (rechargeDto != null) {
                    // A product chosen in the dialog goes through buyFromRetain, which marks it so
                    // no second retain dialog follows.
                    buyFromRetain(rechargeDto);
                }
            });
        }
    }

    private void showRechargeSuccessDialog(GooglePayVerifyDto mVerifyDto, Purchase mPurchase) {
        if (mVerifyDto == null || mPurchase == null) return;
        // Verification results for other purchases, such as restored or retried ones, show no
        // dialog.
        if (TextUtils.isEmpty(mCurrentGoogleOrderId) || !mCurrentGoogleOrderId.equals(mPurchase.getOrderId())) {
            return;
        }

        //充值金币
        if (1 == mVerifyDto.getOrder_type()) {
            RechargeCoinSuccessDialog rechargeCoinSuccessDialog = RechargeCoinSuccessDialog.newInstance(mVerifyDto.getCoin());
            rechargeCoinSuccessDialog.show(getSupportFragmentManager(), "pay");
            rechargeCoinSuccessDialog.setOnDismissListener(dialog -> onRechargeSuccessDialogDismiss(mVerifyDto));
        } else if (2 == mVerifyDto.getOrder_type()) {
            RechargeSubVipSuccessDialog rechargeSubVipSuccessDialog = RechargeSubVipSuccessDialog.newInstance();
            rechargeSubVipSuccessDialog.show(getSupportFragmentManager(), "pay");
            rechargeSubVipSuccessDialog.setOnDismissListener(dialog -> onRechargeSuccessDialogDismiss(mVerifyDto));
        } else if (3 == mVerifyDto.getOrder_type()) {
            RechargeSubVipSuccessDialog rechargeSubVipSuccessDialog = RechargeSubVipSuccessDialog.newInstance();
            rechargeSubVipSuccessDialog.show(getSupportFragmentManager(), "pay");
            rechargeSubVipSuccessDialog.setOnDismissListener(dialog -> onRechargeSuccessDialogDismiss(mVerifyDto));
        } else if (4 == mVerifyDto.getOrder_type()) {
            RechargeUnLockSuccessDialog rechargeUnLockSuccessDialog = RechargeUnLockSuccessDialog.newInstance();
            rechargeUnLockSuccessDialog.show(getSupportFragmentManager(), "pay");
            rechargeUnLockSuccessDialog.setOnDismissListener(dialog -> onRechargeSuccessDialogDismiss(mVerifyDto));
        } else if (5 == mVerifyDto.getOrder_type()) {
            onRechargeSuccessDialogDismiss(mVerifyDto);
        }

    }

    public void restoreAllFailedOrder() {
        // Reset so responses to retries dispatched before the last one do not end the loading
        // state.
        restoreOrderComplete = false;

        List<OrderRetryDto> orderRetryDtoList = LitePal.findAll(OrderRetryDto.class);
        if (orderRetryDtoList != null && !orderRetryDtoList.isEmpty()) {
            showLoading();
            // Emits indices 0 to size-1 at three-second spacing with no initial delay; with three
            // stored orders, indices 0, 1 and 2 fire at 0, 3 and 6 seconds.
            Flowable flowable = Flowable.intervalRange(0, orderRetryDtoList.size(), 0, 3, TimeUnit.SECONDS)
                    .onBackpressureDrop()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(aLong -> {
                        int index = aLong.intValue();

                        // Setting the flag before the last request is sent lets that request's
                        // response dismiss loading and show the restore message.
                        if (index == orderRetryDtoList.size() - 1) {
                            restoreOrderComplete = true;
                        }

                        if (index >= orderRetryDtoList.size()) return;

                        OrderRetryDto orderRetryDto = orderRetryDtoList.get(index);

                        // Acknowledged orders only need server verification using the stored JSON;
                        // others go back through the billing client with the SKU type taken from
                        // the stored flag, "0" meaning one-time.
                        if (orderRetryDto.isAcknowledged()) {//已经确权
                            mPresenter.googlePayRetryVerify(orderRetryDto.getOrder_no(), orderRetryDto.getOriginalJson(), orderRetryDto.getTrade_no());
                        } else {//未确权
                            mBillingConsume.setSkuType("0".equals(orderRetryDto.getIs_sub_order()) ? "inapp" : "subs");
                            mBillingConsume.handlePurchase(orderRetryDto.getPurchase());
                        }
                    });

            // The subscription is not kept, so the replay keeps running while the activity is
            // open.
            flowable.subscribe();
        } else {
            // An empty store shows the no-order message and never shows loading.
            ToastUtils.show(mContext, getString(R.string.page_feedback_restore_no_order));
        }
    }

}
