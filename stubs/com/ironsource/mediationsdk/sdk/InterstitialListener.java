package com.ironsource.mediationsdk.sdk;

/** Stand-in for ironSource SDK (ad service, not rebuilt). */
public interface InterstitialListener {
    void onInterstitialAdReady();

    void onInterstitialAdClosed();
}
