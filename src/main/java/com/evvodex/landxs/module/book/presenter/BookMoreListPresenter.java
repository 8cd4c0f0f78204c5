/*
 * Presenter that loads pages of books related to a given book id for a paged list screen and
 * passes each page, or the failure message, to the view.
 */
package com.evvodex.landxs.module.book.presenter;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.observer.AbstractDtoObserver;
import com.evvodex.landxs.module.book.dto.BookMoreListDto;
import com.evvodex.landxs.module.book.view.BookMoreListView;
import com.evvodex.landxs.net.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BookMoreListPresenter extends BasePresenter<BookMoreListView> {

    public BookMoreListPresenter(BookMoreListView view) {
        super.attachView(view);
    }

    public void getBookMoreList(String bookId, int pageNum) {
        // Uses the same getBookList endpoint and page size of 20 as the detail screen, but here
        // failures are passed to the view as the error message.
        RetrofitUtil.getInstance().initRetrofit()
                .getBookList(bookId, pageNum, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindToLifecycle())
                .subscribe(new AbstractDtoObserver<BookMoreListDto>() {
                    @Override
                    public void onSuccess(BookMoreListDto dto) {
                        if (isViewAttached()) {
                            view.onGetBookListSuccess(dto);
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        if (isViewAttached()) {
                            view.onGetBookListFailed(errorMsg);
                        }
                    }

                });
    }
}
