/*
 * Loads the tags used to classify a correction report and submits a report for a chapter.
 * getCorrectionTags follows the shared pattern of an io-thread request, main-thread delivery and
 * lifecycle binding, and it passes its result to BookErrorView only while the view is attached.
 * submitCorrect reports nothing back to the view.
 */
package com.evvodex.landxs.module.reader.presenter;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.observer.AbstractDtoObserver;
import com.evvodex.landxs.module.reader.dto.BookSubmitErrorDto;
import com.evvodex.landxs.module.reader.view.BookErrorView;
import com.evvodex.landxs.net.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class BookErrorPresenter extends BasePresenter<BookErrorView> {
    /**
     * attachView runs here, so callers need not attach the view themselves before calling either
     * method.
     */
    public BookErrorPresenter(BookErrorView view) {
        attachView(view);
    }


    public void getCorrectionTags() {
        RetrofitUtil.getInstance().initRetrofit().getCorrectionTags()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindToLifecycle())
                .subscribe(new AbstractDtoObserver() {
                    @Override
                    public void onSuccess(Object dto) {
                        // The raw list is forwarded unchecked, and on failure both code and
                        // message reach the view.
                        List list = (List) dto;
                        if (BookErrorPresenter.this.isViewAttached()) {
                            BookErrorPresenter.this.view.onCorrectionTagsSuccess(list);
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        if (BookErrorPresenter.this.isViewAttached()) {
                            BookErrorPresenter.this.view.onCorrectionTagsFailed(code, msg);
                        }
                    }
                });

    }


    /**
     * Sends the chosen tag, book, chapter and free-text content as given. Neither the success nor
     * the failure callback passes anything to the view, so the caller receives no result from this
     * method.
     */
    public void submitCorrect(String tagId, String bookId, String chapterId, String content) {
        RetrofitUtil.getInstance().initRetrofit().submitCorrect(tagId, bookId, chapterId, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractDtoObserver() {
                    @Override
                    public void onSuccess(Object dto) {
                        BookSubmitErrorDto submitError = (BookSubmitErrorDto) dto;
                    }

                    @Override
                    public void onFailed(int code, String msg) {

                    }
                });
    }

}
