/*
 * Drives a video detail screen through a VideoPlayDetailView. It loads playback credentials and
 * video details, unlocks episodes, reports views, adds the video to the rack, reads the unclaimed
 * coin total, reports ad-based unlocks and posts a low-balance notice. Every call follows the same
 * route: a RetrofitUtil request on the io scheduler, results on the main thread, and an
 * AbstractDtoObserver that calls the view only while it is attached. getUserTotalUnclaimedCoin and
 * videoAdUnlockChapter also compose with the base presenter's lifecycle provider, so the host's
 * lifecycle ends them. addVideoViewed and postUserBalanceInsufficient ignore both outcomes. No
 * state is shared between calls.
 */
package com.evvodex.landxs.module.video.presenter;

import com.evvodex.common.dto.EmptyDto;
import com.evvodex.common.observer.AbstractDtoObserver;
import com.evvodex.landxs.module.main.dto.AddBookShelfDto;
import com.evvodex.landxs.module.main.dto.UserTotalUnclaimedCoin;
import com.evvodex.landxs.module.video.dto.UnLockVideoDto;
import com.evvodex.landxs.module.video.dto.VideoDetailInfo;
import com.evvodex.landxs.module.video.view.VideoPlayDetailView;
import com.evvodex.landxs.net.RetrofitUtil;
import com.evvodex.landxs.utils.ads.VideoAdUnlockFinishDto;
import com.evvodex.landxs.widget.aliplayer.common.bean.AliyunStsInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class VideoPlayDetailPresenter extends BaseVideoPresenter<VideoPlayDetailView> {


    /**
     * Attaching at construction means every later callback can reach the view until it is
     * detached.
     */
    public VideoPlayDetailPresenter(VideoPlayDetailView view) {
        super.attachView(view);

    }

    /**
     * Unlike the feed presenter, no flag is carried through; the view receives only the
     * credentials or the error.
     */
    public void getVideoStsInfo() {
        RetrofitUtil.getInstance().initRetrofit()
                .getVideoStsInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractDtoObserver() {
                    @Override
                    public void onFailed(int code, String e) {
                        if (isViewAttached()) {
                            view.onGetVideoStsInfoFailed(code, e);
                        }
                    }

                    @Override
                    public void onSuccess(Object data) {
                        AliyunStsInfo aliyunStsInfo = ((AliyunStsInfo) data);
                        if (isViewAttached()) {
                            view.onGetVideoStsInfoSuccess(aliyunStsInfo);
                        }
                    }
                });
    }

    /**
     * The id is passed to the request as an int, and the parsed VideoDetailInfo is handed on as it
     * is, null included.
     */
    public void getVideoDetailInfo(int videoId) {
        RetrofitUtil.getInstance().initRetrofit()
                .getVideoDetailInfo(videoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractDtoObserver() {
                    @Override
                    public void onFailed(int code, String e) {
                        if (isViewAttached()) {
                            view.onGetVideoInfoFailed(code, e);
                        }
                    }

                    @Override
                    public void onSuccess(Object data) {
                        VideoDetailInfo videoDetailInfo = ((VideoDetailInfo) data);
                        if (isViewAttached()) {
                            view.onGetVideoInfoSuccess(videoDetailInfo);
                        }
                    }
                });
    }

    /**
     * index is never sent to the server; it is kept in the closure and returned with the result,
     * so the view knows which list position the unlock belongs to. The fixed 9 is passed through
     * as it is.
     */
    public void unlockVideo(String videoId, String episodeId, int index) {
        RetrofitUtil.getInstance().initRetrofit()
                .unlockVideo(videoId, episodeId, 9)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractDtoObserver() {
                    @Override
                    public void onFailed(int code, String e) {
                        if (isViewAttached()) {
                            view.onUnlockVideoFailed(code, e);
                        }
                    }

                    @Override
                    public void onSuccess(Object data) {
                        // The cast assumes an UnLockVideoDto payload; the view gets both the
                        // echoed index and that object.
                        UnLockVideoDto unLockVideoDto = ((UnLockVideoDto) data);
                        if (isViewAttached()) {
                            view.onUnlockVideoSuccess(index, unLockVideoDto);
                        }
                    }
                });
    }

    /**
     * Fire-and-forget viewed report: both outcomes are ignored and the view is never called.
     */
    public void addVideoViewed(int videoId, int episodeId, int listOrder) {

        // Ids are turned into decimal strings while listOrder stays an int; with no view callback,
        // a failed report goes unnoticed.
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
     * Success is signalled to the view without the parsed AddBookShelfDto, which is never read.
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
                        AddBookShelfDto addBookShelfDto = ((AddBookShelfDto) data);
                        if (isViewAttached()) {
                            view.addVideoRackSuccess();
                        }
                    }
                });

    }

    /**
     * bindToLifecycle from RxLifecycle ends the subscription when the bound lifecycle ends, so a
     * late response is dropped before it reaches the observer as well as guarded by
     * isViewAttached.
     */
    public void getUserTotalUnclaimedCoin() {
        RetrofitUtil.getInstance().initRetrofit()
                .getUserTotalUnclaimedCoin()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindToLifecycle())
                .subscribe(new AbstractDtoObserver() {
                    @Override
                    public void onFailed(int code, String e) {
                        if (isViewAttached()) {
                            view.onUserTotalUnclaimedCoinFailed(code, e);
                        }
                    }

                    @Override
                    public void onSuccess(Object data) {
                        UserTotalUnclaimedCoin userTotalUnclaimedCoin = ((UserTotalUnclaimedCoin) data);
                        if (isViewAttached()) {
                            view.onUserTotalUnclaimedCoin(userTotalUnclaimedCoin);
                        }
                    }
                });
    }

    /**
     * rewardedType is forwarded first, with ids already as strings; the result is bound to the
     * lifecycle like the coin query, and the parsed VideoAdUnlockFinishDto is passed to the view.
     */
    public void videoAdUnlockChapter(int rewardedType, String videoId, String episodeId) {
        RetrofitUtil.getInstance().initRetrofit()
                .videoAdUnlockFinishReportForCommon(rewardedType, videoId, episodeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindToLifecycle())
                .subscribe(new AbstractDtoObserver() {
                    @Override
                    public void onFailed(int code, String e) {
                        if (isViewAttached()) {
                            view.onVideoAdUnlockFailed(code, e);
                        }
                    }

                    @Override
                    public void onSuccess(Object data) {
                        VideoAdUnlockFinishDto videoAdUnlockFinishDto = ((VideoAdUnlockFinishDto) data);
                        if (isViewAttached()) {
                            view.onVideoAdUnlockSuccess(videoAdUnlockFinishDto);
                        }
                    }
                });
    }

    /**
     * A one-way notice: not bound to the lifecycle, no view callback, and both outcomes ignored.
     */
    public void postUserBalanceInsufficient() {
        RetrofitUtil.getInstance().initRetrofit()
                .postUserBalanceInsufficient()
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


}
