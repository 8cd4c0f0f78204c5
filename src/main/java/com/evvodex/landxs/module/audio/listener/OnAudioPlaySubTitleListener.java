/*
 * Callbacks for the subtitle view: the seek-bar release position and the play-icon tap.
 */
package com.evvodex.landxs.module.audio.listener;

public interface OnAudioPlaySubTitleListener {

    void onSeekBarStopTouch(int currentTime);

    void onPlayIconClick();

}
