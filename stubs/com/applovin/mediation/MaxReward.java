// Stand-in for AppLovin MAX's MaxReward: what a watched rewarded ad earned.
package com.applovin.mediation;

public interface MaxReward {
}
