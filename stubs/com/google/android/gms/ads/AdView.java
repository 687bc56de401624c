package com.google.android.gms.ads;

import android.content.Context;
import android.widget.TextView;

import standin.StandIn;

/** Stand-in for Google Mobile Ads SDK (ad service, not rebuilt). */
public class AdView extends TextView {
    private AdSize size;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) {
        this.size = size;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Ignores the request and fills the view with a placeholder at once.
     */
    public void loadAd(AdRequest request) {
        StandIn.placeholder(this, "AdMob", size.name, adUnitId);
    }
}
