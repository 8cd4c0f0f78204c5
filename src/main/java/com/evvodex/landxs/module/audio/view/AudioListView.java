/*
 * Callbacks a presenter sends to the audio list screen, each as a success result or an error code
 * and message. They cover loading the list, fetching a chapter's captions, getting STS credentials
 * with a refresh flag, and adding to the library.
 */
package com.evvodex.landxs.module.audio.view;

import com.evvodex.landxs.module.audio.dto.AudioCaptioning;
import com.evvodex.landxs.module.audio.dto.AudioChapterInfo;
import com.evvodex.landxs.widget.aliplayer.common.bean.AliyunStsInfo;

import java.util.List;

public interface AudioListView {
    void onGetForYouAudioListSuccess(List<AudioChapterInfo> videoChapterInfos);

    void onGetForYouAudioListFailed(int error_code, String msg);

    void onGetAudioChapterLrcSuccess(AudioCaptioning audioCaptioning, int chapterIndex, int lineIndex, int position);

    void onGetAudioChapterLrcFailed(int errCode, String msg);

    void onGetVideoStsInfoSuccess(AliyunStsInfo aliyunStsInfo, boolean isRefresh);

    void onGetVideoStsInfoFailed(int errCode, String msg, boolean isRefresh);

    void addAudioRackSuccess();

    void addAudioRackFailed(int errCode, String msg);
}
