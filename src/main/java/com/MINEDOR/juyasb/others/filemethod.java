/*
 * Static helpers every screen shares. prefs opens the single private preferences file the whole
 * app uses. backpress_activity is shared state that is_it_backpress sets and
 * MenuActivity.reskin_showAds reads. banner_Display, native_Display and Rectangle_Display fill
 * fixed containers in the current layout with an ad view chosen by a network name, and a name that
 * matches no branch adds nothing.
 */
package com.MINEDOR.juyasb.others;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Vibrator;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.Toast;

import com.MINEDOR.juyasb.MenuActivity;
import com.MINEDOR.juyasb.R;
import com.MINEDOR.juyasb.banners.IronsourceBanner;
import com.androidnetworking.AndroidNetworking;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

/**
 * Helpers every screen shares: network state, vibration, logs and toasts, links, and the ad slots.
 */
public class filemethod {

    /**
     * Store page prefix; appending a package name gives that app's page, used by ShareApp_Link and
     * HouseAds.
     */
    public static final String store_Link = "https://play.google.com/store/apps/details?id=";

    // The activity the next MenuActivity.reskin_showAds() shows its interstitial on.
    public static Activity backpress_activity;

    /**
     * Every class reads and writes settings through this one file name, so a value saved by one
     * screen is seen by all.
     */
    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(ConstantFile.shared_pref_file_name, Context.MODE_PRIVATE);
    }

    public static boolean Network_Checker(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // False when there is no active network; true only when the active one reports connected.
        return info != null && info.isConnected();
    }

    /**
     * Short 40 ms pulse used as tap feedback on buttons and rows.
     */
    public static void vibrat_app(Context context) {
        ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(40);
    }

    /**
     * A longer 100 ms pulse than vibrat_app.
     */
    public static void vibrat_launcher(Context context) {
        ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(100);
    }

    public static void mloger(String message) {
        // All of the app's log lines share this tag.
        Log.d("juyasb", message);
    }

    // The config's debug toasts, shown only when its help_toast is on.
    public static void mToast(Context context, String message) {
        // The default "no" keeps toasts off unless the stored value is exactly trueeValue.
        if (prefs(context).getString(ConstantFile.string_help_toast, "no").equals(ConstantFile.trueeValue)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    public static void networkingkiller(String tag) {
        // Cancels pending requests made with this tag, such as ConstantFile.tagspl or tagguide.
        AndroidNetworking.cancel(tag);
    }

    public static void is_it_backpress(Activity activity, String value) {
        // Must run before MenuActivity.reskin_showAds, which shows its ad on this activity; value
        // is only written to the log.
        backpress_activity = activity;
        mloger("back press " + value + " on " + activity.getLocalClassName());
    }

    public static void ShareApp_Link(Activity activity) {
        // Falls back to this app's own package name when no livePackageName is stored.
        String pkg = prefs(activity).getString(ConstantFile.string_livePackageName, activity.getPackageName());
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, store_Link + pkg);
        // The chooser lets the user pick which app sends the link.
        activity.startActivity(Intent.createChooser(share, "Share"));
    }

    public static void landingPageCpa(Activity activity) {
        String url = prefs(activity).getString(ConstantFile.string_cpaUrl, "");
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void banner_Display(Activity activity) {
        SharedPreferences p = prefs(activity);
        // The activity's layout must contain banner_container; findViewById returns null
        // otherwise.
        ViewGroup box = activity.findViewById(R.id.banner_container);
        // Clearing first means repeated calls, such as each onResume for ironSource, leave one
        // banner instead of stacking them.
        box.removeAllViews();
        // Taken from MenuActivity.ad__xbanner, not from preferences, so before
        // MenuActivity.onCreate runs it is "no" and nothing is added.
        String network = MenuActivity.ad__xbanner;
        if (network.equals(ConstantFile.adAdmob)) {
            admob_View(activity, box, AdSize.BANNER, p.getString(ConstantFile.string_admob_banner_id, ""));
        } else if (network.equals(ConstantFile.adFacebook)) {
            facebook_View(activity, box, com.facebook.ads.AdSize.BANNER_HEIGHT_50, p.getString(ConstantFile.string_facebook_banner_id, ""));
        } else if (network.equals(ConstantFile.adMax)) {
            MaxAdView adView = new MaxAdView(p.getString(ConstantFile.string_max_banner, ""), activity);
            box.addView(adView);
            adView.loadAd();
        } else if (network.equals(ConstantFile.adUnity)) {
            // Standard 320 × 50 banner size.
            BannerView adView = new BannerView(activity, p.getString(ConstantFile.string_unity_banner_placement, ""), new UnityBannerSize(320, 50));
            box.addView(adView);
            adView.load();
        } else if (network.equals(ConstantFile.adIron)) {
            // Kept in a static field so MenuActivity.onPause can destroy this exact layout.
            IronsourceBanner.iron_banner = IronSource.createBanner(activity, ISBannerSize.BANNER);
            box.addView(IronsourceBanner.iron_banner);
            IronSource.loadBanner(IronsourceBanner.iron_banner, p.getString(ConstantFile.string_iron_banner_id, ""));
        }
    }

    public static void native_Display(Activity activity) {
        SharedPreferences p = prefs(activity);
        // This container is not cleared, so each successful load adds one more view.
        ViewGroup box = activity.findViewById(R.id.RELATIVE_NATIVE);
        // Read directly from preferences, unlike the banner; only admob, facebook and max are
        // handled.
        String network = p.getString(ConstantFile.string_Ad__xNative, "no");
        if (network.equals(ConstantFile.adAdmob)) {
            new AdLoader.Builder(activity, p.getString(ConstantFile.string_admob_native, ""))
                    .forNativeAd(nativeAd -> {
                        NativeAdView adView = new NativeAdView(activity);
                        adView.setNativeAd(nativeAd);
                        box.addView(adView);
                    })
                    .build().loadAd(new AdRequest.Builder().build());
        } else if (network.equals(ConstantFile.adFacebook)) {
            com.facebook.ads.NativeAd nativeAd = new com.facebook.ads.NativeAd(activity, p.getString(ConstantFile.string_facebook_native_id, ""));
            nativeAd.loadAd(nativeAd.buildLoadAdConfig()
                    .withAdListener(ad -> box.addView(com.facebook.ads.NativeAdView.render(activity, nativeAd)))
                    .build());
        } else if (network.equals(ConstantFile.adMax)) {
            MaxNativeAdLoader loader = new MaxNativeAdLoader(p.getString(ConstantFile.string_max_native, ""), activity);
            loader.setNativeAdListener(new MaxNativeAdListener() {
                @Override
                public void onNativeAdLoaded(MaxNativeAdView adView, MaxAd ad) {
                    box.addView(adView);
                }
            });
            loader.loadAd();
        }
    }

    public static void Rectangle_Display(Activity activity) {
        SharedPreferences p = prefs(activity);
        ViewGroup box = activity.findViewById(R.id.RELATIVE_RECTANGLE);
        // Only admob and facebook are handled, each using its 250-high rectangle id.
        String network = p.getString(ConstantFile.string_Ad__xRectangle, "no");
        if (network.equals(ConstantFile.adAdmob)) {
            admob_View(activity, box, AdSize.MEDIUM_RECTANGLE, p.getString(ConstantFile.string_admob__250, ""));
        } else if (network.equals(ConstantFile.adFacebook)) {
            facebook_View(activity, box, com.facebook.ads.AdSize.RECTANGLE_HEIGHT_250, p.getString(ConstantFile.string_facebook__250, ""));
        }
    }

    /**
     * Size and unit id are set before loadAd, as AdMob requires both before the first request.
     */
    private static void admob_View(Activity activity, ViewGroup box, AdSize size, String id) {
        AdView adView = new AdView(activity);
        adView.setAdSize(size);
        adView.setAdUnitId(id);
        box.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * The Audience Network banner takes its id and size in the constructor, so each call builds a
     * new view.
     */
    private static void facebook_View(Activity activity, ViewGroup box, com.facebook.ads.AdSize size, String id) {
        com.facebook.ads.AdView adView = new com.facebook.ads.AdView(activity, id, size);
        box.addView(adView);
        adView.loadAd();
    }
}
