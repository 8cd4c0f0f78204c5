/*
 * Keeps one rewarded ad shared by the whole process, plus a list of reward callbacks that acts
 * like a stack. createRewardedAd registers a callback, builds and wires the ad on its first call,
 * and then starts a load. The ad's listener starts another load after each display, hide or
 * display failure, and retries failed loads with growing delays. When a reward is granted, only
 * the most recently added callback is called, so callers pair createRewardedAd with
 * removeListener. initAdSdk starts the AppLovin SDK on its own and shares no state with the ad
 * code here.
 */
package com.evvodex.landxs.utils.ads;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.applovin.impl.sdk.AppLovinSdkInitializationConfigurationImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.evvodex.landxs.config.MyApp;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AdManager {

    /**
     * Created by the first createRewardedAd call and reused by every later call; the listener's
     * reload calls go through this field.
     */
    public static MaxRewardedAd rewardedAd;
    /**
     * Order matters, because only the last element receives rewards. add does no duplicate check,
     * so the same callback can appear more than once.
     */
    public static List<AdUserRewardedListener> adUserRewardedListeners = new ArrayList<>();

    /**
     * Every call appends its callback and calls loadAd, even when the ad already exists.
     */
    public static MaxRewardedAd createRewardedAd(AdUserRewardedListener adUserRewardedListener) {

        adUserRewardedListeners.add(adUserRewardedListener);

        // A one-element array lets the anonymous listener change the counter. Only the array made
        // on the call that builds the ad is captured by the listener.
        final int[] retryAttempt = {0};
        if (rewardedAd == null) {
            rewardedAd = MaxRewardedAd.getInstance("YOUR_REWARDED_AD_UNIT_ID", MyApp.getInstance());
            rewardedAd.setListener(new MaxRewardedAdListener() {

                @Override
                public void onAdDisplayFailed(@NonNull MaxAd ad, @NonNull MaxError error) {
                    // Starts loading a fresh ad so that a later request has one ready.
                    rewardedAd.loadAd();
                }

                @Override
                public void onAdDisplayed(@NonNull MaxAd ad) {
                    // The next ad starts loading while the current one is still showing.
                    rewardedAd.loadAd();
                }

                @Override
                public void onAdHidden(@NonNull MaxAd ad) {
                    // Rewarded ad is hidden. Pre-load the next ad
                    rewardedAd.loadAd();
                }

                @Override
                public void onUserRewarded(@NonNull MaxAd ad, @NonNull MaxReward reward) {
                    // Guards get(size - 1), which would throw on an empty list.
                    if (!adUserRewardedListeners.isEmpty()) {
                        // The last-registered callback wins, and earlier ones in the list are not
                        // called.
                        adUserRewardedListeners.get(adUserRewardedListeners.size() - 1).onUserRewarded();
                    }
                }


                @Override
                public void onRewardedVideoStarted(@NonNull MaxAd ad) {

                }

                @Override
                public void onRewardedVideoCompleted(@NonNull MaxAd ad) {

                }

                @Override
                public void onAdClicked(@NonNull MaxAd ad) {

                }


                @Override
                public void onAdLoaded(@NonNull MaxAd ad) {
                    // A successful load resets the backoff, so the next failure waits 2 s again.
                    retryAttempt[0] = 0;
                }

                @Override
                public void onAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError error) {

                    // Rewarded ad failed to load. Retry with exponential backoff, capped at 64 seconds.
                    retryAttempt[0]++;
                    // The exponent is capped at 6. Attempt 1 gives 2^1 = 2 s (2000 ms) and attempt
                    // 3 gives 8000 ms. Attempt 6 and later give 2^6 = 64 s (64000 ms).
                    long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt[0])));

                    // A no-argument Handler posts to the Looper of the thread that runs this
                    // callback.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            rewardedAd.loadAd();
                        }
                    }, delayMillis);
                }
            });
        }

        // Runs on every call, including calls where the ad already existed.
        rewardedAd.loadAd();

        return rewardedAd;
    }

    /**
     * 初始化广告SDK
     */
    public static void initAdSdk(Context context) {

        // 初始化 AppLovin
        AppLovinSdkInitializationConfiguration appLovinSdkInitializationConfiguration = new AppLovinSdkInitializationConfigurationImpl
                .BuilderImpl("YOUR_APPLOVIN_SDK_KEY", context)
                .setMediationProvider("max")
                .build();

        // The completion callback is empty, so nothing in this class waits for initialization to
        // finish.
        AppLovinSdk.getInstance(context).initialize(appLovinSdkInitializationConfiguration, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(AppLovinSdkConfiguration configuration) {

            }
        });

    }

    /**
     * Removes the first equal entry and does nothing if the callback is absent.
     */
    public static void removeListener(AdUserRewardedListener adUserRewardedListener) {
        adUserRewardedListeners.remove(adUserRewardedListener);
    }

}
