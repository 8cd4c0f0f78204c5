/*
 * Runs the network requests for the audio story player: shelf add, progress record, chapter
 * subtitles, audio detail, playback credentials, recommendations, a balance-insufficient report,
 * chapter unlock and ad-unlock reporting. Each chain runs on io and is observed on the main
 * thread. Every outcome that is reported is routed to AudioPlayStoryView through isViewAttached,
 * so nothing reaches a detached view. Calls whose results are ignored by the view, such as the
 * progress record and the balance report, consume both outcomes locally.
 */
package com.evvodex.landxs.module.audio.presenter;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.dto.EmptyDto;
import com.evvodex.common.observer.AbstractDtoObserver;
import com.evvodex.landxs.module.audio.dto.AudioCaptioning;
import com.evvodex.landxs.module.audio.dto.AudioDetailInfo;
import com.evvodex.landxs.module.audio.dto.UnLockAudioDto;
import com.evvodex.landxs.module.audio.view.AudioPlayStoryView;
import com.evvodex.landxs.module.main.dto.AddBookShelfDto;
import com.evvodex.landxs.module.main.dto.BookLibDto;
import com.evvodex.landxs.net.RetrofitUtil;
import com.evvodex.landxs.utils.ads.VideoAdUnlockFinishDto;
import com.evvodex.landxs.widget.aliplayer.common.bean.AliyunStsInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AudioPlayStoryPresenter extends BasePresenter<AudioPlayStoryView> {

    public AudioPlayStoryPresenter(AudioPlayStoryView view) {
        super.attachView(view);
    }

    /**
     * It has the same shape as the list presenter's shelf add. It is not lifecycle-bound, and
     * success carries no data to the view.
     */
    public void addAudioRack(int audio_id) {
        RetrofitUtil.getInstance().initRetrofit().addAudioRack(String.valueOf(audio_id)).subscribeOn(Schedulers.io())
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
     * The result stays here. Nothing is reported to the view whether the call succeeds or fails.
     */
    public void addAudioViewedList(int audio_id, int chapter_id, int duration) {
        RetrofitUtil.getInstance().initRetrofit().addAudioViewed(String.valueOf(audio_id), String.valueOf(chapter_id), duration, 6).subscribeOn(Schedulers.io())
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
     * Unlike the list screen's version, this subtitle request is not lifecycle-bound. bookId is
     * not sent and is only passed back for matching.
     */
    public void getAudioChapterLrc(int bookId, int audio_id, int chapter_id) {
        RetrofitUtil.getInstance().initRetrofit().getAudioCaptioning(audio_id, chapter_id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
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
                            view.onGetAudioChapterLrcSuccess(audioCaptioning, bookId, audio_id, chapter_id);
                        }
                    }
                });
    }

    /**
     * The detail result is passed to the view as the typed AudioDetailInfo. The request is dropped
     * when the lifecycle ends.
     */
    public void getAudioDetail(int audio_id) {
        RetrofitUtil.getInstance().initRetrofit().getAudioDetailInfo(audio_id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(mLifecycleProvider.bindToLifecycle())
                .subscribe(new AbstractDtoObserver() {

                    @Override
                    public void onFailed(int errCode, String errMsg) {
                        if (isViewAttached()) {
                            view.onGetAudioDetailFail(errCode, errMsg);
                        }

                    }


                    @Override
                    public void onSuccess(Object object) {
                        AudioDetailInfo videoInfoDto = (AudioDetailInfo) object;

                        if (isViewAttached()) {
                            view.onGetAudioDetailSuccess(videoInfoDto);
                        }

                    }
                });
    }

    /**
     * precache is passed back only on success. The failure callback gets just the error code and
     * message.
     */
    public void getAudioStsInfo(boolean precache) {
        RetrofitUtil.getInstance().initRetrofit().getVideoStsInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractDtoObserver() {
                    @Override
                    public void onFailed(int errCode, String errMsg) {
                        if (isViewAttached()) {
                            view.onGetVideoStsInfoFailed(errCode, errMsg);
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
     * The view receives the view items of the first returned layout only.
     */
    public void getRecommendList() {
        RetrofitUtil.getInstance().initRetrofit().getAudioRecommend(3).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(mLifecycleProvider.bindToLifecycle())
                .subscribe(new AbstractDtoObserver() {

                    @Override
                    public void onFailed(int errCode, String errMsg) {
                        if (isViewAttached()) {
                            view.onGetAudioTopListFailed(errCode, errMsg);
                        }

                    }


                    @Override
                    public void onSuccess(Object object) {
                        List<BookLibDto.CommonLayoutDto.CommonDto> commonDtoList = (List<BookLibDto.CommonLayoutDto.CommonDto>) object;

                        if (isViewAttached()) {
                            // A null or empty response list becomes null, not an empty list, so
                            // the view must handle null.
                            view.onGetAudioTopListSuccess(commonDtoList != null && !commonDtoList.isEmpty() ? commonDtoList.get(0).getView_items() : null);
                        }

                    }
                });
    }

    /**
     * The call is fire-and-forget, with no lifecycle binding and no view callback.
     */
    public void postUserBalanceInsufficient() {
        RetrofitUtil.getInstance().initRetrofit().postUserBalanceInsufficient().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new AbstractDtoObserver() {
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
     * position is not sent to the server. It is passed back on success so the view can update the
     * entry the user tapped.
     */
    public void unlockAudio(String audio_id, String chapter_id, int position) {
        RetrofitUtil.getInstance().initRetrofit()
                .unlockAudio(audio_id, chapter_id, 9)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindToLifecycle())
                .subscribe(new AbstractDtoObserver() {

                    @Override
                    public void onFailed(int errCode, String errMsg) {
                        if (isViewAttached()) {
                            view.onUnlockAudioFailed(errCode, errMsg);
                        }
                    }

                    @Override
                    public void onSuccess(Object object) {
                        UnLockAudioDto unLockAudioDto = (UnLockAudioDto) object;

                        if (isViewAttached()) {
                            view.onUnlockAudioSuccess(position, unLockAudioDto);
                        }

                    }
                });
    }

    /**
     * Reports a finished ad-unlock using the ad key and token. The view receives the typed
     * response on success, or the error code and message on failure.
     */
    public void videoAdUnlockChapter(int audioId, String adKey, String adToken) {
        RetrofitUtil.getInstance().initRetrofit().videoAdUnlockFinishReportForCommon(audioId, adKey, adToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindToLifecycle())
                .subscribe(new AbstractDtoObserver() {

                    @Override
                    public void onFailed(int errCode, String errMsg) {
                        if (isViewAttached()) {
                            view.onVideoAdUnlockFailed(errCode, errMsg);
                        }
                    }


                    @Override
                    public void onSuccess(Object object) {
                        VideoAdUnlockFinishDto dto = (VideoAdUnlockFinishDto) object;

                        if (isViewAttached()) {
                            view.onVideoAdUnlockSuccess(dto);
                        }
                    }
                });
    }
}
