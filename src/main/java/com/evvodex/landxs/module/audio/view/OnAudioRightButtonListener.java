/*
 * Receives AudioInteractiveComponent's three button clicks with the bound chapter, which may be
 * null, and its list position.
 */
package com.evvodex.landxs.module.audio.view;

import com.evvodex.landxs.module.audio.dto.AudioChapterInfo;

public interface OnAudioRightButtonListener {
    void onBookNovelClick(AudioChapterInfo audioChapterInfo,int position);

    void onAddLibraryClick(AudioChapterInfo audioChapterInfo,int position);

    void onVideoChapterClick(AudioChapterInfo audioChapterInfo,int position);
}
