/*
 * Callbacks a presenter sends to the audio play screen, each as a success result or an error code
 * and message. They cover audio details, the top list, STS credentials, adding to the library,
 * unlocking by type, unlocking through a video ad, and chapter captions.
 */
package com.evvodex.landxs.module.audio.view;

import com.evvodex.landxs.module.audio.dto.AudioCaptioning;
import com.evvodex.landxs.module.audio.dto.AudioDetailInfo;
import com.evvodex.landxs.module.audio.dto.UnLockAudioDto;
import com.evvodex.landxs.module.book.dto.BookCommonDto;
import com.evvodex.landxs.utils.ads.VideoAdUnlockFinishDto;
import com.evvodex.landxs.widget.aliplayer.common.bean.AliyunStsInfo;

import java.util.List;

public interface AudioPlayStoryView {
    void onGetAudioDetailSuccess(AudioDetailInfo audioDetailInfo);

    void onGetAudioDetailFail(int error_cod, String msg);

    void onGetAudioTopListSuccess(List<BookCommonDto> audioTopList);

    void onGetAudioTopListFailed(int error_cod, String msg);

    void onGetVideoStsInfoSuccess(AliyunStsInfo aliyunStsInfo, boolean isRefresh);

    /**
     * Unlike the success callback and AudioListView, this failure carries no isRefresh flag.
     */
    void onGetVideoStsInfoFailed(int errCode, String msg);

    void addAudioRackSuccess();

    void addAudioRackFailed(int errCode, String msg);

    void onUnlockAudioSuccess(int unlockType, UnLockAudioDto unLockAudioDto);

    void onUnlockAudioFailed(int error_code, String msg);

    void onVideoAdUnlockSuccess(VideoAdUnlockFinishDto adUnlockFinishDto);

    void onVideoAdUnlockFailed(int errCode, String msg);

    void onGetAudioChapterLrcSuccess(AudioCaptioning audioCaptioning, int chapterIndex, int lineIndex, int position);

    void onGetAudioChapterLrcFailed(int errCode, String msg);
}
