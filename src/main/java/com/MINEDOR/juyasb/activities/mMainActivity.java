/*
 * Main list screen: it opens the loading activity on top at once and, when online, fetches the
 * guide JSON and fills a list view through vAdapter. guide_JsonFile.retrieve starts an
 * asynchronous GET and returns an empty list straight away. The adapter is built on that list, and
 * the response callback later adds items to it and notifies the adapter. The request carries a tag
 * that back passes to filemethod.networkingkiller before leaving. Two buttons share the app link
 * and show the version string, and back follows the same counted ad logic as the detail screen.
 */
package com.MINEDOR.juyasb.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.MINEDOR.juyasb.MenuActivity;
import com.MINEDOR.juyasb.R;
import com.MINEDOR.juyasb.banners.IronsourceBanner;
import com.MINEDOR.juyasb.items.items_guide;
import com.MINEDOR.juyasb.mAdapter.vAdapter;
import com.MINEDOR.juyasb.others.ConstantFile;
import com.MINEDOR.juyasb.others.Edit_Me;
import com.MINEDOR.juyasb.others.filemethod;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.ironsource.mediationsdk.IronSource;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class mMainActivity extends Activity {

    /**
     * Replaced in load_data by the list retrieve returns; the adapter and the network callback
     * then share that one instance.
     */
    ArrayList<items_guide> arrayList = new ArrayList<>();

    ListView mListV;
    vAdapter adapter;
    Button shareus,versionapp;
    ProgressBar mProgBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mainactivity);
        id_list();

        // Started before the data request, so the loading screen sits over this one while content
        // loads; LoadingDialog finishes itself after its delay.
        safedk_mMainActivity_startActivity(this, new Intent(this, LoadingDialog.class));

        // Offline, no request is made and the list stays empty, but the buttons are still wired
        // below.
        if (filemethod.Network_Checker(getApplicationContext())) {
            load_data();
            if (!MenuActivity.ad__xbanner.equals(ConstantFile.adIron)) {
                filemethod.banner_Display(this);
            }

        } else {
            Toast.makeText(getApplicationContext(), "No Internet", Toast.LENGTH_SHORT).show();
        }

        button_clicker();

    }

    /**
     * retrieve returns its list at once. Items are added to that same list later from the network
     * callback, after the adapter already holds it, and the adapter is notified of each.
     */
    private void load_data() {

        // The response callback reads the adapter back from mListV and casts it to BaseAdapter, so
        // setAdapter must have run before any response is handled.
        arrayList = new guide_JsonFile(mMainActivity.this).retrieve(mListV,mProgBar);
        adapter = new vAdapter(mMainActivity.this, arrayList);
        mListV.setAdapter(adapter);

    }


    /**
     * Both buttons vibrate first; one shares the app link through filemethod, the other shows
     * R.string.version_ in a short toast.
     */
    private void button_clicker(){
        shareus.setOnClickListener(v -> {
            filemethod.vibrat_app(mMainActivity.this);
            filemethod.ShareApp_Link(mMainActivity.this);
        });

        versionapp.setOnClickListener(v -> {
            filemethod.vibrat_app(mMainActivity.this);
            Toast.makeText(mMainActivity.this,R.string.version_,Toast.LENGTH_SHORT).show();
        });
    }

    private void id_list(){
        mListV = findViewById(R.id.myListView);
        mProgBar = findViewById(R.id.justprogr);
        shareus = findViewById(R.id.bshareus);
        versionapp = findViewById(R.id.bversion);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and on every return, so with IronSource the banner is shown again
        // each time the screen comes back.
        if (MenuActivity.ad__xbanner.equals(ConstantFile.adIron)) {
            filemethod.banner_Display(this);
        }
    }


    @Override
    public void onBackPressed() {
        // The guide request's tag goes to filemethod.networkingkiller, then the banner is
        // destroyed when IronSource is active, then the counted ad logic runs; super is not
        // called.
        filemethod.networkingkiller(ConstantFile.tagguide);
        banner_killer();
        onback_ads();
    }


    private void banner_killer(){
        if (MenuActivity.ad__xbanner.equals(ConstantFile.adIron)) {
            IronSource.destroyBanner(IronsourceBanner.iron_banner);
        }
    }


    /**
     * Same counted logic as the detail screen, using the shared static counter, so a press here
     * adds to the same total as presses there. With intClicks_onback equal to 1 every press closes
     * and shows an ad. Otherwise presses close quietly until the counter exceeds the limit, then
     * it is reset to back_clickNotx and an ad is shown without finishing.
     */
    private void onback_ads(){

        filemethod.is_it_backpress(mMainActivity.this,ConstantFile.trueeValue);
        if(MenuActivity.intClicks_onback==1) {
            finish();
            overridePendingTransition(R.anim.face_in, R.anim.face_out);
            MenuActivity.reskin_showAds();
        } else {
            if (ConstantFile.back_clickNot<=MenuActivity.intClicks_onback) {
                ConstantFile.back_clickNot++;
                finish();
                overridePendingTransition(R.anim.face_in, R.anim.face_out);
            } else {
                ConstantFile.back_clickNot = ConstantFile.back_clickNotx;
                overridePendingTransition(R.anim.face_in, R.anim.face_out);
                MenuActivity.reskin_showAds();
            }
        }
    }

    /**
     * Starts the intent from the activity after logging the call. A null intent is ignored.
     */
    public static void safedk_mMainActivity_startActivity(mMainActivity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/MINEDOR/juyasb/activities/mMainActivity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    /**
     * Keeps only the activity, used as the context for the toasts in the request callbacks.
     */
    static class guide_JsonFile {
        final Activity activity;
        guide_JsonFile(Activity activity) {
            this.activity = activity;
        }

        /**
         * Shows the progress bar, queues a high-priority GET to Edit_Me.file_Link tagged
         * ConstantFile.tagguide, and returns the list before any reply arrives. The views are
         * passed in, so they must already be bound.
         */
        ArrayList<items_guide> retrieve(ListView mListV, ProgressBar mProgBar) {

            ArrayList<items_guide> guideItems = new ArrayList<>();

            mProgBar.setVisibility(View.VISIBLE);
            AndroidNetworking.get(Edit_Me.file_Link)
                    .setPriority(Priority.HIGH)
                    .setTag(ConstantFile.tagguide)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                // The received object is reparsed from its string form, and the
                                // copy is what the code below reads.
                                JSONObject jsonObject = new JSONObject(String.valueOf(response));
                                // getJSONArray and each getString throw JSONException when a key
                                // is missing, which ends the loop and leaves the entries read so
                                // far in the list.
                                JSONArray guideArray = jsonObject.getJSONArray(ConstantFile.var_guideArray);
                                // Example: a three-entry array adds three items and calls
                                // notifyDataSetChanged three times, once after each item.
                                for (int i = 0; i < guideArray.length(); i++) {

                                    JSONObject jObject = guideArray.getJSONObject(i);
                                    String g_title = jObject.getString(ConstantFile.var_guideTitle);
                                    String g_discr = jObject.getString(ConstantFile.var_guideText);
                                    String g_discr2 = jObject.getString(ConstantFile.var_guideText2);
                                    String g_discr3 = jObject.getString(ConstantFile.var_guideText3);
                                    String g_icon = jObject.getString(ConstantFile.var_guideIcon);
                                    String g_image = jObject.getString(ConstantFile.var_guideImage);
                                    String g_image2 = jObject.getString(ConstantFile.var_guideImage2);
                                    String g_image3 = jObject.getString(ConstantFile.var_guideImage3);
                                    String g_likes = jObject.getString(ConstantFile.var_guideLike);
                                    String g_dislikes = jObject.getString(ConstantFile.var_guideDisLike);

                                    items_guide guideItem = new items_guide();

                                    guideItem.setName(g_title);
                                    guideItem.setDiscription(g_discr);
                                    guideItem.setDiscription_2(g_discr2);
                                    guideItem.setDiscription_3(g_discr3);
                                    guideItem.setIcon(g_icon);
                                    guideItem.setImage(g_image);
                                    guideItem.setImage2(g_image2);
                                    guideItem.setImage3(g_image3);
                                    guideItem.setLikes(g_likes);
                                    guideItem.setDislikes(g_dislikes);

                                    // Appended to the list that retrieve has already returned,
                                    // which the list view's adapter holds by then.
                                    guideItems.add(guideItem);
                                    ((BaseAdapter) mListV.getAdapter()).notifyDataSetChanged();
                                }
                                // Reached only when every entry parsed without error.
                                mProgBar.setVisibility(View.GONE);

                                Toast.makeText(activity, "Content Is Ready", Toast.LENGTH_SHORT).show();
                                filemethod.mloger("Guide Content Is Ready");


                            } catch (JSONException e) {
                                // On a parse failure the progress bar is hidden, and items added
                                // before the failing entry stay in the list.
                                mProgBar.setVisibility(View.GONE);
                                Toast.makeText(activity, "jError", Toast.LENGTH_LONG).show();
                                filemethod.mloger("Guide jError" + e.getMessage());
                            }
                        }


                        @Override
                        public void onError(ANError anError) {
                            // On a request failure no items are added, so the list stays empty.
                            mProgBar.setVisibility(View.GONE);
                            Toast.makeText(activity, "Error", Toast.LENGTH_LONG).show();
                            filemethod.mloger("Guide ANError" + anError.getMessage());

                        }
                    });
            // Still empty at this point; only the response callback fills it.
            return guideItems;
        }

    }

}
