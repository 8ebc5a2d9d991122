/*
 * Drives the sign-in flows under Robolectric against the test server reached through
 * server.store(). It covers the launcher's choice between sign-in and main, the sign-in form, the
 * two-step forgotten-password flow, and a session the server no longer accepts. Each test builds
 * the screen it needs and acts on its views or menu items. It then checks the outcome through the
 * next started intent, the latest toast, the application's current user and the stored profile.
 * The helpers submit and requestCode prepare input or server state before a screen acts on it.
 */
package com.elbedor.manage.modules.loginmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import backend.Store;

import com.elbedor.manage.AppTestCase;
import com.elbedor.manage.LifeApplication;
import com.elbedor.manage.R;
import com.elbedor.manage.common.UserProfile;
import com.elbedor.manage.common.UserSharedPreference;
import com.elbedor.manage.data.entities.UserResponse;
import com.elbedor.manage.modules.MainActivity;
import com.elbedor.manage.modules.loginmodule.activity.ForgotPwdActivity;
import com.elbedor.manage.modules.loginmodule.activity.LoginActivity;
import com.elbedor.manage.modules.loginmodule.activity.ModifyPasswordActivity;
import com.elbedor.manage.modules.splashmodule.activity.SplashActivity;
import com.xitaiinfo.library.utils.EncryptUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * The start of the program: the launcher's automatic sign-in, the sign-in screen, password
 * recovery and an expired session.
 */
public class SignInTest extends AppTestCase {

    /**
     * Phone of the server user the tests expect to have uid u1; signing in with it and 123456
     * reaches the main screen.
     */
    private static final String PHONE = "13800000001";

    @Test
    public void launcherWithNoStoredUserOpensSignIn() {
        // setup runs the launcher through create, start and resume, so only its choice of next
        // screen is checked. screenOf yields a screen name, so the comparison ignores extras and
        // flags.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(screenOf(LoginActivity.class), screenOf(nextStarted()));
    }

    @Test
    public void launcherSignsTheStoredUserInAgainAndOpensMain() {
        // The token from the first sign-in is kept, so the test can check that after release the
        // launcher leaves the application holding the same token and uid.
        String token = signIn(PHONE).getToken();
        app.release();
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(screenOf(MainActivity.class), screenOf(nextStarted()));
        assertEquals("u1", app.getUID());
        assertEquals(token, app.getCurrentUser().getToken());
    }

    @Test
    public void launcherWithAnExpiredTokenOpensSignInWithThePhone() {
        // The stored profile carries a token the server does not accept. The launcher is expected
        // to open sign-in with the phone passed as EXTRA_FAILURE_PHONE and to leave no current
        // user.
        UserSharedPreference.getInstance(app).putUserProfile(new UserProfile("u1", PHONE, "expired"));
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = nextStarted();
        assertEquals(screenOf(LoginActivity.class), screenOf(next));
        assertEquals(PHONE, next.getStringExtra(LoginActivity.EXTRA_FAILURE_PHONE));
        assertNull(app.getCurrentUser());
    }

