/*
 * Shows an AppLovin MAX app-open ad when the app process comes to the foreground, if several
 * conditions pass. The constructor registers the object as a process lifecycle observer and as the
 * ad's listener, then loads the first ad. onStart checks a one-shot skip flag, the cached ad
 * config, SDK initialization, a minimum interval and a show cap kept in preferences. The listener
 * reloads the ad after it closes or fails to display.
 */
package com.evvodex.landxs.utils.ads

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import com.applovin.sdk.AppLovinSdk
import com.evvodex.landxs.utils.AdEventTracker
import com.evvodex.landxs.utils.AdSkipState
import prefs.SpHelper

class AppOpenAdManager constructor(context: Context) : DefaultLifecycleObserver,
    MaxAdListener {
    val context: Context
    val appOpenAd: MaxAppOpenAd

    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        this.context = context
        appOpenAd = MaxAppOpenAd("YOUR_AD_UNIT_ID", context)
        appOpenAd.setListener(this)
        appOpenAd.loadAd()
    }

    override fun onCreate(owner: LifecycleOwner) {

    }

    override fun onStart(owner: LifecycleOwner) {
        // The skip flag suppresses only one foreground event and is cleared here, so the next
        // start is checked normally.
        if (AdSkipState.skip) {
            AdSkipState.skip = false
            return
        }
        if (null == AdConfigCache.config) return

        if (1 != AdConfigCache.config?.unlockAdStatus) return

        if ((AdConfigCache.config?.openScreenAdNum ?: 0) <= 0) return
        // The observer may be notified before the ad is created
        if (appOpenAd == null || !AppLovinSdk.getInstance(context).isInitialized) return

        val timeGap =
            System.currentTimeMillis() - SpHelper.getPrefs().getLong(
                "app_open_ad_last_show_time", 0L
            )
        // The minimum gap is openScreenAdTime minutes; with the default 3 it is 180000 ms, so a
        // start 2 minutes after the last show returns early.
        if (timeGap < (AdConfigCache.config?.openScreenAdTime ?: 3) * 60 * 1000L) return

        val showCount = SpHelper.getInt(0, "app_open_ad_show_count")
        // This class only increments the stored count, so the cap limits the total number of shows
        // across launches.
        if (showCount >= (AdConfigCache.config?.openScreenAdNum ?: 0)) return

        if (appOpenAd.isReady) {
            AdEventTracker.Holder.instance.record()
            appOpenAd.showAd()
            // Time and count are saved when showAd is called, before it is known whether the ad
            // displays.
            SpHelper.getPrefs().edit().putLong(
                "app_open_ad_last_show_time",
                System.currentTimeMillis()
            ).apply()
            SpHelper.putInt(showCount + 1, "app_open_ad_show_count")
        } else {
            // A new load is requested so that a later start can show the ad.
            appOpenAd.loadAd()
        }
    }

    override fun onResume(owner: LifecycleOwner) {

    }

    override fun onPause(owner: LifecycleOwner) {

    }

    override fun onStop(owner: LifecycleOwner) {

    }

    override fun onDestroy(owner: LifecycleOwner) {

    }

    /**
     * ================MaxAdListener====================
     */
    override fun onAdLoaded(ad: MaxAd) {

    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {

    }

    override fun onAdDisplayed(ad: MaxAd) {

    }

    override fun onAdHidden(ad: MaxAd) {
        // Reloading after the ad closes means an ad can be ready for the next foreground event.
        appOpenAd.loadAd()
    }

    override fun onAdClicked(ad: MaxAd) {

    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        appOpenAd.loadAd()
    }
}
