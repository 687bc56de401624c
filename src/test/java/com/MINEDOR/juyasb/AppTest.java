/*
 * Drives the app's screens one at a time under Robolectric: each test seeds the shared preferences
 * with the config (or lets the splash fetch it), starts an activity, advances the main looper and
 * then checks views, toasts, started intents and the log lines the ad SDK classes write. Most
 * screens read their settings from static fields that MenuActivity fills from the preferences, so
 * most tests start MenuActivity first, and some then overwrite those statics directly. Log counts
 * add up across the steps of a test, which is why some checks expect exactly one entry and others
 * only more than zero.
 */
package com.MINEDOR.juyasb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.DataSetObserver;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.MINEDOR.juyasb.activities.DetailActivity_3;
import com.MINEDOR.juyasb.activities.LoadingDialog;
import com.MINEDOR.juyasb.activities.mMainActivity;
import com.MINEDOR.juyasb.interstitals.AdmobInterstitals;
import com.MINEDOR.juyasb.interstitals.FacebookInterstitals;
import com.MINEDOR.juyasb.interstitals.HouseAds;
import com.MINEDOR.juyasb.interstitals.MaxInterstitals;
import com.MINEDOR.juyasb.interstitals.UnityInterstitals;
import com.MINEDOR.juyasb.others.ConstantFile;
import com.MINEDOR.juyasb.others.Edit_Me;
import com.MINEDOR.juyasb.others.filemethod;

import configserver.ConfigServer;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;
import java.util.Iterator;

/** One test for each part of the app as it runs, then the rules, branches and error paths they rest on. */
public class AppTest extends AppTestBase {


    /**
     * Folder URL of the main config server, which is LINK with the config file name cut off. A
     * LINK ending in /config.json becomes the same URL ending in /, so guide.png, offer.html and
     * missing.* are looked up beside the config.
     */
    static final String SERVER = LINK.replace("config.json", "");

    /**
     * The splash shows its button only after the config request returns. By then every key of the
     * first control object is stored as a string, each interstitial network has loaded once and
     * ironSource is only initialised. The menu is checked only after two seconds of looper time,
     * so a posted or delayed start has run.
     */
    @Test
    public void splashStoresConfigStartsSdksAndOpensMenu() throws Exception {
        launcher_ launcher = start(launcher_.class);
        View button = launcher.findViewById(R.id.button);
        waitUntil(() -> button.getVisibility() == View.VISIBLE);
        JSONObject config = standInConfig();
        SharedPreferences prefs = filemethod.prefs(launcher);
        for (Iterator<String> keys = config.keys(); keys.hasNext(); ) {
            String key = keys.next();
            assertEquals(key, config.getString(key), prefs.getString(key, null));
        }
        assertEquals(1, logs("AdMob", "interstitial loaded: admob-interstitial-1"));
        assertEquals(1, logs("AudienceNetwork", "interstitial loaded: fan-interstitial-1"));
        assertEquals(1, logs("AppLovin", "interstitial loaded: max-interstitial-1"));
        assertEquals(1, logs("UnityAds", "interstitial loaded: unity-interstitial-1"));
        assertEquals(1, logs("ironSource", "init iron-app-1"));
        assertEquals(View.VISIBLE, launcher.findViewById(R.id.particles).getVisibility());
        button.performClick();
        assertTrue(ShadowToast.showedToast("Starting..."));
        run(2000);
        assertEquals(MenuActivity.class.getName(), opened(launcher));
    }

    /**
     * Replacing the marker text anywhere in the served config makes the splash's check fail, so it
     * shows the error state and the click starts nothing. Offline, the splash toasts and never
     * reveals the button, even after fifteen seconds of looper time.
     */
    @Test
    public void splashWithWrongCheckOrOfflineGoesNoFurther() throws Exception {
        serve("{\"controll\": [" + standInConfig().toString().replace("dont_change_this", "changed") + "]}");
        launcher_ launcher = start(launcher_.class);
        View button = launcher.findViewById(R.id.button);
        waitUntil(() -> button.getVisibility() == View.VISIBLE);
        assertEquals("Error", text(launcher, R.id.button));
        assertEquals("Something Is Wrong /:", text(launcher, R.id.textloading));
        button.performClick();
        assertTrue(ShadowToast.showedToast("Error, Please try again with Internet or restart the app"));
        run(2000);
        assertNull(shadowOf(launcher).getNextStartedActivity());

        offline();
        launcher = start(launcher_.class);
        assertTrue(ShadowToast.showedToast("No Internet"));
        run(15000);
        assertEquals(View.GONE, launcher.findViewById(R.id.button).getVisibility());
    }

