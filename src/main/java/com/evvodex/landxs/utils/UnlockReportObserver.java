package com.evvodex.landxs.utils;

import com.evvodex.common.observer.AbstractDtoObserver;
import com.evvodex.landxs.module.login.dto.UserDto;
import com.evvodex.landxs.net.RetrofitUtil;

import io.reactivex.schedulers.Schedulers;

/**
 * The user info fetched when the locked-chapter screen closes: it is saved, and a balance that
 * still does not cover the chapter is reported to the server.
 */
public class UnlockReportObserver extends AbstractDtoObserver<UserDto> {
    private final boolean sufficient;
    private final int fromType;
    private final String contentId;
    private final String chapterId;
    private final String chapterCoin;

    public UnlockReportObserver(boolean sufficient, int fromType, String contentId, String chapterId, String chapterCoin) {
        this.sufficient = sufficient;
        this.fromType = fromType;
        this.contentId = contentId;
        this.chapterId = chapterId;
        this.chapterCoin = chapterCoin;
    }

    @Override
    public void onSuccess(UserDto userDto) {
        UserUtils.saveUserDto(userDto);
        UserUtils.refreshUsrInfo();
        if (!sufficient) {
            RetrofitUtil.getInstance().initRetrofit().postUserBalanceInsufficient()
                    .subscribeOn(Schedulers.io())
                    .subscribe(new AbstractDtoObserver<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                        }

                        @Override
                        public void onFailed(int code, String msg) {
                        }
                    });
        }
    }

    @Override
    public void onFailed(int code, String msg) {
    }
}
