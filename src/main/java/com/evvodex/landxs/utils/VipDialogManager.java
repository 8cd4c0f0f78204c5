/*
 * Decides when to show a VIP promotion dialog and keeps one promotion record in memory and in
 * shared preferences under "vip_dialog_info". refreshVipDialogInfo loads the record from the
 * server and keeps the saved next-show time when the notification id matches. ShowVipDialog checks
 * that the record can be shown, moves the next-show time an hour ahead, saves it and shows the
 * dialog on the current activity. No dialog can appear until a refresh has stored a record, and
 * clearVipDialogInfo stops showing until the next refresh.
 */
package com.evvodex.landxs.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.observer.AbstractDtoObserver;
import com.evvodex.common.utils.SpUtils;
import com.evvodex.common.utils.StackActivityUtil;
import com.evvodex.common.utils.gson.GsonUtil;
import com.evvodex.landxs.dialog.VipPromotionDialog;
import com.evvodex.landxs.module.main.dto.VipDialogListDto;
import com.evvodex.landxs.net.RetrofitUtil;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class VipDialogManager {

    /**
     * The current promotion record; every method treats null as nothing to show.
     */
    private VipDialogListDto vipDialogListDto;

    /**
     * The JVM creates INSTANCE once, when getInstance first loads this holder class.
     */
    private static final class InstanceHolder {
        public static final VipDialogManager INSTANCE = new VipDialogManager();
    }

    public static VipDialogManager getInstance() {
        return InstanceHolder.INSTANCE;
    }


    private VipDialogManager() {

    }

    private boolean isVipDialogCanShow() {
        if (vipDialogListDto == null) {
            return false;
        }

        if (UserUtils.isVip()) {
            return false;
        }

        if (vipDialogListDto.getProduct() == null || vipDialogListDto.getProduct().isEmpty()) {
            return false;
        }

        // With time_type 0 the end time is ignored; otherwise end_time is compared with the
        // current time in seconds, so with end_time 1000 the record stops showing once now reaches
        // 1000 s.
        if (vipDialogListDto.getTime_type() != 0
                && System.currentTimeMillis() / 1000 >= vipDialogListDto.getEnd_time()) {
            return false;
        }

        // last_show_time is compared in milliseconds and is the earliest moment the dialog may
        // appear again.
        if (System.currentTimeMillis() >= vipDialogListDto.getLast_show_time()) {
            return true;
        }

        return false;
    }

    /**
     * Returns false when the record cannot be shown, there is no current activity, or that
     * activity is not a BaseActivity.
     */
    public boolean ShowVipDialog() {
        if (!isVipDialogCanShow()) {
            return false;
        }

        Activity activity = StackActivityUtil.getInstance().getCurrent();
        if (activity == null) {
            return false;
        }

        if (activity instanceof BaseActivity) {
            // The next-show time is set 3,600,000 ms ahead and saved before showing, and a later
            // refresh restores it from storage.
            vipDialogListDto.setLast_show_time(System.currentTimeMillis() + 3600 * 1000);
            SpUtils.put("vip_dialog_info", GsonUtil.gson().toJson(vipDialogListDto));

            VipPromotionDialog.newInstance(vipDialogListDto)
                    .show(((BaseActivity) activity).getSupportFragmentManager(), "vipPromotionDialog");
            return true;
        } else {
            return false;
        }
    }

    public void clearVipDialogInfo() {
        vipDialogListDto = null;
    }

    public void refreshVipDialogInfo() {
        // Both the request and its result run on the io scheduler; onFailed does nothing, so the
        // previous record stays.
        RetrofitUtil.getInstance().initRetrofit().getVipDialogList()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new AbstractDtoObserver<List<VipDialogListDto>>() {
                    @Override
                    public void onSuccess(List<VipDialogListDto> res) {
                        if (res == null || res.isEmpty()) {
                            return;
                        }

                        // Only the first entry is used; a null first entry leaves the record null
                        // and nothing is saved.
                        vipDialogListDto = res.get(0);
                        if (vipDialogListDto == null) {
                            return;
                        }

                        String vipDialogInfo = SpUtils.get("vip_dialog_info", "");
                        if (!TextUtils.isEmpty(vipDialogInfo)) {
                            try {
                                VipDialogListDto vipDialogListDtoFromSP = GsonUtil.gson().fromJson(vipDialogInfo, VipDialogListDto.class);
                                if (vipDialogListDtoFromSP != null) {
                                    // For the same notification id the saved cooldown is kept; a
                                    // new id keeps the server's value, and a parse error is
                                    // printed before the server record is saved.
                                    if (vipDialogListDto.getNotification_id() == vipDialogListDtoFromSP.getNotification_id()) {
                                        vipDialogListDto.setLast_show_time(vipDialogListDtoFromSP.getLast_show_time());
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        SpUtils.put("vip_dialog_info", GsonUtil.gson().toJson(vipDialogListDto));

                    }

                    @Override
                    public void onFailed(int code, String msg) {

                    }
                });
    }

    /**
     * Has no effect when no record is loaded; endTime is read in seconds by the expiry check.
     */
    public void updateEndTime(long endTime) {
        if (vipDialogListDto == null) {
            return;
        }

        vipDialogListDto.setEnd_time(endTime);
        SpUtils.put("vip_dialog_info", GsonUtil.gson().toJson(vipDialogListDto));
    }

}
