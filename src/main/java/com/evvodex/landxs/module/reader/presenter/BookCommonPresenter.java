/*
 * Sends book requests that reader presenters share and passes each result to the attached view.
 * Each method builds a Retrofit call, runs it on the io scheduler, delivers it on the Android main
 * thread, binds it to mLifecycleProvider and subscribes an AbstractDtoObserver. That observer
 * casts the dto and forwards it only while the view is still attached. The class adds no fields of
 * its own. The callbacks capture bookId so the view can tell which book a response belongs to.
 */
package com.evvodex.landxs.module.reader.presenter;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.observer.AbstractDtoObserver;
import com.evvodex.common.utils.AesUtils;
import com.evvodex.landxs.module.book.dto.BookCommentListDto;
import com.evvodex.landxs.module.book.dto.BookDetailDto;
import com.evvodex.landxs.module.book.view.BaseBookCommonView;
import com.evvodex.landxs.net.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * The type parameter V lets subclasses such as BookReaderPresenter inherit these requests while
 * the callbacks reach their own view type.
 */
public class BookCommonPresenter<V extends BaseBookCommonView> extends BasePresenter<V> {

    /**
     * Always asks for chapters in ASC order. The bookId is passed through
     * AesUtils.encryptRsaPubKey before it is sent, while the plain bookId is what the view gets
     * back on success.
     */
    public void getBookChapterList(String bookId) {
        String orderType = "ASC";// 排序方式 ASC 升序
        String bookIdStr = AesUtils.encryptRsaPubKey(bookId);
        RetrofitUtil.getInstance().initRetrofit().getBookChapterList(bookIdStr, orderType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindToLifecycle())
                .subscribe(new AbstractDtoObserver() {
                    @Override
                    public void onSuccess(Object dto) {
                        // The raw List is cast without checking its element type, and the view
                        // receives it as is.
                        List list = (List) dto;
                        if (BookCommonPresenter.this.isViewAttached()) {
                            BookCommonPresenter.this.view.onBookChapterListSuccess(bookId, list);
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        if (BookCommonPresenter.this.isViewAttached()) {
                            BookCommonPresenter.this.view.onBookChapterListFailed(code, msg);
                        }
                    }
                });

    }

    /**
     * Only bookId is encrypted; sourceId is sent as given. On failure the view receives only the
     * message and not the code.
     */
    public void getBookDetails(String bookId, String sourceId) {
        RetrofitUtil.getInstance().initRetrofit().getBookDetails(
                        AesUtils.encryptRsaPubKey(bookId), sourceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindToLifecycle())
                .subscribe(new AbstractDtoObserver() {
                    @Override
                    public void onSuccess(Object dto) {
                        BookDetailDto bookDetailDto = (BookDetailDto) dto;
                        if (BookCommonPresenter.this.isViewAttached()) {
                            BookCommonPresenter.this.view.onBookDetailSuccess(bookId, bookDetailDto);
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        if (BookCommonPresenter.this.isViewAttached()) {
                            BookCommonPresenter.this.view.onBookDetailFailed(msg);
                        }
                    }
                });
    }

    /**
     * 评论列表
     *
     * @param pageSize 每页数量
     * @param bookId   书籍id
     * @param sort     排序方式(ASC 顺序 | DESC 逆序)
     */
    public void getCommentList(String bookId, String sort, int page, int pageSize) {
        // Unlike the two requests above, bookId is sent to the comment endpoint without
        // encryption.
        RetrofitUtil.getInstance().initRetrofit().getCommentList(bookId, sort, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindToLifecycle())
                .subscribe(new AbstractDtoObserver() {
                    @Override
                    public void onSuccess(Object dto) {
                        BookCommentListDto commentList = (BookCommentListDto) dto;
                        if (BookCommonPresenter.this.isViewAttached()) {
                            BookCommonPresenter.this.view.onGetCommentListSuccess(bookId, commentList);
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        if (BookCommonPresenter.this.isViewAttached()) {
                            BookCommonPresenter.this.view.onGetCommentListFailed(msg);
                        }
                    }
                });
    }
}
