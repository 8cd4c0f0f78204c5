/*
 * Backs the reading screen with network calls, on top of the book requests inherited from
 * BookCommonPresenter. These cover shelf adds, reading-task progress and rewards, user info and
 * coin balance, chapter unlocking and rewarded-video unlock reports. Each call runs on the io
 * scheduler and delivers on the main thread, and most are bound to mLifecycleProvider.
 * finishReadTask chains into receiveReward with the ticket id the server returns, so a finished
 * task is claimed without a separate call from the view. Most results go to BookReaderView through
 * callbacks gated on isViewAttached, while getUserInfo stores the fetched user locally instead.
 */
package com.evvodex.landxs.module.reader.presenter;

import android.text.TextUtils;

import com.evvodex.common.dto.EmptyDto;
import com.evvodex.common.observer.AbstractDtoObserver;
import com.evvodex.common.utils.SpUtils;
import com.evvodex.landxs.module.book.dto.BookChapterDto;
import com.evvodex.landxs.module.login.dto.UserDto;
import com.evvodex.landxs.module.main.dto.AddBookShelfDto;
import com.evvodex.landxs.module.main.dto.TaskFinishDto;
import com.evvodex.landxs.module.main.dto.TaskGetRewardDto;
import com.evvodex.landxs.module.main.dto.TaskReportDto;
import com.evvodex.landxs.module.main.dto.UserTotalUnclaimedCoin;
import com.evvodex.landxs.module.reader.dto.BookUnlockDto;
import com.evvodex.landxs.module.reader.view.BookReaderView;
import com.evvodex.landxs.net.RetrofitUtil;
import com.evvodex.landxs.utils.UserUtils;
import com.evvodex.landxs.utils.ads.VideoAdUnlockFinishDto;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BookReaderPresenter extends BookCommonPresenter<BookReaderView> {

    /**
     * The inherited requests in BookCommonPresenter deliver to this same attached view.
     */
    public BookReaderPresenter(BookReaderView view) {
        attachView(view);
    }

    /**
     * showToast is never sent to the server. It is only echoed back to onAddShelfSuccess so the
     * view decides whether to announce the add, and failures forward code and message.
     */
    public void addBookRack(String bookId, boolean showToast) {
        RetrofitUtil.getInstance().initRetrofit().addNovelRack(bookId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindToLifecycle())
                .subscribe(new AbstractDtoObserver() {
                    @Override
                    public void onSuccess(Object dto) {
                        AddBookShelfDto addShelf = (AddBookShelfDto) dto;
                        if (BookReaderPresenter.this.isViewAttached()) {
                            BookReaderPresenter.this.view.onAddShelfSuccess(showToast);
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        if (BookReaderPresenter.this.isViewAttached()) {
                            BookReaderPresenter.this.view.onAddShelfFailed(code, msg);
                        }
                    }
                });
    }

    /**
     * On success the ticket id from TaskFinishDto is passed straight to receiveReward, which makes
     * a second request. The view therefore sees the reward outcome rather than the task outcome,
     * and a failure here ends the chain with no callback.
     */
    public void finishReadTask(String bookId, String chapterId, String ticketId, String clickTimes) {
        RetrofitUtil.getInstance().initRetrofit().finishReadTask(bookId, chapterId, ticketId, clickTimes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindToLifecycle())
                .subscribe(new AbstractDtoObserver() {
                    @Override
                    public void onSuccess(Object dto) {
                        TaskFinishDto taskFinish = (TaskFinishDto) dto;
                        // The reward request is started only while the view is attached, so a
                        // detached screen never triggers the follow-up call.
                        if (BookReaderPresenter.this.isViewAttached()) {
                            BookReaderPresenter.this.receiveReward(taskFinish.getTicket_id());
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {

                    }
                });
    }


    /**
     * Delegates to the inherited two-argument version with sourceId fixed to "0".
     */
    public void getBookDetails(String bookId) {
        getBookDetails(bookId, "0");
    }

    /**
     * Loads page 1 with pageSize 20 in DESC order through the inherited method.
     */
    public void getCommentList(String bookId) {
        getCommentList(bookId, "DESC", 1, 20);
    }

    public void getUserInfo() {
        // The stored ACCESS_OPENID is sent as the first argument. The second is "1" when that
        // value is non-empty and "2" when it is empty or absent, since SpUtils falls back to ""
        // here. The preference is read once for each argument.
        RetrofitUtil.getInstance().initRetrofit().getUserInfo(
                        SpUtils.get("ACCESS_OPENID", ""),
                        !TextUtils.isEmpty(SpUtils.get("ACCESS_OPENID", "")) ? "1" : "2")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindToLifecycle())
                .subscribe(new AbstractDtoObserver() {
                    @Override
                    public void onSuccess(Object dto) {
                        UserDto userDto = (UserDto) dto;
                        // The user is saved before refreshUsrInfo is called. This method makes no
                        // view callback, and failures are ignored.
                        UserUtils.saveUserDto(userDto);
                        UserUtils.refreshUsrInfo();
                    }

                    @Override
                    public void onFailed(int code, String msg) {

                    }
                });
    }

    /**
     * Both outcomes reach the view, and the failure carries its code.
     */
    public void getUserTotalUnclaimedCoin() {
        RetrofitUtil.getInstance().initRetrofit().getUserTotalUnclaimedCoin()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindToLifecycle())
                .subscribe(new AbstractDtoObserver() {
                    @Override
                    public void onSuccess(Object dto) {
                        UserTotalUnclaimedCoin coin = (UserTotalUnclaimedCoin) dto;
                        if (BookReaderPresenter.this.isViewAttached()) {
                            BookReaderPresenter.this.view.onUserTotalUnclaimedCoin(coin);
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        if (BookReaderPresenter.this.isViewAttached()) {
                            BookReaderPresenter.this.view.onUserTotalUnclaimedCoinFailed(code, msg);
                        }
                    }
                });
    }

    /**
     * Neither the EmptyDto response nor a failure reaches the view; the call only notifies the
     * server.
     */
    public void postUserBalanceInsufficient() {
        RetrofitUtil.getInstance().initRetrofit().postUserBalanceInsufficient()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractDtoObserver() {
                    @Override
                    public void onSuccess(Object dto) {
                        EmptyDto emptyDto = (EmptyDto) dto;
                    }

                    @Override
                    public void onFailed(int code, String msg) {

                    }
                });
    }


    /**
     * 阅读时长上报任务
     */
    public void readDurationReport(String bookId, String chapterId) {
        // Every report carries the constant 10 as readTime. The method measures no time itself, so
        // how often callers invoke it decides the total reported.
        int readTime = 10;// 阅读时长
        RetrofitUtil.getInstance().initRetrofit().readDurationReport(bookId, chapterId, readTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindToLifecycle())
                .subscribe(new AbstractDtoObserver() {
                    @Override
                    public void onSuccess(Object dto) {
                        TaskReportDto report = (TaskReportDto) dto;
                        if (BookReaderPresenter.this.isViewAttached()) {
                            BookReaderPresenter.this.view.onReportSuccess(report);
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {

                    }
                });
    }

    /**
     * 奖励领取
     */
    public void receiveReward(String ticketId) {
        // Called by the view or by finishReadTask after a task completes. ticketId is sent as
        // given, and both success and failure reach the view.
        RetrofitUtil.getInstance().initRetrofit().receiveTask(ticketId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindToLifecycle())
                .subscribe(new AbstractDtoObserver() {
                    @Override
                    public void onSuccess(Object dto) {
                        TaskGetRewardDto reward = (TaskGetRewardDto) dto;
                        if (BookReaderPresenter.this.isViewAttached()) {
                            BookReaderPresenter.this.view.onRewardSuccess(reward);
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        if (BookReaderPresenter.this.isViewAttached()) {
                            BookReaderPresenter.this.view.onRewardFailed(code, msg);
                        }
                    }
                });
    }


    /**
     * 解锁章节
     */
    public void unlockChapter(BookChapterDto dtoIng, String bookId, String chapterId, int chapterPosition) {
        // dtoIng and chapterPosition are not sent to the server. They are only carried into the
        // success callback, so the view gets back the chapter it asked about and its position,
        // while a failure reports only code and message.
        RetrofitUtil.getInstance().initRetrofit().unlockChapter(bookId, chapterId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindToLifecycle())
                .subscribe(new AbstractDtoObserver() {
                    @Override
                    public void onSuccess(Object dto) {
                        BookUnlockDto unlock = (BookUnlockDto) dto;
                        if (BookReaderPresenter.this.isViewAttached()) {
                            BookReaderPresenter.this.view.onUnLockSuccess(dtoIng, unlock, chapterPosition);
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        if (BookReaderPresenter.this.isViewAttached()) {
                            BookReaderPresenter.this.view.onUnLockFailed(code, msg);
                        }
                    }
                });
    }


    /**
     * 通用激励广告最终上报
     */
    public void videoAdUnlockChapter(int type, String bookId, String chapterId) {
        // type, bookId and chapterId are forwarded unchanged. Success passes the
        // VideoAdUnlockFinishDto to the view, and failure passes its code and message.
        RetrofitUtil.getInstance().initRetrofit().videoAdUnlockFinishReportForCommon(type, bookId, chapterId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindToLifecycle())
                .subscribe(new AbstractDtoObserver() {
                    @Override
                    public void onSuccess(Object dto) {
                        VideoAdUnlockFinishDto unlockFinish = (VideoAdUnlockFinishDto) dto;
                        if (BookReaderPresenter.this.isViewAttached()) {
                            BookReaderPresenter.this.view.onVideoAdUnlockSuccess(unlockFinish);
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        if (BookReaderPresenter.this.isViewAttached()) {
                            BookReaderPresenter.this.view.onVideoAdUnlockFailed(code, msg);
                        }
                    }
                });
    }

}
