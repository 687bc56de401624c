package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

import standin.StandIn;

/** Stand-in for AppLovin MAX SDK (ad service, not rebuilt). */
public class MaxInterstitialAd implements MaxAd {
    private final String adUnitId;
    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Always reports a successful load on the main thread; the real SDK can report a failed
        // load instead.
        StandIn.post(() -> {
            ready = true;
            StandIn.log("AppLovin", "interstitial loaded: " + adUnitId);
            listener.onAdLoaded(this);
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        ready = false;
        StandIn.show("AppLovin", "interstitial", adUnitId, () -> listener.onAdHidden(this));
    }
}
