package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

import standin.StandIn;

/** Stand-in for Meta Audience Network (ad service, not rebuilt). */
public class AdView extends TextView implements Ad {
    private final String placementId;
    private final AdSize size;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        this.placementId = placementId;
        this.size = size;
    }

    /**
     * Fills the view with a placeholder at once; no request is made.
     */
    public void loadAd() {
        StandIn.placeholder(this, "AudienceNetwork", size.name, placementId);
    }
}