    @Test
    public void signInWithPhoneAndPasswordOpensMain() {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class,
                LoginActivity.getCallingIntent(app, "")).setup().get();
        submit(screen, PHONE, "123456");
        // A successful submission starts the main screen.
        assertEquals(screenOf(MainActivity.class), screenOf(nextStarted()));
        // Sign-in is expected to finish its own screen once the main screen is started.
        assertTrue(screen.isFinishing());
        // Sign-in must also set the community id and store the profile, not only the user.
        assertEquals("c1", app.getCommunityId());
        assertEquals(PHONE, UserSharedPreference.getInstance(app).getUserProfile().getPhone());
    }

    @Test
    public void wrongPasswordOrEmptyPhoneStaysOnSignIn() {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class,
                LoginActivity.getCallingIntent(app, "")).setup().get();
        // The wrong password draws the refusal toast.
        submit(screen, PHONE, "654321");
        await(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The toast is reset so that the second await can only pass on a new toast from the
        // empty-phone attempt; without it, the first toast would satisfy that await at once.
        ShadowToast.reset();
        ((EditText) screen.findViewById(R.id.account_editor)).setText("");
        tapAgain(screen.findViewById(R.id.login_submit_button));
        await(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Neither failed attempt may start a screen or set a user.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(app.getCurrentUser());
    }

    /**
     * Fills both fields and taps submit; callers wait on toasts or the next started screen, since
     * the answer arrives later.
     */
    private static void submit(LoginActivity screen, String phone, String password) {
        ((EditText) screen.findViewById(R.id.account_editor)).setText(phone);
        ((EditText) screen.findViewById(R.id.password_editor)).setText(password);
        screen.findViewById(R.id.login_submit_button).performClick();
    }

    @Test
    public void forgottenPasswordSendsAnSmsCodeToAValidPhone() {
        ForgotPwdActivity screen = Robolectric.buildActivity(ForgotPwdActivity.class).setup().get();
        EditText phone = screen.findViewById(R.id.account_editor);
        // 123 is too short to be a phone, so the error is expected on the field right after the
        // click, with no await.
        phone.setText("123");
        screen.findViewById(R.id.get_vcode).performClick();
        assertEquals(screen.getString(R.string.phone_is_not_valid), phone.getError().toString());

        // a phone that no one signed up with is refused, and the button can be tapped again
        phone.setText("13900000000");
        tapAgain(screen.findViewById(R.id.get_vcode));
        await(() -> "该手机号码未注册".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(screen.findViewById(R.id.get_vcode).isClickable());

        phone.setText(PHONE);
        tapAgain(screen.findViewById(R.id.get_vcode));
        // Success shows on both sides: the server's store holds a code for the phone, and the
        // button's label changes to text ending in S.
        await(() -> server.store().smsCodes.containsKey(PHONE));
        await(() -> ((TextView) screen.findViewById(R.id.get_vcode)).getText().toString().endsWith("S"));
    }

    @Test
    public void forgottenPasswordChecksTheCodeBeforeAskingForTheNewOne() {
        // The code is requested through the repository before the screen exists, so the screen
        // only has to check it.
        String code = requestCode();
        ForgotPwdActivity screen = Robolectric.buildActivity(ForgotPwdActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.account_editor)).setText(PHONE);
        ((EditText) screen.findViewById(R.id.vcode_editor)).setText(code.equals("000000") ? "111111" : "000000");
        // The next step is a menu item, not a button, so it is clicked through the activity's
        // shadow.
        shadowOf(screen).clickMenuItem(R.id.action_next);
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) screen.findViewById(R.id.vcode_editor)).setText(code);
        shadowOf(screen).clickMenuItem(R.id.action_next);
        // With the right code, the phone and the code are carried to the password screen as
        // extras.
        Intent next = nextStarted();
        assertEquals(screenOf(ModifyPasswordActivity.class), screenOf(next));
        assertEquals(PHONE, next.getStringExtra(ModifyPasswordActivity.EXTRA_PHONE));
        assertEquals(code, next.getStringExtra(ModifyPasswordActivity.EXTRA_VCODE));
    }

    @Test
    public void forgottenPasswordSetsTheNewPassword() {
        String code = requestCode();
        // The password screen is opened directly with a real code, skipping the code-check step.
        ModifyPasswordActivity screen = Robolectric.buildActivity(ModifyPasswordActivity.class,
                ModifyPasswordActivity.getCallingIntent(app, PHONE, code)).setup().get();
        EditText password = screen.findViewById(R.id.password_editor);
        EditText confirm = screen.findViewById(R.id.confirm_password_editor);
        password.setText("abc123");
        // abc123 and abc124 differ in one character; the mismatch must appear as an error on the
        // confirmation field.
        confirm.setText("abc124");
        shadowOf(screen).clickMenuItem(R.id.action_finish);
        assertEquals(screen.getString(R.string.password_differ), confirm.getError().toString());

        confirm.setText("abc123");
        shadowOf(screen).clickMenuItem(R.id.action_finish);
        assertEquals(screenOf(LoginActivity.class), screenOf(nextStarted()));
        // The new password is proven by a blocking sign-in through the repository with its MD5,
        // taking the first result; the uid must be u1.
        UserResponse user = app.getGlobalComponent().dataRepository()
                .loginapi(PHONE, EncryptUtils.md5("abc123"), "", "1").toBlocking().first();
        assertEquals("u1", user.getUid());
    }

    /**
     * Asks the server for a returnpwd SMS code for PHONE and returns the code read straight from
     * the server's store.
     */
    private String requestCode() {
        app.getGlobalComponent().dataRepository().smsvalidatorapi("-1", PHONE, "returnpwd").toBlocking().first();
        return server.store().smsCodes.get(PHONE);
    }

    @Test
    public void anExpiredSessionClearsTheUserAndReturnsToSignIn() {
        signIn(PHONE);
        Robolectric.buildActivity(MainActivity.class).setup();
        // Each getNextStartedActivity call removes one intent, so awaiting null drains what the
        // main screen started. A sign-in screen found later can only come from the expiry.
        await(() -> shadowOf(app).getNextStartedActivity() == null);
        Store.User user = server.store().userByPhone(PHONE);
        // Changing the token on the server leaves the app holding a token the server no longer
        // accepts.
        user.token = "signed-in-elsewhere";
        // any later call carries the old token
        app.getGlobalComponent().dataRepository().modulelistapi().onErrorReturn(e -> null).subscribe();
        Intent next = nextStarted();
        // Other screens may be started before sign-in, so intents are taken until the sign-in
        // screen appears.
        while (!screenOf(next).equals(screenOf(LoginActivity.class))) {
            next = nextStarted();
        }
        // Both flags must be set, so sign-in replaces the whole task. Masking keeps any other
        // flags out of the comparison.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK,
                next.getFlags() & (Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
        assertNull(LifeApplication.getInstance().getCurrentUser());
        // The stored profile is cleared as well as the user in memory, and a toast is shown.
        assertNull(UserSharedPreference.getInstance(app).getUserProfile());
        assertNotNull(ShadowToast.getLatestToast());
    }
}
