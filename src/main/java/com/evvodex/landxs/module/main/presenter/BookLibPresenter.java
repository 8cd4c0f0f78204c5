/*
 * Loads the channel list for a BookLibView in one request bound to the lifecycle. The result or
 * the error message is handed to the view only while it is attached. The observer is raw, so the
 * success payload arrives as Object and is cast to List before delivery.
 */
package com.evvodex.landxs.module.main.presenter;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.observer.AbstractDtoObserver;
import com.evvodex.landxs.module.main.view.BookLibView;
import com.evvodex.landxs.net.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class BookLibPresenter extends BasePresenter<BookLibView> {

    public BookLibPresenter(BookLibView view) {
        super.attachView(view);
    }

    public void getChannelList() {
        RetrofitUtil.getInstance().initRetrofit()
                .getChannelList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindToLifecycle())
                .subscribe(new AbstractDtoObserver() {
                    @Override
                    public void onFailed(int errCode, String errMsg) {
                        if (isViewAttached()) {
                            view.onChannelListFailed(errMsg);
                        }
                    }

                    @Override
                    public void onSuccess(Object o) {
                        // An unchecked cast: the element type is whatever the getChannelList
                        // response decodes to, and it is passed on untouched.
                        List channelDtos = (List) o;
                        if (isViewAttached()) {
                            view.onChannelListSuccess(channelDtos);
                        }
                    }
                });
    }
}
