package com.evvodex.landxs.utils.ads;

import com.evvodex.common.event.BusManager;
import com.evvodex.landxs.module.main.dto.LockChapterH5AndVideoInfo;
import com.evvodex.landxs.module.main.event.AdLockInfoUpdateEvent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Keeps the joined ad lock info in AdUnlockManager and tells the screens it changed.
 */
public class AdLockInfoObserver implements Observer<LockChapterH5AndVideoInfo> {
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(LockChapterH5AndVideoInfo info) {
        AdUnlockManager.h5AndVideoInfo = info;
        BusManager.getBus().post(new AdLockInfoUpdateEvent());
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
