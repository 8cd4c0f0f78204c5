/*
 * Callbacks a reader screen gives for opening the settings menu, page load success with a touch
 * flag, and failure.
 */
package com.evvodex.landxs.module.reader.help;

public interface ReaderMenuImpl {
    /***
     * 当点击之后显示设置
     */
    void onShowMenuSettingDialog();

    /***
     * 页面加载完成
     *
     * @param canTouch
     */
    void onPageLoadFinish(boolean canTouch);

    /***
     * 当页面获取失败
     */
    void onPageLoadFailed();
}
