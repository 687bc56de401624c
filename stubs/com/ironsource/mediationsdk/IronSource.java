package com.ironsource.mediationsdk;

import android.app.Activity;

import com.ironsource.mediationsdk.sdk.InterstitialListener;

import java.util.Arrays;

import standin.StandIn;

/** Stand-in for ironSource SDK (ad service, not rebuilt). */
public class IronSource {
    public enum AD_UNIT { INTERSTITIAL, BANNER }

    private static InterstitialListener interstitialListener;
    private static boolean interstitialReady;

    /**
     * Only logs the app key and units.
     */
    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
        StandIn.log("ironSource", "init " + appKey + " " + Arrays.toString(adUnits));
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    public static void loadBanner(IronSourceBannerLayout banner, String placementName) {
        StandIn.placeholder(banner, "ironSource", banner.size.name, placementName);
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
        StandIn.log("ironSource", "banner destroyed: " + (banner != null));
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        StandIn.post(() -> {
            interstitialReady = true;
            StandIn.log("ironSource", "interstitial loaded");
            interstitialListener.onInterstitialAdReady();
        });
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    /**
     * Clears readiness and reports the close right after the show is logged, even when no
     * interstitial is ready.
     */
    public static void showInterstitial(String placementName) {
        interstitialReady = false;
        StandIn.show("ironSource", "interstitial", placementName, interstitialListener::onInterstitialAdClosed);
    }
}
