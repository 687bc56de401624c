/*
 * Resolves each screen from the intent that led to it rather than from a fixed class, so the run
 * follows whatever launcher and next activity the app names. Each screen is dumped both as text
 * and as a PNG drawn under native graphics.
 */
package com.MINEDOR.juyasb;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;

/**
 * The app's start here, Robolectric playing the device: launches the manifest's launcher
 * activity against the config stand-in, taps its button once it shows, and lands on the menu,
 * printing each screen's texts and toasts and saving target/launcher.png and target/menu.png.
 * Run: mvn -q test -Dtest=Start
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends AppTestBase {

    @Test
    public void start() throws Exception {
        String app = RuntimeEnvironment.getApplication().getPackageName();
        // The launch intent comes from the manifest as Robolectric loads it; if no launcher
        // activity is declared it is null and launch fails.
        Activity launcher = launch(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(app));
        View button = launcher.findViewById(R.id.button);
        waitUntil(() -> button.getVisibility() == View.VISIBLE);
        show(launcher, "launcher");
        button.performClick();
        // Prints the click's toast before waiting, then clears it, so the menu dump shows only its
        // own toasts.
        toast();
        run(2000);
        show(launch(shadowOf(launcher).getNextStartedActivity()), "menu");
    }

    private static Activity launch(Intent intent) throws Exception {
        // asSubclass throws ClassCastException if the named class is not an Activity; the intent
        // is passed on so its extras reach the new screen.
        Class<?> activity = Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(activity.asSubclass(Activity.class), intent).setup().get();
    }

    private static void show(Activity activity, String name) throws Exception {
        System.out.println("== " + activity.getLocalClassName());
        View root = activity.getWindow().getDecorView();
        print(root);
        toast();
        // The decor view has its size from setup, and native graphics mode makes draw fill real
        // pixels. The target folder must already exist, or FileOutputStream throws.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void toast() {
        // Only the latest toast is printed, even if several were shown since the last reset.
        if (ShadowToast.shownToastCount() > 0) {
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        }
        ShadowToast.reset();
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            // Returning here skips the whole subtree, so children of an invisible or gone view are
            // never printed.
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
