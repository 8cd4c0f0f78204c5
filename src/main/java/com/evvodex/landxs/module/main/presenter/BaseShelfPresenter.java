/*
 * Generic shelf presenter shared by views that extend BaseShelfView. getLibraryRackList picks the
 * novel, audio or video library endpoint by content type and requests the given page with a fixed
 * size of 500. The request runs on the io scheduler, and the items or the error message are
 * delivered on the main thread. Subclasses such as AudioShelfPresenter only attach their view.
 */
package com.evvodex.landxs.module.main.presenter;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.dto.BaseDto;
import com.evvodex.common.observer.AbstractDtoObserver;
import com.evvodex.landxs.module.main.dto.BookShelfDto;
import com.evvodex.landxs.module.main.dto.ContentType;
import com.evvodex.landxs.module.main.view.BaseShelfView;
import com.evvodex.landxs.net.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BaseShelfPresenter<V extends BaseShelfView> extends BasePresenter<V> {

    public void getLibraryRackList(int contentType, int page) {
        Observable<BaseDto<BookShelfDto>> listObservable = null;
        // A content type other than NOVEL, AUDIO or VIDEO leaves the observable null, so the
        // method returns without calling the view.
        if (ContentType.NOVEL == contentType) {
            listObservable = RetrofitUtil.getInstance().initRetrofit().getNovelLibraryList(
                    page, 500);
        } else if (ContentType.AUDIO == contentType) {
            listObservable = RetrofitUtil.getInstance().initRetrofit().getAudioLibraryList(
                    page, 500);
        } else if (ContentType.VIDEO == contentType) {
            listObservable = RetrofitUtil.getInstance().initRetrofit().getVideoLibraryList(
                    page, 500);
        }
        if (listObservable == null) {
            return;
        }

        listObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractDtoObserver<BookShelfDto>() {
                    @Override
                    public void onFailed(int errCode, String errMsg) {
                        // Both callbacks check isViewAttached before touching the view, since this
                        // subscription is not composed with a lifecycle binding.
                        if (isViewAttached()) {
                            view.onBookRackListFailed(errMsg);
                        }
                    }

                    @Override
                    public void onSuccess(BookShelfDto bookShelfDto) {
                        if (isViewAttached()) {
                            view.onBookRackListSuccess(bookShelfDto.getItems());
                        }
                    }
                });
    }
}
