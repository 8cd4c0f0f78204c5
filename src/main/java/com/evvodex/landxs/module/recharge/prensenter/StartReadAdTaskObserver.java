package com.evvodex.landxs.module.recharge.prensenter;

import com.evvodex.common.observer.AbstractDtoObserver;
import com.evvodex.landxs.module.main.dto.TaskReadAdDto;
import com.evvodex.landxs.module.recharge.activity.LockChapterActivity;
import com.evvodex.landxs.utils.ToastUtils;

/**
 * Opens the read-ad task once the server has started it.
 */
public class StartReadAdTaskObserver extends AbstractDtoObserver<Object> {
    private final RechargePresenter presenter;
    private final TaskReadAdDto task;

    public StartReadAdTaskObserver(RechargePresenter presenter, TaskReadAdDto task) {
        this.presenter = presenter;
        this.task = task;
    }

    @Override
    public void onSuccess(Object o) {
        if (presenter.isViewAttached()) {
            ((LockChapterActivity) presenter.view).onTaskClick(task);
        }
    }

    @Override
    public void onFailed(int code, String msg) {
        if (presenter.isViewAttached()) {
            ToastUtils.show(((LockChapterActivity) presenter.view).mContext, msg);
        }
    }
}
