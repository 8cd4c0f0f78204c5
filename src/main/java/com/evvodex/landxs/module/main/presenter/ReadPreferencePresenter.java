/*
 * Sends the user's chosen reading preference to the server as a fire-and-forget update.
 */
package com.evvodex.landxs.module.main.presenter;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.observer.AbstractDtoObserver;
import com.evvodex.landxs.module.main.dto.UpdateReadPreDto;
import com.evvodex.landxs.module.main.view.ReadPreferenceView;
import com.evvodex.landxs.net.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 阅读偏好选择
 */
public class ReadPreferencePresenter extends BasePresenter<ReadPreferenceView> {

    public ReadPreferencePresenter(ReadPreferenceView view) {
        super.attachView(view);
    }


    /**
     * The int is passed through unchanged. Both callbacks are empty and the call is not bound to
     * the lifecycle, so the view never learns the result, and the request may finish after the
     * screen has closed.
     */
    public void updateReadPreference(int readPreference) {
        RetrofitUtil.getInstance().initRetrofit()
                .updateReadPreference(readPreference)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractDtoObserver<UpdateReadPreDto>() {
                    @Override
                    public void onSuccess(UpdateReadPreDto updateReadPreDto) {

                    }

                    @Override
                    public void onFailed(int code, String msg) {
                    }
                });
    }

}
