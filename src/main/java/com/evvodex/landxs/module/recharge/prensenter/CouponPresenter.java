/*
 * Requests the user's coupons of one status and hands the result to the bound CouponFragment. The
 * call runs on the IO scheduler and reports on the main thread, so the fragment's callbacks can
 * touch views.
 */
package com.evvodex.landxs.module.recharge.prensenter;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.observer.AbstractDtoObserver;
import com.evvodex.landxs.module.recharge.dto.UserCouponsDto;
import com.evvodex.landxs.module.recharge.fragment.CouponFragment;
import com.evvodex.landxs.net.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CouponPresenter extends BasePresenter<CouponFragment> {

    public CouponPresenter(CouponFragment view) {
        attachView(view);
    }

    /**
     * @param status 1 usable, 2 used, 3 expired
     */
    public void getUserCoupons(int status) {
        RetrofitUtil.getInstance().initRetrofit().getUserCoupons(status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindToLifecycle())
                .subscribe(new AbstractDtoObserver<UserCouponsDto>() {
                    @Override
                    public void onSuccess(UserCouponsDto data) {
                        if (isViewAttached()) {
                            view.onUserCouponsLoaded(data);
                        }
                    }

                    @Override
                    public void onFailed(int code, String error) {
                        if (isViewAttached()) {
                            view.onUserCouponsFailed(error);
                        }
                    }
                });
    }
}
