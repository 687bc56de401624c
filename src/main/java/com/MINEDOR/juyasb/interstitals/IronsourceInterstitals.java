/*
 * Shows an ironSource interstitial in the stored placement. It shows at once if one is ready;
 * otherwise it registers a listener that shows the ad when the requested load reports ready.
 */
package com.MINEDOR.juyasb.interstitals;

import android.app.Activity;

import com.MINEDOR.juyasb.others.ConstantFile;
import com.MINEDOR.juyasb.others.filemethod;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

/**
 * ironSource interstitial: loaded on demand and shown in the stored placement once ready.
 */
public class IronsourceInterstitals {

    public static void show_IronAds(Activity activity) {
        String placement = filemethod.prefs(activity).getString(ConstantFile.string_iron_interstitial_id, "");
        if (IronSource.isInterstitialReady()) {
            IronSource.showInterstitial(placement);
            return;
        }
        // Set before loadInterstitial so the ready callback cannot be missed; each call replaces
        // the listener set by the previous one.
        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdReady() {
                IronSource.showInterstitial(placement);
            }

            @Override
            public void onInterstitialAdClosed() {
                filemethod.mloger("iron interstitial closed");
            }
        });
        IronSource.loadInterstitial();
    }
}
