package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.TextView;

/** Stand-in for AppLovin MAX SDK (ad service, not rebuilt). */
public class MaxNativeAdView extends TextView {
    MaxNativeAdView(Context context) {
        super(context);
    }
}
