/*
 * Covers the mine tab and the screens it leads to, signed in as PHONE against the test server.
 * Edits go through MySettingChangeActivity, whose result each test hands back to the profile
 * screen with receiveResult, because Robolectric does not deliver results between activities by
 * itself. Each edit is then checked on the tab, in the server's store and through a fresh sign-in.
 * Phone and password changes are confirmed by signing in again through the data repository. The
 * last test rebuilds the update manager, plays the download service's part and broadcasts the
 * download's completion to reach the installer intent.
 */
package com.elbedor.manage.modules.minemodules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import backend.Store;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.elbedor.manage.AppTestCase;
import com.elbedor.manage.LifeApplication;
import com.elbedor.manage.R;
import com.elbedor.manage.common.UserSharedPreference;
import com.elbedor.manage.data.entities.UserResponse;
import com.elbedor.manage.modules.MainActivity;
import com.elbedor.manage.modules.loginmodule.activity.LoginActivity;
import com.elbedor.manage.modules.minemodules.activity.AboutUsActivity;
import com.elbedor.manage.modules.minemodules.activity.ClipImageActivity;
import com.elbedor.manage.modules.minemodules.activity.MyCircleActivity;
import com.elbedor.manage.modules.minemodules.activity.MyFollowActivity;
import com.elbedor.manage.modules.minemodules.activity.MySettingActivity;
import com.elbedor.manage.modules.minemodules.activity.MySettingChangeActivity;
import com.elbedor.manage.modules.minemodules.activity.PasswordActivity;
import com.elbedor.manage.modules.minemodules.activity.SettingsActivity;
import com.elbedor.manage.modules.minemodules.fragment.MineFragment;
import com.xitaiinfo.commons.UpdateManager;
import com.xitaiinfo.library.utils.EncryptUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The mine tab: the profile summary and its menu, editing the profile, changing the phone and the
 * password, settings with sign-out, and about us with the update download.
 */
public class MineTest extends AppTestCase {

    private static final String PHONE = "13800000001";

