package com.unity3d.services.banners;

import android.app.Activity;
import android.widget.TextView;

import standin.StandIn;

/** Stand-in for Unity Ads SDK (ad service, not rebuilt). */
public class BannerView extends TextView {
    private final String placementId;
    private final UnityBannerSize size;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
        this.size = size;
    }

    /**
     * Shows a placeholder at once; nothing is requested.
     */
    public void load() {
        StandIn.placeholder(this, "UnityAds", "banner " + size.width + "x" + size.height, placementId);
    }
}
