package com.elbedor.manage;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import backend.BackendServer;

import com.elbedor.manage.biz.LoginCallback;
import com.elbedor.manage.common.GlobalSharedPreference;
import com.elbedor.manage.common.UserSharedPreference;
import com.elbedor.manage.data.entities.UserResponse;
import com.elbedor.manage.data.network.Config;
import com.elbedor.manage.data.user.UserToken;
import com.elbedor.manage.data.utils.GainPointsQueue;
import com.xitaiinfo.commons.RxBus;
import com.xitaiinfo.library.utils.EncryptUtils;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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

    protected static String screenOf(Intent intent) {
        return intent.getComponent().getClassName();
    }

    protected static <A extends Activity> String screenOf(Class<A> type) {
        return type.getName();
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
}
