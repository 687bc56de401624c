package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;

import standin.StandIn;

/** Stand-in for AppLovin MAX SDK (ad service, not rebuilt). */
public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Always succeeds with a placeholder view; the real loader can report a failed load
        // instead.
        StandIn.post(() -> {
            MaxNativeAdView view = new MaxNativeAdView(context);
            StandIn.placeholder(view, "AppLovin", "native", adUnitId);
            listener.onNativeAdLoaded(view, new MaxAd() { });
        });
    }
}
