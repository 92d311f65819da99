/*
 * Starts the app under Robolectric as a single JUnit test, which main can also run. It reads the
 * launcher intent from the package manager, starts the REST server from TestApi and builds the
 * launcher activity. Then it follows each activity that finishes on start to the next one it
 * started. On the last screen it prints the visible texts, lays the window out at 720 by 1280
 * pixels if it has no size yet, and writes a PNG screenshot.
 */
package velrato.android.virtuagym.pro.ryu;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import server.standin.RestServer;
import server.standin.TestApi;

/**
 * The program's start under Robolectric, its host here: the manifest's Application with the REST
 * stand-in where the app's server settings point, then its launcher activity and the screen it
 * hands on to; prints the texts the screen the user lands on shows and writes a screenshot
 * (target/screenshots/launcher.png, or -Dapp.screenshot=PATH). Run: see the README.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = velrato.android.virtuagym.Virtuagym.class)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        // The launch intent comes from the manifest's launcher entry, so the test follows whatever
        // activity is declared there.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> cls =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("Launcher activity: " + cls.getName());
        // Started before the first activity is built, so the server is up while setup runs.
        RestServer server = TestApi.standIn();
        System.out.println("REST stand-in: " + server.url());
        // setup() runs create, start, post-create, resume and visible, so the activity's
        // start-time code runs here.
        Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
        // A screen that finishes on start hands on to the one it opened (logged out: the access
        // screen).
        Intent next;
        // Stops at the first screen that stays open, or at a finished screen that started nothing;
        // the assignment inside the condition runs only when isFinishing is true.
        while (activity.isFinishing() && (next = Shadows.shadowOf(activity).getNextStartedActivity()) != null) {
            System.out.println("Started activity: " + next.getComponent().getClassName());
            activity = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        // Lets work posted during the last screen's setup run before its views are read.
        ShadowLooper.idleMainLooper();
        View decor = activity.getWindow().getDecorView();
        printTexts(decor);
        // A zero width means the decor was never laid out; 720 by 1280 pixels is 360 by 640 dp at
        // the xhdpi factor of 2 from the Config qualifiers.
        if (decor.getWidth() == 0) {
            decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 720, 1280);
        }
        // NATIVE graphics mode makes drawing produce real pixels; ARGB_8888 stores 4 bytes per
        // pixel.
        Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bmp));
        // The system property app.screenshot overrides the default relative path.
        File out = new File(System.getProperty("app.screenshot", "target/screenshots/launcher.png"));
        // getAbsoluteFile keeps getParentFile from returning null for a bare file name; mkdirs
        // creates any missing directories.
        out.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // The quality value 100 is ignored for PNG, which is lossless.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screenshot: " + out.getPath());
    }

    /**
     * Walks the view tree depth first in child order; a view that is not VISIBLE ends the walk for
     * its whole subtree, so texts the user cannot see are not printed.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("TEXT: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }

    /**
     * Lets the launcher run outside a test runner. Turning off pre-instrumented jars makes
     * Robolectric instrument the Android jars itself. The exit code is 0 only if the test passed.
     */
    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        System.exit(new JUnitCore().run(AppLauncher.class).wasSuccessful() ? 0 : 1);
    }
}
