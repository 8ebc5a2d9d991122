/*
 * Drives the repair screens end to end against the in-process backend, working each screen through
 * taps, typed text and returned results the way a user does. Most tests start from the signed-in
 * list, open an order's detail from its row, and open a handling screen from the detail's action
 * button. Screens started for a result are worked through answer, which hands the picked value
 * back to the screen that asked. Each handling step is then checked twice: on the open detail's
 * status and newest flow entry, and in the backend store's copy of the order.
 */
package com.elbedor.manage.modules.repairmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import backend.BackendServer;
import backend.Store;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elbedor.manage.AppTestCase;
import com.elbedor.manage.R;
import com.elbedor.manage.common.DrillUtil;
import com.elbedor.manage.data.entities.RepairComplainDetailResponse;
import com.elbedor.manage.data.entities.RepairsComplainsResponse;
import com.elbedor.manage.modules.repairmodule.activity.RepairAddActivity;
import com.elbedor.manage.modules.repairmodule.activity.RepairDetailActivity;
import com.elbedor.manage.modules.repairmodule.activity.RepairHandle02Activity;
import com.elbedor.manage.modules.repairmodule.activity.RepairHandle13Activity;
import com.elbedor.manage.modules.repairmodule.activity.RepairListActivity;
import com.elbedor.manage.ui.activities.PhotoViewerTest;
import com.elbedor.manage.ui.activities.ViewPagerActivity;
import com.elbedor.manage.ui.widgets.laevatein.ui.PhotoSelectionActivity;
import com.elbedor.manage.utils.BroadCastConstants;
import com.elbedor.manage.utils.VoiceHelper;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/**
 * The repair module from the home tile "报修": the list with its filter, an order's detail, a new
 * order, the repair types, each handling step and the staff pickers.
 */
public class RepairModuleTest extends AppTestCase {

    /**
     * The recorder keeps the application of the test that first used it.
     */
    @Before
    public void forgetTheVoiceRecorder() throws Exception {
        // VoiceHelper is a process-wide singleton bound to the application it was first created
        // with, so clearing the static field before each test makes the next getInstance build a
        // new recorder for this test's application.
        Field recorder = VoiceHelper.class.getDeclaredField("sInstance");
        recorder.setAccessible(true);
        recorder.set(null, null);
    }

    /**
     * Signs in as 王建国 (community 阳光花园) and taps the home tile "报修".
     */
    private RepairListActivity list() {
        // The user signs in with this phone number, the home tile is tapped, and the activity it
        // starts is driven to resumed. The wait is needed because the first page arrives
        // asynchronously, and callers index into rows right after this returns.
        RepairListActivity list = openStarted(tapTile(mainScreen("13800000001"), "repairmodule"));
        await(() -> !rows(list).isEmpty());
        return list;
    }