    /**
     * Overriding the back-press counter with "4" shows that MenuActivity parses it into the int
     * static, while the other statics come straight from the stored config. Each opened() call
     * takes one started intent, so the guide and policy checks follow the click order.
     */
    @Test
    public void menuReadsConfigAndOpensGuideAndPolicy() throws Exception {
        storeConfig(ConstantFile.string_adsCounterOnBack, "4");
        MenuActivity menu = start(MenuActivity.class);
        assertEquals("admob", MenuActivity.ad__xbanner);
        assertEquals("true", MenuActivity.cpa_active);
        assertEquals("native", MenuActivity.xadformat_detail3);
        assertEquals(4, MenuActivity.intClicks_onback);
        assertEquals(Typeface.DEFAULT, MenuActivity.mfont);
        assertEquals(1, ((ViewGroup) menu.findViewById(R.id.banner_container)).getChildCount());
        menu.findViewById(R.id.bguide).performClick();
        assertEquals(mMainActivity.class.getName(), opened(menu));
        menu.findViewById(R.id.bpolicy).performClick();
        assertEquals(my_policy.class.getName(), opened(menu));
    }

    @Test
    public void guideListShowsEntriesSharesAndOpensDetail() throws Exception {
        storeConfig();
        start(MenuActivity.class);
        // Answering only once started, so the adapter is watched before the guide comes.
        other = ConfigServer.create(8767, Paths.get("stubs/configserver/www"));
        Edit_Me.file_Link = "http://localhost:8767/config.json";
        mMainActivity list = start(mMainActivity.class);
        // The list screen opens LoadingDialog at once, before its guide has arrived.
        assertEquals(LoadingDialog.class.getName(), opened(list));
        ListView rows = list.findViewById(R.id.myListView);
        // Held in an array because the anonymous observer can only capture effectively final
        // locals.
        int[] changes = {0};
        rows.getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        other.start();
        waitUntil(() -> ShadowToast.showedToast("Content Is Ready"));
        assertTrue(changes[0] > 0);
        // One more looper slice lets the ListView lay out its three rows after the notification.
        run(10);
        assertEquals(3, rows.getChildCount());
        assertEquals(View.GONE, list.findViewById(R.id.justprogr).getVisibility());

        list.findViewById(R.id.bshareus).performClick();
        // Sharing goes through a chooser, so the text lives in the wrapped EXTRA_INTENT; it is the
        // store link plus this app's package.
        Intent share = shadowOf(list).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(filemethod.store_Link + "com.MINEDOR.juyasb", share.getStringExtra(Intent.EXTRA_TEXT));
        list.findViewById(R.id.bversion).performClick();
        assertEquals("Version 1.0", ShadowToast.getTextOfLatestToast());

        // Index 1 is the second guide entry. Clicking it copies the entry into the g_title,
        // g_discr3 and g_image3 keys, the same keys the detail tests store before starting
        // DetailActivity_3.
        View row = rows.getChildAt(1);
        assertEquals("Building Your Base", ((TextView) row.findViewById(R.id.row_title)).getText().toString());
        row.performClick();
        SharedPreferences prefs = filemethod.prefs(list);
        assertEquals("Building Your Base", prefs.getString("g_title", null));
        assertEquals("Step 2: Collect wood and stone before night falls.", prefs.getString("g_discr3", null));
        assertEquals(SERVER + "guide.png", prefs.getString("g_image3", null));
        assertEquals(DetailActivity_3.class.getName(), opened(list));
    }

    /**
     * A guide entry with only a title makes the list's parsing fail with the jError toast. A 404
     * from missing.json reaches the request's error path, which shows Error and still hides the
     * progress bar.
     */
    @Test
    public void guideListReportsMalformedAndUnreachableConfig() throws Exception {
        storeConfig();
        start(MenuActivity.class);
        serve("{\"guide\": [{\"title\": \"no other keys\"}]}");
        start(mMainActivity.class);
        waitUntil(() -> ShadowToast.showedToast("jError"));
        Edit_Me.file_Link = SERVER + "missing.json";
        mMainActivity list = start(mMainActivity.class);
        waitUntil(() -> ShadowToast.showedToast("Error"));
        assertEquals(View.GONE, list.findViewById(R.id.justprogr).getVisibility());
    }

