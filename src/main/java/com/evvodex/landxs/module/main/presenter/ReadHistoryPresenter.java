/*
 * Deletes reading-history records for one content category and reports the outcome to the attached
 * edit view on the main thread.
 */
package com.evvodex.landxs.module.main.presenter;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.dto.BaseDto;
import com.evvodex.common.observer.AbstractDtoObserver;
import com.evvodex.landxs.module.main.dto.DelBookReadHistoryDto;
import com.evvodex.landxs.module.main.view.ReadHistoryEditView;
import com.evvodex.landxs.net.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ReadHistoryPresenter extends BasePresenter<ReadHistoryEditView> {

    public ReadHistoryPresenter(ReadHistoryEditView view) {
        super.attachView(view);
    }


    /**
     * type selects the endpoint: 1 for novel, 2 for audio and 3 for video, as the delete calls
     * below show. ids is forwarded unchanged.
     */
    public void delReadRecord(int type, String ids) {
        Observable<BaseDto<DelBookReadHistoryDto>> observable = null;
        if (type == 1) {
            observable = RetrofitUtil.getInstance().initRetrofit().delNovelRecord(ids);
        } else if (type == 2) {
            observable = RetrofitUtil.getInstance().initRetrofit().delAudioRecord(ids);
        } else if (type == 3) {
            observable = RetrofitUtil.getInstance().initRetrofit().delVideoRecord(ids);
        }

        // Any other type leaves observable null, and the method returns with no request and no
        // callback; type 4, for example, does nothing.
        if (observable == null) {
            return;
        }

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindToLifecycle())
                .subscribe(new AbstractDtoObserver<DelBookReadHistoryDto>() {
                    @Override
                    public void onSuccess(DelBookReadHistoryDto delBookReadHistoryDto) {
                        if (isViewAttached()) {
                            // Success passes the requested type back to the view, not any data
                            // from the response.
                            view.onDelReadRecordSuccess(type);
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        if (isViewAttached()) {
                            // Failure forwards the server code and message unchanged.
                            view.onDelReadRecordFailed(code, msg);
                        }
                    }
                });
    }
}
