/*
 * Callback that AdManager calls on the most recently registered listener when a rewarded ad grants
 * its reward.
 */
package com.evvodex.landxs.utils.ads;

public interface AdUserRewardedListener {
    void onUserRewarded();
}
