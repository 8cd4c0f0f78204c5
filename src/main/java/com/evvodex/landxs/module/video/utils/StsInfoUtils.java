/*
 * Process-wide cache of Aliyun STS playback credentials. A lazy holder creates the one instance on
 * the first getInstance(). Its constructor starts a three-minute timer that calls
 * refreshStsInfo(false) on the main thread. A refresh fetches from the server when it is forced,
 * when the cache is empty, or once the stored refresh time has passed. setVideoStsInfo then stores
 * the result, stamps that time and posts a VideoStsInfoUpdateEvent on the bus. A failed fetch
 * leaves the old credentials in place.
 */
package com.evvodex.landxs.module.video.utils;

import android.annotation.SuppressLint;

import com.evvodex.common.event.BusManager;
import com.evvodex.common.observer.AbstractDtoObserver;
import com.evvodex.landxs.module.video.event.VideoStsInfoUpdateEvent;
import com.evvodex.landxs.net.RetrofitUtil;
import com.evvodex.landxs.widget.aliplayer.common.bean.AliyunStsInfo;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class StsInfoUtils {

    /**
     * Null until the first successful fetch or setVideoStsInfo call; getVideoStsInfo can return
     * null before then.
     */
    private AliyunStsInfo aliyunStsInfo;

    private static final class StsInfoHolder {
        private static final StsInfoUtils instance = new StsInfoUtils();
    }

    @SuppressLint("CheckResult")
    private StsInfoUtils() {
        // The subscription is not stored, so the timer runs for the life of the process;
        // onBackpressureDrop discards ticks that come while the consumer is still busy.
        Flowable.interval(3, TimeUnit.MINUTES).onBackpressureDrop()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        refreshStsInfo(false);
                    }
                });
    }

    public static StsInfoUtils getInstance() {
        return StsInfoUtils.StsInfoHolder.instance;
    }

    private void getStsInfoFromServer() {
        RetrofitUtil.getInstance().initRetrofit()
                .getVideoStsInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractDtoObserver() {
                    @Override
                    public void onFailed(int code, String e) {

                    }

                    @Override
                    public void onSuccess(Object obj) {
                        setVideoStsInfo((AliyunStsInfo) obj);
                    }
                });
    }

    /** Caches credentials fetched here or by a screen's own request, and announces them. */
    public void setVideoStsInfo(AliyunStsInfo aliyunStsInfo) {
        // A null argument is ignored, so the cache and listeners keep the previous credentials.
        if (aliyunStsInfo == null) {
            return;
        }
        this.aliyunStsInfo = aliyunStsInfo;
        // lastUpdateTime holds the next refresh moment in epoch seconds, written onto the caller's
        // object itself. For example, now = 1000 and expirationSeconds = 3600 give 1000 + 3600 −
        // 300 = 4300.
        this.aliyunStsInfo.setLastUpdateTime(System.currentTimeMillis() / 1000
                + this.aliyunStsInfo.getExpirationSeconds()
                - 5 * 60);//过期前5分钟刷新
        BusManager.getBus().post(new VideoStsInfoUpdateEvent(this.aliyunStsInfo));
    }


    public AliyunStsInfo getVideoStsInfo() {
        return aliyunStsInfo;
    }

    /**
     * The timer passes false; a forced refresh skips the time check and always fetches.
     */
    public void refreshStsInfo(boolean isForceRefresh) {

        if (isForceRefresh || aliyunStsInfo == null) {
            getStsInfoFromServer();
            return;
        }

        // The comparison is strict, so at exactly the stamped second a fetch starts; simultaneous
        // calls are not merged.
        if (System.currentTimeMillis() / 1000 < aliyunStsInfo.getLastUpdateTime()) {
            return;
        }
        getStsInfoFromServer();
    }

}
