package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.TextView;

import standin.StandIn;

/** Stand-in for Google Mobile Ads SDK (ad service, not rebuilt). */
public class NativeAdView extends TextView {
    public NativeAdView(Context context) {
        super(context);
    }

    public void setNativeAd(NativeAd ad) {
        StandIn.placeholder(this, "AdMob", "native", ad.adUnitId);
    }
}
