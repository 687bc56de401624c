package com.google.android.gms.ads;

import android.app.Activity;

import standin.StandIn;

/** Stand-in for Google Mobile Ads SDK (ad service, not rebuilt). */
public abstract class FullScreenAd {
    private final String format, adUnitId;
    private FullScreenContentCallback callback = new FullScreenContentCallback() { };

    protected FullScreenAd(String format, String adUnitId) {
        this.format = format;
        this.adUnitId = adUnitId;
        StandIn.log("AdMob", format + " loaded: " + adUnitId);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        // Reports dismissal right after the show is logged; no other callback is made.
        StandIn.show("AdMob", format, adUnitId, callback::onAdDismissedFullScreenContent);
    }
}
