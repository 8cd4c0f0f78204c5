package com.evvodex.landxs.config;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.evvodex.common.utils.SpUtils;
import com.evvodex.landxs.utils.FcmUtils;
import com.evvodex.landxs.utils.MyUtils;
import com.evvodex.landxs.utils.ads.AdManager;
import com.evvodex.landxs.utils.event.AppFlyerManager;
import com.evvodex.landxs.utils.event.EventFaceBookUtils;
import com.tencent.mmkv.MMKV;

import org.litepal.LitePal;

/**
 * The Application: keeps the instance that the rest of the app reaches through getInstance(),
 * counts the started activities for appIsBackground(), and runs the start-up work that no
 * screen starts.
 */
public class MyApp extends Application {

    private static MyApp instance;

    /**
     * Activities between onStart and onStop; 0 means no screen of the app is in front.
     */
    private int startedActivityCount;

    public static MyApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        MMKV.initialize(this);
        SpUtils.transferSharedPreferences(this);
        LitePal.initialize(this);
        AdManager.initAdSdk(this);
        AppFlyerManager.getInstance().init(this);
        EventFaceBookUtils.initConfig();
        MyUtils.initAnalytics(this);
        FcmUtils.setFcmTopic();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedActivityCount++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivityCount--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public boolean appIsBackground() {
        return startedActivityCount <= 0;
    }
}
