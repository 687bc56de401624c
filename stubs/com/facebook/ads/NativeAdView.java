package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import standin.StandIn;

/** Stand-in for Meta Audience Network (ad service, not rebuilt). */
public class NativeAdView {
    public static View render(Context context, NativeAd ad) {
        TextView view = new TextView(context);
        StandIn.placeholder(view, "AudienceNetwork", "native", ad.placementId);
        return view;
    }
}
