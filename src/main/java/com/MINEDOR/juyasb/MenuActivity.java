/*
 * Copies ad settings from shared preferences into static fields when the hub opens, so filemethod
 * and other screens can branch on them without reading preferences again. Two buttons open the
 * guide list and the policy screen. An ironSource banner is built in onResume and destroyed in
 * onPause, while a banner of any other network is built once in onCreate. reskin_showAds is a
 * static dispatcher that picks an interstitial class by the stored network name.
 */
package com.MINEDOR.juyasb;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.MINEDOR.juyasb.activities.mMainActivity;
import com.MINEDOR.juyasb.banners.IronsourceBanner;
import com.MINEDOR.juyasb.interstitals.AdmobInterstitals;
import com.MINEDOR.juyasb.interstitals.FacebookInterstitals;
import com.MINEDOR.juyasb.interstitals.IronsourceInterstitals;
import com.MINEDOR.juyasb.interstitals.MaxInterstitals;
import com.MINEDOR.juyasb.interstitals.UnityInterstitals;
import com.MINEDOR.juyasb.others.ConstantFile;
import com.MINEDOR.juyasb.others.filemethod;
import com.ironsource.mediationsdk.IronSource;

/**
 * The hub the splash opens: it reads the stored config into the statics the other screens read,
 * and opens the guide list and the privacy policy.
 */
public class MenuActivity extends AppCompatActivity {

    /**
     * filemethod.banner_Display reads this field rather than the preference, so it reflects the
     * config only after onCreate has run; "no" matches no network and gives no banner.
     */
    public static String ad__xbanner = "no";
    public static String cpa_active = "no";
    public static String xadformat_detail3 = "no";
    /**
     * Filled by Integer.parseInt in onCreate, so a stored value that is not a whole number throws
     * there.
     */
    public static int intClicks_onback = 1;
    public static Typeface mfont = Typeface.DEFAULT;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);

        SharedPreferences prefs = filemethod.prefs(this);
        ad__xbanner = prefs.getString(ConstantFile.string_Ad__xBanner, "no");
        cpa_active = prefs.getString(ConstantFile.string_cpaActivate, "no");
        xadformat_detail3 = prefs.getString(ConstantFile.string_AdFormat__detail3, "no");
        // The default "1" applies only when the key is absent, not when it is empty.
        intClicks_onback = Integer.parseInt(prefs.getString(ConstantFile.string_adsCounterOnBack, "1"));

        findViewById(R.id.bguide).setOnClickListener(v -> {
            filemethod.vibrat_app(this);
            startActivity(new Intent(this, mMainActivity.class));
        });
        findViewById(R.id.bpolicy).setOnClickListener(v -> {
            filemethod.vibrat_app(this);
            startActivity(new Intent(this, my_policy.class));
        });
        // Banners of other networks are made once here; an ironSource banner instead follows
        // onResume and onPause.
        if (!ad__xbanner.equals(ConstantFile.adIron)) {
            filemethod.banner_Display(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilt on every resume because onPause destroys it.
        if (ad__xbanner.equals(ConstantFile.adIron)) {
            filemethod.banner_Display(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (ad__xbanner.equals(ConstantFile.adIron)) {
            // Destroys the layout that banner_Display last stored in IronsourceBanner.iron_banner.
            IronSource.destroyBanner(IronsourceBanner.iron_banner);
        }
    }

    /**
     * Shows one interstitial of the network in the stored Ad__2 on the activity that
     * filemethod.is_it_backpress named last.
     */
    public static void reskin_showAds() {
        // Requires filemethod.is_it_backpress to have been called first so this field holds an
        // activity.
        Activity activity = filemethod.backpress_activity;
        // The default "no", or any name not listed, falls through every branch and shows nothing.
        String network = filemethod.prefs(activity).getString(ConstantFile.string_Ad__2, "no");
        if (network.equals(ConstantFile.adAdmob)) {
            AdmobInterstitals.show_AdmobAds(activity);
        } else if (network.equals(ConstantFile.adFacebook)) {
            FacebookInterstitals.show_facebookAds(activity);
        } else if (network.equals(ConstantFile.adMax)) {
            MaxInterstitals.show_maxAds(activity);
        } else if (network.equals(ConstantFile.adUnity)) {
            UnityInterstitals.show_UnityAds(activity);
        } else if (network.equals(ConstantFile.adIron)) {
            IronsourceInterstitals.show_IronAds(activity);
        }
    }
}
