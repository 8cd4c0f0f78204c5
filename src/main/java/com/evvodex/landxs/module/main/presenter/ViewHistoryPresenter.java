/*
 * Loads paged reading history and adds items to the shelf for one of three content types, then
 * reports each result to a ViewedHistoryView. Both methods map type 1, 2 or 3 to the novel, audio
 * or video endpoint of the Retrofit service. Each request runs on the io scheduler and delivers
 * its result on the Android main thread. Every callback checks isViewAttached first, so a result
 * that arrives after the view detaches is dropped.
 */
package com.evvodex.landxs.module.main.presenter;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.dto.BaseDto;
import com.evvodex.common.observer.AbstractDtoObserver;
import com.evvodex.landxs.module.main.dto.AddBookShelfDto;
import com.evvodex.landxs.module.main.dto.ReadHistoryDto;
import com.evvodex.landxs.module.main.view.ViewedHistoryView;
import com.evvodex.landxs.net.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ViewHistoryPresenter extends BasePresenter<ViewedHistoryView> {
    /**
     * The view must be attached here, because both request methods call back into it through the
     * inherited view reference.
     */
    public ViewHistoryPresenter(ViewedHistoryView view) {
        super.attachView(view);
    }

    /**
     * Any type other than 1, 2 or 3 leaves observable null, and the method returns without sending
     * a request.
     */
    public void addBookRack(int type, String id) {
        Observable<BaseDto<AddBookShelfDto>> observable = null;
        if (1 == type) {
            observable = RetrofitUtil.getInstance().initRetrofit().addNovelRack(id);
        } else if (2 == type) {
            observable = RetrofitUtil.getInstance().initRetrofit().addAudioRack(id);
        } else if (3 == type) {
            observable = RetrofitUtil.getInstance().initRetrofit().addVideoRack(id);
        }
        if (observable == null) return;
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractDtoObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        // Passes the requested type back, so the view knows which shelf the item
                        // joined.
                        if (isViewAttached()) view.onAddShelfSuccess(type);
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        if (isViewAttached()) view.onAddShelfFailed(code, msg);
                    }
                });
    }

    /**
     * 获取阅读记录
     */
    public void getReadRecord(int type, int page, int pageSize) {
        // Takes page and pageSize straight from the caller, and uses the same type mapping as
        // addBookRack.
        Observable<BaseDto<ReadHistoryDto>> observable = null;
        if (1 == type) {
            observable = RetrofitUtil.getInstance().initRetrofit().getNovelRecord(page, pageSize);
        } else if (2 == type) {
            observable = RetrofitUtil.getInstance().initRetrofit().getAudioRecord(page, pageSize);
        } else if (3 == type) {
            observable = RetrofitUtil.getInstance().initRetrofit().getVideoRecord(page, pageSize);
        }
        if (observable == null) return;
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindToLifecycle())
                .subscribe(new AbstractDtoObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        // AbstractDtoObserver hands over the payload as Object, so it is cast back
                        // to the ReadHistoryDto requested above.
                        ReadHistoryDto dto = (ReadHistoryDto) o;
                        if (isViewAttached()) {
                            // When the dto or its item list is null, stamping is skipped, but the
                            // view still gets the dto, which may be null.
                            if (dto != null && dto.getItems() != null) {
                                for (ReadHistoryDto.ItemDto item : dto.getItems()) {
                                    // The response does not say which content kind an item is, so
                                    // each item is stamped with the requested type. For example,
                                    // getReadRecord(3, 1, 20) sets contentType 3 on every returned
                                    // item.
                                    item.setContentType(type);
                                }
                            }
                            view.onReadRecordSuccess(dto);
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        // Only the message reaches the view; the error code is dropped.
                        if (isViewAttached()) view.onReadRecordFailed(msg);
                    }
                });
    }
}
