package com.safedk.android.utils;

import standin.StandIn;

/** Stand-in for SafeDK's logger (an ad-monitoring SDK, not rebuilt): logs the line. */
public class Logger {
    public static void d(String message) {
        StandIn.log("SafeDK", message);
    }
}
