/*
 * Recharge-screen presenter built on the shared billing presenter. It adds requests for the
 * current VIP status, retention info and read-ad tasks, plus thin int-to-string wrappers over the
 * inherited list loaders. It also has the same log-saving overload as the dialog presenter. Each
 * request defined here runs on the IO scheduler, returns on the main thread, is bound to the
 * view's lifecycle and reports back only while the view is attached.
 */
package com.evvodex.landxs.module.recharge.prensenter;

import com.evvodex.common.observer.AbstractDtoObserver;
import com.evvodex.landxs.module.main.dto.TaskReadAdDto;
import com.evvodex.landxs.module.recharge.activity.LockChapterActivity;
import com.evvodex.landxs.module.recharge.billing.BaseBillingClient;
import com.evvodex.landxs.module.recharge.dto.OrderLocalDto;
import com.evvodex.landxs.module.recharge.dto.RechargeRetentionInfo;
import com.evvodex.landxs.module.recharge.dto.UserVipInfo;
import com.evvodex.landxs.module.recharge.view.RechargeView;
import com.evvodex.landxs.net.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class RechargePresenter extends BaseBillingPresenter<RechargeView> {
    /**
     * Attaching in the constructor lets isViewAttached pass for requests made right after
     * construction.
     */
    public RechargePresenter(RechargeView rechargeView) {
        super.attachView(rechargeView);
    }

    /**
     * 获取当前订阅的信息
     */
    public void getCurrentVipInfo() {
        // Success passes the UserVipInfo to the view, and failure passes the error text.
        RetrofitUtil.getInstance().initRetrofit().getUserVipInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindToLifecycle())
                .subscribe(new AbstractDtoObserver() {
                    @Override
                    public void onSuccess(Object data) {
                        UserVipInfo userVipInfo = (UserVipInfo) data;
                        if (isViewAttached()) {
                            view.onGetCurrentVipInfoSuccess(userVipInfo);
                        }
                    }

                    @Override
                    public void onFailed(int code, String error) {
                        if (isViewAttached()) {
                            view.onGetCurrentVipInfoFailed(error);
                        }
                    }
                });
    }

    /**
     * pageType 3 is sent to getRechargeList as "3", and results arrive through
     * onRechargeListSuccess or onRechargeListFailed.
     */
    public void getPageBottomRechargeList(int pageType) {
        getRechargeList(String.valueOf(pageType));
    }

    /**
     * Same conversion for the subscription list, with results reported through the
     * subscription-list callbacks.
     */
    public void getPageVipList(int pageType) {
        getSubscribeList(String.valueOf(pageType));
    }

    /**
     * 获取充值挽留信息
     */
    public void getRechargeRetentionInfo() {
        // Success passes the RechargeRetentionInfo and failure passes the error text, both only
        // while the view is attached.
        RetrofitUtil.getInstance().initRetrofit().getRechargeRetainInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindToLifecycle())
                .subscribe(new AbstractDtoObserver() {
                    @Override
                    public void onSuccess(Object data) {
                        RechargeRetentionInfo rechargeRetentionInfo = (RechargeRetentionInfo) data;
                        if (isViewAttached()) {
                            view.onGetRechargeRetentionInfoSuccess(rechargeRetentionInfo);
                        }
                    }

                    @Override
                    public void onFailed(int code, String error) {
                        if (isViewAttached()) {
                            view.onGetRechargeRetentionInfoFailed(error);
                        }
                    }
                });
    }

    /**
     * The read-ad tasks that can unlock a chapter, for the locked-chapter screen.
     */
    public void loadReadAdTasks() {
        // The argument 0 is passed to getTaskAdsList as given. The observer is typed, so onSuccess
        // receives the list without a cast.
        RetrofitUtil.getInstance().initRetrofit().getTaskAdsList(0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindToLifecycle())
                .subscribe(new AbstractDtoObserver<List<TaskReadAdDto>>() {
                    @Override
                    public void onSuccess(List<TaskReadAdDto> list) {
                        // Only a LockChapterActivity view receives the list. For any other
                        // RechargeView the result is dropped, and failures are always dropped.
                        if (isViewAttached() && view instanceof LockChapterActivity) {
                            ((LockChapterActivity) view).setTaskList(list);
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
    public void saveOrderLocalDto(BaseBillingClient billingClient, OrderLocalDto orderLocalDto, String orderNo, String orderId) {
        // Follows the same steps as the dialog presenter's overload. A null record becomes
        // OrderLocalDto("", ""), billingClient must be non-null, and its log list is stored as
        // text such as "[a, b]" before the inherited save and upload.
        if (orderLocalDto == null) {
            orderLocalDto = new OrderLocalDto("", "");
        }

        List<String> logList = billingClient.mLogList;
        if (logList != null) {
            orderLocalDto.setLogContent(logList.toString());
        }
        super.saveOrderLocalDto(orderLocalDto, orderNo, orderId);
    }
}
