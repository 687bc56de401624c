/*
 * Shows a loading layout, waits Edit_Me.menu_screen_loading, then shows one interstitial from the
 * network named in shared preferences and closes itself. The delayed task reads the network key
 * when it runs, dispatches through show_Ad__1, then finishes, and onDestroy drops the task if it
 * has not run yet. Native and banner ads are requested on every onResume, and back closes this
 * activity together with the ones below it in the task.
 */
package com.MINEDOR.juyasb.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.MINEDOR.juyasb.R;
import com.MINEDOR.juyasb.interstitals.AdmobInterstitals;
import com.MINEDOR.juyasb.interstitals.FacebookInterstitals;
import com.MINEDOR.juyasb.interstitals.HouseAds;
import com.MINEDOR.juyasb.interstitals.IronsourceInterstitals;
import com.MINEDOR.juyasb.interstitals.MaxInterstitals;
import com.MINEDOR.juyasb.interstitals.UnityInterstitals;
import com.MINEDOR.juyasb.others.ConstantFile;
import com.MINEDOR.juyasb.others.Edit_Me;
import com.MINEDOR.juyasb.others.filemethod;
import com.safedk.android.utils.Logger;

public class LoadingDialog extends AppCompatActivity {

    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading_dialog);

        // Handler() binds to the looper of the thread that creates the activity, the main thread.
        // The Edit_Me.menu_screen_loading delay is in milliseconds; onDestroy drops it if pending.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // Read when the delay ends, not in onCreate; a missing key yields "no".
                SharedPreferences preferences = getSharedPreferences(ConstantFile.shared_pref_file_name, Context.MODE_PRIVATE);
                String network = preferences.getString(ConstantFile.string_Ad__1, "no");

                show_Ad__1(network);
                // finish runs as soon as the show call returns, without waiting for the ad to be
                // closed.
                finish();
            }
        }, Edit_Me.menu_screen_loading);

    }


    /**
     * Tests the names in a fixed order and shows at most one ad; only the house-ad case starts an
     * activity here, the others call each network's static show method. A name matching no branch
     * shows nothing but is still logged.
     */
    private void show_Ad__1(String network) {

        if (network.equals(ConstantFile.adAdmob)) {
            AdmobInterstitals.show_AdmobAds(this);
        } else if (network.equals(ConstantFile.adFacebook)) {
            FacebookInterstitals.show_facebookAds(this);
        } else if (network.equals(ConstantFile.adMax)) {
            MaxInterstitals.show_maxAds(this);
        } else if (network.equals(ConstantFile.adUnity)) {
            UnityInterstitals.show_UnityAds(this);
        } else if (network.equals(ConstantFile.adIron)) {
            IronsourceInterstitals.show_IronAds(this);
        } else if (network.equals(ConstantFile.adHouseAds)) {
            safedk_LoadingDialog_startActivity(this,
                    new Intent(getApplicationContext(), HouseAds.class));
        }


        filemethod.mloger("Ad_ ---------> " + network);

    }

    @Override
    protected void onResume() {
        super.onResume();
        filemethod.native_Display(LoadingDialog.this);
        filemethod.banner_Display(LoadingDialog.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onBackPressed() {
        // finishAffinity closes this activity and the ones below it in the task that share its
        // affinity, rather than just returning to the caller.
        finishAffinity();
    }

    public static void safedk_LoadingDialog_startActivity(LoadingDialog activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/MINEDOR/juyasb/activities/LoadingDialog;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
