// Stand-in for AppLovin MAX's MaxAd: one loaded ad.
package com.applovin.mediation;

public interface MaxAd {

    double getRevenue();
}
