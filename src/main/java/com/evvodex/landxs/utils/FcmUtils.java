/*
 * Handles Firebase Cloud Messaging: topic subscription, reporting the device token to the server,
 * and replaying a push event carried in a launch intent. saveFcmData stores the event extras in
 * static fields. intoFcm later opens the event through IntentUtils.intoAdvert and clears it.
 * isHaveFcm checks for a pending event in between.
 */
package com.evvodex.landxs.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.evvodex.common.observer.AbstractDtoObserver;
import com.evvodex.common.utils.LanguageUtils;
import com.evvodex.common.utils.SpUtils;
import com.evvodex.landxs.module.main.dto.FcmDto;
import com.evvodex.landxs.net.RetrofitUtil;
import com.evvodex.landxs.utils.event.AppEventSource;
import com.google.firebase.messaging.FirebaseMessaging;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FcmUtils {
    public static final int FCM_REQUEST_CODE = 6521;

    public static final String FCM_EVEN_TYPE = "event_type";
    public static final String FCM_EVEN_DATA = "event_data";
    public static final String FCM_EVENT_LANGUAGE = "event_lang";

    private static String mFcmEventType;
    private static String mFcmEventData;
    private static String mFcmEventLanguage;

    /*** setFcmTopic */
    public static void setFcmTopic() {
        FirebaseMessaging.getInstance()
                .subscribeToTopic("th_push_topic_android")
                .addOnCompleteListener(task -> task.isSuccessful());
    }

    /*** getFcmToken */
    public static void getFcmToken() {
        // Skips token retrieval on devices where GoogleProxy reports no Google service support.
        if (!GoogleProxy.isSupportGoogleService()) return;
        FirebaseMessaging.getInstance().getToken()
                .addOnSuccessListener(FcmUtils::reportFcmUserToken);
    }

    /*** reportFcmUserToken */
    @SuppressLint("CheckResult")
    public static void reportFcmUserToken(String token) {
        RetrofitUtil.getInstance().initRetrofit().reportFcmUserToken(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractDtoObserver<FcmDto>() {
                    @Override
                    public void onSuccess(FcmDto fcmDto) {
                        // The token is saved locally only after the server accepts it; a failed
                        // report leaves any earlier saved token.
                        SpUtils.put("FCM_TOKEN", token);
                    }

                    @Override
                    public void onFailed(int code, String msg) {

                    }
                });
    }

    /*** save fcm data */
    public static void saveFcmData(Intent intent) {
        // A null intent gives empty strings and a missing extra gives null; both count as absent
        // later.
        mFcmEventType = intent != null ? intent.getStringExtra(FCM_EVEN_TYPE) : "";
        mFcmEventData = intent != null ? intent.getStringExtra(FCM_EVEN_DATA) : "";
        mFcmEventLanguage = intent != null ? intent.getStringExtra(FCM_EVENT_LANGUAGE) : "";
    }

    public static void intoFcm(Context context) {
        // An event whose language differs from the app's is dropped, but only type and data are
        // cleared, so the language stays until the next saveFcmData.
        if (!TextUtils.isEmpty(mFcmEventLanguage)) {
            /* 存在地址语言不一致的情况下，直接放弃本次推送事件 */
            if (!LanguageUtils.getLocalLanguage().equals(mFcmEventLanguage)) {
                mFcmEventType = null;
                mFcmEventData = null;
                return;
            }
        }

        // Both values are required; clearing them after launch makes a second call do nothing.
        if (!TextUtils.isEmpty(mFcmEventType) & !TextUtils.isEmpty(mFcmEventData)) {
            IntentUtils.isFcm = true;
            IntentUtils.intoAdvert(context, mFcmEventType, mFcmEventData, AppEventSource.PUSH.getSource());
            mFcmEventType = null;
            mFcmEventData = null;
        }
    }

    public static boolean isHaveFcm() {
        // Ignores the language, so it can return true for an event that intoFcm then drops.
        return !TextUtils.isEmpty(mFcmEventType) && !TextUtils.isEmpty(mFcmEventData);
    }
}
