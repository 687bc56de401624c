package com.google.android.gms.ads.nativead;

/** Stand-in for Google Mobile Ads SDK (ad service, not rebuilt). */
public class NativeAd {
    final String adUnitId;

    public NativeAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
