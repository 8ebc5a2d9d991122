package com.elbedor.manage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import backend.BackendServer;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.elbedor.manage.biz.LoginCallback;
import com.elbedor.manage.common.GlobalSharedPreference;
import com.elbedor.manage.common.UserSharedPreference;
import com.elbedor.manage.data.entities.ModulesResponse;
import com.elbedor.manage.data.entities.UserResponse;
import com.elbedor.manage.data.network.Config;
import com.elbedor.manage.data.user.UserToken;
import com.elbedor.manage.data.utils.GainPointsQueue;
import com.elbedor.manage.modules.MainActivity;
import com.xitaiinfo.commons.RxBus;
import com.xitaiinfo.library.utils.EncryptUtils;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Each test runs the app as a new install against its own backend stand-in on a free loopback
 * port, which the app's "manage.server" setting points at.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected BackendServer server;
    protected LifeApplication app;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start(0);
        System.setProperty(Config.SERVER_SETTING, server.url());
        app = (LifeApplication) RuntimeEnvironment.getApplication();
        // singletons that outlive one test's application
        UserToken.getInstance().release();
        clearStatic(UserSharedPreference.class, "instance");
        clearStatic(GlobalSharedPreference.class, "instance");
        clearStatic(RxBus.class, "defaultInstance");
        GainPointsQueue.getDefault().getAndClean();
        shadowOf(app).clearNextStartedActivities();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    private static void clearStatic(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    /**
     * Runs the main thread until the condition holds, letting the app's server calls finish.
     */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Runs the main thread for a while, letting calls in flight finish.
     */
    protected static void settle() {
        long end = System.currentTimeMillis() + 300;
        await(() -> System.currentTimeMillis() > end);
    }

    /**
     * Sends with the control while the server answers nothing (the test holds its store, as on a
     * slow network), closes the screen, then lets the answer come. Returns what escaped on the main
     * thread meanwhile, where it would end the app; null if nothing did.
     */
    protected Throwable crashOfClosingWhileSending(ActivityController<?> screen, View send) {
        Throwable[] crash = new Throwable[1];
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        try {
            synchronized (server.store()) {
                send.performClick();
                settle();
                screen.pause().stop().destroy();
            }
            settle();
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(null);
        }
        return crash[0];
    }

    /**
     * Taps a control whose clicks the app throttles (rx throttleFirst, on the wall clock): waits
     * out the throttle window of an earlier tap first.
     */
    protected static void tapAgain(View view) {
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        view.performClick();
    }

    /**
     * The next screen the app starts, waiting for it.
     */
    protected Intent nextStarted() {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * Opens the next screen that the app starts, which must be of the type.
     */
    protected <A extends Activity> A open(Class<A> type) {
        return open(nextStarted(), type);
    }

    /**
     * Opens the screen that the intent starts, which must be of the type.
     */
    protected static <A extends Activity> A open(Intent intent, Class<A> type) {
        assertEquals(screenOf(type), screenOf(intent));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Opens the screen that the intent starts, whichever it is.
     */
    @SuppressWarnings("unchecked")
    protected static <A extends Activity> A openStarted(Intent intent) {
        try {
            return (A) Robolectric.buildActivity(Class.forName(screenOf(intent)).asSubclass(Activity.class), intent)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Hands the result the callee finished with back to the screen that started it.
     */
    protected static void returnResult(Activity caller, Intent started, Activity callee) {
        await(callee::isFinishing);
        shadowOf(caller).receiveResult(started, shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
    }

    protected static String screenOf(Intent intent) {
        return intent.getComponent().getClassName();
    }

    protected static <A extends Activity> String screenOf(Class<A> type) {
        return type.getName();
    }

    /**
     * The text of the view's TextView with the id.
     */
    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Whether the image view shows a picture that Glide loaded, not its placeholder or error art.
     */
    protected static boolean showsLoadedPicture(ImageView image) {
        Drawable shown = image.getDrawable();
        if (shown instanceof TransitionDrawable) {
            // the cross-fade from the placeholder
            shown = ((TransitionDrawable) shown).getDrawable(((TransitionDrawable) shown).getNumberOfLayers() - 1);
        }
        return shown instanceof GlideDrawable;
    }

    /**
     * Signs in as the app does after a successful sign-in (LoginCallback.handleLoginSuccess):
     * current user and community set, profile stored.
     */
    protected UserResponse signIn(String phone) {
        UserResponse user = app.getGlobalComponent().dataRepository()
                .loginapi(phone, EncryptUtils.md5("123456"), "", "1").toBlocking().first();
        new LoginCallback() {
            {
                handleLoginSuccess(app, user);
            }
        };
        return user;
    }

    /**
     * Signs in and shows the main screen, once its module grid has come.
     */
    protected MainActivity mainScreen(String phone) {
        signIn(phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> ((ViewPager) main.findViewById(R.id.module_view)).getAdapter() != null);
        // the home tab's other calls (unread count, version) end by showing the home tab again
        settle();
        // the day's first sign-in announces its credit points: a test of its own
        shadowOf(app).clearNextStartedActivities();
        return main;
    }

    /**
     * Taps the home tile of the module (its code or its name), paging through the grid, and
     * returns the screen that it starts.
     */
    protected Intent tapTile(MainActivity main, String module) {
        ViewPager pager = main.findViewById(R.id.module_view);
        for (int p = 0; p < pager.getAdapter().getCount(); p++) {
            pager.setCurrentItem(p, false);
            settle();
            for (int c = 0; c < pager.getChildCount(); c++) {
                GridView page = (GridView) pager.getChildAt(c);
                for (int i = 0; i < page.getCount(); i++) {
                    ModulesResponse.Module tile = (ModulesResponse.Module) page.getItemAtPosition(i);
                    if (module.equals(tile.getModulecode()) || module.equals(tile.getModulename())) {
                        page.getOnItemClickListener().onItemClick(page, null, i, i);
                        return nextStarted();
                    }
                }
            }
        }
        throw new AssertionError("no tile " + module);
    }

    /**
     * Taps a view inside a list at its centre, as a finger does.
     */
    protected static void tap(RecyclerView list, View view) {
        int[] at = new int[2];
        int[] origin = new int[2];
        view.getLocationInWindow(at);
        list.getLocationInWindow(origin);
        float x = at[0] - origin[0] + view.getWidth() / 2f;
        float y = at[1] - origin[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Starts the layout's refresh as a finger's pull does, through the listener that it keeps.
     */
    protected static void pullToRefresh(SwipeRefreshLayout layout) {
        try {
            Field field = SwipeRefreshLayout.class.getDeclaredField("mListener");
            field.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) field.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
