package com.ironsource.mediationsdk;

import android.app.Activity;
import android.widget.TextView;

/** Stand-in for ironSource SDK (ad service, not rebuilt). */
public class IronSourceBannerLayout extends TextView {
    final ISBannerSize size;

    IronSourceBannerLayout(Activity activity, ISBannerSize size) {
        super(activity);
        this.size = size;
    }
}
