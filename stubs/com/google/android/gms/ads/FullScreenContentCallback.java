package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads SDK (ad service, not rebuilt). */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }
}
