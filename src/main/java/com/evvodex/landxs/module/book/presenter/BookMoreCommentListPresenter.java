/*
 * Presenter for the full comment list of a book: it loads comment pages newest-first and submits
 * new rated comments. Both requests run on the io scheduler, are observed on the main thread and
 * are bound to the lifecycle provider. Each callback checks isViewAttached() before calling the
 * view.
 */
package com.evvodex.landxs.module.book.presenter;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.observer.AbstractDtoObserver;
import com.evvodex.landxs.module.book.dto.BookCommentDto;
import com.evvodex.landxs.module.book.dto.BookCommentListDto;
import com.evvodex.landxs.module.book.view.BookMoreCommentListView;
import com.evvodex.landxs.net.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BookMoreCommentListPresenter extends BasePresenter<BookMoreCommentListView> {

    public BookMoreCommentListPresenter(BookMoreCommentListView view) {
        super.attachView(view);
    }

    /**
     * 获取书籍评论列表
     *
     * @param novelId
     */
    public void getCommentList(String novelId, int page) {
        // Requests page `page` sorted "DESC" with 20 comments per page; on failure only the
        // message reaches the view, not the code.
        RetrofitUtil.getInstance().initRetrofit()
                .getCommentList(novelId,"DESC", page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindToLifecycle())
                .subscribe(new AbstractDtoObserver<BookCommentListDto>() {
                    @Override
                    public void onSuccess(BookCommentListDto dto) {
                        if (isViewAttached()) {
                            view.onGetCommentListSuccess(dto);
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        if (isViewAttached()) {
                            view.onGetCommentListFailed(errorMsg);
                        }
                    }

                });
    }

    /**
     * 提交评论书籍
     * @param novelId
     * @param rate
     * @param comment
     */
    public void submitBookComment(String novelId, final int rate, final String comment) {
        RetrofitUtil.getInstance().initRetrofit()
                .submitBookComment(novelId, rate, comment)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindToLifecycle())
                .subscribe(new AbstractDtoObserver() {

                    // The observer is declared without a type argument, so the response arrives as
                    // Object and is cast to BookCommentDto; the cast result is not used
                    // afterwards.
                    @Override
                    public void onSuccess(Object response) {
                        BookCommentDto dto = (BookCommentDto) response;
                        if (isViewAttached()) {
                            // Only the submitted rate is echoed back; unlike the detail screen,
                            // the comment text is not passed, since this view's callback takes
                            // just the rate.
                            view.onCommentSuccess(rate);
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        if (isViewAttached()) {
                            view.onCommentFailed(errorCode, errorMsg);
                        }
                    }

                });
    }
}
