package com.unity3d.ads;

/** Stand-in for Unity Ads SDK (ad service, not rebuilt). */
public interface IUnityAdsInitializationListener {
    void onInitializationComplete();
}