    private static BaseQuickAdapter<?, ?> adapter(Activity screen) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(R.id.data_list)).getAdapter();
    }

    /**
     * Reads the adapter's data rows by index until getItem gives null past the end; for a loaded
     * page of 15 the loop adds indices 0 to 14 and stops when index 15 yields null. Header views
     * are not data items, so they are never counted here.
     */
    private static List<RepairsComplainsResponse.RepairComplain> rows(RepairListActivity list) {
        List<RepairsComplainsResponse.RepairComplain> rows = new ArrayList<>();
        for (Object row; (row = adapter(list).getItem(rows.size())) != null; ) {
            rows.add((RepairsComplainsResponse.RepairComplain) row);
        }
        return rows;
    }

    /**
     * Keeps the same order as rows, so an index taken from this list is the row's data position,
     * which tapRow expects.
     */
    private static List<String> rids(RepairListActivity list) {
        List<String> rids = new ArrayList<>();
        rows(list).forEach(row -> rids.add(row.getRid()));
        return rids;
    }

    /**
     * Taps the data row at index (headers not counted) as a finger does.
     */
    private static void tapRow(RecyclerView view, int index) {
        // The scroll must come first: findViewByPosition returns null for a position that is not
        // laid out, and tapping a null view would fail. The second settle lets the row's click
        // handler start its screen before the caller reads nextStarted.
        view.scrollToPosition(index);
        settle();
        tap(view, view.getLayoutManager().findViewByPosition(index));
        settle();
    }

    /**
     * The detail of an order, opened by tapping its row in the list.
     */
    private RepairDetailActivity detail(String rid) {
        RepairListActivity list = list();
        // indexOf gives -1 when the order is not among the loaded rows, so only orders on the
        // first page can be opened this way.
        tapRow(list.findViewById(R.id.data_list), rids(list).indexOf(rid));
        RepairDetailActivity detail = openStarted(nextStarted());
        await(() -> adapter(detail) != null);
        return detail;
    }

    /**
     * Taps the first row of the list that shows the text, as a finger does.
     */
    private static void tap(RecyclerView view, String text) {
        View row = null;
        // Only rows currently attached to the RecyclerView are searched, in child order, so the
        // first visible match wins. A row scrolled out of view cannot be found.
        for (int i = 0; i < view.getChildCount() && row == null; i++) {
            if (shows(view.getChildAt(i), text)) {
                row = view.getChildAt(i);
            }
        }
        if (row == null) {
            throw new AssertionError("no row shows " + text);
        }
        tap(view, row);
        settle();
    }

    /**
     * Searches depth-first for any TextView whose text contains the given text as a substring. A
     * short text such as a building name therefore also matches a row showing a full house name
     * that begins with it, so callers pick texts that are unique in the list.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The list of a picker screen, once it shows the text.
     */
    private static RecyclerView listShowing(Activity screen, int id, String text) {
        RecyclerView view = screen.findViewById(id);
        // Picker screens load their entries asynchronously, so waiting for the text keeps tap from
        // failing on an empty list.
        await(() -> shows(view, text));
        return view;
    }

    /**
     * Works the screen that caller has just started for a result as a user does, then hands its
     * result back to caller.
     */
    private <A extends Activity> void answer(Activity caller, Consumer<A> use) {
        // The request is taken before the screen is opened, because returnResult needs it to route
        // the result back to caller. Calls can nest: the filter test answers a building picker
        // from inside the filter screen's own answer, and the inner result reaches the filter
        // before the outer one reaches the list.
        Intent request = nextStarted();
        A screen = openStarted(request);
        use.accept(screen);
        returnResult(caller, request, screen);
        settle();
    }

    /**
     * Picks a person in RepairManListActivity or RepairManListByMethodActivity.
     */
    private void pickPerson(Activity caller, String name) {
        // Used for both the repairman and the director pickers, which share the data_list id.
        answer(caller, people -> tap(listShowing(people, R.id.data_list, name), name));
    }

    /**
     * Picks a repair type in RepairTypeActivity: opens its group, then taps it.
     */
    private void pickType(Activity caller, String group, String type) {
        // The type appears only after its group is opened, which is why the second tap waits on
        // its own text. For example, the water and electricity group is opened first, then the
        // leaking pipe type is tapped, which selects it and returns it to caller.
        answer(caller, types -> {
            tap(listShowing(types, R.id.data_list, group), group);
            tap(listShowing(types, R.id.data_list, type), type);
        });
    }

    private static View header(RepairDetailActivity detail) {
        return adapter(detail).getHeaderLayout();
    }

    /**
     * The handling screen that the detail's action button opens.
     */
    private <A extends Activity> A handler(RepairDetailActivity detail) {
        // Which handling screen opens depends on the order's current status; callers such as the
        // paid-order test check the resulting class.
        detail.findViewById(R.id.btn_ok).performClick();
        return openStarted(nextStarted());
    }

    /**
     * The fragment of a handling screen's tab, once shown.
     */
    private static View tab(Activity handler, int index) {
        ViewPager pager = handler.findViewById(R.id.viewpager);
        // Switching without animation and then settling is needed so the tab's fragment has a view
        // before it is read; a page not yet created would give a null view.
        pager.setCurrentItem(index, false);
        settle();
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    /**
     * Every handling form uses the same edit id for its remark, so this works on a tab's view or
     * on a whole screen's content view.
     */
    private static void write(View form, String remark) {
        ((EditText) form.findViewById(R.id.edit)).setText(remark);
    }

    /**
     * Waits for the open detail to show the status after a step, and checks the step's flow entry
     * at the top of the flow and in the stored order.
     */
    private void stepShows(RepairDetailActivity detail, String status, String flow) {
        // The detail lists flow entries newest first at index 0, while the store appends each new
        // flow at the end. The wait lasts until the broadcast-driven reload has replaced the list,
        // and only after that is the header's status stable enough to compare.
        await(() -> flow.equals(((RepairComplainDetailResponse.Flow) adapter(detail).getItem(0)).getFlowstitle()));
        assertEquals(status, text(header(detail), R.id.status_name));
        String rid = detail.getIntent().getStringExtra(RepairDetailActivity.BUNDLE_ID);
        List<Store.RepairFlow> flows = server.store().repair(rid).flows;
        assertEquals(flow, flows.get(flows.size() - 1).flowstitle);
    }

    /**
     * Adds finished orders to 阳光花园 so that its list needs a second page.
     */
    private void seedOlderOrders(int count) {
        // The JSON round trip gives each copy its own nested objects, so changing the rid or
        // submit time of a copy never touches the template order r11. With a count of 5 the copies
        // are old0 to old4, each with a different submit time following its index.
        Gson gson = new Gson();
        for (int i = 0; i < count; i++) {
            Store.Repair older = gson.fromJson(gson.toJson(server.store().repair("r11")), Store.Repair.class);
            older.rid = "old" + i;
            older.submittime = "2026-11-0" + (i + 1) + " 08:00";
            server.store().repairs.add(older);
        }
    }

    @Test
    public void listPagesAndFiltersByBuildingAndRepairType() {
        // With five extra finished orders, the community's list holds 16 orders, one more than the
        // first page shows, so scrolling to the end must load a second page with exactly one row.
        seedOlderOrders(5);
        RepairListActivity list = list();
        assertEquals(15, rows(list).size());
        assertEquals("r1", rids(list).get(0));
        RecyclerView view = list.findViewById(R.id.data_list);
        ImageView thumbnail = view.getLayoutManager().findViewByPosition(0).findViewById(R.id.photo_left);
        // The first row's thumbnail is checked for a loaded picture before scrolling, while its
        // view is still attached.
        await(() -> showsLoadedPicture(thumbnail));
        view.scrollToPosition(view.getAdapter().getItemCount() - 1);
        await(() -> rows(list).size() == 16);

        // The filter screen returns two choices: a building from a nested building picker and a
        // repair type from the shared type picker. Only the two orders matching both remain after
        // the list reloads.
        shadowOf(list).clickMenuItem(R.id.action_query);
        answer(list, filter -> {
            filter.findViewById(R.id.house_indicator).performClick();
            answer(filter, buildings -> {
                tap(listShowing(buildings, R.id.building_recycler_view, "3栋"), "3栋");
                buildings.findViewById(R.id.sure_btn).performClick();
            });
            // The building picked in the nested screen must already show on the filter form before
            // the type is picked, which proves the inner result was delivered first.
            assertEquals("3栋", text(filter.findViewById(android.R.id.content), R.id.build_indicator));
            filter.findViewById(R.id.type_indicator).performClick();
            pickType(filter, "水电", "水管漏水");
            filter.findViewById(R.id.sure_btn).performClick();
        });
        await(() -> rows(list).size() == 2);
        assertEquals(Arrays.asList("r1", "r10"), rids(list));
    }

    @Test
    public void aPushForOverdueOrdersListsOnlyThose() throws Exception {
        signIn("13800000001");
        // A push payload handled as it would be on arrival; it starts the list in its overdue mode
        // without going through the home tile.
        DrillUtil.handleDrill(app, "{\"method\":\"2001\",\"kind\":\"0\",\"id\":\"overdue\"}");
        RepairListActivity list = openStarted(nextStarted());
        await(() -> !rows(list).isEmpty());
        // The toolbar title sits outside the content view, so the search starts from the window's
        // root view.
        assertEquals("报修逾期列表", text(list.findViewById(android.R.id.content).getRootView(), R.id.tool_bar_title));
        assertEquals(Arrays.asList("r1", "r5"), rids(list));
    }

    @Test
    public void detailShowsTheOrderItsPhotosVoiceAndFlow() {
        RepairDetailActivity detail = detail("r1");
        View header = header(detail);
        assertEquals("何平", text(header, R.id.name));
        assertEquals("3栋1单元502", text(header, R.id.tv_housename));
        assertEquals("待派单", text(header, R.id.status_name));
        assertEquals("厨房水管漏水，地面已积水", text(header, R.id.tv_content));
        // The voice-note player only shows for orders that carry a recording, which r1 does.
        assertEquals(View.VISIBLE, header.findViewById(R.id.recording_play_view).getVisibility());
        assertEquals("派单", ((TextView) detail.findViewById(R.id.btn_ok)).getText().toString());
        // Index 0 of the adapter is the first data item, the newest flow entry; the order's header
        // is not counted.
        assertEquals("何平 登记报修",
                ((RepairComplainDetailResponse.Flow) adapter(detail).getItem(0)).getFlowstitle());
        GridView photos = header.findViewById(R.id.gv_photos);
        assertEquals(2, photos.getCount());
        // Tapping the second photo opens the viewer, which is expected to show the loaded photo
        // once it has been fetched.
        photos.performItemClick(null, 1, 1);
        Intent viewer = nextStarted();
        assertEquals(screenOf(ViewPagerActivity.class), screenOf(viewer));
        ViewPagerActivity photo = openStarted(viewer);
        await(() -> PhotoViewerTest.photosShown(photo.findViewById(R.id.pager)) == 1);
    }

    @Test
    public void aFinishedOrdersFlowHidesItsWarningAndAnOrderWithNoFlowOpens() {
        // The warning is set on the stored order's newest flow before the detail is opened, so the
        // screen receives it when it loads. For a finished order, the row at layout position 1
        // must still hide its warning block.
        List<Store.RepairFlow> flows = server.store().repair("r11").flows;
        flows.get(flows.size() - 1).flowswarn = "超时未处理";
        RepairDetailActivity finished = detail("r11");
        RecyclerView flow = finished.findViewById(R.id.data_list);
        settle();
        assertEquals(View.GONE, flow.getLayoutManager().findViewByPosition(1).findViewById(R.id.status_llt).getVisibility());

        // An order whose flow list is empty must still open and fill its header without failing.
        server.store().repair("r1").flows.clear();
        assertEquals("何平", text(header(detail("r1")), R.id.name));
    }

    @Test
    public void aClosedDetailIsNotReloadedByALaterStep() {
        signIn("13800000001");
        // Built through a controller rather than opened from the list, so the test can take the
        // screen through pause, stop and destroy by itself.
        ActivityController<RepairDetailActivity> closed = Robolectric.buildActivity(RepairDetailActivity.class,
                RepairDetailActivity.getCallingIntent(app, "r1")).setup();
        await(() -> adapter(closed.get()) != null);
        closed.pause().stop().destroy();
        // This broadcast is what makes an open detail reload after a step. A destroyed detail must
        // not react, and any dialog it showed from the reload would appear as the latest dialog.
        app.sendBroadcast(new Intent(BroadCastConstants.COMMENT_REPAIR_BROADCAST));
        settle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aStepScreenClosedWhileItsStepIsSentStaysQuiet() {
        RepairDetailActivity detail = detail("r10");
        detail.findViewById(R.id.btn_ok).performClick();
        // Built through a controller so the helper can destroy the step screen while its request
        // is still in flight; the helper returns the failure it caught, or null when the screen
        // stays quiet.
        ActivityController<RepairHandle13Activity> handle = Robolectric.buildActivity(RepairHandle13Activity.class, nextStarted()).setup();
        View complete = tab(handle.get(), 0);
        write(complete, "已更换暖气片");
        assertNull(crashOfClosingWhileSending(handle, complete.findViewById(R.id.btn)));
    }

    @Test
    public void theVoiceNoteIsFetchedFromTheStandInAndPlays() throws Exception {
        // a device that plays whatever the app hands its player, noting the file it was handed
        List<byte[]> handed = new ArrayList<>();
        // The provider is consulted when the player is handed a data source, so it reads whatever
        // temp files exist in the cache at that moment. It reports a 6000 ms clip with no
        // preparation delay, so playback can start right away.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            for (File file : app.getCacheDir().listFiles((dir, name) -> name.startsWith("temp"))) {
                try {
                    handed.add(Files.readAllBytes(file.toPath()));
                } catch (IOException e) {
                    throw new AssertionError(e);
                }
            }
            return new ShadowMediaPlayer.MediaInfo(6000, 0);
        });
        List<MediaPlayer> players = new ArrayList<>();
        // Collects every player created, so the wait below can see when the first one starts
        // playing.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        ViewGroup voice = header(detail("r1")).findViewById(R.id.recording_play_view);
        voice.performClick();
        await(() -> !players.isEmpty() && players.get(0).isPlaying());
        // The voice view's second child is hidden once playback has started.
        assertEquals(View.GONE, voice.getChildAt(1).getVisibility());
        byte[] stored;
        // The bytes the backend serves for this order's recording; the single file handed to the
        // player must match them exactly.
        try (InputStream in = BackendServer.class.getResourceAsStream("files/r1.amr")) {
            stored = in.readAllBytes();
        }
        assertEquals(1, handed.size());
        assertTrue(Arrays.equals(stored, handed.get(0)));
        // the download's temp file is not left behind in the cache
        await(() -> app.getCacheDir().listFiles((dir, name) -> name.startsWith("temp")).length == 0);
    }

    /**
     * The new-order form from the list's add button, with a house picked in CommunityChoiceActivity.
     */
    private RepairAddActivity addForm(RepairListActivity list, String building, String house) {
        // Both the add form and its house choice are reached from the list, so the list stays open
        // behind them and later shows the new order.
        shadowOf(list).clickMenuItem(R.id.action_add);
        RepairAddActivity add = openStarted(nextStarted());
        add.findViewById(R.id.house_indicator).performClick();
        answer(add, choice -> {
            // The building is tapped first, which reveals its houses in the same container; the
            // house tap then returns the choice to the add form.
            tap(listShowing(choice, R.id.data_container, building), building);
            tap(listShowing(choice, R.id.data_container, house), house);
        });
        return add;
    }

    @Test
    public void newOrderWithAPhotoAndAVoiceNoteIsUploadedAndShowsFirstInTheList() throws Exception {
        RepairListActivity list = list();
        RepairAddActivity add = addForm(list, "3栋", "3栋1单元502");
        // the house is past its warranty: the price list is offered
        await(() -> add.findViewById(R.id.tip_indicator).getVisibility() == View.VISIBLE);
        GridView photos = add.findViewById(R.id.photoContainer);
        photos.performItemClick(null, 0, 0);
        Intent picker = nextStarted();
        File photo = new File(app.getCacheDir(), "leak.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // The photo picker is answered directly with a result holding one file Uri, without
        // running the picker screen itself.
        shadowOf(add).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(
                PhotoSelectionActivity.EXTRA_RESULT_SELECTION, new ArrayList<>(Arrays.asList(Uri.fromFile(photo)))));
        // a voice note held for two seconds, whose clip the microphone fills
        View record = add.findViewById(R.id.record_press);
        touch(record, MotionEvent.ACTION_DOWN);
        // The recorder's clip file is reached through reflection and filled while recording, so
        // that there is real content to upload when the note is sent.
        Field clip = VoiceHelper.class.getDeclaredField("mFile");
        clip.setAccessible(true);
        Files.write(((File) clip.get(VoiceHelper.getInstance(app))).toPath(), new byte[]{4, 5, 6});
        // The button is held for two seconds of main-looper time before release, long enough to
        // count as a recording; the further second after release lets the recorder finish and show
        // the play view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        touch(record, MotionEvent.ACTION_UP);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, add.findViewById(R.id.recording_play_view).getVisibility());
        ((EditText) add.findViewById(R.id.message_text)).setText("卫生间水管爆裂");
        add.findViewById(R.id.action_next).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(add.isFinishing());
        // The new order is expected as the list's first row. Paths starting with /files/ show that
        // both the photo and the voice clip were uploaded and stored by the backend.
        await(() -> "卫生间水管爆裂".equals(rows(list).get(0).getContent()));
        RepairsComplainsResponse.RepairComplain added = rows(list).get(0);
        assertEquals("待派单", added.getStatusvalue());
        assertEquals(1, added.getPhotos().size());
        assertTrue(added.getPhotos().get(0).startsWith("/files/"));
        assertTrue(added.getRadioname().startsWith("/files/"));
    }

    private static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are the same moment, the point is at (1, 1) inside the view,
        // and no meta keys are held.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1, 1, 0));
    }

    @Test
    public void aVoiceNoteWhoseTouchIsTakenAwayStopsRecording() {
        shadowOf(list()).clickMenuItem(R.id.action_add);
        RepairAddActivity add = openStarted(nextStarted());
        View record = add.findViewById(R.id.record_press);
        touch(record, MotionEvent.ACTION_DOWN);
        assertTrue(VoiceHelper.getInstance(app).isRecording());
        // the scroll view takes the drag
        touch(record, MotionEvent.ACTION_CANCEL);
        assertFalse(VoiceHelper.getInstance(app).isRecording());
        assertEquals(View.GONE, add.findViewById(R.id.recording_view).getVisibility());
    }

    @Test
    public void newOrderWithoutADescriptionIsRefused() {
        RepairListActivity list = list();
        RepairAddActivity add = addForm(list, "1栋", "1栋1单元101");
        add.findViewById(R.id.action_next).performClick();
        settle();
        assertEquals("报修内容不能为空", ShadowToast.getTextOfLatestToast());
        // The store's order count is unchanged, showing the refused form never reached the
        // backend.
        assertEquals(14, server.store().repairs.size());
    }

    @Test
    public void step00DispatchesToTheRepairmanPicked() {
        RepairDetailActivity detail = detail("r1");
        Activity dispatch = handler(detail);
        dispatch.findViewById(R.id.man).performClick();
        pickPerson(dispatch, "张师傅");
        write(dispatch.findViewById(android.R.id.content), "请今天上门");
        dispatch.findViewById(R.id.btn).performClick();
        stepShows(detail, "维修中", "王建国 派单给 张师傅");
        // The picked person's id is stored as the order's handler, not only shown in the flow
        // title.
        assertEquals("s1", server.store().repair("r1").handlerid);
    }

    @Test
    public void step01ReportsToADirectorWithTheRepairType() {
        RepairDetailActivity detail = detail("r2");
        Activity handle = handler(detail);
        // Tab 2 of this order's handling screen is the report form, which needs both a repair type
        // and a director before it can be sent.
        View report = tab(handle, 2);
        report.findViewById(R.id.type).performClick();
        pickType(handle, "水电", "电路故障");
        report.findViewById(R.id.user).performClick();
        pickPerson(handle, "王建国");
        write(report, "线路老化，需主管协调");
        report.findViewById(R.id.btn).performClick();
        stepShows(detail, "主管处理中", "王建国 上报给 王建国");
    }

    @Test
    public void step01ChargesAndThePaidOrderIsCompletedOnItsOwnScreen() {
        RepairDetailActivity detail = detail("r2");
        Activity handle = handler(detail);
        View pay = tab(handle, 0);
        ((EditText) pay.findViewById(R.id.price)).setText("80");
        pay.findViewById(R.id.online_rb).performClick();
        pay.findViewById(R.id.btn).performClick();
        stepShows(detail, "维修中", "王建国 收费 80元");

        // After the charge, the same action button opens a different handling screen, where the
        // order is completed with its repair type.
        Activity paid = handler(detail);
        assertEquals(screenOf(RepairHandle02Activity.class), paid.getClass().getName());
        View complete = tab(paid, 0);
        complete.findViewById(R.id.type).performClick();
        pickType(paid, "水电", "电路故障");
        complete.findViewById(R.id.btn).performClick();
        stepShows(detail, "已完成", "王建国 完工");
        // A completed order hides the detail's bottom action area.
        assertEquals(View.GONE, detail.findViewById(R.id.btn_lt).getVisibility());
    }

    @Test
    public void step01PriceTypedOverItsSelectionIsReplaced() {
        View pay = tab(handler(detail("r2")), 0);
        EditText price = pay.findViewById(R.id.price);
        price.setText("125");
        price.selectAll();
        // Typing goes through an input connection, as a keyboard does: with all of 125 selected,
        // committing 8 must replace the selection and leave 8, not append to it.
        price.onCreateInputConnection(new EditorInfo()).commitText("8", 1);
        assertEquals("8", price.getText().toString());
    }

    @Test
    public void step03ReportsToTheHead() {
        RepairDetailActivity detail = detail("r4");
        Activity handle = handler(detail);
        View report = tab(handle, 1);
        report.findViewById(R.id.man).performClick();
        pickPerson(handle, "吴总");
        report.findViewById(R.id.btn).performClick();
        stepShows(detail, "经理处理中", "王建国 上报给 吴总");
    }

    /**
     * A step whose tab asks for a remark only: written and sent from the order's detail.
     */
    private void remarkStep(String rid, int tab, String remark, String status, String flow) {
        // Opens the detail, the tab's form, writes the remark and sends it, then checks the
        // resulting status and flow entry, so each remark-only step is a single call.
        RepairDetailActivity detail = detail(rid);
        View form = tab(handler(detail), tab);
        write(form, remark);
        form.findViewById(R.id.btn).performClick();
        stepShows(detail, status, flow);
    }

    @Test
    public void step04HandsTheOrderToConstruction() {
        // For r5, tab 0 hands the order on for construction, while tab 1 in the next test reports
        // it outside without picking anyone.
        remarkStep("r5", 0, "需外包施工", "待施工", "王建国 处理");
    }

    @Test
    public void step04ReportsTheOrderOutsideWithNoOneToPick() {
        remarkStep("r5", 1, "需外部单位处理", "外部处理中", "王建国 上报");
    }

    @Test
    public void step05SendsTheOrderBack() {
        remarkStep("r6", 0, "资料不全", "经理处理中", "王建国 打回");
    }

    @Test
    public void step10ConfirmsTheOrder() {
        RepairDetailActivity detail = detail("r7");
        Activity confirm = handler(detail);
        // This confirmation screen has no tabs, so the remark is written on the screen's whole
        // content view.
        write(confirm.findViewById(android.R.id.content), "同意施工");
        confirm.findViewById(R.id.btn).performClick();
        stepShows(detail, "施工中", "王建国 确认");
    }

    @Test
    public void step11AssignsAContractor() {
        RepairDetailActivity detail = detail("r8");
        Activity handle = handler(detail);
        View contractor = tab(handle, 1);
        contractor.findViewById(R.id.man).performClick();
        // The contractor picker shows groups first; the role group is opened, then the company is
        // tapped and returned.
        answer(handle, choice -> {
            tap(listShowing(choice, R.id.recycler_view, "角色"), "角色");
            tap(listShowing(choice, R.id.recycler_view, "安居装修公司"), "安居装修公司");
        });
        contractor.findViewById(R.id.btn).performClick();
        stepShows(detail, "施工中", "王建国 安排施工方 安居装修公司");
    }

    @Test
    public void step12ReportsToAManager() {
        RepairDetailActivity detail = detail("r9");
        Activity handle = handler(detail);
        View report = tab(handle, 1);
        report.findViewById(R.id.man).performClick();
        pickPerson(handle, "周经理");
        write(report, "施工方延期");
        report.findViewById(R.id.btn).performClick();
        stepShows(detail, "已上报经理", "王建国 上报给 周经理");
    }

    @Test
    public void step13CompletesTheOrder() {
        RepairDetailActivity detail = detail("r10");
        View complete = tab(handler(detail), 0);
        write(complete, "已更换暖气片");
        complete.findViewById(R.id.btn).performClick();
        stepShows(detail, "已完成", "王建国 完工");
    }

    @Test
    public void aStepForAnOrderThatMovedOnIsRefused() {
        RepairDetailActivity detail = detail("r10");
        View complete = tab(handler(detail), 0);
        // someone else finished it meanwhile
        server.store().repair("r10").status = "09";
        write(complete, "已更换暖气片");
        complete.findViewById(R.id.btn).performClick();
        await(() -> "该报修单当前为已完成，不能这样处理".equals(ShadowToast.getTextOfLatestToast()));
        // The stored order keeps its three flow entries, showing the refused step added nothing.
        assertEquals(3, server.store().repair("r10").flows.size());
    }
}
