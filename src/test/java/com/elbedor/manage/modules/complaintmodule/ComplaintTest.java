/*
 * Robolectric tests that drive the complaint screens against a test server whose store the tests
 * read and change directly. The helpers build on one another: list signs in and opens the list,
 * detail taps a row to open its detail, action presses the detail's step button and opens that
 * step's screen, pick works a picker started for a result, and submit sends a step and waits for
 * it to close. Each test sets up or changes stored complaints, then checks the stored status codes
 * and the detail's flow rows after a broadcast reloads them. A picker's choice reaches its host
 * only through receiveResult, so every picker must be fed back that way.
 */
package com.elbedor.manage.modules.complaintmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import backend.Store;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.elbedor.manage.AppTestCase;
import com.elbedor.manage.R;
import com.elbedor.manage.modules.MainActivity;
import com.elbedor.manage.modules.complaintmodule.activity.ComplainDetailActivity;
import com.elbedor.manage.modules.complaintmodule.activity.ComplainHandle00Activity;
import com.elbedor.manage.modules.complaintmodule.activity.ComplainHandle01Activity;
import com.elbedor.manage.modules.complaintmodule.activity.ComplainHandle02Activity;
import com.elbedor.manage.modules.complaintmodule.activity.ComplainHandle03Activity;
import com.elbedor.manage.modules.complaintmodule.activity.ComplainListActivity;
import com.elbedor.manage.modules.complaintmodule.activity.ComplainTypeActivity;
import com.elbedor.manage.modules.complaintmodule.activity.ComplaintAddActivity;
import com.elbedor.manage.modules.groupmodule.activity.DispatchingActivity;
import com.elbedor.manage.modules.housemodule.activity.CommunityChoiceActivity;
import com.elbedor.manage.ui.activities.ViewPagerActivity;
import com.elbedor.manage.ui.widgets.laevatein.ui.PhotoSelectionActivity;
import com.elbedor.manage.utils.BroadCastConstants;
import com.elbedor.manage.utils.VoiceHelper;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Complaints, from the home tile through the list, the detail and adding one to each handling
 * step, as 王建国 (13800000001) in 阳光花园.
 */
public class ComplaintTest extends AppTestCase {

    /**
     * Signs in before building the list, then polls until the adapter holds more than one item.
     * row and the count checks treat the adapter's last item as not a complaint, so a count above
     * one means at least one complaint has loaded.
     */
    private ComplainListActivity list() {
        signIn("13800000001");
        ComplainListActivity list = Robolectric.buildActivity(ComplainListActivity.class,
                ComplainListActivity.getCallingIntent(app, "0", "")).setup().get();
        await(() -> rows(list).getAdapter().getItemCount() > 1);
        return list;
    }

    /**
     * The list screen and the detail screen both use this id, so the same helper reads complaint
     * rows and flow rows.
     */
    private static RecyclerView rows(Activity screen) {
        return screen.findViewById(R.id.data_list);
    }

