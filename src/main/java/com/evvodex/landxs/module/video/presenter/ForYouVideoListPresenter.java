/*
 * Sends the network requests behind the "for you" episode feed and hands each result to a
 * ForYouVideoListView. Each method builds a call through RetrofitUtil, runs it on the io scheduler
 * and delivers it on the Android main thread to an AbstractDtoObserver. That observer's onSuccess
 * and onFailed reach the view only while isViewAttached() holds. The presenter keeps no state
 * beyond the view attached through BasePresenter, so the calls are independent and may overlap in
 * any order.
 */
package com.evvodex.landxs.module.video.presenter;

import com.evvodex.common.dto.EmptyDto;
import com.evvodex.common.observer.AbstractDtoObserver;
import com.evvodex.landxs.module.main.dto.AddBookShelfDto;
import com.evvodex.landxs.module.video.dto.ForYouVideoListDto;
import com.evvodex.landxs.module.video.view.ForYouVideoListView;
import com.evvodex.landxs.net.RetrofitUtil;
import com.evvodex.landxs.widget.aliplayer.common.bean.AliyunStsInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ForYouVideoListPresenter extends BaseVideoPresenter<ForYouVideoListView> {

    /**
     * The view is attached at construction, so requests can report back from the first call on.
     */
    public ForYouVideoListPresenter(ForYouVideoListView view) {
        super.attachView(view);

    }

    /**
     * isStartPlay is not used here; it is echoed unchanged into whichever callback fires, so the
     * view can tell which kind of request the credentials answer.
     */
    public void getVideoStsInfo(boolean isStartPlay) {
        RetrofitUtil.getInstance().initRetrofit()
                .getVideoStsInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractDtoObserver() {
                    @Override
                    public void onFailed(int code, String e) {
                        // The check runs when the response arrives, because the view may have been
                        // detached while the request was in flight.
                        if (isViewAttached()) {
                            view.onGetVideoStsInfoFailed(code, e, isStartPlay);
                        }
                    }

                    @Override
                    public void onSuccess(Object data) {
                        // The cast relies on this endpoint delivering an AliyunStsInfo payload; a
                        // null payload reaches the view as null.
                        AliyunStsInfo aliyunStsInfo = ((AliyunStsInfo) data);
                        if (isViewAttached()) {
                            view.onGetVideoStsInfoSuccess(aliyunStsInfo, isStartPlay);
                        }
                    }
                });
    }

    /**
     * page and pageSize go to the server unchecked, and paging state is left to the caller.
     */
    public void getVideoList(int page, int pageSize) {
        RetrofitUtil.getInstance().initRetrofit()
                .getForYouEpisodeVideoList(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractDtoObserver() {
                    @Override
                    public void onFailed(int code, String e) {
                        if (isViewAttached()) {
                            view.onGetForYouVideoListFailed(code, e);
                        }
                    }

                    @Override
                    public void onSuccess(Object data) {
                        ForYouVideoListDto forYouVideoListDto = ((ForYouVideoListDto) data);
                        // A null DTO is dropped and neither callback fires, so the view gets no
                        // answer for that page; getItems() is forwarded as it is, even if empty.
                        if (isViewAttached() && forYouVideoListDto != null) {
                            view.onGetForYouVideoListSuccess(forYouVideoListDto.getItems());
                        }
                    }
                });
    }

    /**
     * Fire-and-forget viewed report: both outcomes are ignored and the view is never called.
     */
    public void addVideoViewed(int videoId, int episodeId, int listOrder) {

        // Both ids are sent as decimal strings; listOrder and the fixed 6 go through unchanged.
        RetrofitUtil.getInstance().initRetrofit()
                .addVideoViewed(String.valueOf(videoId), String.valueOf(episodeId), listOrder, 6)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractDtoObserver() {
                    @Override
                    public void onFailed(int code, String e) {
                    }

                    @Override
                    public void onSuccess(Object data) {
                        EmptyDto emptyDto = ((EmptyDto) data);
                    }
                });
    }

    /**
     * The video id is sent as a decimal string; success reaches the view as a bare signal without
     * the response body.
     */
    public void addVideoRack(int videoId) {
        RetrofitUtil.getInstance().initRetrofit()
                .addVideoRack(String.valueOf(videoId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractDtoObserver() {
                    @Override
                    public void onFailed(int code, String e) {
                        if (isViewAttached()) {
                            view.addVideoRackFailed(code, e);
                        }
                    }

                    @Override
                    public void onSuccess(Object data) {
                        // The parsed AddBookShelfDto is not read; only the fact of success is
                        // passed on.
                        AddBookShelfDto addBookShelfDto = ((AddBookShelfDto) data);
                        if (isViewAttached()) {
                            view.addVideoRackSuccess();
                        }
                    }
                });

    }

}
