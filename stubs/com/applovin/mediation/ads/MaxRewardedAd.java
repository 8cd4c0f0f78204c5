// Stand-in for AppLovin MAX's MaxRewardedAd: an ad loads, shows and rewards; callbacks run on the main looper in the SDK's order.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd {

    /** Setting: the revenue (USD) each shown stand-in ad reports; default 0, as no one pays for it. */
    public static final String REVENUE_PROPERTY = "standin.applovin.revenue";

    private static final Map<String, MaxRewardedAd> INSTANCES = new HashMap<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private MaxRewardedAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private boolean loading;
    private MaxAd loadedAd;
    private int shownCount;

    private MaxRewardedAd() {
    }

    public static synchronized MaxRewardedAd getInstance(String adUnitId, Context context) {
        MaxRewardedAd ad = INSTANCES.get(adUnitId);
        if (ad == null) {
            ad = new MaxRewardedAd();
            INSTANCES.put(adUnitId, ad);
        }
        return ad;
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    /** Loads one ad unless one is loading or ready; onAdLoaded follows. */
    public void loadAd() {
        if (loading || loadedAd != null) {
            return;
        }
        loading = true;
        mainHandler.post(() -> {
            loading = false;
            loadedAd = new StandInAd(revenue());
            if (listener != null) {
                listener.onAdLoaded(loadedAd);
            }
        });
    }

    public boolean isReady() {
        return loadedAd != null;
    }

    /**
     * Shows the loaded ad, which is then used up: displayed, video started and completed, revenue
     * paid, user rewarded, hidden. Without a loaded ad the display fails.
     */
    public void showAd(Activity activity) {
        MaxAd ad = loadedAd;
        if (ad == null) {
            mainHandler.post(() -> {
                if (listener != null) {
                    listener.onAdDisplayFailed(new StandInAd(0), new StandInError(-24,
                            "Attempting to show ad when it is not ready"));
                }
            });
            return;
        }
        loadedAd = null;
        shownCount++;
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onAdDisplayed(ad);
                listener.onRewardedVideoStarted(ad);
            }
            if (revenueListener != null) {
                revenueListener.onAdRevenuePaid(ad);
            }
            if (listener != null) {
                listener.onRewardedVideoCompleted(ad);
                listener.onUserRewarded(ad, new StandInReward());
                listener.onAdHidden(ad);
            }
        });
    }

    /** Stand-in record: how many ads were shown. */
    public int getShownCount() {
        return shownCount;
    }

    private static double revenue() {
        String value = System.getProperty(REVENUE_PROPERTY);
        return value == null || value.isEmpty() ? 0 : Double.parseDouble(value);
    }

    private static final class StandInAd implements MaxAd {
        private final double revenue;

        StandInAd(double revenue) {
            this.revenue = revenue;
        }

        @Override
        public double getRevenue() {
            return revenue;
        }
    }

    private static final class StandInError implements MaxError {
        private final int code;
        private final String message;

        StandInError(int code, String message) {
            this.code = code;
            this.message = message;
        }

        @Override
        public String toString() {
            return "MaxError{code=" + code + ", message=" + message + "}";
        }
    }

    private static final class StandInReward implements MaxReward {
    }
}
