/*
 * Drives a moment's comment screen through a CommentView. It lists discussions and shares in pages
 * of 20, posts a comment, and sends a like. Each request runs on the io scheduler and reports on
 * the main thread, and list results reach the view only while it is attached. A successful post
 * triggers a fresh discussion list from page 1, so the view learns of it only through
 * onGetMomentDiscussListSuccess.
 */
package com.evvodex.landxs.module.main.presenter;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.dto.EmptyDto;
import com.evvodex.common.observer.AbstractDtoObserver;
import com.evvodex.landxs.module.main.dto.CommentListDto;
import com.evvodex.landxs.module.main.view.CommentView;
import com.evvodex.landxs.net.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CommentPresenter extends BasePresenter<CommentView> {

    public CommentPresenter(CommentView view) {
        super.attachView(view);
    }

    /**
     * The page size is fixed at 20; the caller supplies only the page number.
     */
    public void getMomentDiscussList(String momentId, int page) {
        RetrofitUtil.getInstance().initRetrofit()
                .getMomentDiscussList(momentId, page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractDtoObserver<CommentListDto>() {
                    @Override
                    public void onFailed(int errCode, String errMsg) {
                        if (isViewAttached()) {
                            view.onGetMomentDiscussListFailed(errCode, errMsg);
                        }
                    }

                    @Override
                    public void onSuccess(CommentListDto commentListDto) {
                        if (isViewAttached()) {
                            view.onGetMomentDiscussListSuccess(commentListDto);
                        }
                    }
                });
    }

    /**
     * A raw observer: the payload arrives as Object and is cast to List without checking its
     * elements.
     */
    public void getMomentShareList(int page) {
        RetrofitUtil.getInstance().initRetrofit()
                .getMomentShareList(page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractDtoObserver() {
                    @Override
                    public void onFailed(int errCode, String errMsg) {
                        if (isViewAttached()) {
                            view.onGetMomentShareListFailed(errCode, errMsg);
                        }
                    }

                    @Override
                    public void onSuccess(Object o) {
                        List shareDtos = (List) o;
                        if (isViewAttached()) {
                            view.onGetMomentShareListSuccess(shareDtos);
                        }
                    }
                });
    }

    /**
     * Posts a comment. On success the discussion list reloads from page 1; a failure is ignored.
     */
    public void submitMomentDiscuss(String shareId, String content) {
        RetrofitUtil.getInstance().initRetrofit()
                .submitMomentDiscuss(shareId, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractDtoObserver<EmptyDto>() {
                    @Override
                    public void onSuccess(EmptyDto bookDetailDto) {
                        // shareId is passed as the momentId argument of the list request.
                        getMomentDiscussList(shareId, 1);
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg) {
                    }
                });
    }

    /**
     * Both callbacks are empty, so the view is not told whether the like was recorded.
     */
    public void submitMomentPraise(String moment_id, String discuss_id) {
        RetrofitUtil.getInstance().initRetrofit()
                .submitMomentPraise(moment_id, discuss_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractDtoObserver<EmptyDto>() {
                    @Override
                    public void onSuccess(EmptyDto bookDetailDto) {

                    }

                    @Override
                    public void onFailed(int errCode, String errMsg) {

                    }
                });
    }
}
