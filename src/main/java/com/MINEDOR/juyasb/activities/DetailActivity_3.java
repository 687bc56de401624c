/*
 * Shows one guide entry's title, third body text and third image, read from the shared preferences
 * file, plus an optional link block whose text and image come from the same file. onCreate binds
 * the views first. Only when the network check passes does it load the main image, wire the link
 * click, set texts and fonts, show a banner and pick a native or rectangle ad block. The main
 * image's load callback, on success or on failure, starts the link image load, so that image
 * always waits for the first one to settle. Static values on MenuActivity choose the ad network,
 * the ad format and whether the link block shows, and back and reload destroy the IronSource
 * banner first when that network is selected.
 */
package com.MINEDOR.juyasb.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.text.HtmlCompat;

import com.MINEDOR.juyasb.MenuActivity;
import com.MINEDOR.juyasb.R;
import com.MINEDOR.juyasb.banners.IronsourceBanner;
import com.MINEDOR.juyasb.others.ConstantFile;
import com.MINEDOR.juyasb.others.filemethod;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.ironsource.mediationsdk.IronSource;
import com.safedk.android.utils.Logger;

public class DetailActivity_3 extends AppCompatActivity {

    Toolbar toolbar;
    TextView textV, btncpa;
    Button btitle;
    LinearLayout layout_cpa;
    ImageView imag_cpa, imageView;
    /**
     * Title, body and image link for this screen, filled once in onCreate.
     */
    String stitle, sbody3, simage3;
    /**
     * Text and image link for the link block, read from the same preferences file.
     */
    String cpa_text, cpa_imagelink;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detailactivity_3);
        toolbar = findViewById(R.id.mtoolbar);
        setSupportActionBar(toolbar);

        SharedPreferences prefs = getSharedPreferences(ConstantFile.shared_pref_file_name, MODE_PRIVATE);

        // Each read falls back to the literal string "default" when its key is absent, so that
        // word is what the views show in that case.
        cpa_text = prefs.getString(ConstantFile.string_cpaText, "default");
        cpa_imagelink = prefs.getString(ConstantFile.string_cpaImage, "default");
        stitle = prefs.getString("g_title", "default");
        sbody3 = prefs.getString("g_discr3", "default");
        simage3 = prefs.getString("g_image3", "default");


        // Views must be bound before any method below touches them, and layout_cpa is also used
        // after the network branch, so this call stays outside it.
        ids_list();
        // Offline, only the views are bound: no texts, image, click handler or ads are set up,
        // just a toast.
        if (filemethod.Network_Checker(getApplicationContext())) {
            display_Image();
            button_clicker();
            set_fontsText();
            // For IronSource the banner is shown in onResume, which runs after onCreate, so here
            // it is shown only for the other networks.
            if (!MenuActivity.ad__xbanner.equals(ConstantFile.adIron)) {
                filemethod.banner_Display(this);
            }
            native_or_rec();
        } else {
            Toast.makeText(getApplicationContext(), "No Internet", Toast.LENGTH_SHORT).show();
        }


        // Runs whether or not the network check passed, and the link block stays visible only when
        // the flag equals ConstantFile.trueeValue.
        if (!MenuActivity.cpa_active.equals(ConstantFile.trueeValue)) {
            layout_cpa.setVisibility(View.GONE);
        }

    }

    /**
     * Tapping the link text vibrates, destroys the IronSource banner when that network is active,
     * then opens the landing page through filemethod.
     */
    private void button_clicker() {

        btncpa.setOnClickListener(v -> {
            filemethod.vibrat_app(DetailActivity_3.this);
            banner_killer();
            filemethod.landingPageCpa(DetailActivity_3.this);
        });

    }

    private void set_fontsText() {
        btitle.setText(stitle);
        textV.setText(sbody3);
        // The link text is wrapped in underline and bold tags and parsed as HTML, so any tags
        // inside cpa_text are rendered as well.
        btncpa.setText(HtmlCompat.fromHtml( "<u><b>" + cpa_text+ "</b></u>", HtmlCompat.FROM_HTML_MODE_COMPACT));

        // All three views use the one typeface held in MenuActivity.mfont.
        btitle.setTypeface(MenuActivity.mfont);
        textV.setTypeface(MenuActivity.mfont);
        btncpa.setTypeface(MenuActivity.mfont);

    }

    private void ids_list() {
        btncpa = findViewById(R.id.txtcpa_linkbig);
        layout_cpa = findViewById(R.id.layoutcpabig);
        imag_cpa = findViewById(R.id.img_cpabig);
        textV = findViewById(R.id.webVi);
        btitle = findViewById(R.id.btxtbtxt);
        imageView = findViewById(R.id.imageweb);

    }


    /**
     * Caches both source and transformed data on disk. Both listener methods return false so Glide
     * still hands the result to the view target as usual, and both call cpa_loader, which chains
     * the link image after the main one.
     */
    private void display_Image() {

        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(this).asBitmap()
                .load(simage3)
                .apply(requestOptions)
                .addListener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {

                        // On failure the main image view is hidden so the layout closes up around
                        // it.
                        imageView.setVisibility(View.GONE);
                        cpa_loader();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        cpa_loader();
                        return false;
                    }
                })
                .into(imageView);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.detail_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Reload finishes this activity and starts the intent that opened it, so a new instance
        // rereads the preferences and rebuilds the screen; the banner is destroyed before leaving.
        if (item.getItemId() == R.id.reloader) {
            filemethod.vibrat_launcher(getApplicationContext());
            banner_killer();
            finish();
            safedk_DetailActivity_3_startActivity(this, getIntent());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void cpa_loader() {

        if (MenuActivity.cpa_active.equals(ConstantFile.trueeValue)) {
            display_ImageCpa();
        }

    }

    private void display_ImageCpa() {

        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // The network is checked again here because this runs from an image callback some time
        // after onCreate.
        if (filemethod.Network_Checker(getApplicationContext())) {
            // Uses the application context, so this request is tied to the application rather than
            // to this activity's lifecycle, unlike the main image request.
            Glide.with(getApplicationContext())
                    .asBitmap()
                    .load(cpa_imagelink)
                    .apply(requestOptions)
                    .addListener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model,
                                Target<Bitmap> target, boolean isFirstResource) {

                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model,
                                Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {

                            return false;
                        }
                    })
                    .into(imag_cpa);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on first display and on every return to the front, so with IronSource the
        // banner is shown again each time.
        if (MenuActivity.ad__xbanner.equals(ConstantFile.adIron)) {
            filemethod.banner_Display(this);
        }
    }


    @Override
    public void onBackPressed() {
        // super is not called, so back closes this screen only where onback_ads calls finish.
        banner_killer();
        onback_ads();
    }


    /**
     * With intClicks_onback equal to 1, every back press closes the screen and shows an ad.
     * Otherwise ConstantFile.back_clickNot counts presses: while it is at most intClicks_onback it
     * is raised by one and the screen closes with no ad, and once it is larger it is reset and an
     * ad is shown. Example: limit 2, counter 1; one press makes it 2 and closes, the next makes it
     * 3 and closes, and the third resets it and shows an ad.
     */
    private void onback_ads(){

        filemethod.is_it_backpress(DetailActivity_3.this,ConstantFile.trueeValue);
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
                // The counter is static in ConstantFile, so presses on every screen using this
                // logic add to it; this branch does not call finish, so the screen stays open
                // under the ad.
                ConstantFile.back_clickNot = ConstantFile.back_clickNotx;
                overridePendingTransition(R.anim.face_in, R.anim.face_out);
                MenuActivity.reskin_showAds();
            }
        }
    }

    /**
     * Chooses the ad block from MenuActivity.xadformat_detail3: native shows RELATIVE_NATIVE,
     * rectangle shows RELATIVE_RECTANGLE, and any other value hides both.
     */
    private void native_or_rec() {

        RelativeLayout rr = findViewById(R.id.RELATIVE_RECTANGLE);
        RelativeLayout rn = findViewById(R.id.RELATIVE_NATIVE);

        if (MenuActivity.xadformat_detail3.equals(ConstantFile.ad_format_native)) {
            filemethod.native_Display(DetailActivity_3.this);
            rr.setVisibility(View.GONE);
            rn.setVisibility(View.VISIBLE);
        } else if (MenuActivity.xadformat_detail3.equals(ConstantFile.ad_format_rectangle)) {
            filemethod.Rectangle_Display(DetailActivity_3.this);
            rr.setVisibility(View.VISIBLE);
            rn.setVisibility(View.GONE);
        } else {
            rr.setVisibility(View.GONE);
            rn.setVisibility(View.GONE);
        }

    }


    /**
     * Acts only when IronSource is the banner network, destroying the static banner held by
     * IronsourceBanner.
     */
    private void banner_killer(){
        if (MenuActivity.ad__xbanner.equals(ConstantFile.adIron)) {
            IronSource.destroyBanner(IronsourceBanner.iron_banner);
        }
    }

    /**
     * Starts the intent from the activity after logging the call. A null intent is ignored.
     */
    public static void safedk_DetailActivity_3_startActivity(DetailActivity_3 activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/MINEDOR/juyasb/activities/DetailActivity_3;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

}
