/*
 * Requests the invite summary once, without paging, and hands either the InviteDetailDto or the
 * failure to an InviteView. The request runs on the io scheduler, results arrive on the Android
 * main thread, and the subscription is bound to the presenter's lifecycle provider.
 */
package com.evvodex.landxs.module.invite.prensenter;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.observer.AbstractDtoObserver;
import com.evvodex.landxs.module.invite.dto.InviteDetailDto;
import com.evvodex.landxs.module.invite.view.InviteView;
import com.evvodex.landxs.net.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class InvitePresenter extends BasePresenter<InviteView> {

    public InvitePresenter(InviteView view) {
        // Attaching the view here is what the isViewAttached checks in both callbacks depend on.
        super.attachView(view);
    }

    /**
     * 获取用户邀请详情
     */
    public void getUserInviteDetails() {
        RetrofitUtil.getInstance().initRetrofit().getUserInviteDetails()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindToLifecycle())
                .subscribe(new AbstractDtoObserver() {
                    @Override
                    public void onFailed(int code, String msg) {
                        if (isViewAttached()) {
                            // Unlike the invite list and reward presenters, this one passes on
                            // both the failure code and the message.
                            view.onUserInviteDetailsFailed(code, msg);
                        }
                    }

                    @Override
                    public void onSuccess(Object object) {
                        InviteDetailDto inviteDto = (InviteDetailDto) object;
                        if (isViewAttached()) {
                            view.onUserInviteDetailsSuccess(inviteDto);
                        }
                    }
                });
    }
}
