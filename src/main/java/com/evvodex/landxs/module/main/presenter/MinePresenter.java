/*
 * Serves the Mine screen with two lifecycle-bound requests, account cancellation and user profile
 * loading, whose results reach the MineView only while it is attached.
 */
package com.evvodex.landxs.module.main.presenter;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.observer.AbstractDtoObserver;
import com.evvodex.landxs.module.login.dto.UserDto;
import com.evvodex.landxs.module.main.view.MineView;
import com.evvodex.landxs.net.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MinePresenter extends BasePresenter<MineView> {

    public MinePresenter(MineView view) {
        super.attachView(view);
    }


    /**
     * Sends the cancellation request. Both callbacks are empty, so the view gets no signal of
     * success or failure.
     */
    public void cancelAccount() {
        RetrofitUtil.getInstance().initRetrofit()
                .cancelAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindToLifecycle())
                .subscribe(new AbstractDtoObserver<String>() {

                    @Override
                    public void onSuccess(String s) {

                    }

                    @Override
                    public void onFailed(int code, String msg) {

                    }
                });
    }

    /**
     * Makes the same profile request as MainPresenter's getUserInfo, but this one is bound to the
     * lifecycle, runs no advert reporting and passes the failure code and message on to the view.
     */
    public void getUserInfo(String uid, String token) {
        RetrofitUtil.getInstance()
                .initRetrofit()
                .getUserInfo(uid, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindToLifecycle())
                .subscribe(new AbstractDtoObserver<UserDto>() {
                    @Override
                    public void onSuccess(UserDto userDto) {
                        if (isViewAttached()) {
                            view.onUserInfoSuccess(userDto);
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        if (isViewAttached()) {
                            view.onUserInfoFailed(code, msg);
                        }
                    }
                });
    }
}
