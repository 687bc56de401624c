package com.facebook.ads;

import standin.StandIn;

/** Stand-in for Meta Audience Network (ad service, not rebuilt). */
public class AdSettings {
    public static void setDebugBuild(boolean debug) {
        StandIn.log("AudienceNetwork", "setDebugBuild " + debug);
    }
}
