/*
 * Loads one page of finished-task records for a RewardRecordView. getTaskRecordList runs the
 * network call on the IO scheduler, delivers its result on the main thread, and passes either the
 * TaskRecordDto or a bare failure signal to the view attached in the constructor.
 */
package com.evvodex.landxs.module.recharge.prensenter;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.observer.AbstractDtoObserver;
import com.evvodex.landxs.module.recharge.dto.TaskRecordDto;
import com.evvodex.landxs.module.recharge.view.RewardRecordView;
import com.evvodex.landxs.net.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RewardRecordPresenter extends BasePresenter<RewardRecordView> {

    public RewardRecordPresenter(RewardRecordView rewardRecordView) {
        super.attachView(rewardRecordView);
    }

    public void getTaskRecordList(int page, int number) {
        RetrofitUtil.getInstance()
                .initRetrofit()
                .getTaskFinishRecordList(page, number)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindToLifecycle())
                .subscribe(new AbstractDtoObserver() {
                    @Override
                    public void onFailed(int code, String msg) {
                        // The view may have detached while the request was in flight; code and msg
                        // are dropped either way.
                        if (isViewAttached()) {
                            view.onTaskFinishRecordFail();
                        }
                    }

                    @Override
                    public void onSuccess(Object object) {
                        // The cast assumes the response is a TaskRecordDto; any other type throws
                        // ClassCastException here.
                        TaskRecordDto taskRecordDto = (TaskRecordDto) object;
                        if (isViewAttached()) {
                            view.onTaskFinishRecordList(taskRecordDto);
                        }
                    }
                });
    }
}
