package com.applovin.mediation.nativeAds;

import com.applovin.mediation.MaxAd;

/** Stand-in for AppLovin MAX SDK (ad service, not rebuilt). */
public abstract class MaxNativeAdListener {
    public void onNativeAdLoaded(MaxNativeAdView view, MaxAd ad) {
    }
}
