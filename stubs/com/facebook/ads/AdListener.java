package com.facebook.ads;

/** Stand-in for Meta Audience Network (ad service, not rebuilt). */
public interface AdListener {
    void onAdLoaded(Ad ad);
}
