/*
 * Sends requests about one book and reports each outcome to BookOverView: update reminders,
 * reminder info, recommendations, a preview chapter and a rated comment. Each request runs on the
 * io scheduler, is observed on the Android main thread and is bound to mLifecycleProvider. Each
 * view callback is skipped once the view is no longer attached. The constructor attaches the view,
 * and the methods share no state beyond it, so they can be called independently in any order.
 */
package com.evvodex.landxs.module.reader.presenter;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.observer.AbstractDtoObserver;
import com.evvodex.landxs.module.book.dto.BookCommentDto;
import com.evvodex.landxs.module.book.dto.BookMoreListDto;
import com.evvodex.landxs.module.reader.dto.BookRemindDto;
import com.evvodex.landxs.module.reader.dto.BookRemindInfoDto;
import com.evvodex.landxs.module.reader.dto.PreviewChapterDto;
import com.evvodex.landxs.module.reader.view.BookOverView;
import com.evvodex.landxs.net.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BookOverPresenter extends BasePresenter<BookOverView> {
    /**
     * Attaching at construction lets callbacks reach the view as soon as the first response
     * arrives.
     */
    public BookOverPresenter(BookOverView view) {
        attachView(view);
    }

    /**
     * Sends bookId unencrypted. The returned BookRemindDto goes to the view whole, while a failure
     * passes only its message.
     */
    public void bookRemindUpdate(String bookId) {
        RetrofitUtil.getInstance().initRetrofit().bookRemindUpdate(bookId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindToLifecycle())
                .subscribe(new AbstractDtoObserver() {
                    @Override
                    public void onSuccess(Object dto) {
                        BookRemindDto remind = (BookRemindDto) dto;
                        if (BookOverPresenter.this.isViewAttached()) {
                            BookOverPresenter.this.view.onRemindSuccess(remind);
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        if (BookOverPresenter.this.isViewAttached()) {
                            BookOverPresenter.this.view.onRemindFailed(msg);
                        }
                    }
                });
    }


    /**
     * 查询催更信息
     */
    @Deprecated
    public void getBookRemindUpdateNum(String bookId) {
        // On success the reminder info is forwarded to the view. The failure handler is empty, so
        // the view gets no callback when this request fails.
        RetrofitUtil.getInstance().initRetrofit().getBookRemindUpdateNum(bookId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindToLifecycle())
                .subscribe(new AbstractDtoObserver() {
                    @Override
                    public void onSuccess(Object dto) {
                        BookRemindInfoDto remindInfo = (BookRemindInfoDto) dto;
                        if (BookOverPresenter.this.isViewAttached()) {
                            BookOverPresenter.this.view.onRemindInfoSuccess(remindInfo);
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                    }
                });
    }

    /**
     * 推荐列表
     */
    public void getRecBookList(String bookId) {
        // The two leading arguments are fixed at 1 and 10, so each call sends the same values and
        // only bookId varies.
        RetrofitUtil.getInstance().initRetrofit().getRecBookList(1, 10, bookId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindToLifecycle())
                .subscribe(new AbstractDtoObserver() {
                    @Override
                    public void onSuccess(Object dto) {
                        BookMoreListDto recBookList = (BookMoreListDto) dto;
                        if (BookOverPresenter.this.isViewAttached()) {
                            BookOverPresenter.this.view.onGetRecSuccess(recBookList);
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        if (BookOverPresenter.this.isViewAttached()) {
                            // Unlike the reminder and preview requests, a recommendation failure
                            // forwards both code and message.
                            BookOverPresenter.this.view.onGetRecFailed(code, msg);
                        }
                    }
                });
    }

    /**
     * 获取预览章节文本
     */
    public void previewChapterText(String bookId) {
        // On failure the view gets onPreviewChapterTextFailed with no code or message, so it
        // cannot tell causes apart.
        RetrofitUtil.getInstance().initRetrofit().previewChapterText(bookId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindToLifecycle())
                .subscribe(new AbstractDtoObserver() {
                    @Override
                    public void onSuccess(Object dto) {
                        PreviewChapterDto previewChapter = (PreviewChapterDto) dto;
                        if (BookOverPresenter.this.isViewAttached()) {
                            BookOverPresenter.this.view.onPreviewChapterTextSuccess(previewChapter);
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        if (BookOverPresenter.this.isViewAttached()) {
                            BookOverPresenter.this.view.onPreviewChapterTextFailed();
                        }
                    }
                });
    }

    /**
     * 发表评论
     */
    public void submitBookComment(String bookId, int score, String content) {
        // score and content are passed through unchanged, with no range check on score here. The
        // returned BookCommentDto is cast but not forwarded, so the view learns only that the post
        // succeeded.
        RetrofitUtil.getInstance().initRetrofit().submitBookComment(bookId, score, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindToLifecycle())
                .subscribe(new AbstractDtoObserver() {
                    @Override
                    public void onSuccess(Object dto) {
                        BookCommentDto bookComment = (BookCommentDto) dto;
                        if (BookOverPresenter.this.isViewAttached()) {
                            BookOverPresenter.this.view.onCommentSuccess();
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        if (BookOverPresenter.this.isViewAttached()) {
                            BookOverPresenter.this.view.onCommentFailed(code, msg);
                        }
                    }
                });
    }
}
