package com.facebook.ads;

import android.content.Context;

import standin.StandIn;

/** Stand-in for Meta Audience Network (ad service, not rebuilt). */
public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public InterstitialLoadAdConfig buildLoadAdConfig() {
        return new InterstitialLoadAdConfig();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        listener = config.listener;
        StandIn.post(() -> {
            loaded = true;
            StandIn.log("AudienceNetwork", "interstitial loaded: " + placementId);
            listener.onAdLoaded(this);
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * Returns true even when no ad is loaded, where the real SDK returns false; dismissal is
     * reported right after the show is logged.
     */
    public boolean show() {
        loaded = false;
        StandIn.show("AudienceNetwork", "interstitial", placementId, () -> listener.onInterstitialDismissed(this));
        return true;
    }

    public static class InterstitialLoadAdConfig {
        InterstitialAdListener listener;

        public InterstitialLoadAdConfig withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return this;
        }
    }
}
