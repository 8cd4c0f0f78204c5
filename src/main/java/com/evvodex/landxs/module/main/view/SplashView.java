/*
 * Callbacks for the splash screen: the recommended poster list, the end of poster loading with its
 * target book, type, action and skip values, and a signal that MainActivity is on the back stack.
 */
package com.evvodex.landxs.module.main.view;

import com.evvodex.landxs.module.main.dto.BookLibDto;

import java.util.List;

public interface SplashView {
    // 小说推荐广告
    void onGetRecPosterSuccess(List<BookLibDto.BannerLayoutDto.BannerDto> list);

    void onGetRecPosterFailed();

    // 冷启动广告加载结束
    void onLoadPosterFinish(String bookId, String type, String action, int skip, String bookType);

    // 判断有无 MainActivity
    void onStacksExistMain();
}
