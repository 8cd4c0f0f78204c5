/*
 * Interface with no methods for the subtitle playback view.
 */
package com.evvodex.landxs.module.audio.view;

public interface AudioPlaySubTitleView {
}
