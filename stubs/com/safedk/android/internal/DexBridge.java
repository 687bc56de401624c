package com.safedk.android.internal;

import android.content.Context;

import standin.StandIn;

/** Stand-in for SafeDK's start hook (an ad-monitoring SDK, not rebuilt): logs the call. */
public class DexBridge {
    public static void appClassOnCreateBefore(Context context) {
        StandIn.log("SafeDK", "appClassOnCreateBefore " + context.getPackageName());
    }
}
