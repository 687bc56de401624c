package com.google.android.gms.ads.appopen;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

import standin.StandIn;

/** Stand-in for Google Mobile Ads SDK (ad service, not rebuilt). */
public class AppOpenAd extends FullScreenAd {
    private AppOpenAd(String adUnitId) {
        super("app open", adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
        // Ignores the request and always delivers an ad.
        StandIn.post(() -> callback.onAdLoaded(new AppOpenAd(adUnitId)));
    }

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {
        }
    }
}