    /**
     * The back-press counter lives in ConstantFile statics, so it carries across three separate
     * list screens. With intClicks_onback at 2, presses one and two just finish their screens.
     * Press three shows the loaded Audience Network interstitial instead of finishing, and
     * afterwards the counter is back at back_clickNotx.
     */
    @Test
    public void backPressesArePacedByTheSharedCounter() throws Exception {
        storeConfig();
        // Loading and idling first lets the interstitial be ready before the third press.
        FacebookInterstitals.load_facebookAds(start(MenuActivity.class));
        run(10);
        MenuActivity.intClicks_onback = 2;
        ConstantFile.back_clickNot = ConstantFile.back_clickNotx;
        for (int press = 1; press <= 3; press++) {
            mMainActivity list = start(mMainActivity.class);
            list.onBackPressed();
            run(10);
            assertEquals(press < 3, list.isFinishing());
            // The shown count is cumulative over the loop, so it stays 0 for presses one and two
            // and becomes 1 on press three.
            assertEquals(press == 3 ? 1 : 0, logs("AudienceNetwork", "interstitial shown: fan-interstitial-1"));
        }
        assertEquals(ConstantFile.back_clickNotx, ConstantFile.back_clickNot);

        // With a limit of 1, the detail screen finishes on its press and records itself in
        // filemethod.backpress_activity.
        MenuActivity.intClicks_onback = 1;
        DetailActivity_3 detail = start(DetailActivity_3.class);
        detail.onBackPressed();
        assertTrue(detail.isFinishing());
        assertEquals(detail, filemethod.backpress_activity);
    }

    /**
     * With native as the stored detail format, the native slot fills and the rectangle slot is
     * hidden. The CPA image loads asynchronously, hence the wait, and the link text carries one
     * underline and a bold style. The reloader item finishes the screen and starts a fresh
     * DetailActivity_3.
     */
    @Test
    public void detailShowsRowCpaBlockAndNativeAd() throws Exception {
        storeConfig("g_title", "Advanced Tips", "g_discr3", "Step 3", "g_image3", SERVER + "guide.png");
        start(MenuActivity.class);
        DetailActivity_3 detail = start(DetailActivity_3.class);
        ImageView cpaImage = detail.findViewById(R.id.img_cpabig);
        waitUntil(() -> cpaImage.getDrawable() != null);
        assertNotNull(((ImageView) detail.findViewById(R.id.imageweb)).getDrawable());
        assertEquals("Advanced Tips", text(detail, R.id.btxtbtxt));
        assertEquals("Step 3", text(detail, R.id.webVi));

        TextView cpa = detail.findViewById(R.id.txtcpa_linkbig);
        Spanned link = (Spanned) cpa.getText();
        assertEquals("Get the full pack", link.toString());
        assertEquals(1, link.getSpans(0, link.length(), UnderlineSpan.class).length);
        assertEquals(Typeface.BOLD, link.getSpans(0, link.length(), StyleSpan.class)[0].getStyle());
        cpa.performClick();
        assertEquals(SERVER + "offer.html", shadowOf(detail).getNextStartedActivity().getDataString());

        assertEquals(1, ((ViewGroup) detail.findViewById(R.id.RELATIVE_NATIVE)).getChildCount());
        assertEquals(View.GONE, detail.findViewById(R.id.RELATIVE_RECTANGLE).getVisibility());
        shadowOf(detail).clickMenuItem(R.id.reloader);
        assertTrue(detail.isFinishing());
        assertEquals(DetailActivity_3.class.getName(), opened(detail));
    }

