/*
 * Requests one page of the user's invite reward records and passes either the InviteRewardDto or
 * the failure message to an InviteRewardView. The request runs on the io scheduler, callbacks run
 * on the Android main thread, and the subscription is bound to the presenter's lifecycle provider.
 */
package com.evvodex.landxs.module.invite.prensenter;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.observer.AbstractDtoObserver;
import com.evvodex.landxs.module.invite.dto.InviteRewardDto;
import com.evvodex.landxs.module.invite.view.InviteRewardView;
import com.evvodex.landxs.net.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class InviteRewardPresenter extends BasePresenter<InviteRewardView> {

    public InviteRewardPresenter(InviteRewardView view) {
        super.attachView(view);
    }

    /**
     * 获取用户邀请奖励记录
     */
    public void getUserInviteRewardRecord(int page) {
        // Pages hold 20 records; page is passed through unchanged, so the caller tracks which page
        // to load next.
        RetrofitUtil.getInstance().initRetrofit().getUserInviteRewardRecord(page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindToLifecycle())
                .subscribe(new AbstractDtoObserver() {
                    @Override
                    public void onFailed(int code, String msg) {
                        if (isViewAttached()) {
                            view.onUserInviteRewardRecordFailed(msg);
                        }
                    }

                    @Override
                    public void onSuccess(Object object) {
                        InviteRewardDto inviteDto = (InviteRewardDto) object;
                        // If the view has been detached by the time the response arrives, the
                        // result is dropped without any call.
                        if (isViewAttached()) {
                            view.onUserInviteRewardRecordSuccess(inviteDto);
                        }
                    }
                });
    }
}
