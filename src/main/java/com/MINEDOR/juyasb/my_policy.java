/*
 * Shows the privacy policy HTML bundled in the app assets in a WebView under a toolbar, with a
 * banner ad. The value MenuActivity.ad__xbanner, shared state read from another activity, decides
 * when the banner is shown. Other banners are shown once in onCreate and only when there is a
 * network connection. The IronSource banner is shown on every resume and destroyed before the
 * screen is left by back or reload.
 */
package com.MINEDOR.juyasb;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.MINEDOR.juyasb.banners.IronsourceBanner;
import com.MINEDOR.juyasb.others.ConstantFile;
import com.MINEDOR.juyasb.others.filemethod;
import com.ironsource.mediationsdk.IronSource;
import com.safedk.android.utils.Logger;

public class my_policy extends AppCompatActivity {
    WebView wb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_policy);
        Toolbar toolbar = findViewById(R.id.policytoolbar);
        setSupportActionBar(toolbar);
        setTitle("Privacy Policy");
         wb = findViewById(R.id.wb);
        // The page is loaded from the app's assets, so it shows even without a network connection.
        wb.loadUrl("file:///android_asset/privacypolicy.html");
        if (filemethod.Network_Checker(getApplicationContext())) {

            // Non-IronSource banners are handled here; the IronSource case is left to onResume so
            // it is shown again each time the screen returns.
            if (!MenuActivity.ad__xbanner.equals(ConstantFile.adIron)) {

                filemethod.banner_Display(this);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.detail_menu, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Reload works by finishing this instance and starting the same intent again. The
        // IronSource banner is destroyed first because IronsourceBanner.iron_banner is static and
        // would otherwise outlive this screen.
        if (item.getItemId() == R.id.reloader) {
            filemethod.vibrat_launcher(getApplicationContext());
            banner_killer();
            finish();
            safedk_my_policy_startActivity(this, getIntent());

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This check has no network test, unlike the one in onCreate.
        if (MenuActivity.ad__xbanner.equals(ConstantFile.adIron)) {

            filemethod.banner_Display(this);
        }
    }

    @Override
    public void onBackPressed() {
        banner_killer();
        finish();

    }
    /**
     * Only the IronSource banner is destroyed explicitly; other banner types get no cleanup here.
     */
    private void banner_killer()
    {
        if (MenuActivity.ad__xbanner.equals(ConstantFile.adIron)) {

            IronSource.destroyBanner(IronsourceBanner.iron_banner);

        }
    }

    /**
     * Logs the call, then forwards the intent to startActivity; a null intent does nothing.
     */
    public static void safedk_my_policy_startActivity(my_policy activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/MINEDOR/juyasb/my_policy;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
