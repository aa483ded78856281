/*
 * Starts the app under Robolectric from a plain main method and reports what ends up on screen.
 * main reads the manifest, checks that its application class can be loaded, then runs Start
 * through JUnitCore, so ManifestApplicationRunner builds the Robolectric environment with that
 * application. Start builds the first activity, lets work run, and follows each activity that gets
 * started, up to eight. It then prints the visible texts and saves a PNG. Failures come back as
 * JUnit results and are printed with their causes rather than thrown.
 */
package com.cydalia.mobiletoken.start;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric as Android would: the manifest's application class, then its
 * MAIN/LAUNCHER activity, or what an intent given as `am start` takes it (an activity's class name or
 * a deep-link URI). It lets the main looper and background work run, follows the activities that the
 * app starts, then prints the activity on screen and the texts it shows and saves target/start.png.
 * If the start stops on an exception, it prints that exception and its causes. It asserts nothing.
 *
 * <p>mvn -q test-compile exec:exec@start [-Dstart.intent=URI-or-activity-class]
 */
public final class AppLauncher {

    /**
     * Relative to the working directory. main, buildGlobalConfig and firstIntent each read this
     * file again on their own.
     */
    static final String MANIFEST = "src/main/AndroidManifest.xml";

    public static void main(String[] args) throws Exception {
        String manifest = new String(Files.readAllBytes(Paths.get(MANIFEST)), "UTF-8");
        // Takes the first android:name inside the application tag; find returns null when the tag
        // has no such attribute.
        String app = find(manifest, "<application[^>]*android:name=\"([^\"]+)\"");
        System.out.println("application: " + app);
        try {
            // Loading the class here lets a missing application class end the run with one
            // message. Otherwise buildGlobalConfig would fail inside JUnit with an
            // IllegalStateException.
            Class.forName(app);
        } catch (ClassNotFoundException e) {
            System.out.println("The start stops before Android can create the application: " + app
                    + " is not in the build yet (build/not-in-build.txt), so there is no screen to show.");
            return;
        }
        // JUnitCore is needed because only a Robolectric runner sets up the Android environment.
        // Any exception in Start, including one from buildGlobalConfig, comes back as a Failure
        // and is not thrown here.
        Result result = new JUnitCore().run(Start.class);
        for (Failure failure : result.getFailures()) {
            printException(failure.getException());
        }
        // The app's and Robolectric's non-daemon threads would keep the JVM up: the start ends once it has printed.
        System.exit(0);
    }

    /**
     * DOTALL lets "." cross line breaks, which the launcher pattern needs because an activity
     * element spans several manifest lines. Only the first match counts, and its first group is
     * returned.
     */
    static String find(String text, String regex) {
        Matcher m = Pattern.compile(regex, Pattern.DOTALL).matcher(text);
        return m.find() ? m.group(1) : null;
    }

    static void printException(Throwable t) {
        System.out.println("The start stopped on an exception:");
        // Walks the cause chain and stops when a throwable names itself as its own cause. Each
        // throwable prints at most six frames, so a 40-frame trace shows only its top six.
        for (Throwable c = t; c != null; c = c.getCause() == c ? null : c.getCause()) {
            System.out.println((c == t ? "  " : "  caused by: ") + c);
            StackTraceElement[] trace = c.getStackTrace();
            for (int i = 0; i < Math.min(6, trace.length); i++) {
                System.out.println("      at " + trace[i]);
            }
        }
    }

