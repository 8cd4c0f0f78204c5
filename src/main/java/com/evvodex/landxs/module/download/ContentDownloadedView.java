package com.evvodex.landxs.module.download;

/**
 * View of the downloaded-content screens; they take no callbacks from their presenter.
 */
public interface ContentDownloadedView {
}
