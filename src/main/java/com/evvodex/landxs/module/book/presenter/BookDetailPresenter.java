/*
 * Presenter for a book detail screen that sends three network requests: add the book to the shelf,
 * load a page of similar books, and submit a rated comment. Each request is built from the shared
 * Retrofit instance, runs on the io scheduler and delivers its result on the Android main thread.
 * Every callback checks isViewAttached() before it touches the inherited view, so a detached
 * screen receives nothing. Loading the short comment list is handed to the four-argument
 * getCommentList inherited from BookCommonPresenter.
 */
package com.evvodex.landxs.module.book.presenter;

import com.evvodex.common.observer.AbstractDtoObserver;
import com.evvodex.landxs.module.book.dto.BookCommentDto;
import com.evvodex.landxs.module.book.dto.BookMoreListDto;
import com.evvodex.landxs.module.book.view.BookDetailView;
import com.evvodex.landxs.module.main.dto.AddBookShelfDto;
import com.evvodex.landxs.module.reader.presenter.BookCommonPresenter;
import com.evvodex.landxs.net.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BookDetailPresenter extends BookCommonPresenter<BookDetailView> {

    /**
     * The presenter attaches its view as soon as it is built, so callers never need a separate
     * attach step before the first request.
     */
    public BookDetailPresenter(BookDetailView view) {
        super.attachView(view);
    }

    // 将书籍加入书架
    public void addBookRack(final String novelId) {
        // This chain has no bindToLifecycle step, unlike the other requests here, so only the
        // isViewAttached() checks keep its callbacks away from a detached view; novelId is final
        // so the success callback can hand the same id back to the view.
        RetrofitUtil.getInstance().initRetrofit()
                .addNovelRack(novelId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractDtoObserver<AddBookShelfDto>() {
                    @Override
                    public void onSuccess(AddBookShelfDto dto) {
                        if (isViewAttached()) {
                            view.onAddShelfSuccess(novelId);
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        if (isViewAttached()) {
                            view.onAddShelfFailed(errorCode, errorMsg);
                        }
                    }

                });
    }

    /**
     * 获取相似书籍列表
     * @param novelId
     * @param pageNum
     */
    public void getBookMoreList(String novelId, int pageNum) {
        // Fetches page pageNum of books related to novelId with a fixed page size of 20, so page 2
        // covers items 21 to 40; a failure produces no view callback.
        RetrofitUtil.getInstance().initRetrofit()
                .getBookList(novelId, pageNum, 20)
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

                    }

                });
    }

    /**
     * 获取热评书评列表
     * @param novelId
     */
    public void getCommentList(String novelId) {
        // Calls the inherited overload with fixed values "DESC", page 1 and 3, so the detail
        // screen always requests the same short first slice rather than a caller-chosen page.
        getCommentList(novelId, "DESC", 1, 3);
    }

    /**
     * 提交评论书籍
     * @param novelId
     * @param rate
     * @param comment
     */
    public void submitBookComment(String novelId, final int rate, final String comment) {
        // rate and comment are final because the success callback passes them back to the view;
        // the server response is cast to BookCommentDto but is not forwarded, so the view only
        // sees what the user submitted.
        RetrofitUtil.getInstance().initRetrofit()
                .submitBookComment(novelId, rate, comment)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindToLifecycle())
                .subscribe(new AbstractDtoObserver() {

                    @Override
                    public void onSuccess(Object response) {
                        BookCommentDto dto = (BookCommentDto) response;
                        if (isViewAttached()) {
                            view.onCommentSuccess(comment, rate);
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
