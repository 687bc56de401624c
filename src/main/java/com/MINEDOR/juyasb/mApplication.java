/*
 * Sets up the app process: installs MultiDex, then starts ad and push SDKs according to settings
 * stored in shared preferences. Those settings are written by launcher_'s config request. Because
 * the Application is created before any activity, each start uses values saved in an earlier run,
 * and a first run sees only the defaults.
 */
package com.MINEDOR.juyasb;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.multidex.MultiDex;
import android.widget.Toast;

import com.MINEDOR.juyasb.others.ConstantFile;
import com.MINEDOR.juyasb.others.filemethod;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.onesignal.OneSignal;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

public class mApplication extends Application {

    AppOpenManager appOpenManager;

    /**
     * Runs the Application's own onCreate first through super_onCreate, then reads the stored FAN
     * debug flag and active ad network, falling back to "no" and "xxxx" when nothing is stored.
     */
    public static void safedk_mApplication_onCreate(mApplication application) {
        application.super_onCreate();


        SharedPreferences sharedPreferences = application.getSharedPreferences(ConstantFile.shared_pref_file_name, Context.MODE_PRIVATE);
       String debugmode_fan= sharedPreferences.getString(ConstantFile.string_debugmode_fan,"no");
       String activenetwork = sharedPreferences.getString(ConstantFile.string_active_AdsNetwork,"xxxx");
       if (activenetwork.contains(ConstantFile.adAdmob))
       {
           // The app-open ad manager is created only when the stored network value contains the
           // AdMob token; otherwise appOpenManager stays null.
           application.appOpenManager = new AppOpenManager(application, application.getApplicationContext());

       }else
       {
           filemethod.mloger("APPLICATION : NO ADMOB");
       }

        // With no connection, none of the SDKs below are initialized for this process, and only a
        // toast is shown.
        if (filemethod.Network_Checker(application.getApplicationContext()))
        {
            if (debugmode_fan.equals(ConstantFile.trueeValue))
            {
                AdSettings.setDebugBuild(true);
            }
            AudienceNetworkAds.initialize(application.getApplicationContext());
            application.initialize_OneSignal();
            // The mediation provider is set before initializeSdk so the SDK starts in MAX mode.
            AppLovinSdk.getInstance( application ).setMediationProvider( "max" );
            AppLovinSdk.initializeSdk( application );

        }else
        {
            Toast.makeText(application.getApplicationContext(),"No Internet",Toast.LENGTH_SHORT).show();
        }

    }

    private  void initialize_OneSignal()
    {
        // initWithContext has to come first, before the app id is set and the notification prompt
        // is requested.
        OneSignal.initWithContext(this);
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");
        OneSignal.promptForPushNotifications();

    }
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed in attachBaseContext, which runs before onCreate, so classes in secondary dex
        // files can load when the SDKs start.
        MultiDex.install(this);
    }


    @Override
    public void onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lcom/MINEDOR/juyasb/mApplication;->onCreate()V");
        // This hook runs before the real startup work in safedk_mApplication_onCreate.
        DexBridge.appClassOnCreateBefore(this);
        safedk_mApplication_onCreate(this);
    }

    /**
     * Lets the static startup method reach Application.onCreate, which a static method cannot call
     * through super.
     */
    private void super_onCreate() {
        super.onCreate();
    }
}
