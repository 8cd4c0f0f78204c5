/*
 * Loads the user's profile for the coin record screen and hands the resulting UserDto to the
 * attached view. The request is bound to the view's lifecycle, and a failed request produces no
 * callback.
 */
package com.evvodex.landxs.module.recharge.prensenter;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.observer.AbstractDtoObserver;
import com.evvodex.landxs.module.login.dto.UserDto;
import com.evvodex.landxs.module.recharge.view.CoinRecordView;
import com.evvodex.landxs.net.RetrofitUtil;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CoinRecordPresenter extends BasePresenter<CoinRecordView> {
    /**
     * The view is attached here, before any request can be made.
     */
    public CoinRecordPresenter(CoinRecordView coinRecordView) {
        super.attachView(coinRecordView);
    }

    /**
     * 获取用户资料
     */
    public void getUserInfo(String channelId, String version) {
        // channelId and version are passed to the endpoint unchanged.
        RetrofitUtil.getInstance()
                .initRetrofit()
                .getUserInfo(channelId, version)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindToLifecycle())
                .subscribe(new AbstractDtoObserver() {
                    @Override
                    public void onSuccess(Object data) {
                        UserDto userDto = (UserDto) data;
                        new Gson().toJson(userDto);
                        if (isViewAttached()) {
                            view.onUserInfoSuccess(userDto);
                        }
                    }

                    @Override
                    public void onFailed(int code, String error) {

                    }
                });
    }
}
