package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

import standin.StandIn;

/** Stand-in for Google Mobile Ads SDK (ad service, not rebuilt). */
public class InterstitialAd extends FullScreenAd {
    private InterstitialAd(String adUnitId) {
        super("interstitial", adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // Ignores the request and always delivers an ad on the main thread.
        StandIn.post(() -> callback.onAdLoaded(new InterstitialAd(adUnitId)));
    }
}
