/*
 * Caches dialog info fetched from the server and shows it on the current activity at most once per
 * day-of-year. refreshDialogInfo must have succeeded before showRechargeCloseDialog can show
 * anything; the singleton keeps dialogInfo between the two calls, and SpUtils remembers the last
 * day shown.
 */
package com.evvodex.landxs.module.recharge.util;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.observer.AbstractDtoObserver;
import com.evvodex.common.utils.SpUtils;
import com.evvodex.common.utils.StackActivityUtil;
import com.evvodex.landxs.dialog.RechargeToTaskDialog;
import com.evvodex.landxs.module.recharge.dto.RechargeDialogInfo;
import com.evvodex.landxs.net.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;

public class RechargeCloseDialogManager {
    /**
     * Stores the day-of-year (1 to 366) on which the dialog was last shown.
     */
    public static final String KEY_RECHARGE_CLOSE_DIALOG_SHOW_DATE = "recharge_close_dialog_show_date";// 充值关闭弹窗显示标记

    /**
     * The holder class creates the single instance on the first getInstance() call.
     */
    public static final class SingletonHolder {
        public static final RechargeCloseDialogManager instance = new RechargeCloseDialogManager();
    }

    public static RechargeCloseDialogManager getInstance() {
        return SingletonHolder.instance;
    }

    private RechargeDialogInfo dialogInfo;

    public void refreshDialogInfo() {
        RetrofitUtil.getInstance()
                .initRetrofit()
                .getRechargePageCloseDialog()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractDtoObserver() {
                    @Override
                    public void onFailed(int code, String msg) {
                        // A failure clears earlier info, so no dialog shows until a later refresh
                        // succeeds.
                        dialogInfo = null;
                    }

                    @Override
                    public void onSuccess(Object object) {
                        RechargeDialogInfo info = (RechargeDialogInfo) object;
                        // A null body keeps whatever info was cached before.
                        if (info != null) {
                            dialogInfo = info;
                        }
                    }
                });
    }

    /**
     * Returns true only when the dialog was actually shown.
     */
    public boolean showRechargeCloseDialog() {
        if (dialogInfo == null) {
            return false;
        }

        if (TextUtils.isEmpty(dialogInfo.getImages())) {
            return false;
        }

        Activity activity = StackActivityUtil.getInstance().getCurrent();
        if (activity == null) {
            return false;
        }

        // 检查弹窗的显示频率
        int showDate = SpUtils.get(KEY_RECHARGE_CLOSE_DIALOG_SHOW_DATE, -1);
        // Only the day-of-year is compared: if it was last shown on day 45 and today is day 45 the
        // result is false, while on day 46 the code goes on to show it.
        int date = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        if (showDate == date) { // 同一天最多显示一次
            return false;
        }

        // Other activity types get false and leave the stored day unchanged.
        if (activity instanceof BaseActivity) {
            FragmentActivity fragmentActivity = (BaseActivity) activity;
            RechargeToTaskDialog.newInstance(dialogInfo.getImages())
                    .show(fragmentActivity.getSupportFragmentManager(), "rechargetoTaskDialog");
            // Recording the day right after show() makes any later call on the same day return
            // false.
            SpUtils.put(KEY_RECHARGE_CLOSE_DIALOG_SHOW_DATE, Calendar.getInstance().get(Calendar.DAY_OF_YEAR));
            return true;
        }
        return false;
    }
}
