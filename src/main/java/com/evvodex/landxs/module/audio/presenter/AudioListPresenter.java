/*
 * Runs the network requests for the audio list screen: add to shelf, record listening progress,
 * fetch chapter subtitles, fetch playback credentials and page through recommended audio. Each
 * request is built from RetrofitUtil, runs on the io scheduler and is observed on the main thread.
 * Outcomes reach the attached AudioListView only through isViewAttached checks, so a detached view
 * gets no callbacks. Some requests are bound to mLifecycleProvider and others are not.
 */
package com.evvodex.landxs.module.audio.presenter;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.dto.EmptyDto;
import com.evvodex.common.observer.AbstractDtoObserver;
import com.evvodex.landxs.module.audio.dto.AudioCaptioning;
import com.evvodex.landxs.module.audio.dto.ForYouAudioListDto;
import com.evvodex.landxs.module.audio.view.AudioListView;
import com.evvodex.landxs.module.main.dto.AddBookShelfDto;
import com.evvodex.landxs.net.RetrofitUtil;
import com.evvodex.landxs.widget.aliplayer.common.bean.AliyunStsInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AudioListPresenter extends BasePresenter<AudioListView> {

    public AudioListPresenter(AudioListView view) {
        super.attachView(view);
    }

    /**
     * This request is not bound to the lifecycle, so it runs to completion. The isViewAttached
     * check alone keeps it from calling back into a detached view.
     */
    public void addAudioRack(int book_id) {
        RetrofitUtil.getInstance().initRetrofit().addAudioRack(String.valueOf(book_id)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractDtoObserver() {
                    @Override
                    public void onFailed(int errCode, String errMsg) {
                        if (isViewAttached()) {
                            view.addAudioRackFailed(errCode, errMsg);
                        }
                    }

                    @Override
                    public void onSuccess(Object object) {
                        AddBookShelfDto dto = (AddBookShelfDto) object;
                        if (isViewAttached()) {
                            view.addAudioRackSuccess();
                        }

                    }
                });
    }

    /**
     * The outcome is not reported to the view. Success and failure are both consumed here, and the
     * request is disposed with the lifecycle.
     */
    public void addAudioViewedList(int book_id, int chapter_id, int duration) {
        RetrofitUtil.getInstance().initRetrofit().addAudioViewed(String.valueOf(book_id), String.valueOf(chapter_id), duration, 6).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(mLifecycleProvider.bindToLifecycle())
                .subscribe(new AbstractDtoObserver() {
                    @Override
                    public void onSuccess(Object object) {
                        EmptyDto dto = (EmptyDto) object;
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg) {

                    }
                });
    }

    /**
     * bookId is not sent to the server. It is passed back unchanged with audioId and chapterId, so
     * the view can match the subtitles to the chapter it asked for.
     */
    public void getAudioChapterLrc(int bookId, int audioId, int chapterId) {
        // Being bound to the lifecycle, a subtitle response that arrives after teardown is dropped
        // rather than delivered.
        RetrofitUtil.getInstance().initRetrofit().getAudioCaptioning(audioId,chapterId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(mLifecycleProvider.bindToLifecycle())
                .subscribe(new AbstractDtoObserver() {

                    @Override
                    public void onFailed(int errCode, String errMsg) {
                        if (isViewAttached()) {
                            view.onGetAudioChapterLrcFailed(errCode, errMsg);
                        }
                    }

                    @Override
                    public void onSuccess(Object object) {
                        AudioCaptioning audioCaptioning = (AudioCaptioning) object;

                        if (isViewAttached()) {
                            view.onGetAudioChapterLrcSuccess(audioCaptioning,bookId,audioId,chapterId);
                        }
                    }
                });
    }

    /**
     * precache does not change the request. It is handed back on both success and failure, so the
     * view can tell a prefetch apart from a request for immediate playback.
     */
    public void getAudioStsInfo(boolean precache) {
        RetrofitUtil.getInstance().initRetrofit().getVideoStsInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractDtoObserver() {
                    @Override
                    public void onFailed(int errCode, String errMsg) {
                        if (isViewAttached()) {
                            view.onGetVideoStsInfoFailed(errCode, errMsg, precache);
                        }
                    }

                    @Override
                    public void onSuccess(Object object) {
                        AliyunStsInfo aliyunStsInfo = (AliyunStsInfo) object;

                        if (isViewAttached()) {
                            view.onGetVideoStsInfoSuccess(aliyunStsInfo, precache);
                        }
                    }
                });
    }

    /**
     * page and size are forwarded unchanged. On success only the items list of the response
     * reaches the view, not the wrapper object.
     */
    public void getForYouAudioList(int page, int size) {
        RetrofitUtil.getInstance().initRetrofit()
                .getForYouAudioList(page, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractDtoObserver() {

                    @Override
                    public void onFailed(int errCode, String errMsg) {
                        if (isViewAttached()) {
                            view.onGetForYouAudioListFailed(errCode, errMsg);
                        }
                    }

                    @Override
                    public void onSuccess(Object object) {
                        ForYouAudioListDto forYouAudioListDto = (ForYouAudioListDto) object;

                        if (isViewAttached()) {
                            // This request is not lifecycle-bound. A late page is delivered only
                            // while the view is still attached.
                            view.onGetForYouAudioListSuccess(forYouAudioListDto.items);
                        }
                    }
                });
    }
}
