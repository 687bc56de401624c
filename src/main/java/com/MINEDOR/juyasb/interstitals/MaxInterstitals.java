/*
 * Keeps one AppLovin MAX interstitial, built with the activity passed in, and loads the next ad on
 * the same object each time one is hidden. show_maxAds shows only when isReady is true; otherwise
 * it builds a new ad object, starts its load and shows nothing this time.
 */
package com.MINEDOR.juyasb.interstitals;

import android.app.Activity;

import com.MINEDOR.juyasb.others.ConstantFile;
import com.MINEDOR.juyasb.others.filemethod;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.ads.MaxInterstitialAd;

/**
 * AppLovin MAX interstitial: loaded with the stored id, loaded again after a close.
 */
public class MaxInterstitals {

    static MaxInterstitialAd interstitialAd;

    public static void load_maxAds(Activity activity) {
        // Each call creates a new object; the previous one is no longer referenced here.
        interstitialAd = new MaxInterstitialAd(filemethod.prefs(activity).getString(ConstantFile.string_max_inter, ""), activity);
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                filemethod.mloger("max interstitial loaded");
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                // Reloads the same object, so after a successful show it keeps itself preloaded.
                interstitialAd.loadAd();
            }
        });
        interstitialAd.loadAd();
    }

    public static void show_maxAds(Activity activity) {
        if (interstitialAd != null && interstitialAd.isReady()) {
            interstitialAd.showAd();
        } else {
            load_maxAds(activity);
        }
    }
}