    /**
     * A missing image URL hides the image view once its load fails. cpaActivate set to no hides
     * the CPA block, and the rectangle format puts an AdMob 300x250 in its slot.
     */
    @Test
    public void detailHidesCpaAndFailedImageAndFollowsAdFormat() throws Exception {
        storeConfig(ConstantFile.string_cpaActivate, "no", ConstantFile.string_AdFormat__detail3, "rectangle",
                ConstantFile.string_Ad__xRectangle, "admob", "g_image3", SERVER + "missing.png");
        start(MenuActivity.class);
        DetailActivity_3 detail = start(DetailActivity_3.class);
        View image = detail.findViewById(R.id.imageweb);
        waitUntil(() -> image.getVisibility() == View.GONE);
        assertEquals(View.GONE, detail.findViewById(R.id.layoutcpabig).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.RELATIVE_NATIVE).getVisibility());
        assertEquals(1, ((ViewGroup) detail.findViewById(R.id.RELATIVE_RECTANGLE)).getChildCount());
        assertEquals(1, logs("AdMob", "rectangle 300x250 loaded: admob-rectangle-1"));

        // DetailActivity_3 follows the static field rather than the stored preference. Setting it
        // to none after the menu has run hides both ad slots, even though rectangle is still
        // stored.
        MenuActivity.xadformat_detail3 = "none";
        detail = start(DetailActivity_3.class);
        assertEquals(View.GONE, detail.findViewById(R.id.RELATIVE_RECTANGLE).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.RELATIVE_NATIVE).getVisibility());
    }

    @Test
    public void policyShowsBundledPage() throws Exception {
        storeConfig();
        start(MenuActivity.class);
        my_policy policy = start(my_policy.class);
        assertEquals("Privacy Policy", ((Toolbar) policy.findViewById(R.id.policytoolbar)).getTitle().toString());
        assertEquals("file:///android_asset/privacypolicy.html", shadowOf((WebView) policy.findViewById(R.id.wb)).getLastLoadedUrl());
        // Opening the asset throws if privacypolicy.html is not bundled, so this proves the loaded
        // URL points at a real file.
        policy.getAssets().open("privacypolicy.html").close();
        shadowOf(policy).clickMenuItem(R.id.reloader);
        assertTrue(policy.isFinishing());
        assertEquals(my_policy.class.getName(), opened(policy));
    }


    /**
     * storeConfig returns the Robolectric application, here the manifest's mApplication.
     * Robolectric already ran its onCreate once, so calls made on every start are counted twice
     * here. The app open ad is shown once the menu starts.
     */
    @Test
    public void processStartInitialisesSdksAndShowsAppOpenAd() throws Exception {
        mApplication app = (mApplication) storeConfig();
        app.onCreate();
        assertNotNull(app.appOpenManager);
        assertEquals(1, logs("AudienceNetwork", "setDebugBuild true"));
        assertEquals(2, logs("AudienceNetwork", "initialize"));
        assertEquals(2, logs("OneSignal", "promptForPushNotifications"));
        assertEquals(2, logs("AppLovin", "initializeSdk"));
        run(10);
        start(MenuActivity.class);
        assertEquals(1, logs("AdMob", "app open shown: admob-open-1"));

        offline();
        app.onCreate();
        assertTrue(ShadowToast.showedToast("No Internet"));
    }

    /**
     * Four networks are preloaded, then Ad__1 picks which interstitial the dialog shows once
     * menu_screen_loading milliseconds pass. Each network name comes up once in the loop, so its
     * cumulative count is exactly one.
     */
    @Test
    public void loadingDialogShowsTheStoredNetworksInterstitial() throws Exception {
        Application app = storeConfig();
        AdmobInterstitals.load_AdmobAds(app);
        FacebookInterstitals.load_facebookAds(app);
        UnityInterstitals.init_UnityAds(app);
        MaxInterstitals.load_maxAds(start(MenuActivity.class));
        run(10);
        String[][] networks = {{ConstantFile.adAdmob, "AdMob", "admob-interstitial-1"},
                {ConstantFile.adFacebook, "AudienceNetwork", "fan-interstitial-1"},
                {ConstantFile.adMax, "AppLovin", "max-interstitial-1"},
                {ConstantFile.adUnity, "UnityAds", "unity-interstitial-1"},
                {ConstantFile.adIron, "ironSource", "iron-interstitial-1"}};
        for (String[] network : networks) {
            storeConfig(ConstantFile.string_Ad__1, network[0]);
            LoadingDialog dialog = start(LoadingDialog.class);
            run(Edit_Me.menu_screen_loading);
            assertTrue(dialog.isFinishing());
            assertEquals(network[0], 1, logs(network[1], "interstitial shown: " + network[2]));
        }
    }

    /**
     * A dialog backed out of and destroyed before its delay ends starts nothing afterwards. A
     * dialog left open starts HouseAds, whose install button opens the other app's store page and
     * closes the ad.
     */
    @Test
    public void houseAdShowsTheOtherAppAndOpensItsStorePage() throws Exception {
        storeConfig(ConstantFile.string_Ad__1, ConstantFile.adHouseAds);
        ActivityController<LoadingDialog> left = Robolectric.buildActivity(LoadingDialog.class).setup();
        left.get().onBackPressed();
        left.pause().stop().destroy();
        run(Edit_Me.menu_screen_loading);
        assertNull(shadowOf(left.get()).getNextStartedActivity());

        LoadingDialog dialog = start(LoadingDialog.class);
        run(Edit_Me.menu_screen_loading);
        Intent intent = shadowOf(dialog).getNextStartedActivity();
        assertEquals(HouseAds.class.getName(), intent.getComponent().getClassName());
        HouseAds house = Robolectric.buildActivity(HouseAds.class, intent).setup().get();
        assertEquals("Try Our New App", text(house, R.id.house_title));
        assertEquals("More guides, every week.", text(house, R.id.house_message));
        house.findViewById(R.id.house_install).performClick();
        assertEquals(filemethod.store_Link + "com.example.newapp", shadowOf(house).getNextStartedActivity().getDataString());
        assertTrue(house.isFinishing());
    }

    /**
     * Each banner_Display call replaces what the container holds, so the container keeps one child
     * whatever network came before. Counts are checked as above zero because the menu already
     * loaded a banner on start.
     */
    @Test
    public void slotsShowTheStoredNetworksAdWithItsId() throws Exception {
        storeConfig();
        MenuActivity menu = start(MenuActivity.class);
        String[][] banners = {{ConstantFile.adAdmob, "AdMob", "banner 320x50 loaded: admob-banner-1"},
                {ConstantFile.adFacebook, "AudienceNetwork", "banner 50 loaded: fan-banner-1"},
                {ConstantFile.adMax, "AppLovin", "banner loaded: max-banner-1"},
                {ConstantFile.adUnity, "UnityAds", "banner 320x50 loaded: unity-banner-1"},
                {ConstantFile.adIron, "ironSource", "banner loaded: iron-banner-1"}};
        ViewGroup box = menu.findViewById(R.id.banner_container);
        for (String[] banner : banners) {
            MenuActivity.ad__xbanner = banner[0];
            filemethod.banner_Display(menu);
            assertEquals(1, box.getChildCount());
            assertTrue(banner[0], logs(banner[1], banner[2]) > 0);
        }

        String[][] natives = {{ConstantFile.adAdmob, "AdMob", "native loaded: admob-native-1"},
                {ConstantFile.adFacebook, "AudienceNetwork", "native loaded: fan-native-1"},
                {ConstantFile.adMax, "AppLovin", "native loaded: max-native-1"}};
        // Native slots are checked through LoadingDialog, whose RELATIVE_NATIVE gets one ad view
        // for each stored network.
        for (String[] ad : natives) {
            storeConfig(ConstantFile.string_Ad__xNative, ad[0]);
            LoadingDialog dialog = start(LoadingDialog.class);
            run(10);
            assertEquals(1, ((ViewGroup) dialog.findViewById(R.id.RELATIVE_NATIVE)).getChildCount());
            assertTrue(ad[0], logs(ad[1], ad[2]) > 0);
        }
    }

    /**
     * The policy screen shows the ironSource banner from the stored format, and back-pressing
     * destroys that banner as the screen finishes.
     */
    @Test
    public void leavingAScreenDestroysItsIronSourceBanner() throws Exception {
        storeConfig(ConstantFile.string_Ad__xBanner, ConstantFile.adIron);
        start(MenuActivity.class);
        my_policy policy = start(my_policy.class);
        assertEquals(1, ((ViewGroup) policy.findViewById(R.id.banner_container)).getChildCount());
        policy.onBackPressed();
        assertTrue(policy.isFinishing());
        assertTrue(logs("ironSource", "banner destroyed: true") > 0);
    }
}
