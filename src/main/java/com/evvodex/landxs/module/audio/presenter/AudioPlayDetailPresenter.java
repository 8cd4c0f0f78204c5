/*
 * Fetches the user's total of unclaimed coins for the audio play detail screen. The result goes to
 * the attached view, and the request is disposed when the lifecycle ends.
 */
package com.evvodex.landxs.module.audio.presenter;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.observer.AbstractDtoObserver;
import com.evvodex.landxs.module.audio.view.AudioPlayDetailView;
import com.evvodex.landxs.module.main.dto.UserTotalUnclaimedCoin;
import com.evvodex.landxs.net.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AudioPlayDetailPresenter extends BasePresenter<AudioPlayDetailView> {
    public AudioPlayDetailPresenter(AudioPlayDetailView view) {
        super.attachView(view);
    }

    /**
     * get userTotalUnclaimedCoin
     */
    public void getUserTotalUnclaimedCoin() {
        // The request runs on the io scheduler and is observed on the main thread. Success passes
        // the typed UserTotalUnclaimedCoin object to the view, and failure passes the error code
        // and message.
        RetrofitUtil.getInstance().initRetrofit().getUserTotalUnclaimedCoin().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(mLifecycleProvider.bindToLifecycle())
                .subscribe(new AbstractDtoObserver() {
                    @Override
                    public void onFailed(int errCode, String errMsg) {
                        if (isViewAttached()) {
                            view.onUserTotalUnclaimedCoinFailed(errCode, errMsg);
                        }

                    }


                    @Override
                    public void onSuccess(Object object) {
                        UserTotalUnclaimedCoin userTotalUnclaimedCoin = (UserTotalUnclaimedCoin) object;

                        if (isViewAttached()) {
                            view.onUserTotalUnclaimedCoin(userTotalUnclaimedCoin);
                        }

                    }
                });
    }
}
