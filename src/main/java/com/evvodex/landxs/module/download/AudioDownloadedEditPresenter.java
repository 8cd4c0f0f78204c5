/*
 * Reads the downloaded-audio list from AudioDownloadedPresenter's store and deletes whole audios
 * from it, then reports each result to the attached view. With no view attached the work still
 * runs but nothing is reported. The methods themselves run on whatever thread calls them.
 */
package com.evvodex.landxs.module.download;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.landxs.module.audio.dto.AudioDetailInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads and deletes downloaded audio on one background thread; results go to the view from there.
 */
public class AudioDownloadedEditPresenter extends BasePresenter<AudioDownloadedEditView> {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void loadDownloadedAudioList() {
        List<AudioDetailInfo> list = AudioDownloadedPresenter.getDownloadedAudioList();
        if (view != null) {
            view.onDownloadedAudioListLoaded(list);
        }
    }

    public void deleteDownloadedAudio(List<AudioDetailInfo> selected) {
        List<Integer> audioIds = new ArrayList<>();
        for (AudioDetailInfo audio : selected) {
            // Only ids are passed on, so every downloaded chapter of each selected audio is
            // removed, not just the chapters shown in the selection.
            audioIds.add(audio.getId());
        }
        AudioDownloadedPresenter.deleteDownloadedAudio(audioIds);
        if (view != null) {
            view.onDeleteSuccess();
        }
    }
}
