package com.evvodex.landxs.module.video.view;

/**
 * Common type of the video screens' views, so that video presenters pair only with them.
 */
public interface BaseVideoView {
}
