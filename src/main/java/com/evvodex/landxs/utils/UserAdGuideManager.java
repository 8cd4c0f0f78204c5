/*
 * Fetches the user's ad display status on each call and keeps the latest result in a process-wide
 * singleton. isShowShelfGuide and isShowUnLockGuide each read one flag from that result. Until a
 * fetch succeeds the field is null and both checks return false. A failed fetch leaves any earlier
 * value in place.
 */
package com.evvodex.landxs.utils;

import com.evvodex.common.observer.AbstractDtoObserver;
import com.evvodex.landxs.module.main.dto.UserAdDisplayStatus;
import com.evvodex.landxs.net.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UserAdGuideManager {

    public UserAdDisplayStatus userAdDisplayStatus;

    public static UserAdGuideManager getInstance() {
        return UserAdGuideHolder.INSTANCE;
    }

    public void getUserAdDisplayStatus() {
        RetrofitUtil.getInstance().initRetrofit()
            .getUserAdDisplayStatus()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new AbstractDtoObserver() {
                @Override
                public void onSuccess(Object o) {
                    // The observer is raw, so the payload arrives as Object and is cast here; a
                    // payload of another type throws ClassCastException. Because of observeOn,
                    // this runs on the main thread.
                    UserAdDisplayStatus userAdDisplayStatus = (UserAdDisplayStatus) o;
                    UserAdGuideManager.this.userAdDisplayStatus = userAdDisplayStatus;
                }

                @Override
                public void onFailed(int code, String msg) {

                }
            });
    }

    public boolean isShowShelfGuide() {
        // The field is copied into a local, so the null check and the flag read use the same
        // object even if a fetch replaces the field in between.
        UserAdDisplayStatus userAdDisplayStatus = this.userAdDisplayStatus;
        return userAdDisplayStatus != null && userAdDisplayStatus.isAdDisplayStatus();
    }

    public boolean isShowUnLockGuide() {
        UserAdDisplayStatus userAdDisplayStatus = this.userAdDisplayStatus;
        return userAdDisplayStatus != null && userAdDisplayStatus.isPopupDisplayStatus();
    }

    public  static final class UserAdGuideHolder {
        public static final UserAdGuideManager INSTANCE = new UserAdGuideManager();
    }

    private UserAdGuideManager() {
    }
}
