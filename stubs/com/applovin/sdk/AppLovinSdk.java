package com.applovin.sdk;

import android.content.Context;

import standin.StandIn;

/** Stand-in for AppLovin SDK (ad service, not rebuilt). */
public class AppLovinSdk {
    private static final AppLovinSdk instance = new AppLovinSdk();

    public static AppLovinSdk getInstance(Context context) {
        return instance;
    }

    public void setMediationProvider(String provider) {
        StandIn.log("AppLovin", "setMediationProvider " + provider);
    }

    /**
     * Only logs the call; nothing is initialized in this stub.
     */
    public static void initializeSdk(Context context) {
        StandIn.log("AppLovin", "initializeSdk");
    }
}
