/*
 * Presenter that loads pages of recommended books for a "more like this" list and hands each page,
 * or the failure message, to the attached view.
 */
package com.evvodex.landxs.module.book.presenter;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.observer.AbstractDtoObserver;
import com.evvodex.landxs.module.book.dto.BookMoreListDto;
import com.evvodex.landxs.module.book.view.BookMoreLikeListView;
import com.evvodex.landxs.net.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BookMoreLikeListPresenter extends BasePresenter<BookMoreLikeListView> {

    public BookMoreLikeListPresenter(BookMoreLikeListView view) {
        super.attachView(view);
    }

    // 获取相关推荐
    public void getRecBookList(int pageNum, String salt) {
        // Requests page pageNum with a fixed size of 20 and forwards the caller's salt string
        // unchanged; the chain is bound to the lifecycle provider and observed on the main thread.
        RetrofitUtil.getInstance().initRetrofit()
                .getRecBookList(pageNum, 20, salt)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindToLifecycle())
                .subscribe(new AbstractDtoObserver<BookMoreListDto>() {
                    @Override
                    public void onSuccess(BookMoreListDto dto) {
                        if (isViewAttached()) {
                            view.onGetRecBookListSuccess(dto);
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        if (isViewAttached()) {
                            view.onGetRecBookListFailed(errorMsg);
                        }
                    }

                });
    }
}
