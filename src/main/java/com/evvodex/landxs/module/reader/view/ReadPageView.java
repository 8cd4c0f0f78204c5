/*
 * Results from ReadPagePresenter: current chapter ready, load failed with a code, neighbour
 * preloaded by index.
 */
package com.evvodex.landxs.module.reader.view;

public interface ReadPageView {

    void onLoadChapterSuccess();

    void onLoadChapterFailed(int code);

    void onPreLoadChapterSuccess(int index);
}
