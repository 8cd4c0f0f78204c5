/*
 * Keeps the latest ad-unlock counts from the server in a static field and exposes them through a
 * lazily created singleton. refreshVideoAdUnlockInfo requests the counts on an IO thread and
 * handles the result on the main thread. On success it stores the result and posts a refresh event
 * so UI can re-read getVideoAdUnlockInfo. On failure the stored value is cleared to null, so
 * readers must handle null before the first success and after any failed refresh.
 */
package com.evvodex.landxs.utils.ads;

import com.evvodex.common.event.BusManager;
import com.evvodex.common.observer.AbstractDtoObserver;
import com.evvodex.landxs.net.RetrofitUtil;
import com.evvodex.landxs.utils.event.VideoAdUnlockInfoRefreshEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Description: 看广告观看逻辑 管理类
 */
public class VideoAdUnlockManager {

    private static VideoAdUnlockManager instance;
    private static VideoAdUnlockInfo videoAdUnlockInfo;

    /**
     * Created on first use. The inner check inside the synchronized block stops two first callers
     * from both constructing an instance.
     */
    public static VideoAdUnlockManager getInstance() {
        if (instance == null) {
            synchronized (VideoAdUnlockManager.class) {
                if (instance == null) {
                    instance = new VideoAdUnlockManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns null until a refresh succeeds, and again after a failed refresh.
     */
    public VideoAdUnlockInfo getVideoAdUnlockInfo() {
        return videoAdUnlockInfo;
    }


    /**
     * 从服务拉取最新的广告解锁次数等配置
     */
    public void refreshVideoAdUnlockInfo() {
        RetrofitUtil.getInstance()
                .initRetrofit()
                .getVideoAdUnlockInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractDtoObserver() {

                    @Override
                    public void onFailed(int code, String msg) {
                        // Clearing means the counts from an earlier success are no longer returned
                        // after a failure.
                        videoAdUnlockInfo = null;
                    }

                    @Override
                    public void onSuccess(Object obj) {
                        // The cast assumes the observer passes a VideoAdUnlockInfo payload; any
                        // other type throws ClassCastException here.
                        videoAdUnlockInfo = (VideoAdUnlockInfo) obj;

                        // 通知进行 UI 更新
                        BusManager.getBus().post(new VideoAdUnlockInfoRefreshEvent());
                    }
                });
    }
}
