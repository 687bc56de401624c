package com.facebook.ads;

import android.content.Context;

import standin.StandIn;

/** Stand-in for Meta Audience Network (ad service, not rebuilt). */
public class NativeAd implements Ad {
    final String placementId;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public NativeLoadAdConfig buildLoadAdConfig() {
        return new NativeLoadAdConfig();
    }

    public void loadAd(NativeLoadAdConfig config) {
        // Reports a load on the main thread; no ad content is fetched.
        StandIn.post(() -> config.listener.onAdLoaded(this));
    }

    public static class NativeLoadAdConfig {
        NativeAdListener listener;

        public NativeLoadAdConfig withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return this;
        }
    }
}
