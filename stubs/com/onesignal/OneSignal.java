package com.onesignal;

import android.content.Context;

import standin.StandIn;

/** Stand-in for the OneSignal push SDK (a push service, not rebuilt): logs each call. */
public class OneSignal {
    public static void initWithContext(Context context) {
        StandIn.log("OneSignal", "initWithContext " + context.getPackageName());
    }

    public static void setAppId(String appId) {
        StandIn.log("OneSignal", "setAppId " + appId);
    }

    public static void promptForPushNotifications() {
        StandIn.log("OneSignal", "promptForPushNotifications");
    }
}
