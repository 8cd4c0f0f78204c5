/*
 * Singleton that looks up the saved playback record for a video in the current app language from
 * the LitePal database, returning the first match or null.
 */
package com.evvodex.landxs.module.video.utils;

import com.evvodex.common.utils.LanguageUtils;
import com.evvodex.landxs.module.video.dto.VideoRecordDto;

import org.litepal.LitePal;

public class VideoUtils {

    private static final class VideoUtilsHolder {
        private static final VideoUtils instance = new VideoUtils();
    }

    public static VideoUtils getInstance() {
        return VideoUtils.VideoUtilsHolder.instance;
    }

    public VideoRecordDto getVideoRecord(String videoId) {

        // Both columns must match, so a record saved under another language is not returned.
        return LitePal.where("videoId = ? and language = ?", videoId, LanguageUtils.getLocalLanguage()).findFirst(VideoRecordDto.class);
    }

}
