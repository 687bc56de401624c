/*
 * Keeps one preloaded app-open ad and shows it whenever the app comes back to the foreground, then
 * loads a replacement. The constructor registers this object for every activity's lifecycle and
 * starts the first load. onActivityStarted and onActivityStopped keep a count of started
 * activities, and the ad shows only when that count rises from zero. appOpenAd is the shared
 * state: fetchAd fills it asynchronously, the show path clears it, and the dismiss callback starts
 * the refill.
 */
package com.MINEDOR.juyasb;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.MINEDOR.juyasb.others.ConstantFile;
import com.MINEDOR.juyasb.others.filemethod;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * AdMob app-open ad with the stored admob__open id, shown when the app comes to the foreground;
 * the next one is loaded after it closes.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {

    private final Context context;
    private AppOpenAd appOpenAd;
    /**
     * Number of activities between onStart and onStop; zero means no activity is visible. Example:
     * A starts (0→1, the ad may show), B starts (1→2), A stops (2→1), so moving from A to B never
     * shows an ad.
     */
    private int startedActivities;

    public AppOpenManager(Application application, Context context) {
        this.context = context;
        application.registerActivityLifecycleCallbacks(this);
        fetchAd();
    }

    /**
     * Loads asynchronously and sets appOpenAd only in onAdLoaded, so after a failed load the field
     * stays null and no ad shows until a later fetch succeeds.
     */
    private void fetchAd() {
        String id = filemethod.prefs(context).getString(ConstantFile.string_admob__open, "");
        AppOpenAd.load(context, id, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
            }
        });
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The first started activity brings the app to the foreground.
        if (startedActivities++ == 0 && appOpenAd != null) {
            // The callback is attached before show so the next load starts once the user closes
            // this ad.
            appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    fetchAd();
                }
            });
            appOpenAd.show(activity);
            // Cleared at once so a second return to the foreground before dismissal cannot show
            // the same ad object again.
            appOpenAd = null;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Pairs with the increment in onActivityStarted; the count returning to zero is what lets
        // the next start show an ad.
        startedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