    /**
     * Only attached children can be searched, so each position is scrolled into view and settled
     * before find runs. The loop stops one short of the item count, which skips the trailing
     * non-complaint item. It throws rather than returning null, and the broadcast test catches
     * that throw to keep polling.
     */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount() - 1; i++) {
            list.scrollToPosition(i);
            settle();
            View found = find(list, text);
            if (found != null) {
                // Climbs from the matched text view to the list's direct child, so callers get the
                // whole row and can read other ids from it or tap it.
                while (found.getParent() != list) {
                    found = (View) found.getParent();
                }
                return found;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private ComplainDetailActivity detail(String content) {
        ComplainListActivity list = list();
        tap(rows(list), row(rows(list), content));
        ComplainDetailActivity detail = open(ComplainDetailActivity.class);
        await(() -> rows(detail).getAdapter() != null);
        return detail;
    }

    /**
     * findFirst().get() throws if no stored complaint has this rid, so a wrong rid fails loudly
     * instead of returning null.
     */
    private Store.Complaint stored(String rid) {
        return server.store().complaints.stream().filter(c -> c.rid.equals(rid)).findFirst().get();
    }

    @Test
    public void theTileListsTheCommunitysComplaintsPageByPageWithTheirPhotos() {
        for (int i = 0; i < 12; i++) {
            // A Gson round trip makes a deep copy, so changing the copy's rid and time leaves k5
            // untouched.
            Store.Complaint copy = new Gson().fromJson(new Gson().toJson(stored("k5")), Store.Complaint.class);
            copy.rid = "old" + i;
            // i % 9 + 1 keeps the day between 1 and 9, so the fixed "0" prefix always gives two
            // digits: i=0 gives 01, i=8 gives 09, and i=9 wraps back to 01.
            copy.submittime = "2026-11-0" + (i % 9 + 1) + " 10:00";
            server.store().complaints.add(copy);
        }
        MainActivity main = mainScreen("13800000001");
        ComplainListActivity list = open(tapTile(main, "complaintmodule"), ComplainListActivity.class);
        RecyclerView rows = rows(list);
        // The first load has to show at least 15 items. Scrolling to the last item then triggers
        // the next page.
        await(() -> rows.getAdapter().getItemCount() >= 15);
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        await(() -> rows.getAdapter().getItemCount() >= 17);
        rows.scrollToPosition(0);
        settle();
        // the 5 seeded in 阳光花园 and 12 more, none of 翠湖苑's
        assertEquals(17, rows.getAdapter().getItemCount() - 1);
        View first = row(rows, "夜间噪音扰民");
        assertEquals("待受理", text(first, R.id.status_name));
        assertEquals("投诉", text(first, R.id.tag));
        // Tapping the middle thumbnail must open the photo pager at index 1, the second photo.
        tap(rows, first.findViewById(R.id.photo_middle));
        Intent photos = nextStarted();
        assertEquals(screenOf(ViewPagerActivity.class), screenOf(photos));
        assertEquals(1, photos.getIntExtra(ViewPagerActivity.EXTRA_INDEX, -1));
        // Builds the pager from the captured intent to check that it starts with these extras.
        Robolectric.buildActivity(ViewPagerActivity.class, photos).setup();
        // a handling screen's broadcast brings the list up to date
        stored("k1").content = "夜间噪音扰民，已多次";
        app.sendBroadcast(new Intent(BroadCastConstants.COMMENT_COMPLAINT_BROADCAST));
        await(() -> {
            try {
                return row(rows, "夜间噪音扰民，已多次") != null;
            } catch (AssertionError e) {
                return false;
            }
        });
        // and its second page is still reached after that reload
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        await(() -> rows.getAdapter().getItemCount() - 1 == 17);
    }

    /**
     * The view of the list that shows this text, or null.
     */
    private static View find(View view, String text) {
        // Searches depth first and returns the first exact full-text match in child order, so a
        // longer text that merely contains this one is not matched.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Opens a picker that the host screen starts for a result, taps the rows with these texts in
     * turn and hands the choice back to the host.
     */
    private void pick(Activity host, Class<? extends Activity> type, int listId, String... texts) {
        Intent started = nextStarted();
        Activity picker = open(started, type);
        RecyclerView list = picker.findViewById(listId);
        for (String text : texts) {
            // A one-slot array lets the lambda store the found view, since a lambda can only
            // capture effectively final locals. The await covers pickers that load their rows
            // asynchronously.
            View[] row = new View[1];
            await(() -> (row[0] = find(list, text)) != null);
            tap(list, row[0]);
            settle();
        }
        // The last tap has to finish the picker. Robolectric does not deliver results to the host
        // by itself, so the picker's result code and intent are passed on by hand.
        assertTrue(picker.isFinishing());
        shadowOf(host).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Submits a handling screen and waits until it has closed on the server's answer.
     */
    private static void submit(Activity handle, int id) {
        // The success toast is checked after closing, so a screen that closes on an error still
        // fails here.
        handle.findViewById(id).performClick();
        await(handle::isFinishing);
        assertEquals("操作成功！", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The detail once it shows this status, after a handling screen's broadcast.
     */
    private static void awaitStatus(ComplainDetailActivity detail, String status) {
        // The null check covers a detail that has not yet laid out its status view.
        await(() -> detail.findViewById(R.id.status_name) != null && status.equals(text(detail, R.id.status_name)));
    }

    private <A extends Activity> A action(ComplainDetailActivity detail, String name, Class<A> type) {
        // Checking the button's label first makes a test fail clearly when the complaint is not in
        // the step it expects.
        assertEquals(name, text(detail, R.id.btn_ok));
        tapAgain(detail.findViewById(R.id.btn_ok));
        return open(type);
    }

    @Test
    public void theDetailShowsTheComplaintWithItsFlowAndOpensItsStep() {
        ComplainDetailActivity detail = detail("小区门口车辆乱停");
        await(() -> find(rows(detail), "已增设禁停标识") != null);
        assertEquals("待回访", text(detail, R.id.status_name));
        assertEquals("何平", text(detail, R.id.name));
        assertEquals("3栋1单元502", text(detail, R.id.tv_housename));
        // the submission, the acceptance and the handling, newest first
        assertEquals(4, rows(detail).getAdapter().getItemCount());
        ComplainHandle02Activity handle = action(detail, "回访", ComplainHandle02Activity.class);
        assertEquals("物业客服回访", text(handle, R.id.tool_bar_title));
    }

    @Test
    public void aNewComplaintIsAcceptedAndDispatchedWithATypeAndAHandler() {
        ComplainDetailActivity detail = detail("夜间噪音扰民");
        awaitStatus(detail, "待受理");
        ComplainHandle00Activity handle = action(detail, "受理", ComplainHandle00Activity.class);
        handle.findViewById(R.id.type).performClick();
        // The type picker takes two taps, a category and then an entry inside it.
        pick(handle, ComplainTypeActivity.class, R.id.data_list, "秩序维护", "噪音");
        handle.findViewById(R.id.man).performClick();
        // The first tap switches the dispatch list to users and the second picks the handler.
        pick(handle, DispatchingActivity.class, R.id.recycler_view, "用户", "王建国");
        assertEquals("处  理  人：王建国", text(handle, R.id.man));
        type(handle, R.id.reason_content_edit, "今晚派人查看");
        submit(handle, R.id.btn);
        Store.Complaint complaint = stored("k1");
        // Acceptance moves the status from 00 to 01 and stores the chosen user's id.
        assertEquals("01", complaint.status);
        assertEquals("u1", complaint.assignuserid);
        awaitStatus(detail, "处理中");
        assertTrue(find(rows(detail), "王建国 受理，派给 王建国") != null);
        assertTrue(find(rows(detail), "今晚派人查看") != null);
    }

    @Test
    public void aNewComplaintCanOnlyBeAnsweredToTheOwner() {
        ComplainDetailActivity detail = detail("夜间噪音扰民");
        awaitStatus(detail, "待受理");
        ComplainHandle00Activity handle = action(detail, "受理", ComplainHandle00Activity.class);
        TabLayout tabs = handle.findViewById(R.id.tab);
        // Tab 1 replies to the owner instead of accepting, so the stored status stays 00 while a
        // flow row is still added.
        tabs.getTabAt(1).select();
        settle();
        type(handle, R.id.edit, "已联系楼上住户");
        submit(handle, R.id.btn);
        assertEquals("00", stored("k1").status);
        await(() -> find(rows(detail), "已联系楼上住户") != null);
        assertTrue(find(rows(detail), "王建国 对业主说") != null);
    }

    private ComplaintAddActivity addScreen(ComplainListActivity list) {
        // The add screen opens from the list's menu, and its house is picked in two taps, a
        // building and then a unit.
        shadowOf(list).clickMenuItem(R.id.action_add);
        ComplaintAddActivity add = open(ComplaintAddActivity.class);
        add.findViewById(R.id.house_indicator).performClick();
        pick(add, CommunityChoiceActivity.class, R.id.data_container, "1栋", "1栋1单元102");
        return add;
    }

    @Test
    public void aComplaintIsAddedWithItsPhotoAndVoiceAndShowsInTheList() throws Exception {
        ComplainListActivity list = list();
        ComplaintAddActivity add = addScreen(list);
        // Picks the complaint kind, which is why regtype is later expected to be "2".
        add.findViewById(R.id.criticism_btn).performClick();
        type(add, R.id.message_text, "电梯经常停运");
        // a photo from the picker
        File photo = new File(app.getCacheDir(), "lift.png");
        // Writes a few bytes so the URI handed back from the picker points to a file that exists
        // and has content.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        GridView photos = add.findViewById(R.id.photoContainer);
        // Clicking grid position 0 opens the photo picker, and its result is fed back below.
        photos.performItemClick(null, 0, 0);
        Intent picker = nextStarted();
        assertEquals(screenOf(PhotoSelectionActivity.class), screenOf(picker));
        ArrayList<Uri> chosen = new ArrayList<>();
        chosen.add(Uri.fromFile(photo));
        shadowOf(add).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PhotoSelectionActivity.EXTRA_RESULT_SELECTION, chosen));
        // a voice note held for over a second; the microphone's sound is written for it
        View press = add.findViewById(R.id.record_press);
        // Both events share the same down time. The up event comes 1100 ms later, matching the
        // idle, so the press lasts over a second.
        long now = SystemClock.uptimeMillis();
        press.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // what the microphone records into the file (the recorder here writes none)
        Field recording = VoiceHelper.class.getDeclaredField("mFile");
        recording.setAccessible(true);
        try (FileOutputStream out = new FileOutputStream((File) recording.get(VoiceHelper.getInstance(app)))) {
            out.write(new byte[]{1, 2, 3});
        }
        // Idling the main looper moves Robolectric's clock forward so that the timed hold is
        // actually reached.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        press.dispatchTouchEvent(MotionEvent.obtain(now, now + 1100, MotionEvent.ACTION_UP, 1, 1, 0));
        // the recording stops half a second after the finger lifts
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // The playback view is shown only once a recording has been kept.
        await(() -> add.findViewById(R.id.recording_play_view).isShown());
        add.findViewById(R.id.action_next).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        MaterialDialog done = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("提交成功，请等待受理", done.getContentView().getText().toString());
        done.getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(add.isFinishing());
        // A new complaint is added at the end of the store's list, so the last element is the one
        // just submitted.
        Store.Complaint added = server.store().complaints.get(server.store().complaints.size() - 1);
        assertEquals("c1", added.communityid);
        assertEquals("2", added.regtype);
        assertEquals(1, added.photos.size());
        // The voice file was uploaded and stored under a server file path.
        assertTrue(added.radioname.startsWith("/files/"));
        await(() -> find(rows(list), "电梯经常停运") != null);
        assertEquals("1栋1单元102", text(row(rows(list), "电梯经常停运"), R.id.tv_housename));
    }

    @Test
    public void aComplaintWithoutADescriptionIsRefused() {
        ComplainListActivity list = list();
        ComplaintAddActivity add = addScreen(list);
        int before = server.store().complaints.size();
        // performClick runs the click listener even on a disabled view, so the click below also
        // tests the screen's own empty check.
        assertFalse(add.findViewById(R.id.action_next).isEnabled());
        add.findViewById(R.id.action_next).performClick();
        assertEquals("投诉内容不能为空", ShadowToast.getTextOfLatestToast());
        settle();
        // The store size is unchanged, proving nothing was sent.
        assertEquals(before, server.store().complaints.size());
        assertFalse(add.isFinishing());
    }

    private static void tab(Activity handle, int position) {
        ((TabLayout) handle.findViewById(R.id.tab)).getTabAt(position).select();
        settle();
    }

    @Test
    public void aStepScreenClosedWhileItsStepIsSentStaysQuiet() {
        ComplainDetailActivity detail = detail("楼道垃圾两天没清");
        awaitStatus(detail, "处理中");
        tapAgain(detail.findViewById(R.id.btn_ok));
        // Built through a controller so that the screen can be closed while its request is still
        // being sent. A null result means no crash was recorded.
        ActivityController<ComplainHandle01Activity> handle = Robolectric.buildActivity(ComplainHandle01Activity.class, nextStarted()).setup();
        type(handle.get(), R.id.edit, "已清理干净");
        assertNull(crashOfClosingWhileSending(handle, handle.get().findViewById(R.id.btn)));
    }

    @Test
    public void stepOneAnswersTheOwnerAndThenIsHandled() {
        ComplainDetailActivity detail = detail("楼道垃圾两天没清");
        awaitStatus(detail, "处理中");
        ComplainHandle01Activity handle = action(detail, "处理", ComplainHandle01Activity.class);
        // Tab 1 only answers the owner and keeps the status at 01. The second submit, on the
        // default tab, finishes handling and moves it to 02.
        tab(handle, 1);
        type(handle, R.id.edit, "明早清理");
        submit(handle, R.id.btn);
        assertEquals("01", stored("k2").status);
        await(() -> find(rows(detail), "明早清理") != null);
        handle = action(detail, "处理", ComplainHandle01Activity.class);
        type(handle, R.id.edit, "已清理干净");
        submit(handle, R.id.btn);
        assertEquals("02", stored("k2").status);
        awaitStatus(detail, "待回访");
        assertTrue(find(rows(detail), "王建国 处理完成") != null);
    }

    @Test
    public void theRevisitCompletesTheReviewFailsItAndItIsSentBackToAHandler() {
        ComplainDetailActivity detail = detail("小区门口车辆乱停");
        awaitStatus(detail, "待回访");
        ComplainHandle02Activity revisit = action(detail, "回访", ComplainHandle02Activity.class);
        // A revisit on tab 1 moves the complaint on to review (03). A review on tab 1 fails it and
        // sends it back to revisit (02).
        tab(revisit, 1);
        type(revisit, R.id.edit, "业主认可");
        submit(revisit, R.id.btn);
        assertEquals("03", stored("k3").status);
        awaitStatus(detail, "待审核");
        ComplainHandle03Activity review = action(detail, "审核", ComplainHandle03Activity.class);
        tab(review, 1);
        type(review, R.id.edit, "回访记录不全");
        submit(review, R.id.btn);
        assertEquals("02", stored("k3").status);
        awaitStatus(detail, "待回访");
        assertTrue(find(rows(detail), "王建国 审核不通过") != null);
        revisit = action(detail, "回访", ComplainHandle02Activity.class);
        // sending back needs a handler
        revisit.findViewById(R.id.btn).performClick();
        assertEquals("请选择处理人", ShadowToast.getTextOfLatestToast());
        assertFalse(revisit.isFinishing());
        revisit.findViewById(R.id.man).performClick();
        // Picking a role instead of a user stores assignroleid and sets the status back to 01.
        pick(revisit, DispatchingActivity.class, R.id.recycler_view, "角色", "客服组");
        tapAgain(revisit.findViewById(R.id.btn));
        await(revisit::isFinishing);
        assertEquals("01", stored("k3").status);
        assertEquals("r1", stored("k3").assignroleid);
        awaitStatus(detail, "处理中");
        assertTrue(find(rows(detail), "王建国 回访打回，派给 客服组") != null);
    }

    @Test
    public void thePassedReviewCompletesTheComplaint() {
        ComplainDetailActivity detail = detail("客服电话打不通");
        awaitStatus(detail, "待审核");
        ComplainHandle03Activity review = action(detail, "审核", ComplainHandle03Activity.class);
        type(review, R.id.edit, "处理到位");
        submit(review, R.id.btn);
        assertEquals("09", stored("k4").status);
        awaitStatus(detail, "已完成");
        // Once the complaint is complete (09), the detail hides this button.
        assertFalse(detail.findViewById(R.id.btn_lt).isShown());
        assertTrue(find(rows(detail), "王建国 审核通过") != null);
    }

    @Test
    public void aStepForAComplaintThatHasMovedOnIsRefused() {
        ComplainDetailActivity detail = detail("楼道垃圾两天没清");
        awaitStatus(detail, "处理中");
        ComplainHandle01Activity handle = action(detail, "处理", ComplainHandle01Activity.class);
        // meanwhile someone else has handled it
        stored("k2").status = "02";
        int flows = stored("k2").flows.size();
        type(handle, R.id.edit, "已清理干净");
        handle.findViewById(R.id.btn).performClick();
        await(() -> "该投诉当前为待回访，不能处理".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(handle.isFinishing());
        assertEquals(flows, stored("k2").flows.size());
    }
}
