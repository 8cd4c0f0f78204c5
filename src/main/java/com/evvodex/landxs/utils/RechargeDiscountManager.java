/*
 * Decides when to show a recharge discount dialog and keeps its counters in SpUtils.
 * requestRechargeDiscountData fetches the offer and stores it as JSON only when is_show is true,
 * posting an event. getRechargeDiscountInfo reads that JSON back. The mall and read-page entry
 * points compare app starts or unlock-view counts with past showings, then
 * showRechargeDiscountDialog increments the matching show count and opens the dialog on the top
 * BaseActivity. clearTimes resets all four counters.
 */
package com.evvodex.landxs.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.event.BusManager;
import com.evvodex.common.observer.AbstractDtoObserver;
import com.evvodex.common.utils.SpUtils;
import com.evvodex.common.utils.StackActivityUtil;
import com.evvodex.common.utils.gson.GsonUtil;
import com.evvodex.landxs.config.MyApp;
import com.evvodex.landxs.dialog.RechargeDiscountDialog;
import com.evvodex.landxs.module.recharge.dto.RechargeDiscountDto;
import com.evvodex.landxs.module.recharge.event.ClearRechargeDiscountInfoEvent;
import com.evvodex.landxs.module.recharge.event.GetRechargeDiscountInfoEvent;
import com.evvodex.landxs.net.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RechargeDiscountManager {
    /**
     * Created lazily under the class lock the first time getInstance runs.
     */
    private static RechargeDiscountManager instance;
    /**
     * Most recently created dialog, kept so a call made while it is still showing does nothing.
     */
    private RechargeDiscountDialog discountDialog;

    public static RechargeDiscountManager getInstance() {
        if (instance == null) {
            synchronized (RechargeDiscountManager.class) {
                if (instance == null) {
                    instance = new RechargeDiscountManager();
                }
            }
        }
        return instance;
    }

    private RechargeDiscountManager() {
    }


    /**
     * app启动次数增加
     */
    public void appStartTimesAdd() {
        int showNum = getAppStartTimes();
        // Stores the previous value plus one; for example, 4 becomes 5.
        SpUtils.put("app_start_time_every_day", showNum += 1);
    }

    /**
     * 获取app启动次数
     */
    public int getAppStartTimes() {
        return SpUtils.get("app_start_time_every_day", 0);
    }

    /**
     * 阅读页解锁按钮显示次数增加
     */
    public void readUnlockViewShowTimesAdd() {
        int showNum = getReadUnlockViewShowTimes();
        SpUtils.put("read_unlock_view_show_time_every_day", showNum += 1);
    }

    /**
     * 获取阅读页解锁按钮显示次数
     */
    public int getReadUnlockViewShowTimes() {
        return SpUtils.get("read_unlock_view_show_time_every_day", 0);
    }

    /**
     * 商场展示优惠充值弹窗次数增加
     */
    public void RechargeDiscountInfoShowNumMallAdd() {
        int showNum = getRechargeDiscountInfoShowNumMall();
        // From 10 app starts on, the mall count is set straight to 3, the cap
        // rechargeDiscountMallCanShow checks, so the mall dialog stops after this showing.
        if (getAppStartTimes() >= 10) {
            SpUtils.put("recharge_discount_dialog_show_num_mall", 3);
        } else {
            SpUtils.put("recharge_discount_dialog_show_num_mall", showNum += 1);
        }
    }

    /**
     * 获取商场展示优惠充值弹窗次数
     */
    public int getRechargeDiscountInfoShowNumMall() {
        return SpUtils.get("recharge_discount_dialog_show_num_mall", 0);
    }

    /**
     * 阅读页展示优惠充值弹窗次数增加
     */
    public void RechargeDiscountInfoShowNumReadAdd() {
        int showNum = getRechargeDiscountInfoShowNumReadPage();
        SpUtils.put("recharge_discount_dialog_show_num_reader", showNum += 1);
    }

    /**
     * 获取阅读页展示优惠充值弹窗次数
     */
    public int getRechargeDiscountInfoShowNumReadPage() {
        return SpUtils.get("recharge_discount_dialog_show_num_reader", 0);
    }


    /**
     * 清除阅读页和商城的次数
     */
    public void clearTimes() {
        //app启动次数和阅读页解锁按钮显示次数
        SpUtils.put("app_start_time_every_day", 0);
        SpUtils.put("read_unlock_view_show_time_every_day", 0);

        //弹窗展示次数
        SpUtils.put("recharge_discount_dialog_show_num_mall", 0);
        SpUtils.put("recharge_discount_dialog_show_num_reader", 0);
    }

    /**
     * 商场打开优惠充值弹窗
     */
    public void activateFromMallPage() {
        // Nothing is attempted while the app is in the background.
        if (MyApp.getInstance().appIsBackground()) {
            return;
        }

        if (rechargeDiscountMallCanShow()) {
            showRechargeDiscountDialog(false, "", "");
        }
    }

    /**
     * 获取优惠充值弹窗数据
     */
    public RechargeDiscountDto getRechargeDiscountInfo() {
        String result = SpUtils.get("recharge_discount_info", "");
        // An empty string means there is no offer. It is written before each request, when is_show
        // is false, and by clearRechargeDiscountInfo, and in all these cases null is returned.
        if (TextUtils.isEmpty(result)) {
            return null;
        }
        return GsonUtil.gson().fromJson(result, RechargeDiscountDto.class);
    }

    /**
     * 清除优惠充值弹窗数据
     */
    public void clearRechargeDiscountInfo() {
        SpUtils.put("recharge_discount_info", "");
        BusManager.getBus().post(new ClearRechargeDiscountInfoEvent());
    }

    /**
     * 请求优惠充值信息
     */
    public void requestRechargeDiscountData() {
        //先清空数据
        SpUtils.put("recharge_discount_info", "");
        // Because the stored offer is cleared first, a failed request leaves no offer behind. The
        // network call runs on the io scheduler and its result is handled on the main thread.
        RetrofitUtil.getInstance().initRetrofit().getRechargeDiscountInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractDtoObserver<RechargeDiscountDto>() {
                    @Override
                    public void onSuccess(RechargeDiscountDto data) {
                        // A null result leaves the already cleared value in place, and no event is
                        // posted.
                        if (data != null) {
                            if (data.isIs_show()) {
                                SpUtils.put("recharge_discount_info", GsonUtil.gson().toJson(data));
                                BusManager.getBus().post(new GetRechargeDiscountInfoEvent());
                            } else {
                                SpUtils.put("recharge_discount_info", "");
                            }
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String desc) {
                    }
                });

    }

    /**
     * 阅读页打开优惠充值弹窗
     * 解锁按钮显示次数达到1/5/10次时，阅读页弹窗分别最多展示1/2/3次
     */
    public void activateFromReadPage(String mBid, String mCid) {
        // Example: after 5 unlock views with 1 read-page showing, the second clause (at least 5
        // views, under 2 showings) allows another showing; at 2 showings it waits for 10 views. No
        // offer check is made here; showRechargeDiscountDialog returns if none is stored.
        if ((getReadUnlockViewShowTimes() >= 1 && getRechargeDiscountInfoShowNumReadPage() < 1) ||
                (getReadUnlockViewShowTimes() >= 5 && getRechargeDiscountInfoShowNumReadPage() < 2)
                || (getReadUnlockViewShowTimes() >= 10 && getRechargeDiscountInfoShowNumReadPage() < 3)) {
            showRechargeDiscountDialog(true, mBid, mCid);
        }
    }

    /**
     * 是否能够打开商城弹窗
     */
    public boolean rechargeDiscountMallCanShow() {
        RechargeDiscountDto discountDto = getRechargeDiscountInfo();
        if (discountDto == null) {
            return false;
        } else {
            // Same 1/5/10 thresholds as the read page, but counted in app starts. Example: 7
            // starts with 2 mall showings returns false until the 10th start.
            if ((getAppStartTimes() >= 1 && getRechargeDiscountInfoShowNumMall() < 1)
                    || (getAppStartTimes() >= 5 && getRechargeDiscountInfoShowNumMall() < 2)
                    || (getAppStartTimes() >= 10 && getRechargeDiscountInfoShowNumMall() < 3)) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * 打开优惠充值弹窗
     */
    public void showRechargeDiscountDialog(boolean fromReadPage, String mBid, String mCid) {
        RechargeDiscountDto discountDto = getRechargeDiscountInfo();
        if (discountDto == null) {
            return;
        }
        Activity currentActivity = StackActivityUtil.getInstance().getCurrent();
        if (currentActivity == null) {
            return;
        }

        // The counter is incremented before the activity type and visible-dialog checks below. So
        // it grows even when no dialog ends up being shown.
        if (fromReadPage) {
            RechargeDiscountInfoShowNumReadAdd();
        } else {
            //增加商城展示次数
            RechargeDiscountInfoShowNumMallAdd();
        }
        //打开弹窗
        if (currentActivity instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) currentActivity;
            // Only an earlier dialog that is still showing blocks a new one; otherwise a fresh
            // dialog replaces the stored reference.
            if (discountDialog != null && discountDialog.getDialog() != null) {
                if (discountDialog.getDialog().isShowing()) {
                    return;
                }
            }
            discountDialog = RechargeDiscountDialog.newInstance(discountDto, mBid, mCid, fromReadPage);
            discountDialog.show(baseActivity.getSupportFragmentManager(), "discount_dialog");
        }
    }
}
