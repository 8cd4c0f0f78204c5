/*
 * Runnable that replays a native-ad callback later with a captured ad and ad info. Mode 0 calls
 * LevelPlayNativeAd.e, and any other mode calls LevelPlayNativeAd.c.
 */
package ironsource.nativead;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

public final class NativeAdRunnable implements Runnable {
    public final int mode;
    public final AdInfo adInfo;
    public final LevelPlayNativeAd nativeAd;

    public NativeAdRunnable(LevelPlayNativeAd levelPlayNativeAd, AdInfo adInfo, int mode) {
        this.mode = mode;
        this.nativeAd = levelPlayNativeAd;
        this.adInfo = adInfo;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                LevelPlayNativeAd.e(this.nativeAd, this.adInfo);
                // Returning here keeps mode 0 from also reaching the c call below.
                return;
        }
        LevelPlayNativeAd.c(this.nativeAd, this.adInfo);
    }
}
