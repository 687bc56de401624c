/*
 * Startup screen that downloads a remote JSON config, saves its fields in shared preferences,
 * starts the ad SDKs that config names, and then lets the user go on to MenuActivity. Control runs
 * from loaddata, through a 1 s delay, to mr_JsonFile.retrieve. The request callback writes the
 * preferences and calls load__sdk on success and on both failure paths. load__sdk waits 9 s and
 * then calls start__app, which calls visiblebutton. The stored json check value sets the button's
 * label and gates the click handler, so the user can only go on once some response, in this run or
 * an earlier one, stored the expected value.
 */
package com.MINEDOR.juyasb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.MINEDOR.juyasb.interstitals.AdmobInterstitals;
import com.MINEDOR.juyasb.interstitals.FacebookInterstitals;
import com.MINEDOR.juyasb.interstitals.MaxInterstitals;
import com.MINEDOR.juyasb.interstitals.UnityInterstitals;
import com.MINEDOR.juyasb.items.items_default;
import com.MINEDOR.juyasb.others.ConstantFile;
import com.MINEDOR.juyasb.others.Edit_Me;
import com.MINEDOR.juyasb.others.bubbles;
import com.MINEDOR.juyasb.others.filemethod;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.ironsource.mediationsdk.IronSource;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class launcher_ extends AppCompatActivity {
    Button button;
    /**
     * Shared by every instance because it is static; loaddata reassigns it from retrieve inside
     * its delayed task.
     */
    static ArrayList<items_default> arrayList=new ArrayList<>();
    ProgressBar progressBar;
    TextView textView;
    /**
     * Used only when Edit_Me.animation_snow equals ConstantFile.trueeValue; otherwise it is never
     * made visible, resumed or paused.
     */
    private bubbles animatsrc;
    /**
     * Ends the loading state: it always shows the button and hides the progress bar, then picks
     * the normal or the error look from the stored check value.
     */
    private void visiblebutton() {
        SharedPreferences sharedPreferences = getSharedPreferences(ConstantFile.shared_pref_file_name, Context.MODE_PRIVATE);
        // If no response has ever stored a check value, the lookup returns "default". That fails
        // the comparison below, so the error look is shown.
        String jsoncheck=sharedPreferences.getString(ConstantFile.string_json_check,"default");

        button.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        if (jsoncheck.equals("dont_change_this"))
        {
            textView.setVisibility(View.INVISIBLE);
        }else
        {
            // In the error state the button still takes clicks; its handler re-reads the check
            // value and only shows a toast.
            button.setText("Error");
            textView.setText("Something Is Wrong /:");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.launcher__);
        // animatsrc is this launcher's own view.
        animatsrc = findViewById(R.id.particles);

        progressBar = findViewById(R.id.prog);
        button = findViewById(R.id.button);
        textView = findViewById(R.id.textloading);
        // The click listener below reads preferences at click time, so it sees values that the
        // request stores after onCreate has returned.
        loaddata();


        button.setOnClickListener((View v) ->
        {
            filemethod.vibrat_launcher(getApplicationContext());
            SharedPreferences sharedPreferences = getSharedPreferences(ConstantFile.shared_pref_file_name, Context.MODE_PRIVATE);
            // Read again here rather than cached, so a value stored after visiblebutton ran still
            // decides what the click does.
            String jsoncheck=sharedPreferences.getString(ConstantFile.string_json_check,"default");

            if (jsoncheck.equals("dont_change_this"))
            {
                // An invisible view takes no touches, so hiding the button stops a second tap from
                // scheduling a second launch during the 2 s delay.
                button.setVisibility(View.INVISIBLE);
                animation_pause();
                launch__activity();
            }else
            {
                filemethod.mloger("Error with Server");
                Toast.makeText(getApplicationContext(), "Error, Please try again with Internet or restart the app", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Checks the network again at click time; the delayed start of MenuActivity only happens when
     * a connection is present right now.
     */
    private void launch__activity() {
        if (filemethod.Network_Checker(getApplicationContext())) {
            Toast.makeText(getApplicationContext(),"Starting...",Toast.LENGTH_LONG).show();
            new Handler(Looper.getMainLooper()).postDelayed(() ->
            {

                safedk_launcher__startActivity(launcher_.this, new Intent(getApplicationContext(), MenuActivity.class));
                // Finishing removes the launcher from the back stack, so leaving MenuActivity does
                // not return here. The transition override applies the R.anim pair to this switch.
                finish();
                overridePendingTransition(R.anim.face_in, R.anim.face_out);
            }, 2000);
        } else {
            Toast.makeText(getApplicationContext(),"No Internet...",Toast.LENGTH_LONG).show();
            // Shows again the button that the click handler hid, so the user can retry once the
            // connection is back.
            button.setVisibility(View.VISIBLE);

        }
    }
    /**
     * Without a network at creation, retrieve never runs, so load__sdk and start__app are never
     * reached and visiblebutton is not called for this activity instance.
     */
    private void loaddata()
    {
        if (filemethod.Network_Checker(getApplicationContext())) {
            new Handler(Looper.getMainLooper()).postDelayed(() ->
            {

                // Runs 1000 ms after onCreate on the main looper; the response then reaches the
                // app through the preferences that onResponse writes.
                arrayList = new mr_JsonFile(launcher_.this).retrieve();
            }, 1000);
        } else {
            Toast.makeText(this,"No Internet",Toast.LENGTH_LONG).show();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with the pause in onPause, so the animation runs only while the screen is in the
        // foreground.
        animation_start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        animation_pause();
    }

    @Override
    protected void onPause() {
        super.onPause();
        animation_pause();
    }

    @Override
    public void onBackPressed() {
        // Passes the same tag the config request was built with, then finishes and ends the whole
        // process with System.exit(0).
        filemethod.networkingkiller(ConstantFile.tagspl);
        finish();
        System.exit(0);
    }

    private void animation_start()
    {
        // String comparison against ConstantFile.trueeValue; any other value leaves animatsrc
        // untouched, and animation_pause checks the same condition.
        if (Edit_Me.animation_snow.equals(ConstantFile.trueeValue))
        {
            animatsrc.setVisibility(View.VISIBLE);
            animatsrc.resume();
        }
    }
    private void animation_pause()
    {
        if (Edit_Me.animation_snow.equals(ConstantFile.trueeValue))
        {
            animatsrc.pause();
        }
    }
    /**
     * Inner helper that keeps the activity so the callback can reach its preferences and show
     * toasts.
     */
    class mr_JsonFile {
        Activity activity;

        mr_JsonFile(Activity activity) {
            this.activity = activity;
        }

        /**
         * Builds a high-priority GET for Edit_Me.file_Link and hands it to the library, which
         * calls the listener later. The results are stored in shared preferences rather than in
         * the returned list.
         */
        ArrayList<items_default> retrieve() {
            ANRequest request = AndroidNetworking.get(Edit_Me.file_Link)
                    .setPriority(Priority.HIGH)
                    .setTag(ConstantFile.tagspl)

                    .build();

            request.getAsJSONObject(new JSONObjectRequestListener() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        // Builds a JSONObject from the string form of the response before reading
                        // it.
                        JSONObject jsonObject = new JSONObject(String.valueOf(response));

                        // If the array key is missing this throws JSONException. The catch block
                        // below then runs, and load__sdk still starts.
                        JSONArray jsonArray = jsonObject.getJSONArray(ConstantFile.var_controllArray);
                        // Every element writes the same preference keys. With two elements, the
                        // second one's values overwrite the first one's. With an empty array
                        // nothing is written, and any values from earlier runs stay in place.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jObject = jsonArray.getJSONObject(i);


                            // getString throws when a key is absent. Because every read comes
                            // before the editor is created, an element missing any key writes
                            // nothing of its own, while elements before it have already been
                            // applied.
                            String admob_interstitial_id = jObject.getString(ConstantFile.Constant_admob_interstitial_id);
                            String admob_banner_id = jObject.getString(ConstantFile.Constant_admob_banner_id);
                            String admob_native = jObject.getString(ConstantFile.Constant_admob_native);
                            String admob__250 = jObject.getString(ConstantFile.Constant_admob__250);
                            String admob__open = jObject.getString(ConstantFile.Constant_admob__open);

                            String facebook_interstitial_id = jObject.getString(ConstantFile.Constant_facebook_interstitial_id);
                            String facebook_banner_id = jObject.getString(ConstantFile.Constant_facebook_banner_id);
                            String facebook_native_id = jObject.getString(ConstantFile.Constant_facebook_native_id);
                            String facebook__250 = jObject.getString(ConstantFile.Constant_facebook__250);

                            String max_inter = jObject.getString(ConstantFile.Constant_max_inter);
                            String max_banner = jObject.getString(ConstantFile.Constant_max_banner);
                            String max_native = jObject.getString(ConstantFile.Constant_max_native);
                            String unity_id = jObject.getString(ConstantFile.Constant_unity_id);
                            String unity_banner_placement = jObject.getString(ConstantFile.Constant_unity_banner_placement);
                            String unity_inter_placement = jObject.getString(ConstantFile.Constant_unity_inter_placement);

                            String iron_app_id = jObject.getString(ConstantFile.Constant_iron_app_id);
                            String iron_interstitial_id = jObject.getString(ConstantFile.Constant_iron_interstitial_id);
                            String iron_banner_id = jObject.getString(ConstantFile.Constant_iron_banner_id);

                            String active_AdsNetwork = jObject.getString(ConstantFile.Constant_active_AdsNetwork);

                            String adsCounter = jObject.getString(ConstantFile.Constant_adsCounter);
                            String adsCounterOnBack = jObject.getString(ConstantFile.Constant_adsCounterOnBack);
                            String suspendApp = jObject.getString(ConstantFile.Constant_suspendApp);
                            String newAppPackage = jObject.getString(ConstantFile.Constant_newAppPackage);
                            String newAppTitle = jObject.getString(ConstantFile.Constant_newAppTitle);
                            String newAppMessage = jObject.getString(ConstantFile.Constant_newAppMessage);
                            String gdprActivate = jObject.getString(ConstantFile.Constant_gdprActivate);
                            String gdprId = jObject.getString(ConstantFile.Constant_gdprId);

                            String cpaActivate = jObject.getString(ConstantFile.Constant_cpaActivate);
                            String cpaUrl = jObject.getString(ConstantFile.Constant_cpaUrl);
                            String cpaText = jObject.getString(ConstantFile.Constant_cpaText);
                            String cpaImage = jObject.getString(ConstantFile.Constant_cpaImage);

                            String livePackageName = jObject.getString(ConstantFile.Constant_livePackageName);


                            String json_check = jObject.getString(ConstantFile.Constant_json_check);
                            String Ad__1 = jObject.getString(ConstantFile.Constant_Ad__1);
                            String Ad__2 = jObject.getString(ConstantFile.Constant_Ad__2);
                            String Ad__3 = jObject.getString(ConstantFile.Constant_Ad__3);
                            String Ad__4 = jObject.getString(ConstantFile.Constant_Ad__4);
                            String Ad__xBanner = jObject.getString(ConstantFile.Constant_Ad__xBanner);
                            String Ad__xNative = jObject.getString(ConstantFile.Constant_Ad__xNative);
                            String Ad__xRectangle = jObject.getString(ConstantFile.Constant_Ad__xRectangle);
                            String testmode_unity = jObject.getString(ConstantFile.Constant_testmode_unity);
                            String testmode_appodeal = jObject.getString(ConstantFile.Constant_testmode_appodeal);
                            String debugmode_fan = jObject.getString(ConstantFile.Constant_debugmode_fan);
                            String help_toast = jObject.getString(ConstantFile.Constant_help_toast);
                            String AdFormat__detail1 = jObject.getString(ConstantFile.Constant_AdFormat__detail1);
                            String AdFormat__detail2 = jObject.getString(ConstantFile.Constant_AdFormat__detail2);
                            String AdFormat__detail3 = jObject.getString(ConstantFile.Constant_AdFormat__detail3);
                            String Wallpeprs_boton = jObject.getString(ConstantFile.Constant_Wallpeprs_boton);


                            SharedPreferences sharedPreferences = activity.getSharedPreferences(ConstantFile.shared_pref_file_name, Context.MODE_PRIVATE);
                            // A new editor is made for each element and committed by the apply
                            // call at the end of the loop body.
                            @SuppressLint("CommitPrefEdits") SharedPreferences.Editor editor = sharedPreferences.edit();

                            //admob
                            editor.putString(ConstantFile.string_admob_interstitial_id, admob_interstitial_id);
                            editor.putString(ConstantFile.string_admob_banner_id, admob_banner_id);
                            editor.putString(ConstantFile.string_admob_native, admob_native);
                            editor.putString(ConstantFile.string_admob__250, admob__250);
                            editor.putString(ConstantFile.string_admob__open, admob__open);

                            //facebook
                            editor.putString(ConstantFile.string_facebook_interstitial_id, facebook_interstitial_id);
                            editor.putString(ConstantFile.string_facebook_banner_id, facebook_banner_id);
                            editor.putString(ConstantFile.string_facebook_native_id, facebook_native_id);
                            editor.putString(ConstantFile.string_facebook__250, facebook__250);

                            //max
                            editor.putString(ConstantFile.string_max_banner, max_banner);
                            editor.putString(ConstantFile.string_max_inter, max_inter);
                            editor.putString(ConstantFile.string_max_native, max_native);

                            //unity
                            editor.putString(ConstantFile.string_unity_id, unity_id);
                            editor.putString(ConstantFile.string_unity_banner_placement, unity_banner_placement);
                            editor.putString(ConstantFile.string_unity_inter_placement, unity_inter_placement);

                            //iron
                            editor.putString(ConstantFile.string_iron_app_id, iron_app_id);
                            editor.putString(ConstantFile.string_iron_interstitial_id, iron_interstitial_id);
                            editor.putString(ConstantFile.string_iron_banner_id, iron_banner_id);

                            //active_adnetwork
                            editor.putString(ConstantFile.string_active_AdsNetwork, active_AdsNetwork);

                            editor.putString(ConstantFile.string_adsCounter, adsCounter);
                            editor.putString(ConstantFile.string_adsCounterOnBack, adsCounterOnBack);
                            editor.putString(ConstantFile.string_suspendApp, suspendApp);
                            editor.putString(ConstantFile.string_newAppPackage, newAppPackage);
                            editor.putString(ConstantFile.string_newAppTitle, newAppTitle);
                            editor.putString(ConstantFile.string_newAppMessage, newAppMessage);
                            editor.putString(ConstantFile.string_gdprActivate, gdprActivate);
                            editor.putString(ConstantFile.string_gdprId, gdprId);

                            editor.putString(ConstantFile.string_cpaActivate, cpaActivate);
                            editor.putString(ConstantFile.string_cpaUrl, cpaUrl);
                            editor.putString(ConstantFile.string_cpaText, cpaText);
                            editor.putString(ConstantFile.string_cpaImage, cpaImage);
                            editor.putString(ConstantFile.string_livePackageName, livePackageName);

                            //json_check
                            editor.putString(ConstantFile.string_json_check, json_check);

                            editor.putString(ConstantFile.string_Ad__1, Ad__1);
                            editor.putString(ConstantFile.string_Ad__2, Ad__2);
                            editor.putString(ConstantFile.string_Ad__3, Ad__3);
                            editor.putString(ConstantFile.string_Ad__4, Ad__4);
                            editor.putString(ConstantFile.string_Ad__xBanner, Ad__xBanner);
                            editor.putString(ConstantFile.string_Ad__xNative, Ad__xNative);
                            editor.putString(ConstantFile.string_Ad__xRectangle, Ad__xRectangle);
                            editor.putString(ConstantFile.string_testmode_unity, testmode_unity);
                            editor.putString(ConstantFile.string_testmode_appodeal, testmode_appodeal);
                            editor.putString(ConstantFile.string_debugmode_fan, debugmode_fan);
                            editor.putString(ConstantFile.string_help_toast, help_toast);
                            editor.putString(ConstantFile.string_AdFormat__detail1, AdFormat__detail1);
                            editor.putString(ConstantFile.string_AdFormat__detail2, AdFormat__detail2);
                            editor.putString(ConstantFile.string_AdFormat__detail3, AdFormat__detail3);
                            editor.putString(ConstantFile.string_Wallpeprs_boton, Wallpeprs_boton);

                            // apply updates the in-memory preferences at once and writes to disk
                            // in the background, so load__sdk, called right after the loop, reads
                            // the new active network value.
                            editor.apply();





                        }
                        // Reached only after every element has been stored without an exception.
                        filemethod.mToast( activity,"Completed");
                        filemethod.mloger("Json Completed");

                        load__sdk();

                    } catch (JSONException e) {
                        filemethod.mToast(activity,"jError 1 "+e.getMessage());
                        filemethod.mloger("Json JSONException "+e.getMessage());
                        // The parse-failure path still starts the SDKs, using whatever active
                        // network value is already stored from earlier elements or earlier runs.
                        load__sdk();
                    }
                }


                @Override
                public void onError(ANError anError) {
                    filemethod.mToast(activity,"Error 1"+anError.getMessage());
                    filemethod.mloger("Json ANError "+anError.getMessage());
                    // A network error also goes on to load__sdk, so the button still appears 9 s
                    // later, in its error look unless an earlier run stored the check value.
                    load__sdk();
                }


            });

            return null;
        }
    }
    /**
     * Called 9 s after load__sdk. With no network at that moment it only shows a toast, and the
     * button stays hidden.
     */
    private void start__app() {

        if (filemethod.Network_Checker(getApplicationContext())) {

            visiblebutton();
        } else {
            Toast.makeText(this,"No Internet",Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Each network test is a separate contains check, not an else-if. So if the stored value
     * contains both the adFacebook and the adAdmob tokens, both load_facebookAds and
     * MobileAds.initialize run.
     */
    private void load__sdk()
    {
        SharedPreferences sharedPreferences = getSharedPreferences(ConstantFile.shared_pref_file_name, Context.MODE_PRIVATE);
        String activeNetwork = sharedPreferences.getString(ConstantFile.string_active_AdsNetwork, "default");


        if (activeNetwork.contains(ConstantFile.adFacebook))
        {
            FacebookInterstitals.load_facebookAds(this);
        }
        if (activeNetwork.contains(ConstantFile.adMax))
        {

            MaxInterstitals.load_maxAds(this);
        }
        if (activeNetwork.contains(ConstantFile.adIron))
        {
            init_iron_sdk();

        }
        if (activeNetwork.contains(ConstantFile.adAdmob))
        {

            // Loading of AdMob interstitials waits for the SDK's initialization callback instead
            // of starting right away.
            MobileAds.initialize(getApplicationContext(), new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    filemethod.mloger("admob sdk Completed");
                    AdmobInterstitals.load_AdmobAds(launcher_.this);
                }
            });
        }
        if (activeNetwork.contains(ConstantFile.adUnity))
        {
            UnityInterstitals.init_UnityAds(getApplicationContext());
        }

        // The 9000 ms wait is fixed and does not track SDK progress. The button therefore appears
        // about 10 s plus the request time after onCreate.
        new Handler(Looper.getMainLooper()).postDelayed(this::start__app, 9000);

    }
    /**
     * Uses the app id that retrieve stored, and registers both the interstitial and banner ad
     * units in one init call.
     */
    private void init_iron_sdk()
    {
        SharedPreferences sharedPreferences = getSharedPreferences(ConstantFile.shared_pref_file_name, Context.MODE_PRIVATE);
        String appId = sharedPreferences.getString(ConstantFile.string_iron_app_id, "xxxxx");
        IronSource.init(this, appId ,IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.BANNER);
    }

    /**
     * Logs the call, then forwards the intent to startActivity; a null intent does nothing.
     */
    public static void safedk_launcher__startActivity(launcher_ activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/MINEDOR/juyasb/launcher_;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
