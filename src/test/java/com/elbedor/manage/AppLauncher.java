/*
 * Runs the app end to end in one JVM. main starts BackendServer, then runs LaunchApp through JUnit
 * so that Robolectric builds the app. launch resolves the launcher activity and builds each
 * activity the previous one started, waiting for background work after each, and keeps the last
 * screen that stayed open. On a sign-in screen with nothing further queued, it fills in and
 * submits the given login. At the end it dumps the visible view tree and renders the decor view to
 * a PNG.
 */
package com.elbedor.manage;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import backend.BackendServer;

import com.elbedor.manage.data.network.Config;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command: starts the backend stand-in on a free port of 127.0.0.1, points the app's
 * "manage.server" setting at it, and starts the launcher activity under Robolectric, following
 * the screens it opens (splash, then sign-in or main). With -Dlauncher.login=PHONE:PASSWORD it
 * also signs in through the sign-in screen. Prints the view tree of the screen it ends on and
 * writes a screenshot (target/launcher.png, or -Dlauncher.png=FILE).
 */
public final class AppLauncher {

    public static void main(String[] args) throws Exception {
        BackendServer server = BackendServer.start(0);
        System.setProperty(Config.SERVER_SETTING, server.url());
        System.out.println("backend stand-in: " + server.url());
        // Failures are collected rather than thrown, so the server is still stopped and the exit
        // code follows the result.
        Result result = new JUnitCore().run(LaunchApp.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.out.println(result.wasSuccessful() ? "launcher: OK" : "launcher: FAILED");
        server.stop();
        // Robolectric's looper thread is not a daemon: end the JVM here
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class LaunchApp {
        @Test
        public void launch() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            Intent intent = new Intent(Intent.ACTION_MAIN)
                    .addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(app.getPackageName());
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
            if (found.isEmpty()) {
                throw new IllegalStateException("no launcher activity in the manifest");
            }
            // Only the first match is used when the manifest declares several launcher activities.
            intent.setClassName(app, found.get(0).activityInfo.name);
            System.out.println("application: " + app.getClass().getName());
            String login = System.getProperty("launcher.login", "");
            Activity screen = null;
            // The loop ends when a started screen queues no further activity and no sign-in step
            // produces one.
            while (intent != null) {
                Activity started = start(intent);
                // a screen that closes itself (the splash, a passing notice) leaves the one below
                if (!started.isFinishing() || screen == null) {
                    screen = started;
                }
                // Takes the next intent the app has started, or null when none is waiting.
                intent = shadowOf(app).getNextStartedActivity();
                // Sign-in happens only when nothing else is queued, a login was given and the
                // current screen has the submit button.
                if (intent == null && !login.isEmpty() && screen.findViewById(R.id.login_submit_button) != null) {
                    // The limit of 2 splits at the first colon only, so "user:a:b" gives the
                    // password "a:b".
                    String[] account = login.split(":", 2);
                    ((EditText) screen.findViewById(R.id.account_editor)).setText(account[0]);
                    ((EditText) screen.findViewById(R.id.password_editor)).setText(account[1]);
                    screen.findViewById(R.id.login_submit_button).performClick();
                    // If no screen opens within the wait, intent is null and the loop ends on the
                    // sign-in screen.
                    intent = waitForNextScreen(app);
                }
            }
            View root = screen.getWindow().getDecorView();
            dump(root, 0);
            // createBitmap rejects a zero width or height, so a decor view that was never laid out
            // still yields a 1x1 image.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                    Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The relative default resolves against the working directory, and FileOutputStream
            // does not create a missing parent folder.
            String out = System.getProperty("launcher.png", "target/launcher.png");
            try (OutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            System.out.println("screenshot: " + out + " (" + root.getWidth() + "x" + root.getHeight() + ")");
        }

        private static Activity start(Intent intent) throws Exception {
            // asSubclass fails with ClassCastException when the intent names a class that is not
            // an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("screen: " + type.getName());
            // setup drives the activity through create, start, resume and visible, so its views
            // exist before settle runs.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            settle();
            return activity;
        }

        /**
         * Lets the app's background work (its server calls) finish and their results reach the
         * main thread.
         */
        private static void settle() throws InterruptedException {
            // Twenty rounds of 100 ms real sleep plus 100 ms of looper time, about 2 s of each per
            // call, give worker threads time to post results that idleFor then runs.
            for (int i = 0; i < 20; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
        }

        private static Intent waitForNextScreen(Context app) throws InterruptedException {
            // Up to 50 settles, roughly 100 s of sleeping, before giving up.
            for (int i = 0; i < 50; i++) {
                settle();
                Intent next = shadowOf((Application) app).getNextStartedActivity();
                if (next != null) {
                    return next;
                }
            }
            return null;
        }

        private static void dump(View view, int depth) {
            // Skips invisible and gone views together with their whole subtree.
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            StringBuilder line = new StringBuilder();
            for (int i = 0; i < depth; i++) {
                line.append("  ");
            }
            line.append(view.getClass().getName());
            if (view.getId() != View.NO_ID) {
                try {
                    // getResourceEntryName throws when no resource stands behind an id, such as an
                    // id assigned in code; the line is then printed without a name.
                    line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
                } catch (RuntimeException ignored) {
                    // an id without a name
                }
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                line.append(" \"").append(((TextView) view).getText()).append('"');
            }
            line.append(" [").append(view.getWidth()).append('x').append(view.getHeight()).append(']');
            System.out.println(line);
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    dump(group.getChildAt(i), depth + 1);
                }
            }
        }
    }
}
