/*
 * Sends an authorization login request and passes its outcome to a LoginView. The constructor
 * attaches the view, and authorizeLogin runs the call on an IO thread and delivers the result on
 * the Android main thread. The subscription is bound to the presenter's lifecycle provider. On
 * success the access token and openid are saved to preferences before the view is told. Either
 * outcome reaches the view only while it is still attached.
 */
package com.evvodex.landxs.module.login.prensenter;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.observer.AbstractDtoObserver;
import com.evvodex.common.utils.SpUtils;
import com.evvodex.landxs.module.login.dto.AccessTokenDto;
import com.evvodex.landxs.module.login.view.LoginView;
import com.evvodex.landxs.net.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class LoginPresenter extends BasePresenter<LoginView> {
    public LoginPresenter(LoginView mView) {
        super.attachView(mView);
    }

    public void authorizeLogin(HashMap<String, Object> options) {
        RetrofitUtil.getInstance().initRetrofit().authorizeLogin(options)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindToLifecycle())
                .subscribe(new AbstractDtoObserver() {
                    @Override
                    public void onSuccess(Object data) {
                        // The observer passes an untyped payload, and this cast takes it to be an
                        // AccessTokenDto for this endpoint.
                        AccessTokenDto dto = (AccessTokenDto) data;

                        // Both values are stored before the view callback, so code that runs after
                        // onAuthorizeLoginSuccess can already read them.
                        SpUtils.put("ACCESS_TOKEN", dto.getAccess_token());
                        SpUtils.put("ACCESS_OPENID", dto.getOpenid());
                        if (isViewAttached()) {
                            view.onAuthorizeLoginSuccess();
                        }
                    }

                    @Override
                    public void onFailed(int code, String error) {
                        if (isViewAttached()) {
                            view.onAuthorizeLoginFailed(code, error);
                        }
                    }
                });
    }
}
