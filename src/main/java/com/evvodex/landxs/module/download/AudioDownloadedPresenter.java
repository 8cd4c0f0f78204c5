/*
 * Keeps every downloaded chapter as one JSON string in SpUtils and rebuilds a view of it on each
 * call. The flat chapter list is parsed fresh, then grouped into one AudioDetailInfo per audio,
 * filtered to a single audio, or rewritten without the given audios. Parsing and deleting both
 * lock on the class, so one delete's read-modify-write is not interleaved with another.
 */
package com.evvodex.landxs.module.download;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.utils.SpUtils;
import com.evvodex.common.utils.gson.GsonUtil;
import com.evvodex.landxs.module.audio.dto.AudioChapterInfo;
import com.evvodex.landxs.module.audio.dto.AudioDetailInfo;
import com.evvodex.landxs.module.download.dto.AudioDownloadingInfo;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Downloaded audio chapters are kept as a JSON list of AudioDownloadingInfo under
 * {@link #KEY_AUDIO_DOWNLOADED}. The lists group them by audio, in the order they were stored.
 */
public class AudioDownloadedPresenter extends BasePresenter<Object> {
    public static final String KEY_AUDIO_DOWNLOADED = "AUDIO_DOWNLOADED_LIST";

    public static synchronized List<AudioDownloadingInfo> getDownloadedChapters() {
        String json = SpUtils.get(KEY_AUDIO_DOWNLOADED, "");
        // A missing value comes back as the empty default and skips parsing; a stored JSON null
        // can still parse to null, which the next line turns into an empty list.
        List<AudioDownloadingInfo> list = json.isEmpty() ? null
                : GsonUtil.gson().fromJson(json, new TypeToken<List<AudioDownloadingInfo>>() {
                }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * One AudioDetailInfo per downloaded audio, its audio_chapter holding the downloaded chapters.
     */
    public static List<AudioDetailInfo> getDownloadedAudioList() {
        // LinkedHashMap keeps audios in the order their first chapter appears: stored [A1, B1, A2]
        // yields [A with 1 and 2, B with 1].
        Map<Integer, AudioDetailInfo> audios = new LinkedHashMap<>();
        for (AudioDownloadingInfo info : getDownloadedChapters()) {
            AudioDetailInfo audio = audios.get(info.getAudioId());
            if (audio == null) {
                // The first entry's stored detail object is reused and its id and chapter list are
                // overwritten, so any chapter list it carried from storage is dropped.
                audio = info.audioDetailInfo != null ? info.audioDetailInfo : new AudioDetailInfo();
                audio.setId(info.getAudioId());
                audio.setAudio_chapter(new ArrayList<>());
                audios.put(info.getAudioId(), audio);
            }
            // An entry without chapter info still creates its audio, which then lists no chapters.
            if (info.audioChapterInfo != null) {
                audio.getAudio_chapter().add(info.audioChapterInfo);
            }
        }
        return new ArrayList<>(audios.values());
    }

    public static List<AudioChapterInfo> getDownloadedChapterList(int audioId) {
        for (AudioDetailInfo audio : getDownloadedAudioList()) {
            if (audio.getId() == audioId) {
                return audio.getAudio_chapter();
            }
        }
        return new ArrayList<>();
    }

    /**
     * Removes every downloaded chapter of the given audios.
     */
    public static synchronized void deleteDownloadedAudio(Collection<Integer> audioIds) {
        List<AudioDownloadingInfo> kept = new ArrayList<>();
        for (AudioDownloadingInfo info : getDownloadedChapters()) {
            if (!audioIds.contains(info.getAudioId())) {
                kept.add(info);
            }
        }
        SpUtils.put(KEY_AUDIO_DOWNLOADED, GsonUtil.gson().toJson(kept));
    }
}