    /** Runs Start with the manifest's application class, whatever robolectric.properties says for tests. */
    public static final class ManifestApplicationRunner extends RobolectricTestRunner {
        public ManifestApplicationRunner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        /**
         * Keeps everything Robolectric would configure and replaces only the application class. A
         * read or load error becomes an IllegalStateException, which main prints as a failure.
         */
        @Override
        @SuppressWarnings("unchecked")
        protected Config buildGlobalConfig() {
            try {
                String manifest = new String(Files.readAllBytes(Paths.get(MANIFEST)), "UTF-8");
                Class<? extends Application> app = (Class<? extends Application>)
                        Class.forName(find(manifest, "<application[^>]*android:name=\"([^\"]+)\""));
                return new Config.Builder(super.buildGlobalConfig()).setApplication(app).build();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Native graphics mode makes root.draw in savePng produce real pixels in the bitmap.
     */
    @RunWith(ManifestApplicationRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static final class Start {
        @Test
        public void start() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            Intent intent = firstIntent(app);
            Activity activity = null;
            // Follows started activities until none is started, none resolves, or eight have been
            // built. For example, a launcher activity that starts one other activity gives two
            // hops, and the second one is reported.
            for (int hop = 0; intent != null && hop < 8; hop++) {
                System.out.println("starting: " + intent);
                Class<? extends Activity> cls = activityFor(app, intent);
                if (cls == null) {
                    System.out.println("no activity of this app takes that intent");
                    break;
                }
                // setup takes the activity through create, start, resume and visible before settle
                // runs.
                activity = Robolectric.buildActivity(cls, intent).setup().get();
                settle();
                // The activity's started intents are checked first. Intents started from the
                // application context are recorded on the application, so those are checked
                // second.
                intent = shadowOf(activity).getNextStartedActivity();
                if (intent == null) {
                    intent = shadowOf(app).getNextStartedActivity();
                }
            }
            // Null when the first intent did not resolve, so there is nothing to print or draw.
            if (activity == null) {
                return;
            }
            System.out.println("on screen: " + activity.getClass().getName()
                    + (activity.isFinishing() ? " (finishing)" : ""));
            View root = activity.getWindow().getDecorView();
            printTexts(root);
            savePng(root, new File("target/start.png"));
        }

        /**
         * Three cases. With no property, the manifest's launcher activity is started with
         * MAIN/LAUNCHER and NEW_TASK. A value with a colon becomes a VIEW intent on that URI, kept
         * to this package. Anything else is an activity class name.
         */
        private static Intent firstIntent(Application app) throws Exception {
            String given = System.getProperty("start.intent", "").trim();
            if (given.isEmpty()) {
                String manifest = new String(Files.readAllBytes(Paths.get(MANIFEST)), "UTF-8");
                // The tempered token (?:(?!</activity>).)* keeps the LAUNCHER category inside the
                // same activity element as the matched name. So an activity without it cannot
                // borrow the category from a later one.
                String launcher = find(manifest, "<activity[^>]*android:name=\"([^\"]+)\"[^>]*>(?:(?!</activity>).)*"
                        + "android.intent.category.LAUNCHER");
                return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                        .setClassName(app, launcher).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // Java class names cannot contain a colon, so a colon is taken to mean a URI.
            if (given.contains(":")) {
                return new Intent(Intent.ACTION_VIEW, Uri.parse(given)).setPackage(app.getPackageName());
            }
            return new Intent().setClassName(app, given);
        }

        @SuppressWarnings("unchecked")
        private static Class<? extends Activity> activityFor(Application app, Intent intent) throws Exception {
            String name = intent.getComponent() != null ? intent.getComponent().getClassName() : null;
            if (name == null) {
                ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
                name = info != null && info.activityInfo != null ? info.activityInfo.name : null;
            }
            return name == null ? null : (Class<? extends Activity>) Class.forName(name);
        }

        /**
         * Each of 30 rounds runs the main-looper tasks that are due, then advances the looper
         * clock by 100 ms. It then sleeps 20 ms so background threads can post results. That is 3
         * s of looper time for about 0.6 s of real time.
         */
        private static void settle() throws InterruptedException {
            for (int i = 0; i < 30; i++) {
                ShadowLooper.idleMainLooper();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
            }
        }

        /**
         * Depth-first. A view that is not VISIBLE hides its whole subtree, so texts under a GONE
         * container are never printed.
         */
        private static void printTexts(View view) {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            if (view instanceof TextView) {
                CharSequence text = ((TextView) view).getText();
                if (text != null && text.length() > 0) {
                    System.out.println("  text: " + text);
                }
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    printTexts(group.getChildAt(i));
                }
            }
        }

        private static void savePng(View root, File file) throws Exception {
            // The screen size is fixed at 1080 by 1920, whatever the device configuration says.
            int width = 1080;
            int height = 1920;
            // EXACTLY measure specs followed by layout give the decor view that exact size before
            // drawing. An unmeasured view would draw at zero size.
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, width, height);
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // Creates target/ if it is missing; an existing file is overwritten.
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality argument has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen saved: " + file.getPath());
        }
    }
}
