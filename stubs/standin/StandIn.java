package standin;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in helper shared by the ad and push SDK stand-ins in stubs/ (ad and push services are not
 * rebuilt): each call is logged under the network's tag, each report reaches the caller's
 * listener on the main thread, and an ad view shows a plain placeholder.
 */
public class StandIn {

    public static void log(String network, String message) {
        Log.i(network, message);
    }

    public static void post(Runnable report) {
        new Handler(Looper.getMainLooper()).post(report);
    }

    public static void placeholder(TextView view, String network, String format, String id) {
        log(network, format + " loaded: " + id);
        view.setText(network + " " + format);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFF455A64);
        view.setGravity(Gravity.CENTER);
        view.setMinHeight(format.contains("250") || format.contains("native") ? 250 : 50);
    }

    // A full-screen ad: shown, then closed by the user.
    public static void show(String network, String format, String id, Runnable closed) {
        log(network, format + " shown: " + id);
        post(closed);
    }
}
