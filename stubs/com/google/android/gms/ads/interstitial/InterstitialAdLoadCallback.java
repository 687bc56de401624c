package com.google.android.gms.ads.interstitial;

/** Stand-in for Google Mobile Ads SDK (ad service, not rebuilt). */
public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd ad) {
    }
}