    /**
     * Switches the main screen to tab index 2 and waits until a visible MineFragment has a view,
     * then returns it. A one-slot array carries the view out of the lambda, which can only capture
     * effectively final locals.
     */
    private View mineTab(MainActivity main) {
        main.performClick(2);
        View[] tab = new View[1];
        await(() -> {
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof MineFragment && fragment.isVisible()) {
                    tab[0] = fragment.getView();
                }
            }
            return tab[0] != null;
        });
        return tab[0];
    }

    private MainActivity main() {
        return mainScreen(PHONE);
    }

    @Test
    public void profileSummaryShowsTheUserAndEachMenuEntryOpensItsScreen() {
        View tab = mineTab(main());
        assertEquals("王建国", ((TextView) tab.findViewById(R.id.name)).getText().toString());
        assertEquals("物业主管", ((TextView) tab.findViewById(R.id.text_rulenumber)).getText().toString());
        // The two arrays pair by index: setting opens SettingsActivity, card opens
        // MyCircleActivity, fav opens MyFollowActivity, and the avatar opens MySettingActivity.
        int[] entries = {R.id.setting, R.id.card, R.id.fav, R.id.img_user};
        Class<?>[] screens = {SettingsActivity.class, MyCircleActivity.class, MyFollowActivity.class, MySettingActivity.class};
        for (int i = 0; i < entries.length; i++) {
            tab.findViewById(entries[i]).performClick();
            assertEquals(screens[i].getName(), screenOf(nextStarted()));
        }
    }

    /**
     * Opens the change screen from the profile screen's row, sets the value there and saves it,
     * then hands the result back to the profile screen.
     */
    private void change(MySettingActivity profile, int row, String value) {
        profile.findViewById(row).performClick();
        MySettingChangeActivity screen = open(MySettingChangeActivity.class);
        // The sex is changed by tapping the female option rather than typing, so only that value
        // takes this path; any other value is typed into the shared text field.
        if (value.equals("女")) {
            screen.findViewById(R.id.update_gril_text).performClick();
        } else {
            ((EditText) screen.findViewById(R.id.update_other_text)).setText(value);
        }
        shadowOf(screen).clickMenuItem(R.id.action_save);
        // The screen finishes only after the save succeeds, so the result intent is read after
        // that.
        await(screen::isFinishing);
        // The result is delivered for the exact intent the profile screen started for a result, as
        // RESULT_OK, with the change screen's own result intent.
        shadowOf(profile).receiveResult(shadowOf(profile).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, shadowOf(screen).getResultIntent());
    }

    @Test
    public void profileEditsReachTheMineTabAndStayAfterTheNextSignIn() throws Exception {
        MainActivity main = main();
        View tab = mineTab(main);
        tab.findViewById(R.id.img_user).performClick();
        MySettingActivity profile = open(MySettingActivity.class);
        change(profile, R.id.edit_nick_name_layout, "王总");
        change(profile, R.id.edit_sex_layout, "女");
        change(profile, R.id.edit_real_name_layout, "王建业");
        // The tab shows the new real name even though it was never rebuilt.
        assertEquals("王建业", ((TextView) tab.findViewById(R.id.name)).getText().toString());
        assertEquals("女", ((TextView) profile.findViewById(R.id.edit_sex)).getText().toString());

        // the avatar: picked from the gallery, cropped, uploaded
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // External storage is reported as mounted before the avatar row is tapped.
        profile.findViewById(R.id.edit_head_photo_layout).performClick();
        MaterialDialog choice = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Choosing item 1 of the dialog must start ACTION_PICK, the gallery.
        choice.onItemSelected(choice, new View(profile), 1, choice.getItems().get(1), false);
        assertEquals(Intent.ACTION_PICK, nextStarted().getAction());
        // A real 200 by 200 PNG is written so the crop screen has an image to decode.
        File picked = File.createTempFile("picked", ".png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(profile).receiveResult(shadowOf(profile).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        ClipImageActivity clip = open(ClipImageActivity.class);
        // Confirming the crop from the menu finishes the crop screen, and its result goes back to
        // the profile screen.
        shadowOf(clip).clickMenuItem(R.id.action_clip);
        assertTrue(clip.isFinishing());
        shadowOf(profile).receiveResult(shadowOf(profile).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, shadowOf(clip).getResultIntent());
        Store.User stored = server.store().userByPhone(PHONE);
        // The upload shows in the store as a headphoto path under /files/, and the tab then shows
        // the loaded picture.
        await(() -> stored.headphoto != null && stored.headphoto.startsWith("/files/"));
        await(() -> showsLoadedPicture(tab.findViewById(R.id.img_user)));

        // A fresh sign-in reads every edit back from the server, showing they were saved there and
        // not only shown.
        UserResponse again = signIn(PHONE);
        assertEquals("王总", again.getNickname());
        assertEquals("女", again.getSex());
        assertEquals("王建业", again.getRealname());
        assertEquals(stored.headphoto, again.getHeadphoto());
        // A newly built main screen also loads the stored avatar.
        View next = mineTab(main());
        await(() -> showsLoadedPicture(next.findViewById(R.id.img_user)));
    }

    @Test
    public void aProfileEditAfterTheMainScreenIsBuiltAgainReachesTheNewMineTab() {
        signIn(PHONE);
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        mineTab(first.get());
        // The first main screen is destroyed before the second is built, so the edit must reach
        // the tab of the live screen.
        first.pause().stop().destroy();
        View tab = mineTab(main());
        tab.findViewById(R.id.img_user).performClick();
        MySettingActivity profile = open(MySettingActivity.class);
        change(profile, R.id.edit_real_name_layout, "王建业");
        assertEquals("王建业", ((TextView) tab.findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void anEmptyNicknameIsRefusedOnScreen() {
        signIn(PHONE);
        // The change screen is opened directly in nickname mode, with the current nickname as its
        // content.
        MySettingChangeActivity screen = Robolectric.buildActivity(MySettingChangeActivity.class,
                MySettingChangeActivity.getCallingIntent(app).putExtra("type", MySettingActivity.NICK_NAME_CODE)
                        .putExtra("content", "老王")).setup().get();
        EditText nickname = screen.findViewById(R.id.update_other_text);
        nickname.setText("");
        shadowOf(screen).clickMenuItem(R.id.action_save);
        // The empty value is refused on the field itself. After settle the screen must still be
        // open and the server's nickname unchanged.
        assertEquals("输入内容不能为空", nickname.getError().toString());
        settle();
        assertFalse(screen.isFinishing());
        assertEquals("老王", server.store().userByPhone(PHONE).nickname);
    }

    /**
     * The phone change screen, opened from the profile screen, with the SMS code sent to newPhone.
     */
    private MySettingChangeActivity phoneScreen(MySettingActivity profile, String newPhone) {
        profile.findViewById(R.id.edit_phone_layout).performClick();
        MySettingChangeActivity screen = open(MySettingChangeActivity.class);
        ((EditText) screen.findViewById(R.id.update_phone_edit)).setText(newPhone);
        screen.findViewById(R.id.update_action_request_sms_code).performClick();
        // The success toast means the server now holds a code for newPhone, which the callers read
        // from the store.
        await(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        return screen;
    }

    @Test
    public void phoneChangesWithTheSmsCodeAndTheNewPhoneSignsIn() {
        signIn(PHONE);
        MySettingActivity profile = Robolectric.buildActivity(MySettingActivity.class).setup().get();
        MySettingChangeActivity screen = phoneScreen(profile, "13800000009");
        ((EditText) screen.findViewById(R.id.update_sms_code_edit)).setText(server.store().smsCodes.get("13800000009"));
        // The real code for the new phone is submitted.
        tapAgain(screen.findViewById(R.id.update_action_sign_up));
        await(screen::isFinishing);
        shadowOf(profile).receiveResult(shadowOf(profile).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        assertEquals("13800000009", ((TextView) profile.findViewById(R.id.edit_phone)).getText().toString());
        // The new phone signs in with uid u1, so the phone of the same user changed and no new
        // user was added.
        assertEquals("u1", signIn("13800000009").getUid());
    }

    /**
     * The phone change screen after a phone change with a wrong SMS code was refused.
     */
    private MySettingChangeActivity wrongSmsCode() {
        signIn(PHONE);
        MySettingActivity profile = Robolectric.buildActivity(MySettingActivity.class).setup().get();
        MySettingChangeActivity screen = phoneScreen(profile, "13800000009");
        String code = server.store().smsCodes.get("13800000009");
        ((EditText) screen.findViewById(R.id.update_sms_code_edit)).setText(code.equals("0000") ? "1111" : "0000");
        tapAgain(screen.findViewById(R.id.update_action_sign_up));
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        return screen;
    }

    @Test
    public void aWrongSmsCodeIsRefused() {
        MySettingChangeActivity screen = wrongSmsCode();
        assertFalse(screen.isFinishing());
        // The refused change leaves u1 under the old phone.
        assertEquals("u1", server.store().userByPhone(PHONE).uid);
    }

    @Test
    public void retryAfterAWrongSmsCodeRepeatsThePhoneChange() {
        MySettingChangeActivity screen = wrongSmsCode();
        // The toast is reset so the await below can only pass on a toast from the retry.
        ShadowToast.reset();
        ViewGroup error = screen.findViewById(R.id.error_view);
        for (int i = 0; i < error.getChildCount(); i++) {
            // The retry control is whichever Button inside the error view is shown.
            if (error.getChildAt(i) instanceof Button && error.getChildAt(i).isShown()) {
                error.getChildAt(i).performClick();
            }
        }
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        // The retry repeats the same wrong code, so it is refused again and u1 keeps the old
        // phone.
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("u1", server.store().userByPhone(PHONE).uid);
    }

    /**
     * Signs in, reaches the password screen from settings, fills the old password and the new one
     * twice, and saves; callers wait for the outcome themselves.
     */
    private PasswordActivity passwordScreen(String oldPassword, String newPassword) {
        signIn(PHONE);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.password_btn).performClick();
        PasswordActivity screen = open(PasswordActivity.class);
        ((EditText) screen.findViewById(R.id.old_password_editor)).setText(oldPassword);
        ((EditText) screen.findViewById(R.id.new_password_editor)).setText(newPassword);
        ((EditText) screen.findViewById(R.id.confirm_new_password_editor)).setText(newPassword);
        shadowOf(screen).clickMenuItem(R.id.action_save);
        return screen;
    }

    /**
     * Tries a blocking sign-in with the MD5 of the password; a refusal surfaces from toBlocking as
     * a RuntimeException and gives false.
     */
    private boolean signsIn(String password) {
        try {
            app.getGlobalComponent().dataRepository().loginapi(PHONE, EncryptUtils.md5(password), "", "1")
                    .toBlocking().first();
            return true;
        } catch (RuntimeException refused) {
            return false;
        }
    }

    @Test
    public void passwordChangeMakesTheNewPasswordSignInInsteadOfTheOld() {
        PasswordActivity screen = passwordScreen("123456", "abc123");
        await(screen::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The old password must stop working and the new one must work.
        assertFalse(signsIn("123456"));
        assertTrue(signsIn("abc123"));
    }

    @Test
    public void aWrongOldPasswordIsRefused() {
        PasswordActivity screen = passwordScreen("654321", "abc123");
        await(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        // The refused change leaves 123456 as the password.
        assertTrue(signsIn("123456"));
    }

    @Test
    public void signingOutClearsTheStoredUserAndReturnsToSignIn() {
        View tab = mineTab(main());
        tab.findViewById(R.id.setting).performClick();
        SettingsActivity settings = open(SettingsActivity.class);
        settings.findViewById(R.id.logout_btn).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Intent next = nextStarted();
        assertEquals(screenOf(LoginActivity.class), screenOf(next));
        // After signing out, the sign-in screen receives the phone, and both the user and the
        // stored profile are gone.
        assertEquals(PHONE, next.getStringExtra(LoginActivity.EXTRA_FAILURE_PHONE));
        assertNull(app.getCurrentUser());
        assertNull(UserSharedPreference.getInstance(app).getUserProfile());
    }

    @Test
    public void aboutUsOffersTheNewVersionAndHandsItsDownloadToTheInstaller() throws Exception {
        // The server's android version is set to 13, which the version check is expected to offer
        // as an update.
        server.store().versions.get("android").sversion = "13";
        // the update manager outlives a test's application: set it up again for this one
        Field instance = UpdateManager.class.getDeclaredField("instance");
        // The static instance is cleared through reflection, and then the application's private
        // initUpdateManager builds a new one for this test's application.
        instance.setAccessible(true);
        instance.set(null, null);
        Method init = LifeApplication.class.getDeclaredMethod("initUpdateManager");
        init.setAccessible(true);
        init.invoke(app);
        signIn(PHONE);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.about_us_btn).performClick();
        AboutUsActivity about = open(AboutUsActivity.class);
        about.findViewById(R.id.check_version_btn).performClick();
        // The offer dialog appears only after the check returns, and its negative action is the
        // one expected to start the download.
        await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEGATIVE).isShown());
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEGATIVE).performClick();

        // the system's download service: fetches the file into the destination and says so
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager service = shadowOf(downloads);
        // The test does not know the download id, so it probes ids upward from 0 until one holds a
        // request.
        long id = 0;
        while (service.getRequest(id) == null) {
            id++;
        }
        DownloadManager.Request request = service.getRequest(id);
        // The request must point at the apk on the test server.
        assertEquals(server.url() + "/files/manage-1.1.2.apk", shadowOf(request).getUri().toString());
        // The file is copied from the request's own URI to its own destination, so it lies where
        // the app asked for it.
        File apk = new File(shadowOf(request).getDestination().getPath());
        try (InputStream in = new URL(shadowOf(request).getUri().toString()).openStream()) {
            Files.copy(in, apk.toPath());
        }
        // The download is marked successful, and started intents are cleared so the next one can
        // only come from the completion broadcast for this id.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        shadowOf(app).clearNextStartedActivities();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        Intent install = nextStarted();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The installer intent views the apk MIME type, and the downloaded file is not empty.
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(apk.length() > 0);
    }
}
