/*
 * Builds the requests behind a recharge flow and passes each result to the attached view. These
 * cover creating a server order, loading coin and VIP product lists, verifying Google Play
 * purchases and reporting finished ad unlocks. Network calls run on the IO scheduler and deliver
 * on the main thread, and most callbacks check isViewAttached before touching view. Recharge logs
 * and dropped-order retries are kept in LitePal tables. A log row written by saveOrderLocalDto
 * stays until rechargeLogReport succeeds, and queryLocalLog resends whatever rows are still
 * stored.
 */
package com.evvodex.landxs.module.recharge.prensenter;

import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.dto.BaseDto;
import com.evvodex.common.observer.AbstractDtoObserver;
import com.evvodex.common.utils.gson.GsonUtil;
import com.evvodex.landxs.module.recharge.dto.CreateOrderResultMerged;
import com.evvodex.landxs.module.recharge.dto.CreateOrderType;
import com.evvodex.landxs.module.recharge.dto.GooglePayVerifyDto;
import com.evvodex.landxs.module.recharge.dto.OrderLocalDto;
import com.evvodex.landxs.module.recharge.dto.OrderRetryDto;
import com.evvodex.landxs.module.recharge.dto.OrderServiceDto;
import com.evvodex.landxs.module.recharge.dto.RechargeMarket;
import com.evvodex.landxs.module.recharge.dto.UploadOrderStatus;
import com.evvodex.landxs.module.recharge.dto.UserVipInfo;
import com.evvodex.landxs.module.recharge.view.BaseBillingView;
import com.evvodex.landxs.net.RetrofitUtil;
import com.evvodex.landxs.utils.ads.VideoAdUnlockFinishDto;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;

/**
 * description: 充值基类
 */
