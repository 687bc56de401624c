package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import standin.StandIn;

/** Stand-in for Google Mobile Ads SDK (ad service, not rebuilt). */
public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        StandIn.log("AdMob", "initialize");
        // Always reports completion, with an empty status.
        StandIn.post(() -> listener.onInitializationComplete(new InitializationStatus() { }));
    }
}
