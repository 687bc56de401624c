/*
 * Gives every test a running config server and a restored file_Link, plus helpers that seed
 * preferences, start activities, drive the paused main looper and read logs, toasts and started
 * intents. The main server starts once per run and is kept, while a test's own server in other is
 * stopped after each test.
 */
package com.MINEDOR.juyasb;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import com.MINEDOR.juyasb.others.ConstantFile;
import com.MINEDOR.juyasb.others.Edit_Me;
import com.MINEDOR.juyasb.others.filemethod;
import com.sun.net.httpserver.HttpServer;

import configserver.ConfigServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Iterator;
import java.util.function.BooleanSupplier;

/** Runs the app under Robolectric against the config stand-in served on this machine. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /**
     * Captured once at class load, before any test reassigns Edit_Me.file_Link.
     */
    static final String LINK = Edit_Me.file_Link;
    static HttpServer server;
    HttpServer other;

    /**
     * Restores the link before each test, because serve() and some tests point file_Link at
     * another port.
     */
    @Before
    public void serveConfig() throws Exception {
        if (server == null) {
            server = ConfigServer.start(URI.create(LINK).getPort());
        }
        Edit_Me.file_Link = LINK;
    }

    @After
    public void stopOther() {
        if (other != null) {
            other.stop(0);
        }
    }

    /** Serves a config of the test's own at file_Link. */
    void serve(String json) throws Exception {
        // The temp folder holds only config.json, so any other file asked of port 8766 is missing.
        Path folder = Files.createTempDirectory("config");
        Files.writeString(folder.resolve("config.json"), json);
        other = ConfigServer.start(8766, folder);
        Edit_Me.file_Link = "http://localhost:8766/config.json";
    }

    static JSONObject standInConfig() throws Exception {
        // A relative path, so tests must run with the project root as the working directory.
        JSONObject json = new JSONObject(Files.readString(Paths.get("stubs/configserver/www/config.json")));
        return json.getJSONArray(ConstantFile.var_controllArray).getJSONObject(0);
    }

    /** Stores the stand-in's config as the splash does, then the given key/value pairs. */
    static Application storeConfig(String... keyValues) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        JSONObject config = standInConfig();
        SharedPreferences.Editor editor = filemethod.prefs(app).edit();
        for (Iterator<String> keys = config.keys(); keys.hasNext(); ) {
            String key = keys.next();
            editor.putString(key, config.getString(key));
        }
        // Pairs go in after the config keys, so they override them; an odd count throws
        // ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < keyValues.length; i += 2) {
            editor.putString(keyValues[i], keyValues[i + 1]);
        }
        // commit writes synchronously, so an activity started right after reads the new values.
        editor.commit();
        return app;
    }

    static <T extends Activity> T start(Class<T> activity) {
        return Robolectric.buildActivity(activity).setup().get();
    }

    static void run(long ms) {
        // Advances the paused main looper's clock by ms, running every task that falls due,
        // delayed posts included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Lets the clock and the app's background work run until the condition holds. */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Runs at most 3000 rounds of 10 ms looper time and 2 ms real sleep. That is about 30 s
        // simulated and at least 6 s real, which lets background threads post their results before
        // the final assert fails the test.
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            run(10);
            Thread.sleep(2);
        }
        assertTrue(condition.getAsBoolean());
    }

    static long logs(String tag, String text) {
        // A substring match, counted over all entries logged under the tag so far.
        return ShadowLog.getLogsForTag(tag).stream().filter(item -> item.msg.contains(text)).count();
    }

    static void offline() {
        Context app = RuntimeEnvironment.getApplication();
        // Clears the active network, so connectivity checks made after this find none.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The class of the activity that the given one started last. */
    static String opened(Activity activity) {
        // getNextStartedActivity consumes the intent it returns, so two calls never see the same
        // start. With none left it returns null, and this throws NullPointerException.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }
}
