/*
 * Keeps a process-wide list of server-configured event dialogs and shows at most one due dialog
 * when a page asks for its position. refreshCommonDialogInfo fetches the list and merges it with
 * the copy cached in SpUtils under "common_dialog_info", so each dialog's next allowed show time
 * survives refreshes and restarts. showCommonDialog moves the chosen dialog's next show time
 * forward, saves the list and shows the dialog, and then that position stays blocked until
 * cleanPagePositionCache is called. On the home position, the teen-fold coin screen or claim
 * dialog comes first.
 */
package com.evvodex.landxs.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.observer.AbstractDtoObserver;
import com.evvodex.common.utils.SpUtils;
import com.evvodex.common.utils.StackActivityUtil;
import com.evvodex.common.utils.gson.GsonUtil;
import com.evvodex.landxs.dialog.CommonEventDialog;
import com.evvodex.landxs.dialog.TeenFoldCoinsClaimDialog;
import com.evvodex.landxs.module.main.dto.CommonDialogDto;
import com.evvodex.landxs.net.RetrofitUtil;
import com.google.gson.reflect.TypeToken;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CommonDialogManager {

    /**
     * Page position codes, compared with CommonDialogDto.getPosition() and stored in the
     * shown-positions list.
     */
    public static int COMMON_DIALOG_HOME_PAGE = 1;
    public static int COMMON_DIALOG_BOOK_SHELF_PAGE = 2;
    public static int COMMON_DIALOG_BOOK_DETAIL_PAGE = 3;
    public static int COMMON_DIALOG_ME_PAGE = 4;
    public static int COMMON_DIALOG_TASK_PAGE = 5;

    /**
     * Replaced from an IO-thread callback while showCommonDialog may be iterating it;
     * copy-on-write lets that iteration run over a snapshot without
     * ConcurrentModificationException.
     */
    private final CopyOnWriteArrayList<CommonDialogDto> appCommonDialogList;
    /**
     * Positions that have already shown a dialog in this process; only showDialog adds to it and
     * only cleanPagePositionCache empties it.
     */
    private final List<Integer> appCommonDialogPositionShowList;

    private CommonDialogManager() {
        appCommonDialogList = new CopyOnWriteArrayList<>();
        appCommonDialogPositionShowList = new ArrayList<>();
    }

    public static CommonDialogManager getInstance() {
        return CommonDialogManager.SingletonHolder.instance;
    }

    public void cleanPagePositionCache() {
        appCommonDialogPositionShowList.clear();
    }

    @SuppressLint("CheckResult")
    public void refreshCommonDialogInfo() {
        // Both work and callback run on IO threads, so the merge and SpUtils writes stay off the
        // main thread; a failed request keeps the list already in memory.
        RetrofitUtil.getInstance().initRetrofit().getCommonDialog()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new AbstractDtoObserver<List<CommonDialogDto>>() {
                    @Override
                    public void onSuccess(List<CommonDialogDto> o) {
                        refreshLocalCommonDialogInfo(o);
                    }

                    @Override
                    public void onFailed(int code, String msg) {

                    }
                });
    }

    /**
     * A null or empty server list leaves both memory and cache untouched. Otherwise the server
     * list is written to the cache and replaces the list in memory.
     */
    private void refreshLocalCommonDialogInfo(List<CommonDialogDto> o) {
        if (o == null || o.isEmpty()) return;
        String commonDialogInfo = SpUtils.get("common_dialog_info", "");
        if (TextUtils.isEmpty(commonDialogInfo)) {
            SpUtils.put("common_dialog_info", GsonUtil.gson().toJson(o));
            appCommonDialogList.addAll(o);
            return;
        }

        try {
            List<CommonDialogDto> cacheData = GsonUtil.gson().fromJson(commonDialogInfo, new TypeToken<List<CommonDialogDto>>() {
            }.getType());
            if (cacheData != null && !cacheData.isEmpty()) {
                // Copies the next show time from the cached entry with the same notification_id,
                // so a refresh does not bring back a dialog that is still waiting out its
                // duration.
                for (CommonDialogDto serverItem : o) {
                    for (CommonDialogDto cacheItem : cacheData) {
                        if (serverItem.getNotification_id().equals(cacheItem.getNotification_id())) {
                            serverItem.setLast_show_time(cacheItem.getLast_show_time());
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // On a parse failure the server list is still saved below, without carried-over show
            // times.
            e.printStackTrace();
        }

        SpUtils.put("common_dialog_info", GsonUtil.gson().toJson(o));
        appCommonDialogList.clear();
        appCommonDialogList.addAll(o);
    }

    public void showCommonDialog(int positionType) {
        if (COMMON_DIALOG_HOME_PAGE == positionType) {
            // The coin screen opens at most once, because "teen_fold_show_num" is persisted as 1;
            // with no current activity the flag stays 0 and common dialogs are tried.
            if (!TeenFoldCoinManager.getInstance().getCurrentTeenFoldCoinList().isEmpty()) {
                int teenFoldShowNum = SpUtils.get("teen_fold_show_num", 0);
                if (teenFoldShowNum == 0) {
                    Activity activity = StackActivityUtil.getInstance().getCurrent();
                    if (activity != null) {
                        IntentUtils.intoTeenFoldCoins(activity);
                        SpUtils.put("teen_fold_show_num", 1);
                        return;
                    }
                }
            } else if (!TeenFoldCoinManager.getInstance().getTeenFoldCoinResult().isEmpty()){
                try {
                    Activity activity = StackActivityUtil.getInstance().getCurrent();
                    if (activity != null) {
                        if (activity instanceof BaseActivity){
                            TeenFoldCoinsClaimDialog.newInstance(false).show(((BaseActivity) activity).getSupportFragmentManager(), "teenFoldCoinsClaimDialog");
                        }
                        return;
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        }

        if (appCommonDialogList.isEmpty()) return;

        // Each position shows at most one dialog until the cache is cleaned
        if (appCommonDialogPositionShowList.contains(positionType)) return;

        // Set when a dialog is shown, so the updated show times get persisted
        boolean isEdit = false;
        for (CommonDialogDto dialog : appCommonDialogList) {
            // Type 3 dialogs are skipped when there is no current activity or MyUtils.isNotice
            // returns true for it.
            if (3 == dialog.getType()) {
                Activity currentAct = StackActivityUtil.getInstance().getCurrent();
                if (currentAct == null || MyUtils.isNotice(currentAct)) {
                    continue;
                }
            }

            if (dialog.getPosition() == positionType) {
                long current = System.currentTimeMillis();
                if (current >= dialog.getLast_show_time()) {
                    isEdit = true;
                    // Example: duration 24 gives 24 * 3600 * 1000 = 86,400,000 ms, so the dialog
                    // is next due one day later. The break shows only the first due dialog in list
                    // order.
                    dialog.setLast_show_time(current + (dialog.getDuration() * 3600L) * 1000L);
                    showDialog(positionType, dialog);
                    break;
                }
            }
        }
        // The new show time is saved even when showDialog finds no BaseActivity, so that dialog
        // still waits out its duration.
        if (isEdit) {
            SpUtils.put("common_dialog_info", GsonUtil.gson().toJson(appCommonDialogList));
        }
    }

    /**
     * The position is recorded only when a BaseActivity is current, just before showing;
     * exceptions thrown while showing are swallowed.
     */
    private void showDialog(int positionType, @Nullable CommonDialogDto dialog) {
        if (dialog == null) return;

        try {
            Activity activity = StackActivityUtil.getInstance().getCurrent();
            if (activity == null) return;

            if (activity instanceof BaseActivity) {
                appCommonDialogPositionShowList.add(positionType);
                CommonEventDialog.newInstance(dialog).show(((BaseActivity) activity).getSupportFragmentManager(), "CommonEventDialog");
            }
        } catch (Exception exception) {
            exception.getMessage();
        }
    }

    public static final class SingletonHolder {
        public static final CommonDialogManager instance = new CommonDialogManager();
    }
}
