/*
 * Removes items from the novel, audio or video shelf in a single request and tells the
 * ShelfEditView whether it succeeded.
 */
package com.evvodex.landxs.module.main.presenter;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.dto.BaseDto;
import com.evvodex.common.observer.AbstractDtoObserver;
import com.evvodex.landxs.module.main.dto.DelBookShelfDto;
import com.evvodex.landxs.module.main.view.ShelfEditView;
import com.evvodex.landxs.net.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 编辑 删除书架
 */
public class ShelfEditPresenter extends BasePresenter<ShelfEditView> {

    public ShelfEditPresenter(ShelfEditView view) {
        super.attachView(view);
    }

    /**
     * type 1, 2 and 3 choose the novel, audio and video delete calls. Any other value leaves
     * observable null, and the method returns with no request and no callback.
     */
    public void delBookRack(int type, String ids) {
        Observable<BaseDto<DelBookShelfDto>> observable = null;
        if (1 == type) {
            observable = RetrofitUtil.getInstance().initRetrofit().delNovelRack(ids);
        } else if (2 == type) {
            observable = RetrofitUtil.getInstance().initRetrofit().delAudioRack(ids);
        } else if (3 == type) {
            observable = RetrofitUtil.getInstance().initRetrofit().delVideoRack(ids);
        }

        if (observable == null) {
            return;
        }
        // This chain is not bound to the lifecycle, so the request still completes after the
        // screen goes away; the attach check decides whether the view hears about it.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractDtoObserver<DelBookShelfDto>() {
                    @Override
                    public void onSuccess(DelBookShelfDto delBookShelfDto) {
                        if (isViewAttached()) {
                            // Success hands back the same ids string and type that were sent, not
                            // data from the response.
                            view.onDeleteShelfSuccess(ids, type);
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        if (isViewAttached()) {
                            // Failure forwards the server code and message unchanged.
                            view.onDeleteShelfFailed(code, msg);
                        }
                    }
                });
    }

}
