package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;

import standin.StandIn;

/** Stand-in for Unity Ads SDK (ad service, not rebuilt). */
public class UnityAds {
    public enum UnityAdsShowCompletionState { SKIPPED, COMPLETED }

    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
        StandIn.log("UnityAds", "initialize " + gameId + " test " + testMode);
        StandIn.post(listener::onInitializationComplete);
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        StandIn.post(() -> {
            StandIn.log("UnityAds", "interstitial loaded: " + placementId);
            listener.onUnityAdsAdLoaded(placementId);
        });
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        // Always reports COMPLETED right after the show is logged; SKIPPED is never reported.
        StandIn.show("UnityAds", "interstitial", placementId,
                () -> listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED));
    }
}
