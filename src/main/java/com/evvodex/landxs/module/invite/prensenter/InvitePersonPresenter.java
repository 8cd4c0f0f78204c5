/*
 * Requests one page of the user's invited people and hands the result to an InvitePersonView. The
 * call runs on the RxJava io scheduler, delivers on the Android main thread and is bound to the
 * presenter's lifecycle provider. Each callback reaches the view only while it is still attached.
 */
package com.evvodex.landxs.module.invite.prensenter;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.observer.AbstractDtoObserver;
import com.evvodex.landxs.module.invite.dto.InvitePersonDto;
import com.evvodex.landxs.module.invite.view.InvitePersonView;
import com.evvodex.landxs.net.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class InvitePersonPresenter extends BasePresenter<InvitePersonView> {

    public InvitePersonPresenter(InvitePersonView view) {
        super.attachView(view);
    }

    /**
     * 获取用户邀请列表
     */
    public void getUserInviteList(int page) {
        // Page size is fixed at 20; the caller supplies and advances the page number.
        RetrofitUtil.getInstance().initRetrofit().getUserInviteList(page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindToLifecycle())
                .subscribe(new AbstractDtoObserver() {
                    @Override
                    public void onFailed(int code, String msg) {
                        if (isViewAttached()) {
                            // Only the message is forwarded; the failure code is dropped.
                            view.onUserInviteListFailed(msg);
                        }
                    }

                    @Override
                    public void onSuccess(Object object) {
                        InvitePersonDto inviteDto = (InvitePersonDto) object;
                        if (isViewAttached()) {
                            view.onUserInviteListSuccess(inviteDto);
                        }
                    }
                });
    }
}
