/*
 * Forwards the ad-unlock result to the presenter's view, which must be a LockChapterActivity for
 * the casts to hold. Success goes to onH5AdLockFinished, and failure shows the server message as a
 * toast. Both are skipped once the view is detached.
 */
package com.evvodex.landxs.module.recharge.prensenter;

import com.evvodex.common.observer.AbstractDtoObserver;
import com.evvodex.landxs.module.main.dto.H5ReadAdLockFinishDto;
import com.evvodex.landxs.module.recharge.activity.LockChapterActivity;
import com.evvodex.landxs.utils.ToastUtils;

/**
 * The server's answer to a rewarded ad watched on the locked-chapter screen.
 */
public class AdUnlockResultObserver extends AbstractDtoObserver<H5ReadAdLockFinishDto> {
    private final RechargePresenter presenter;

    public AdUnlockResultObserver(RechargePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(H5ReadAdLockFinishDto dto) {
        if (presenter.isViewAttached()) {
            ((LockChapterActivity) presenter.view).onH5AdLockFinished(dto);
        }
    }

    @Override
    public void onFailed(int code, String msg) {
        if (presenter.isViewAttached()) {
            ToastUtils.show(((LockChapterActivity) presenter.view).mContext, msg);
        }
    }
}
