/*
 * Presenter for a book's table-of-contents screen that adds the book to the shelf, loads the
 * grouped chapter list and fetches the text of one chapter. Every request goes through the shared
 * Retrofit instance, is subscribed on the io scheduler and is observed on the main thread. The
 * chapter path encrypts both ids with AesUtils.encryptRsaPubKey before sending them and decrypts
 * the returned ctx field before handing the text to the view. Results reach the view through
 * separate success and failure callbacks, and most of them are guarded by isViewAttached().
 */
package com.evvodex.landxs.module.book.presenter;

import android.text.TextUtils;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.observer.AbstractDtoObserver;
import com.evvodex.common.utils.AesUtils;
import com.evvodex.landxs.module.book.dto.BookGroupListDto;
import com.evvodex.landxs.module.book.view.BookGroupView;
import com.evvodex.landxs.module.main.dto.AddBookShelfDto;
import com.evvodex.landxs.module.reader.dto.ChapterContentDto;
import com.evvodex.landxs.net.RetrofitUtil;
import com.evvodex.landxs.utils.BookUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BookGroupPresenter extends BasePresenter<BookGroupView> {

    public BookGroupPresenter(BookGroupView view) {
        super.attachView(view);
    }

    /**
     * 将小说加入书架
     */
    public void addBookRack(final String novleId) {
        // Reports success to the view without the id, unlike the detail screen's version; there is
        // no bindToLifecycle step, so the isViewAttached() checks are the only guard on the
        // callbacks.
        RetrofitUtil.getInstance().initRetrofit()
                .addNovelRack(novleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractDtoObserver<AddBookShelfDto>() {
                    @Override
                    public void onSuccess(AddBookShelfDto dto) {
                        if (isViewAttached()) {
                            view.onAddShelfSuccess();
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
     * 拉取小说目录
     * @param novelId
     */
    public void getBookGroupList(String novelId) {
        // Loads the chapter groups for novelId; the request is bound to the lifecycle provider,
        // and both outcomes are passed to the view unchanged.
        RetrofitUtil.getInstance().initRetrofit()
                .getBookGroupsList(novelId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindToLifecycle())
                .subscribe(new AbstractDtoObserver<BookGroupListDto>() {
                    @Override
                    public void onSuccess(BookGroupListDto result) {
                        if (isViewAttached()) {
                            view.onGetBookListSuccess(result);
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        if (isViewAttached()) {
                            view.onGetBookListFailed(errorCode, errorMsg);
                        }
                    }

                });
    }

    /**
     * 拉取网络小说章节内容
     *
     * @param novelId
     * @param chapterId
     */
    public void getChapterContentFromNet(String novelId, String chapterId) {
        // Both ids must be non-empty; if either is null or "", no request is made and the view
        // gets no callback at all.
        if (!TextUtils.isEmpty(novelId)
                && !TextUtils.isEmpty(chapterId)) {
            // Each id is encrypted separately with the public-key helper, and the value from
            // BookUtils.getReadFm() is sent as a third parameter without encryption.
            RetrofitUtil
                    .getInstance()
                    .initRetrofit()
                    .pullChapterText(AesUtils.encryptRsaPubKey(novelId),
                            AesUtils.encryptRsaPubKey(chapterId),
                            BookUtils.getInstance().getReadFm())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(mLifecycleProvider.bindToLifecycle())
                    .subscribe(new AbstractDtoObserver<ChapterContentDto>() {
                        @Override
                        public void onSuccess(ChapterContentDto dto) {
                            if (isViewAttached()) {
                                try {
                                    // The chapter body arrives encrypted in ctx and is only usable
                                    // after AesUtils.decrypt; the title is taken from the dto as
                                    // it stands.
                                    String chapterContent = AesUtils.decrypt(dto.getCtx());
                                    if (!TextUtils.isEmpty(chapterContent)) {
                                        view.onLoadChapterSuccess(dto.getTitle(), chapterContent);
                                    } else {
                                        // A decryption that succeeds but yields null or "" is
                                        // reported with code -999, so the view can tell it apart
                                        // from a server error code.
                                        view.onLoadChapterFailed(-999);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // Any exception thrown while decrypting or calling the view is
                                    // caught here and reported as -998 instead of reaching the Rx
                                    // error path.
                                    view.onLoadChapterFailed(-998);
                                }
                            }
                        }

                        @Override
                        public void onFailed(int errorCode, String errorMsg) {
                            // The server's own error code is forwarded as it stands, so the view
                            // receives three kinds of code: the server's, -999 or -998.
                            view.onLoadChapterFailed(errorCode);
                        }
                    });
        }
    }
}
