package com.evvodex.landxs.module.download;

import com.evvodex.landxs.module.audio.dto.AudioDetailInfo;

import java.util.List;

/**
 * Results of AudioDownloadedEditPresenter; both arrive on its executor thread.
 */
public interface AudioDownloadedEditView {

    void onDownloadedAudioListLoaded(List<AudioDetailInfo> audioVodDetailBeans);

    void onDeleteSuccess();
}
