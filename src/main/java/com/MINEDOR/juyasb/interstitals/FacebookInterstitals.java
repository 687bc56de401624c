/*
 * Keeps one Audience Network interstitial in a static field and reloads it through its listener
 * after each dismissal. show_facebookAds shows it only when isAdLoaded reports true; otherwise it
 * starts a new load and shows nothing this time.
 */
package com.MINEDOR.juyasb.interstitals;

import android.app.Activity;
import android.content.Context;

import com.MINEDOR.juyasb.others.ConstantFile;
import com.MINEDOR.juyasb.others.filemethod;
import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Audience Network interstitial: loaded with the stored id, the next one loaded after a close.
 */
public class FacebookInterstitals {

    static InterstitialAd interstitialAd;

    public static void load_facebookAds(Context context) {
        // Each call replaces the previous object, so a show request made while a load is pending
        // starts a fresh load.
        interstitialAd = new InterstitialAd(context, filemethod.prefs(context).getString(ConstantFile.string_facebook_interstitial_id, ""));
        // Captured once so the reload on dismissal, which calls this method again, gets the
        // application context rather than an activity.
        Context app = context.getApplicationContext();
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                filemethod.mloger("facebook interstitial loaded");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                load_facebookAds(app);
            }
        }).build());
    }

    public static void show_facebookAds(Activity activity) {
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        } else {
            load_facebookAds(activity.getApplicationContext());
        }
    }
}
