package com.unity3d.ads;

/** Stand-in for Unity Ads SDK (ad service, not rebuilt). */
public interface IUnityAdsShowListener {
    void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state);
}
