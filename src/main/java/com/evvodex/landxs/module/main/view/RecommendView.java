/*
 * Callbacks for a recommend screen that receive the common entries of a BookLibDto, the banner
 * entries, or a failure without details.
 */
package com.evvodex.landxs.module.main.view;

import com.evvodex.landxs.module.main.dto.BookLibDto;

import java.util.List;

public interface RecommendView {
    void onGetBookLibListSuccess(List<BookLibDto.CommonLayoutDto.CommonDto> list);

    void onGetBookLibListFailed();

    void onBannerSuccess(List<BookLibDto.BannerLayoutDto.BannerDto> list);
}
