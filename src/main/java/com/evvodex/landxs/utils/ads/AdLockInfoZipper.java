package com.evvodex.landxs.utils.ads;

import com.evvodex.common.dto.BaseDto;
import com.evvodex.landxs.module.main.dto.AdLockChapterInfo;
import com.evvodex.landxs.module.main.dto.LockChapterH5AndVideoInfo;

import io.reactivex.functions.BiFunction;

/**
 * Joins the read-ad (type 1) and video (type 2) ad lock infos.
 */
public class AdLockInfoZipper implements BiFunction<BaseDto<AdLockChapterInfo>, BaseDto<AdLockChapterInfo>, LockChapterH5AndVideoInfo> {
    @Override
    public LockChapterH5AndVideoInfo apply(BaseDto<AdLockChapterInfo> h5, BaseDto<AdLockChapterInfo> video) {
        LockChapterH5AndVideoInfo info = new LockChapterH5AndVideoInfo();
        info.setH5ReadAdLockChapterInfo(h5 != null && h5.getCode() == 0 ? h5.getResult() : null);
        info.setVideoAdLockChapterInfo(video != null && video.getCode() == 0 ? video.getResult() : null);
        return info;
    }
}
