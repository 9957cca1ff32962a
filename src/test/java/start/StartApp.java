/*
 * Launches the app's starting activity and follows the activities it starts, opening each from the
 * intent the application recorded. It stops when nothing more is started, a start leads outside
 * the app, or ten hops pass. Each activity gets the configured seconds of main-looper time for its
 * delays. The last screen's window is then drawn to a PNG and its visible texts printed, so a run
 * can be checked by eye.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as the launcher would, follows the activities it starts and captures the screen a user ends on.
 * Run on demand only: mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 * Properties: start.activity, start.extras (key=value,...), start.seconds (5), start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Host.setUp();
        // Android installs the manifest's providers as the process starts; androidx.startup's starts the
        // process lifecycle (app-open ads on coming back). Robolectric doesn't install it, so the harness does.
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        // Without start.activity, the manifest's launcher activity is used.
        Intent intent = launchIntent(app, System.getProperty("start.activity"));
        putExtras(intent, System.getProperty("start.extras", ""));
        // Defaults to 5; a value that isn't a whole number makes parseLong throw before anything
        // opens.
        long seconds = Long.parseLong(System.getProperty("start.seconds", "5"));

        ActivityController<? extends Activity> controller = open(intent, seconds);
        // At most ten hops, so two screens that keep starting each other cannot run forever.
        for (int hop = 0; hop < 10; hop++) {
            // Read from the application's shadow, which records starts made by any activity.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null) break;
            // An intent without a component is resolved through the package manager to a concrete
            // class. If nothing matches, it points outside the app and the run stays on the
            // current screen.
            if (next.getComponent() == null) {
                ResolveInfo info = app.getPackageManager().resolveActivity(next, 0);
                if (info == null) {
                    System.out.println("leaves the app: " + next);
                    break;
                }
                next.setClassName(info.activityInfo.packageName, info.activityInfo.name);
            }
            // Pauses the current screen before the next one opens and stops it afterwards, the
            // order one activity replacing another follows. Only finishing screens are destroyed;
            // others stay stopped, like a back stack.
            ActivityController<? extends Activity> previous = controller.pause();
            controller = open(next, seconds);
            previous.stop();
            if (previous.get().isFinishing()) previous.destroy();
        }

        View decor = controller.get().getWindow().getDecorView();
        // The default path is relative to the working directory.
        File png = new File(System.getProperty("start.png", "target/start/screen.png"));
        Bitmap bitmap = draw(decor);
        // A bare relative name has no parent, so the path is made absolute before creating
        // folders.
        png.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + png + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
        // Texts are printed after the image so the run's output pairs the screenshot with what it
        // shows.
        printTexts(decor);
    }

    private static Intent launchIntent(Application app, String activity) {
        if (activity != null && !activity.isEmpty()) {
            // A leading dot makes the name relative to the package, as in a manifest: ".Main"
            // becomes the package name followed by ".Main".
            String name = activity.startsWith(".") ? app.getPackageName() + activity : activity;
            return new Intent(Intent.ACTION_MAIN).setClassName(app, name);
        }
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            throw new IllegalStateException("No MAIN/LAUNCHER activity in the manifest; pass -Dstart.activity=...");
        }
        return intent;
    }

    /**
     * Splits on commas. A pair with no '=' or with '=' first is skipped, which also drops the
     * single empty piece of an empty string. true and false become booleans, and up to nine digits
     * with an optional minus become an int, which always fits. Anything else stays a string, so
     * "a=1,b=true,c=x" gives int 1, boolean true and "x".
     */
    private static void putExtras(Intent intent, String extras) {
        for (String pair : extras.split(",")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            String key = pair.substring(0, eq).trim();
            String value = pair.substring(eq + 1).trim();
            if (value.equals("true") || value.equals("false")) {
                intent.putExtra(key, Boolean.parseBoolean(value));
            } else if (value.matches("-?\\d{1,9}")) {
                intent.putExtra(key, Integer.parseInt(value));
            } else {
                intent.putExtra(key, value);
            }
        }
    }

    private static ActivityController<? extends Activity> open(Intent intent, long seconds) throws Exception {
        System.out.println("activity: " + intent.getComponent().getClassName());
        // The class is loaded by the component's name and must extend Activity, otherwise
        // asSubclass throws.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        // idle runs what is already queued; idleFor then advances the clock so delayed work
        // scheduled during startup runs too.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        return controller;
    }

    private static Bitmap draw(View decor) {
        // A decor view that was never laid out has zero size, which createBitmap refuses. It is
        // measured and laid out at exactly 1080 by 1920 first.
        if (decor.getWidth() == 0 || decor.getHeight() == 0) {
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, 1920);
        }
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Walks the tree depth-first and prints non-empty texts of visible views in tree order, with
     * newlines turned into spaces. An invisible or gone group hides its whole subtree.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) System.out.println(text.toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
