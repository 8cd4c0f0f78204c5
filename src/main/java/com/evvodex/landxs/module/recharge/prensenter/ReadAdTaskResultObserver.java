package com.evvodex.landxs.module.recharge.prensenter;

import com.evvodex.common.observer.AbstractDtoObserver;
import com.evvodex.landxs.module.main.dto.H5ReadAdLockFinishDto;
import com.evvodex.landxs.module.recharge.activity.LockChapterActivity;

/**
 * The server's answer to a read-ad task reported on return to the locked-chapter screen; an
 * error code (9001: the task was not finished) goes to onTaskNotFinished.
 */
public class ReadAdTaskResultObserver extends AbstractDtoObserver<H5ReadAdLockFinishDto> {
    private final RechargePresenter presenter;

    public ReadAdTaskResultObserver(RechargePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(H5ReadAdLockFinishDto dto) {
        if (presenter.isViewAttached()) {
            ((LockChapterActivity) presenter.view).onH5AdLockUnfinished(dto);
        }
    }

    @Override
    public void onFailed(int code, String msg) {
        if (presenter.isViewAttached()) {
            ((LockChapterActivity) presenter.view).onTaskNotFinished(code);
        }
    }
}
