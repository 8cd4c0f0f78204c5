/*
 * Asks the server to verify a Google Play purchase token for an order, and passes the verified
 * result plus the product id to the attached FeedBackView. The request runs on the IO scheduler
 * with callbacks on the main thread. It is not composed with the lifecycle provider, so it runs to
 * completion even if the screen goes away; the isViewAttached checks keep callbacks from reaching
 * a detached view.
 */
package com.evvodex.landxs.module.main.presenter;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.observer.AbstractDtoObserver;
import com.evvodex.landxs.module.main.view.FeedBackView;
import com.evvodex.landxs.module.recharge.dto.GooglePayVerifyDto;
import com.evvodex.landxs.net.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FeedBackPresenter extends BasePresenter<FeedBackView> {
    public FeedBackPresenter(FeedBackView view) {
        this.attachView(view);
    }

    /**
     * productId is not sent to the server; the observer captures it and hands it back to the view
     * with the result.
     */
    public void googlePayVerify(String reqOrderNo, String googlePayToken, String productId) {
        // The service takes the token first and the order number second, which is the reverse of
        // this method's parameter order.
        RetrofitUtil.getInstance()
                .initRetrofit()
                .googlePayVerify(googlePayToken, reqOrderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractDtoObserver() {

                    @Override
                    public void onFailed(int code, String msg) {
                        if (isViewAttached()) {
                            view.onGooglePayVerifyFailed(code, msg);
                        }
                    }

                    @Override
                    public void onSuccess(Object data) {
                        // The cast assumes the payload was decoded as GooglePayVerifyDto; another
                        // type would throw on the main thread.
                        GooglePayVerifyDto dto = (GooglePayVerifyDto) data;
                        if (isViewAttached()) {
                            view.onGooglePayVerifySuccess(dto, productId);
                        }
                    }
                });
    }
}
