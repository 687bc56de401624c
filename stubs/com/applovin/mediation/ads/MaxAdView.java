package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.TextView;

import standin.StandIn;

/** Stand-in for AppLovin MAX SDK (ad service, not rebuilt). */
public class MaxAdView extends TextView {
    private final String adUnitId;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void loadAd() {
        StandIn.placeholder(this, "AppLovin", "banner", adUnitId);
    }
}
