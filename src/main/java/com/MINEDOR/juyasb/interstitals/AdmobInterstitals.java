/*
 * Holds at most one loaded AdMob interstitial in a static field. load_AdmobAds fills it
 * asynchronously. show_AdmobAds either shows the ad and clears the field, or, when none is ready,
 * starts a load and returns, so that call shows nothing.
 */
package com.MINEDOR.juyasb.interstitals;

import android.app.Activity;
import android.content.Context;

import com.MINEDOR.juyasb.others.ConstantFile;
import com.MINEDOR.juyasb.others.filemethod;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * AdMob interstitial: loaded with the stored id, shown once, the next one loaded after a close.
 */
public class AdmobInterstitals {

    /**
     * Null until a load succeeds, and null again right after each show.
     */
    static InterstitialAd interstitialAd;

    public static void load_AdmobAds(Context context) {
        String id = filemethod.prefs(context).getString(ConstantFile.string_admob_interstitial_id, "");
        InterstitialAd.load(context, id, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }
        });
    }

    public static void show_AdmobAds(Activity activity) {
        if (interstitialAd == null) {
            // The load uses the application context, which outlives this activity.
            load_AdmobAds(activity.getApplicationContext());
            return;
        }
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                load_AdmobAds(activity.getApplicationContext());
            }
        });
        interstitialAd.show(activity);
        // Cleared so one ad object is never shown twice; the dismiss callback loads the next.
        interstitialAd = null;
    }
}
