/*
 * Observer of one combined RechargePageInfo. The value goes to the LockChapterActivity's
 * onRechargePageLoaded and an error to onRechargePageLoadFailed, but only while the presenter's
 * view is attached and is that activity.
 */
package com.evvodex.landxs.module.recharge.prensenter;

import com.evvodex.landxs.module.recharge.activity.LockChapterActivity;
import com.evvodex.landxs.module.recharge.dto.RechargePageInfo;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Hands the zipped recharge lists to the locked-chapter screen, or tells it they failed.
 */
public class RechargeListObserver implements Observer<RechargePageInfo> {
    private final RechargePresenter presenter;

    public RechargeListObserver(RechargePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(RechargePageInfo pageInfo) {
        if (presenter.isViewAttached()) {
            ((LockChapterActivity) presenter.view).onRechargePageLoaded(pageInfo);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.isViewAttached()) {
            ((LockChapterActivity) presenter.view).onRechargePageLoadFailed();
        }
    }

    /**
     * Completion needs no handling, since the page arrives through onNext.
     */
    @Override
    public void onComplete() {
    }
}
