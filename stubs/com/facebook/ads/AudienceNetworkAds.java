package com.facebook.ads;

import android.content.Context;

import standin.StandIn;

/** Stand-in for Meta Audience Network (ad service, not rebuilt). */
public class AudienceNetworkAds {
    public static void initialize(Context context) {
        StandIn.log("AudienceNetwork", "initialize");
    }
}
