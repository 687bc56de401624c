/*
 * Promotes another app named in the stored config: it shows a title and a message, an install
 * button that opens that app's store page and closes this screen, and a close button. All three
 * values are read with empty defaults, so missing keys give blank text and a link ending in an
 * empty package name.
 */
package com.MINEDOR.juyasb.interstitals;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.MINEDOR.juyasb.R;
import com.MINEDOR.juyasb.others.ConstantFile;
import com.MINEDOR.juyasb.others.filemethod;

/**
 * The app's own ad for another app of the stored config: its title, its message, and its store page.
 */
public class HouseAds extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_ads);
        SharedPreferences prefs = filemethod.prefs(this);
        ((TextView) findViewById(R.id.house_title)).setText(prefs.getString(ConstantFile.string_newAppTitle, ""));
        ((TextView) findViewById(R.id.house_message)).setText(prefs.getString(ConstantFile.string_newAppMessage, ""));
        String pkg = prefs.getString(ConstantFile.string_newAppPackage, "");
        findViewById(R.id.house_install).setOnClickListener(v -> {
            filemethod.vibrat_app(this);
            // store_Link followed by the package name forms the store page address.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(filemethod.store_Link + pkg)));
            // Closing here means going back from the store skips the promo and returns to the
            // screen beneath it.
            finish();
        });
        findViewById(R.id.house_close).setOnClickListener(v -> finish());
    }
}