public class BaseBillingPresenter<V extends BaseBillingView> extends BasePresenter<V> {
    /**
     * 生成充值订单：
     *
     * @param orderType         订单类型
     * @param rechargeScene     充值场景
     * @param needRefreshVipBtn 是否同时请求Vip信息
     * @param isSubscribe       是否Vip购买
     * @param productId         商品Id
     * @param unlockId          解锁内容Id
     * @param chapterId         章节Id
     * @param readFm            阅读方式
     * @param isAlreadyRetain   本次充值是否已经展示过充值挽留了
     */
    public void createOrder(int orderType, int rechargeScene, boolean needRefreshVipBtn, boolean isSubscribe, String productId,
                            String unlockId, String chapterId, int readFm, boolean isAlreadyRetain) {
        // Every order carries product_id and read_fm, with read_fm sent as the int's text, so
        // readFm 3 becomes "3".
        Map<String, String> createOrderParams = new HashMap<>();
        createOrderParams.put("product_id", productId);
        createOrderParams.put("read_fm", readFm + "");

        // orderType sets both unlockType and the content id keys. BOOK gives 0 with
        // book_id/section_id, AUDIO gives 1 with audio_id/audio_chapter_id, and VIDEO gives 2 with
        // video_id/video_chapter_id. NORMAL or any other value keeps -1 and adds no content ids.
        int unlockType = -1;// 没用到默认-1
        if (CreateOrderType.NORMAL.getType() == orderType) {
            unlockType = -1;// 没有解锁内容
        } else if (CreateOrderType.BOOK.getType() == orderType) {
            unlockType = 0;
            createOrderParams.put("book_id", unlockId);
            createOrderParams.put("section_id", chapterId);
        } else if (CreateOrderType.AUDIO.getType() == orderType) {
            unlockType = 1;// 音频解锁
            createOrderParams.put("audio_id", unlockId);
            createOrderParams.put("audio_chapter_id", chapterId);
        } else if (CreateOrderType.VIDEO.getType() == orderType) {
            unlockType = 2;// 视频解锁
            createOrderParams.put("video_id", unlockId);
            createOrderParams.put("video_chapter_id", chapterId);
        }

        // unlock_type is sent in every scene. Only scene 5 sends the real unlockId as unlock_id;
        // every other scene sends an empty string.
        if (rechargeScene == 2) {
            createOrderParams.put("unlock_type", String.valueOf(unlockType));
            createOrderParams.put("unlock_id", "");
        } else if (rechargeScene == 5) {
            // 场景5需要上报解锁内容Id
            createOrderParams.put("unlock_type", String.valueOf(unlockType));
            createOrderParams.put("unlock_id", unlockId);
        } else {
            createOrderParams.put("unlock_type", String.valueOf(unlockType));
            createOrderParams.put("unlock_id", "");
        }

        // rechargeType is chosen from orderType, scene and isSubscribe. It starts at 1, so a scene
        // other than 1 or 2, or an orderType outside the four known ones, stays 1.
        int rechargeType = 1;
        // For NORMAL orders, scene 1 gives 4 for a subscription and 1 otherwise, and scene 2 gives
        // 8 or 6.
        if (CreateOrderType.NORMAL.getType() == orderType) {
            if (1 == rechargeScene) {
                if (isSubscribe) {
                    // 是Vip
                    rechargeType = 4;
                } else {
                    rechargeType = 1;
                }
            } else if (2 == rechargeScene) {
                if (isSubscribe) {
                    // 是Vip
                    rechargeType = 8;
                } else {
                    rechargeType = 6;
                }
            }
        } else if (CreateOrderType.BOOK.getType() == orderType
                || CreateOrderType.AUDIO.getType() == orderType
                || CreateOrderType.VIDEO.getType() == orderType) {
            // BOOK, AUDIO and VIDEO share one table: scene 1 gives 5 or 2, and scene 2 gives 9 or
            // 7. For example, a BOOK order in scene 2 without a subscription sends unlock_type 0,
            // unlock_id "" and recharge_type 7.
            if (1 == rechargeScene) {
                if (isSubscribe) {
                    // 是Vip
                    rechargeType = 5;
                } else {
                    rechargeType = 2;
                }
            } else if (2 == rechargeScene) {
                if (isSubscribe) {
                    // 是Vip
                    rechargeType = 9;
                } else {
                    rechargeType = 7;
                }
            }
        }

        createOrderParams.put("recharge_type", String.valueOf(rechargeType));
        // retention is "1" when the retention prompt has already been shown during this recharge,
        // otherwise "0".
        createOrderParams.put("retention", isAlreadyRetain ? "1" : "0");

        // 创订单时同时请求vip接口
        if (rechargeScene == 2 && needRefreshVipBtn) {
            // Only scene 2 with needRefreshVipBtn takes this path. zip waits until the order
            // request and the VIP info request have each emitted, then merges the two into one
            // CreateOrderResultMerged. An error from either request goes to onError instead.
            Observable.zip(RetrofitUtil.getInstance().initRetrofit().createOrder(createOrderParams),
                            RetrofitUtil.getInstance().initRetrofit().getUserVipInfo(),
                            new BiFunction<BaseDto, BaseDto, Object>() {
                                @Override
                                public Object apply(BaseDto createOrderBaseDto, BaseDto userVipInfoBaseDto) throws Exception {
                                    CreateOrderResultMerged createOrderResultMerged = new CreateOrderResultMerged();
                                    // Each part is parsed only when its code is 0 and its data is
                                    // neither null nor the literal "{}". Otherwise that field of
                                    // the merged result stays unset.
                                    if (createOrderBaseDto.getCode() == 0 && createOrderBaseDto.getData() != null && !"{}".equals(createOrderBaseDto.getData())) {
                                        OrderServiceDto orderServiceDto = GsonUtil.gson().fromJson(createOrderBaseDto.getData(), OrderServiceDto.class);
                                        createOrderResultMerged.setOrderServiceDto(orderServiceDto);
                                    }

                                    if (userVipInfoBaseDto.getCode() == 0 && userVipInfoBaseDto.getData() != null && !"{}".equals(userVipInfoBaseDto.getData())) {
                                        UserVipInfo userVipInfo = GsonUtil.gson().fromJson(userVipInfoBaseDto.getData(), UserVipInfo.class);
                                        createOrderResultMerged.setUserVipInfo(userVipInfo);
                                    }

                                    return createOrderResultMerged;
                                }
                            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(mLifecycleProvider.bindToLifecycle())
                    .subscribe(new Observer<Object>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(Object o) {
                            CreateOrderResultMerged createOrderResultMerged = (CreateOrderResultMerged) o;
                            if (isViewAttached()) {
                                // Success here needs both the order and the VIP info. If either
                                // part was left unset, the view gets onCreateOrderFailed with an
                                // empty message, just as it does on a network error.
                                if (createOrderResultMerged != null && createOrderResultMerged.getOrderServiceDto() != null && createOrderResultMerged.getUserVipInfo() != null) {
                                    view.onCreateOrderSuccess(createOrderResultMerged.getOrderServiceDto(), createOrderResultMerged.getUserVipInfo());
                                } else {
                                    view.onCreateOrderFailed("");
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (isViewAttached()) {
                                view.onCreateOrderFailed("");
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            // Every other case sends only the order request, so onCreateOrderSuccess receives null
            // in place of VIP info.
            RetrofitUtil.getInstance().initRetrofit().createOrder(createOrderParams)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(mLifecycleProvider.bindToLifecycle())
                    .subscribe(new AbstractDtoObserver() {
                        @Override
                        public void onSuccess(Object data) {
                            // The cast relies on the createOrder endpoint yielding an
                            // OrderServiceDto through AbstractDtoObserver.
                            OrderServiceDto dto = (OrderServiceDto) data;
                            if (isViewAttached()) {
                                view.onCreateOrderSuccess(dto, null);
                            }
                        }

                        @Override
                        public void onFailed(int code, String error) {
                            if (isViewAttached()) {
                                view.onCreateOrderFailed(error);
                            }
                        }
                    });
        }
    }

    /**
     * 获取商品列表
     *
     * @param pageType 页面类型
     */
    public void getRechargeList(String pageType) {
        // pageType is passed through unchanged, and the result is handed on as a raw List of
        // whatever the endpoint yields.
        RetrofitUtil.getInstance().initRetrofit().getRechargeList(pageType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindToLifecycle())
                .subscribe(new AbstractDtoObserver() {
                    @Override
                    public void onSuccess(Object data) {
                        List list = (List) data;
                        if (isViewAttached()) {
                            view.onRechargeListSuccess(list);
                        }
                    }

                    @Override
                    public void onFailed(int code, String error) {
                        if (isViewAttached()) {
                            view.onRechargeListFailed(error);
                        }
                    }
                });
    }

    /**
     * 获取vip商品列表
     *
     * @param pageType 页面类型
     */
    public void getSubscribeList(String pageType) {
        // Same shape as getRechargeList, but for subscription products, reporting through the
        // subscription-list callbacks.
        RetrofitUtil.getInstance().initRetrofit().getSubscribeList(pageType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindToLifecycle())
                .subscribe(new AbstractDtoObserver() {
                    @Override
                    public void onSuccess(Object data) {
                        List list = (List) data;
                        if (isViewAttached()) {
                            view.onGetSubscribeListSuccess(list);
                        }
                    }

                    @Override
                    public void onFailed(int code, String error) {
                        if (isViewAttached()) {
                            view.onGetSubscribeListFailed(error);
                        }
                    }
                });
    }

    /**
     * 获取充值挽留弹窗信息
     */
    public void getRechargeMarket(int bookId, int chapterId, String payFailCode) {
        // bookId, chapterId and payFailCode go to the endpoint unchanged.
        RetrofitUtil.getInstance().initRetrofit().getRechargeMarket(bookId, chapterId, payFailCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindToLifecycle())
                .subscribe(new AbstractDtoObserver() {
                    @Override
                    public void onSuccess(Object data) {
                        List<RechargeMarket> retentionDataList = (List<RechargeMarket>) data;
                        // Only the first entry is passed on. A null or empty list gives
                        // onGetRechargeMarketSuccess(null), so null means the server returned no
                        // entry.
                        if (retentionDataList != null && !retentionDataList.isEmpty()) {
                            view.onGetRechargeMarketSuccess(retentionDataList.get(0));
                        } else {
                            view.onGetRechargeMarketSuccess(null);
                        }
                    }

                    @Override
                    public void onFailed(int code, String error) {
                        view.onGetSubscribeListFailed(error);
                    }
                });
    }

    /**
     * google Play验签
     *
     * @param orderNo  云端订单号
     * @param purchase google订单信息
     */
    public void googlePayVerify(String orderNo, Purchase purchase) {
        // The purchase's original JSON and the server order number are sent together. Unlike the
        // order and list requests, this one is not bound to the lifecycle, so it is not disposed
        // when the view's lifecycle ends. The isViewAttached checks keep late results away from a
        // detached view.
        RetrofitUtil.getInstance().initRetrofit().googlePayVerify(purchase.getOriginalJson(), orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractDtoObserver() {
                    @Override
                    public void onSuccess(Object data) {
                        GooglePayVerifyDto googlePayVerifyDto = (GooglePayVerifyDto) data;
                        if (isViewAttached()) {
                            // The same Purchase is handed back on both success and failure, so the
                            // view knows which purchase the answer belongs to.
                            view.onGooglePayVerifySuccess(googlePayVerifyDto, purchase);
                        }
                    }

                    @Override
                    public void onFailed(int code, String error) {
                        if (isViewAttached()) {
                            view.onGooglePayVerifyFailed(purchase, error);
                        }
                    }
                });
    }

    /**
     * google Play订单异常重传机制
     *
     * @param orderNo             云端订单号
     * @param originalJson        订单信息
     * @param retryTransactionInd 回传给界面的重试标识
     */
    public void googlePayRetryVerify(String orderNo, String originalJson, String retryTransactionInd) {
        // Uses the same verify endpoint as googlePayVerify, but fed from stored originalJson
        // instead of a live Purchase. retryTransactionInd is echoed back only on success so the
        // view can match the answer to its retry; failures pass the code instead.
        RetrofitUtil.getInstance().initRetrofit().googlePayVerify(originalJson, orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractDtoObserver() {
                    @Override
                    public void onSuccess(Object data) {
                        GooglePayVerifyDto googlePayVerifyDto = (GooglePayVerifyDto) data;
                        if (isViewAttached()) {
                            view.onRetryOrderGooglePayVerifySuccess(googlePayVerifyDto, retryTransactionInd);
                        }
                    }

                    @Override
                    public void onFailed(int code, String error) {
                        if (isViewAttached()) {
                            view.onRetryOrderGooglePayVerifyFailed(code, error);
                        }
                    }
                });
    }

    /**
     * 订单状态上报
     *
     * @param orderNo 云端订单号
     * @param status  订单状态
     */
    public void orderStatusReport(String orderNo, String status) {
        // The result is cast but nothing is passed to the view, and a failure is ignored.
        RetrofitUtil.getInstance().initRetrofit().orderStatusReport(orderNo, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractDtoObserver() {
                    @Override
                    public void onSuccess(Object data) {
                        UploadOrderStatus uploadOrderStatus = (UploadOrderStatus) data;
                    }

                    @Override
                    public void onFailed(int code, String error) {
                    }
                });
    }

    /**
     * 获取缓存未完成的订单日志并上报
     */
    public void queryLocalLog() {
        // Each stored log row is uploaded by its own rechargeLogReport call. Rows whose upload
        // fails stay in the table for the next call.
        List<OrderLocalDto> list = LitePal.findAll(OrderLocalDto.class);
        if (list != null && list.size() > 0) {
            for (OrderLocalDto orderLocalDto : list) {
                rechargeLogReport(orderLocalDto);
            }
        }
    }

    /**
     * 充值日志上报，成功后删除本地缓存
     */
    public void rechargeLogReport(OrderLocalDto orderLocalDto) {
        if (orderLocalDto == null) {
            return;
        }
        // The row is deleted only after the server accepts the upload, so a failed or unfinished
        // request keeps it cached for queryLocalLog.
        RetrofitUtil.getInstance().initRetrofit().rechargeLogReport(orderLocalDto.getOrderNo(), orderLocalDto.getOrderId(), orderLocalDto.getLogContent())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractDtoObserver() {
                    @Override
                    public void onSuccess(Object data) {
                        UploadOrderStatus uploadOrderStatus = (UploadOrderStatus) data;

                        // The delete key follows the row: orderId when it is set, otherwise
                        // orderNo. Every stored row sharing that key is removed, not only this
                        // one.
                        if (TextUtils.isEmpty(orderLocalDto.getOrderId())) {
                            LitePal.deleteAll(OrderLocalDto.class, "orderNo = ?", orderLocalDto.getOrderNo());
                        } else {
                            LitePal.deleteAll(OrderLocalDto.class, "orderId = ?", orderLocalDto.getOrderId());
                        }
                    }

                    @Override
                    public void onFailed(int code, String error) {
                    }
                });
    }

    /**
     * 保存日志信息
     *
     * @param orderLocalDto 充值日志上报
     */
    public void saveOrderLocalDto(OrderLocalDto orderLocalDto, String orderNo, String orderId) {
        // Null or empty arguments leave the record's existing orderNo and orderId untouched, so a
        // later call can add one id without clearing the other. orderLocalDto must be non-null,
        // since save is called on it directly.
        if (!TextUtils.isEmpty(orderNo)) {
            orderLocalDto.setOrderNo(orderNo);
        }

        if (!TextUtils.isEmpty(orderId)) {
            orderLocalDto.setOrderId(orderId);
        }

        orderLocalDto.save();
        // 先保存到本地数据库，再上报
        rechargeLogReport(orderLocalDto);
    }

    /**
     * 保存掉单重试订单信息
     *
     * @param orderNo 订单号
     */
    public void saveOrderRetryDto(String orderNo, Purchase purchase, String tradeTitle, boolean isSubOrder) {
        // A null purchase stores nothing.
        if (purchase == null) {
            return;
        }
        // Only one retry row is kept per Google order id. If a row with this trade_no is already
        // cached, the call returns without changing it.
        OrderRetryDto oldRetryDto = getOrderRetryDtoCache(purchase);
        if (oldRetryDto != null) return;
        OrderRetryDto orderReportDto = new OrderRetryDto();
        orderReportDto.setOrder_no(orderNo);
        orderReportDto.setTrade_no(purchase.getOrderId());
        // The Billing library gives purchase time in milliseconds. Dividing by 1000 stores whole
        // seconds as text, so 5123 ms becomes "5".
        orderReportDto.setCreate_time(purchase.getPurchaseTime() / 1000 + "");
        orderReportDto.setOriginalJson(purchase.getOriginalJson());
        orderReportDto.setTrade_title(tradeTitle);
        // New rows are always flagged for retry and as acknowledged. is_sub_order is "1" for a
        // subscription order and "0" otherwise.
        orderReportDto.setRetry(true);
        orderReportDto.setIs_sub_order(isSubOrder ? "1" : "0");
        orderReportDto.setAcknowledged(true);
        orderReportDto.save();
    }

    /**
     * 获取掉单信息本地缓存
     */
    public OrderRetryDto getOrderRetryDtoCache(Purchase purchase) {
        if (purchase == null) {
            return null;
        }
        // findFirst returns null when no row has this order id, which is how saveOrderRetryDto
        // detects that no duplicate exists.
        return LitePal.where("trade_no = ?", purchase.getOrderId()).findFirst(OrderRetryDto.class);
    }

    /**
     * 删除掉单信息本地缓存
     */
    public void deleteOrderRetryDto(Purchase purchase) {
        if (purchase == null) {
            return;
        }
        // Removes every cached retry row that has the purchase's order id.
        LitePal.deleteAll(OrderRetryDto.class, "trade_no = ?", purchase.getOrderId());
    }

    /**
     * 普通解锁章节广告完成任务接口
     *
     * @param type       解锁类型
     * @param content_id 内容id
     * @param chapter_id 章节id
     */
    public void videoAdUnlockChapterForCommon(int type, String content_id, String chapter_id) {
        // type, content_id and chapter_id go to the server unchanged.
        RetrofitUtil.getInstance().initRetrofit().videoAdUnlockFinishReportForCommon(type, content_id, chapter_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindToLifecycle())
                .subscribe(new AbstractDtoObserver() {
                    @Override
                    public void onSuccess(Object data) {
                        VideoAdUnlockFinishDto videoAdUnlockFinishDto = (VideoAdUnlockFinishDto) data;
                        if (isViewAttached()) {
                            // The second argument 2 marks this completion as coming from the
                            // common chapter unlock; videoAdUnlockChapterForRechargeItem passes 1.
                            view.onVideoAdUnlockSuccess(videoAdUnlockFinishDto, 2);
                        }
                    }

                    @Override
                    public void onFailed(int code, String error) {
                        if (isViewAttached()) {
                            view.onVideoAdUnlockFailed(code, error);
                        }
                    }
                });
    }

    /**
     * 充值项视频广告完成任务时调用
     *
     * @param scene_id    场景
     * @param type        充值解锁类型
     * @param content_ids 内容id
     * @param chapter_id  章节id
     */
    public void videoAdUnlockChapterForRechargeItem(String scene_id, int type, String content_ids, String chapter_id) {
        // scene_id is sent along with the type, content ids and chapter id.
        RetrofitUtil.getInstance().initRetrofit().videoAdUnlockFinishReportForRecharge(scene_id, type, content_ids, chapter_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindToLifecycle())
                .subscribe(new AbstractDtoObserver() {
                    @Override
                    public void onSuccess(Object data) {
                        VideoAdUnlockFinishDto videoAdUnlockFinishDto = (VideoAdUnlockFinishDto) data;
                        if (isViewAttached()) {
                            // Passes 1 as the source marker, so the view can tell this path apart
                            // from the common unlock.
                            view.onVideoAdUnlockSuccess(videoAdUnlockFinishDto, 1);
                        }
                    }

                    @Override
                    public void onFailed(int code, String error) {
                        if (isViewAttached()) {
                            view.onVideoAdUnlockFailed(code, error);
                        }
                    }
                });
    }
}
