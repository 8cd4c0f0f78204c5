/*
 * Presenter for the splash screen that decides whether a promotional poster is shown before the
 * app moves on. getFuncSwitchConfig loads the app settings, stores the feature switches and counts
 * in SpUtils, then calls setPoster with the last login time in milliseconds, or with 0 when the
 * settings request fails. setPoster works through a fixed series of checks and either calls
 * getRecPoster or tells the view that no poster will be shown; showPosterCover then loads the
 * chosen poster image and records the show count and the position.
 */
package com.evvodex.landxs.module.main.presenter;

import android.app.Activity;
import android.content.Context;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.observer.AbstractDtoObserver;
import com.evvodex.common.utils.DateUtils;
import com.evvodex.common.utils.NumFormatUtils;
import com.evvodex.common.utils.SpUtils;
import com.evvodex.common.utils.StackActivityUtil;
import com.evvodex.landxs.module.main.activity.MainActivity;
import com.evvodex.landxs.module.main.dto.AppConfigDto;
import com.evvodex.landxs.module.main.dto.BookLibDto;
import com.evvodex.landxs.module.main.view.SplashView;
import com.evvodex.landxs.net.RetrofitUtil;
import com.evvodex.landxs.utils.MyUtils;
import com.evvodex.landxs.utils.PosterUtils;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SplashPresenter extends BasePresenter<SplashView> {

    /**
     * Attaches the view so that setPoster and the callbacks pass their isViewAttached checks.
     */
    public SplashPresenter(SplashView splashView) {
        super.attachView(splashView);
    }

    /**
     * 请求功能开关
     */
    public void getFuncSwitchConfig() {
        // This chain is not bound to the lifecycle provider, so its callback can run after the
        // screen closes; setPoster's isViewAttached check then stops it early.
        RetrofitUtil.getInstance()
                .initRetrofit()
                .getAppSettings()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractDtoObserver() {
                    @Override
                    public void onSuccess(Object object) {
                        AppConfigDto configDto = (AppConfigDto) object;
                        new Gson().toJson(configDto);
                        // The server sends "0" to mean on, so "0" becomes true and any other
                        // value, null included, becomes false.
                        SpUtils.put("TH_SWITCH_FREE_TRIAL_PAGE", "0".equals(configDto.getTh_switch_free_trial_page()));
                        SpUtils.put("TH_SWITCH_BOOK_RACK_POPUP", "0".equals(configDto.getTh_switch_book_rack_popup()));
                        SpUtils.put("TH_SWITCH_TASK_VIP_COLUMN", "0".equals(configDto.getTh_switch_task_vip_column()));
                        SpUtils.put("TH_SWITCH_MOMENTS", "0".equals(configDto.getTh_switch_moments()));
                        // Counts are stored as ints; TH_AD_LAUNCH_PAGE_COUNT is the limit that
                        // setPoster later compares with the poster show count.
                        SpUtils.put("TH_AD_LAUNCH_PAGE_COUNT", NumFormatUtils.formatToInt(configDto.getTh_ad_launch_page_count()));
                        SpUtils.put("TH_AD_BOOK_RACK_COUNT", NumFormatUtils.formatToInt(configDto.getTh_ad_book_rack_count()));
                        SpUtils.put("TH_SWITCH_VIDEO", "0".equals(configDto.getTh_switch_video()));
                        SpUtils.put("TH_VIDEO_INDEX_PAGE", NumFormatUtils.formatToInt(configDto.getTh_video_index_page()));

                        // Stays 0 when user_info is missing; the server time is in seconds, so for
                        // example 120 becomes 120000 ms.
                        long lastLoginTime = 0;
                        if (configDto.getUser_info() != null) {
                            lastLoginTime = NumFormatUtils.formatToLong(configDto.getUser_info().getLast_login_time()) * 1000;
                        }
                        setPoster(lastLoginTime);
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        // Passing 0 pushes setPoster into the outside-the-window branch, so a
                        // failed settings request means no poster.
                        setPoster(0);
                    }
                });
    }

    /**
     * 获取海报数据
     */
    public void getRecPoster() {
        RetrofitUtil.getInstance()
                .initRetrofit()
                .getRecPoster()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindToLifecycle())
                .subscribe(new AbstractDtoObserver() {
                    @Override
                    public void onSuccess(Object object) {
                        List<BookLibDto.BannerLayoutDto.BannerDto> recPosterList = (List<BookLibDto.BannerLayoutDto.BannerDto>) object;
                        if (isViewAttached()) {
                            view.onGetRecPosterSuccess(recPosterList);
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        if (isViewAttached()) {
                            view.onGetRecPosterFailed();
                        }
                    }
                });
    }

    /**
     * 判断是否展示海报
     */
    public void setPoster(long lastLoginTime) {
        // onGetRecPosterFailed is used throughout as the "no poster, continue" signal, not only
        // for real failures.
        if (!isViewAttached()) {
            return;
        }
        // If MainActivity is already on the activity stack, the splash only hands back to it, with
        // no poster logic.
        for (Activity act : StackActivityUtil.getInstance().getStack()) {
            if (act instanceof MainActivity) {// 主页面已存在
                view.onStacksExistMain();
                return;
            }
        }

        boolean isFcmNotification = SpUtils.get("IS_FCM_NOTIFICATION", false);
        // 有 FCM 通知时不走展示海报逻辑
        if (isFcmNotification) {
            view.onGetRecPosterFailed();
            return;
        }

        // 首次启动，不展示海报，并记录启动时间
        long startUpTime = SpUtils.get("START_UP_APP_TIME", 0L);
        // START_UP_APP_TIME is written here only when it reads 0, so later launches compare
        // against the first launch time.
        if (0 == startUpTime) {
            SpUtils.put("START_UP_APP_TIME", System.currentTimeMillis());
            view.onGetRecPosterFailed();
            return;
        }

        // 计算启动:1分钟后，一周前
        long startUpMin = System.currentTimeMillis() - lastLoginTime;

        // The poster is considered only when the last login was more than 60000 ms (one minute)
        // and less than 604800000 ms (seven days) ago; with lastLoginTime 0 the difference is the
        // whole current epoch time, so this test fails.
        if (startUpMin > (1000 * 60) && startUpMin < (1000 * 60 * 60 * 24 * 7)) {
            // Cached data is cleared when the stored first-launch time does not fall on today.
            if (!DateUtils.isToday(startUpTime)) {
                MyUtils.cleanCacheDataByToday();
            }

            SpUtils.put("IS_SHOW_APP_POSTER", true);
            int jumpNum = SpUtils.get("SPLASH_POSTER_SHOW_COUNT", 0);
            int defNum = SpUtils.get("TH_AD_LAUNCH_PAGE_COUNT", 0);
            // Shows the poster only while another showing stays within the limit: with a limit of
            // 3, a count of 2 fetches a poster, a count of 3 does not, and the default limit of 0
            // never fetches one.
            if (jumpNum + 1 > defNum) {
                view.onGetRecPosterFailed();
            } else {
                getRecPoster();
            }
        } else {
            // Records that no poster applies to this launch before the view continues.
            SpUtils.put("IS_SHOW_APP_POSTER", false);
            view.onGetRecPosterFailed();
        }
    }

    /**
     * 展示海报封面
     */
    public void showPosterCover(Context context, List<BookLibDto.BannerLayoutDto.BannerDto> dtoList) {
        // Starts from the saved poster position, or 0 when none is saved, and PosterUtils reports
        // back the new position.
        int defValue = SpUtils.get("SPLASH_POSTER_POSITION", 0);
        PosterUtils.showPosterCover(context, defValue, dtoList, new PosterUtils.LoadPicCallBack() {
            @Override
            public void onLoadFailed(int newPosition) {
                // 图片加载失败，存储下标
                PosterUtils.saveSplashPosterCachePos(newPosition);
                // The new position was saved before this call, so the next launch does not retry
                // the image that failed.
                if (isViewAttached()) {
                    view.onGetRecPosterFailed();
                }
            }

            @Override
            public void onResourceReady(String cover, String pageType,
                                        String detailId, int jumpIndex, int newPosition, String extra) {
                // 播放次数 +1
                PosterUtils.saveSplashPosterShowCount();
                // 存储一下下标
                PosterUtils.saveSplashPosterCachePos(newPosition);
                // Only after the image is ready is the poster data handed to the view for display.
                if (isViewAttached()) {
                    view.onLoadPosterFinish(cover, pageType, detailId, jumpIndex, extra);
                }
            }
        });
    }
}
