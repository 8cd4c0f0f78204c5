/*
 * Wraps a list of chapters in one public, mutable items field.
 */
package com.evvodex.landxs.module.audio.dto;

import java.util.List;

public class ForYouAudioListDto {
    public List<AudioChapterInfo> items;
}
