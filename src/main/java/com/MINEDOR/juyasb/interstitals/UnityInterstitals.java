/*
 * Drives Unity Ads interstitials through one static flag. init_UnityAds starts the SDK with the
 * stored game id and test mode, and its completion callback requests the first load. The load
 * callback sets the flag. show_UnityAds clears the flag before showing and requests the next load
 * when the show completes; if nothing is loaded, it only requests a load.
 */
package com.MINEDOR.juyasb.interstitals;

import android.app.Activity;
import android.content.Context;

import com.MINEDOR.juyasb.others.ConstantFile;
import com.MINEDOR.juyasb.others.filemethod;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * Unity Ads interstitial: the SDK started with the stored game id, the stored placement loaded
 * after that and again after each show.
 */
public class UnityInterstitals {

    /**
     * True between a successful load and the next show; it does not record which placement loaded.
     */
    static boolean loaded;

    public static void init_UnityAds(Context context) {
        String gameId = filemethod.prefs(context).getString(ConstantFile.string_unity_id, "");
        // Test mode is on only when the stored value is exactly trueeValue; the default "no" or
        // any other text gives false.
        boolean testMode = filemethod.prefs(context).getString(ConstantFile.string_testmode_unity, "no").equals(ConstantFile.trueeValue);
        UnityAds.initialize(context, gameId, testMode, new IUnityAdsInitializationListener() {
            @Override
            public void onInitializationComplete() {
                load(context);
            }
        });
    }

    private static void load(Context context) {
        // Only success is handled, so a failed load leaves loaded false and the next show request
        // tries again.
        UnityAds.load(filemethod.prefs(context).getString(ConstantFile.string_unity_inter_placement, ""), new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String placementId) {
                loaded = true;
            }
        });
    }

    public static void show_UnityAds(Activity activity) {
        if (!loaded) {
            load(activity.getApplicationContext());
            return;
        }
        // Cleared before show so two quick calls cannot both try to show the same loaded ad.
        loaded = false;
        // Captured so the completion callback reloads with the application context and not the
        // activity.
        Context app = activity.getApplicationContext();
        UnityAds.show(activity, filemethod.prefs(activity).getString(ConstantFile.string_unity_inter_placement, ""), new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                load(app);
            }
        });
    }
}
