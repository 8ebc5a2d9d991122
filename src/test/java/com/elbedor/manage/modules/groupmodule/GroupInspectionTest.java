/*
 * Drives the group inspection screens under Robolectric against the test server's store: choosing
 * building, unit and house, recording problems online or on the device, releasing them, filtering
 * the pending list, handling and dispatching, and viewing a house's history. Screens are reached
 * through home tiles or home-page links, and each next screen is built from the intent its
 * predecessor started. Results are handed back with receiveResult, because separately built
 * activities do not deliver them to each other. Views are located by their shown text through a
 * recursive search, and rows are tapped through their RecyclerView. Assertions check screen text
 * as well as store records such as status codes.
 */
package com.elbedor.manage.modules.groupmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.elbedor.manage.AppTestCase;
import com.elbedor.manage.R;
import com.elbedor.manage.common.Constants;
import com.elbedor.manage.modules.MainActivity;
import com.elbedor.manage.modules.housemodule.activity.HouseInspectionPartSelectorActivity;
import com.elbedor.manage.ui.base.WVJBWebViewClient;
import com.elbedor.manage.ui.widgets.laevatein.ui.PhotoSelectionActivity;
import com.google.gson.Gson;

import backend.Store;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Group house inspection (tiles 集团验房 and 集团看房): the pickers and acceptance, recording
 * problems online and offline, releasing them, the pending list with its filter, handling and
 * dispatching, and a house's history.
 * The screen is tall, so that the lists show all their rows.
 */
@Config(qualifiers = "h1600dp")
public class GroupInspectionTest extends AppTestCase {

    /**
     * Set by tile(), or directly by a test, so that homeLink can reach the home web view; homeLink
     * needs it set first.
     */
    private MainActivity main;

    /**
     * Signs in, taps the home tile and opens the screen it starts.
     */
    private Activity tile(String name) {
        // Each call signs in again and replaces main with a fresh main screen.
        main = mainScreen("13800000001");
        return openStarted(tapTile(main, name));
    }

    /**
     * Opens the screen the app starts next.
     */
    private Activity next() {
        return openStarted(nextStarted());
    }

    /**
     * Depth-first search for the first shown TextView whose whole text equals the given one;
     * hidden matches are skipped and null means none was found.
     */
    private static TextView text(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static TextView waitFor(Activity screen, String text) {
        View root = screen.getWindow().getDecorView();
        // The tree is searched once more after the wait because the wait only reports success, not
        // the view it found.
        await(() -> text(root, text) != null);
        return text(root, text);
    }

    /**
     * Taps, as a finger does, the row of a list that shows the text.
     */
    private static void tapRow(Activity screen, String text) {
        TextView label = waitFor(screen, text);
        // The label's own list is passed to tap, so the touch goes through the RecyclerView that
        // holds the row.
        tap((RecyclerView) rowOf(label).getParent(), label);
        // Idling lets the click's posted work, such as starting a screen or opening a menu, run
        // before the caller checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The list row that holds the view.
     */
    private static View rowOf(View view) {
        View row = view;
        // Climbs parents until the view is a direct child of a RecyclerView; a view outside any
        // list climbs to the root, where casting a non-View parent fails.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /**
     * Picks the entry of the menu dialog shown last.
     */
    private static void choose(String entry) {
        MaterialDialog menu = (MaterialDialog) ShadowDialog.getLatestDialog();
        for (int i = 0; i < menu.getItems().size(); i++) {
            // Entries are matched by their full text, so a prefix of an entry does not match.
            if (entry.equals(menu.getItems().get(i).toString())) {
                // onItemSelected is called directly with a throwaway View, because the dialog's
                // list rows are not laid out to be clicked.
                menu.onItemSelected(menu, new View(menu.getContext()), i, entry, false);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // The error lists the menu's entries to show what was offered instead.
        throw new AssertionError("no entry " + entry + " in " + menu.getItems());
    }

    private static void confirm() {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Follows a link of the home page (a drill request of the 2003 list).
     */
    private Activity homeLink(String id) {
        WebView page = main.findViewById(R.id.home_webview);
        // Clearing the started activities first makes next() return the screen this link opens,
        // not one left from earlier taps.
        shadowOf(app).clearNextStartedActivities();
        ((WVJBWebViewClient) shadowOf(page).getWebViewClient()).notice("jsToMobileCallBack",
                "{\"method\":\"2003\",\"kind\":\"0\",\"id\":\"" + id + "\"}", "");
        return next();
    }

    /**
     * From the household picker, opens the form that records problems of the house.
     */
    private Activity problemForm(String house) {
        Activity buildings = tile("集团验房");
        tapRow(buildings, "1栋");
        // The picker's sure button confirms the tapped building and opens the unit picker.
        tapAgain(buildings.findViewById(R.id.sure_btn));
        tapRow(next(), "1单元");
        tapRow(next(), house);
        // Tapping a house opens a menu; 新增问题 starts the problem form.
        choose("新增问题");
        return next();
    }

    /**
     * Picks the part through the part selector that the label opens.
     */
    private void pickPart(Activity form, View label, String category, String part) {
        tapAgain(label);
        // The selector is built from the form's request intent, and that same intent is handed
        // back with the result, so the form can match the result to its request.
        Intent request = shadowOf(form).getNextStartedActivityForResult().intent;
        Activity selector = Robolectric.buildActivity(HouseInspectionPartSelectorActivity.class, request).setup().get();
        tapRow(selector, category);
        tapRow(selector, part);
        // Picking a part finishes the selector, whose result intent then carries the choice.
        assertTrue(selector.isFinishing());
        shadowOf(form).receiveResult(request, Activity.RESULT_OK, shadowOf(selector).getResultIntent());
    }

    /**
     * Adds one problem to the form and submits it, saved as the entry says.
     */
    private void addProblem(Activity form, String part, String text, String saveAs) {
        // add_text adds a problem entry before its part and text are filled in.
        form.findViewById(R.id.add_text).performClick();
        pickPart(form, form.findViewById(R.id.house_part_text), "墙面", part);
        ((EditText) form.findViewById(R.id.message_text)).setText(text);
        tapAgain(form.findViewById(R.id.action_next));
        // A null saveAs skips the save menu, for cases where validation is expected to stop the
        // submit first.
        if (saveAs != null) {
            choose(saveAs);
        }
    }

    @Test
    public void aProblemIsRecordedOnlineWithItsPhotos() throws Exception {
        Activity form = problemForm("101");
        GridView photos = form.findViewById(R.id.photoContainer);
        form.findViewById(R.id.add_text).performClick();
        // The photo grid is looked up again after add_text rather than reusing the earlier
        // reference.
        photos = form.findViewById(R.id.photoContainer);
        // The grid's last cell is tapped, which starts the photo picker for a result.
        photos.performItemClick(null, photos.getCount() - 1, 0);
        Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
        File photo = File.createTempFile("wall", ".jpg");
        // Three bytes are enough for a file that exists and can be uploaded; the photo is not
        // decoded here.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(
                PhotoSelectionActivity.EXTRA_RESULT_SELECTION, new ArrayList<>(Arrays.asList(Uri.fromFile(photo)))));
        pickPart(form, form.findViewById(R.id.house_part_text), "墙面", "开裂");
        ((EditText) form.findViewById(R.id.message_text)).setText("卧室墙面裂缝");
        tapAgain(form.findViewById(R.id.action_next));
        choose("保存服务器(有网络)");
        await(form::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The new problem is the last one in the store, checked against house h101, the part and
        // one photo.
        Store.GroupProblem added = server.store().groupproblems.get(server.store().groupproblems.size() - 1);
        assertEquals("h101", added.houseid);
        assertEquals("开裂", added.typepname);
        assertEquals(1, added.photos.size());
        // it waits to be released
        waitFor(homeLink(Constants.TYPE_UNRELEASE), "卧室墙面裂缝");
    }

    @Test
    public void theBuildingPickerShowsTheTappedBuildingAndThenAllAsPicked() {
        Activity buildings = tile("集团验房");
        tapRow(buildings, "1栋");
        // Tapping a building marks it as selected in the picker.
        await(() -> waitFor(buildings, "1栋").isSelected());
        buildings.findViewById(R.id.selected_btn).performClick();
        // The select-all button marks the other buildings too, shown here by 2栋.
        await(() -> waitFor(buildings, "2栋").isSelected());
    }

    @Test
    public void offlineTheCachedPartsAreOfferedAndTheProblemIsKeptOnTheDevice() {
        Activity buildings = tile("集团验房");
        // the main screen keeps the server's parts; later changes on the server are not seen offline
        server.store().parts.get(0).plist.get(1).pname = "裂缝";
        ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the app treats itself as offline, so the save menu must be
        // answered with the on-device option.
        shadowOf(network).setActiveNetworkInfo(null);
        tapRow(buildings, "1栋");
        tapAgain(buildings.findViewById(R.id.sure_btn));
        tapRow(next(), "1单元");
        tapRow(next(), "102");
        choose("新增问题");
        Activity form = next();
        int before = server.store().groupproblems.size();
        addProblem(form, "开裂", "门口墙面开裂", "保存本地(无网络)");
        await(form::isFinishing);
        // Saving on the device leaves the store's problem count unchanged.
        assertEquals(before, server.store().groupproblems.size());
        waitFor(homeLink(Constants.TYPE_UNCLIENT), "门口墙面开裂");
    }

    @Test
    public void problemsKeptOnTheDeviceAreEditedAndUploadedTogether() {
        Activity form = problemForm("102");
        addProblem(form, "开裂", "门口墙面开裂", "保存本地(无网络)");
        await(form::isFinishing);
        // The list of problems kept on the device comes from the home page's unclient link.
        Activity local = homeLink(Constants.TYPE_UNCLIENT);
        tapRow(local, "门口墙面开裂");
        Activity edit = next();
        EditText message = edit.findViewById(R.id.message_text);
        message.setText("门口墙面开裂两处");
        // Editing a locally kept problem saves the change back to the device.
        tapAgain(edit.findViewById(R.id.action_next));
        await(edit::isFinishing);
        waitFor(local, "门口墙面开裂两处");
        int before = server.store().groupproblems.size();
        // The sure button uploads every kept problem at once after the confirmation below.
        tapAgain(local.findViewById(R.id.sure_btn));
        confirm();
        await(() -> server.store().groupproblems.size() == before + 1);
        // The uploaded problem lands at the former end of the store's list and carries the edited
        // text.
        assertEquals("门口墙面开裂两处", server.store().groupproblems.get(before).content);
        // The local inspection table must be emptied after the upload; requery refreshes the
        // cursor on each poll.
        Cursor rows = app.provideDatabase().query("select * from inspection");
        await(() -> rows.requery() && rows.getCount() == 0);
        await(() -> text(local.getWindow().getDecorView(), "门口墙面开裂两处") == null);
    }

    @Test
    public void refreshingTheListKeptOnTheDeviceStops() {
        main = mainScreen("13800000001");
        Activity local = homeLink(Constants.TYPE_UNCLIENT);
        settle();
        SwipeRefreshLayout refresh = local.findViewById(R.id.refresh_layout);
        // Refreshing is set before the pull so that the wait proves the list turns the indicator
        // off again.
        refresh.setRefreshing(true);
        pullToRefresh(refresh);
        await(() -> !refresh.isRefreshing());
    }

    @Test
    public void problemsNotYetReleasedAreEditedAndReleased() {
        tile("集团验房");
        // The unreleased list holds both problems g6 and g7.
        Activity toRelease = homeLink(Constants.TYPE_UNRELEASE);
        tapRow(toRelease, "阳台墙角渗水");
        Activity edit = next();
        ((EditText) edit.findViewById(R.id.message_text)).setText("阳台墙角渗水发霉");
        tapAgain(edit.findViewById(R.id.action_next));
        await(edit::isFinishing);
        waitFor(toRelease, "阳台墙角渗水发霉");
        // Releasing applies to the whole list, so g7, which was not edited, is moved to status 01
        // as well.
        tapAgain(toRelease.findViewById(R.id.sure_btn));
        confirm();
        await(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("01", problem("g6").status);
        assertEquals("01", problem("g7").status);
    }

    @Test
    public void thePendingListIsFilteredByBuildingAndPart() {
        Activity pending = tile("集团看房");
        waitFor(pending, "客厅墙面有裂缝");
        // The query menu item opens the filter screen.
        shadowOf(pending).clickMenuItem(R.id.action_query);
        Activity filter = next();
        tapAgain(filter.findViewById(R.id.build_indicator));
        Activity buildings = next();
        tapRow(buildings, "2栋");
        tapAgain(buildings.findViewById(R.id.sure_btn));
        // Each picker's result goes back to the filter by hand, and the filter's result goes back
        // to the pending list below.
        returnResult(filter, buildings);
        tapAgain(filter.findViewById(R.id.type_indicator));
        Activity types = next();
        tapRow(types, "水电");
        tapRow(types, "漏水");
        tapAgain(types.findViewById(R.id.sure_btn));
        returnResult(filter, types);
        tapAgain(filter.findViewById(R.id.sure_btn));
        returnResult(pending, filter);
        waitFor(pending, "卫生间地面渗水");
        // A null search result shows that the problem outside the chosen building and part is
        // filtered out.
        assertEquals(null, text(pending.getWindow().getDecorView(), "客厅墙面有裂缝"));
    }

    @Test
    public void aProblemIsHandledStepByStepAndDispatched() throws Exception {
        Activity pending = tile("集团看房");
        tapRow(pending, "客厅墙面有裂缝");
        Activity detail = next();
        // The label shows the step the problem awaits before the first handling.
        waitFor(detail, "地产工程部处理");
        handle(detail, "已到现场查看");
        waitFor(detail, "已到现场查看");
        // The first handling step moves g1 to status 02 on the server.
        assertEquals("02", problem("g1").status);

        Activity dealwith = deal(detail);
        // name_indicator opens the dispatch picker, where a role and then a unit type are chosen.
        tapAgain(dealwith.findViewById(R.id.name_indicator));
        Activity dispatching = next();
        tapRow(dispatching, "角色");
        tapRow(dispatching, "施工单位");
        returnResult(dealwith, dispatching);
        submit(dealwith, "派施工单位处理");
        returnResult(detail, dealwith);
        waitFor(detail, "派施工单位处理");
        // Dispatching sets status 05 and assigns role gr2.
        assertEquals("05", problem("g1").status);
        assertEquals("gr2", problem("g1").assignroleid);

        handle(detail, "已修补");
        waitFor(detail, "已修补");
        // the customer service passes it (the first tab)
        handle(detail, "复验合格");
        // The pass moves g1 to status 04, shown as 已完成.
        await(() -> "04".equals(problem("g1").status));
        waitFor(detail, "已完成");
        // A finished problem hides the bottom bar, so no further steps can be taken.
        assertEquals(View.GONE, detail.findViewById(R.id.bottom_layout).getVisibility());
    }

    @Test
    public void aStepHandledAfterARefreshShowsInThePendingList() {
        // a full first page, so the refresh is not crossed by a load-more from the list's end
        for (int i = 0; i < 15; i++) {
            // The Gson round trip deep-copies g1; inserting at index 0 places the 15 copies ahead
            // of the seeded problems.
            Store.GroupProblem copy = new Gson().fromJson(new Gson().toJson(problem("g1")), Store.GroupProblem.class);
            copy.rid = "gx" + i;
            copy.content = "门框松动" + i;
            server.store().groupproblems.add(0, copy);
        }
        Activity pending = tile("集团看房");
        waitFor(pending, "客厅墙面有裂缝");
        SwipeRefreshLayout refresh = pending.findViewById(R.id.refresh_layout);
        refresh.setRefreshing(true);
        pullToRefresh(refresh);
        await(() -> !refresh.isRefreshing());
        tapRow(pending, "客厅墙面有裂缝");
        Activity detail = next();
        waitFor(detail, "地产工程部处理");
        handle(detail, "已到现场查看");
        // The pending list must show the status from the step just handled without another
        // refresh.
        await(() -> "集团项目工程部处理".equals(statusOf(pending, "客厅墙面有裂缝")));
    }

    /**
     * The status that the list's row with the text shows.
     */
    private static String statusOf(Activity list, String text) {
        // Reads the status text from the row that holds the matched label.
        return text(rowOf(waitFor(list, text)), R.id.status_name);
    }

    @Test
    public void aStepAtTheWrongStatusIsRefused() {
        Activity pending = tile("集团看房");
        tapRow(pending, "客厅墙面有裂缝");
        Activity detail = next();
        waitFor(detail, "地产工程部处理");
        Activity dealwith = deal(detail);
        // meanwhile the problem moved on
        problem("g1").status = "02";
        submit(dealwith, "已到现场查看");
        await(() -> "问题当前状态为集团项目工程部处理，不能这样处理".equals(ShadowToast.getTextOfLatestToast()));
        // A refused step keeps the handling screen open.
        assertEquals(false, dealwith.isFinishing());
    }

    @Test
    public void aProblemWithoutTextIsNotSubmitted() {
        Activity form = problemForm("101");
        // Empty text is stopped before the save menu opens, hence no saveAs entry.
        addProblem(form, "开裂", "", null);
        assertEquals("请填写问题描述", ShadowToast.getTextOfLatestToast());
        assertEquals(false, form.isFinishing());
    }

    @Test
    public void aHousesHistoryOpensItsProblemsAndTheirPhotos() throws Exception {
        // Problem g2 gets one photo, so the viewer shows 1/1.
        problem("g2").photos.add("/files/window.jpg");
        Activity buildings = tile("集团验房");
        tapRow(buildings, "1栋");
        tapAgain(buildings.findViewById(R.id.sure_btn));
        tapRow(next(), "1单元");
        tapRow(next(), "102");
        choose("查看问题");
        Activity history = next();
        waitFor(history, "阳台墙角渗水");
        tapRow(history, "卧室窗户漏风");
        Activity detail = next();
        waitFor(detail, "卧室窗户漏风");
        GridView photos = detail.findViewById(R.id.gv_photos);
        // Tapping the first photo opens the photo viewer.
        photos.performItemClick(null, 0, 0);
        Activity viewer = next();
        assertEquals("1/1", ((TextView) viewer.findViewById(R.id.count)).getText().toString());
    }

    private Store.GroupProblem problem(String rid) {
        for (Store.GroupProblem problem : server.store().groupproblems) {
            if (problem.rid.equals(rid)) {
                return problem;
            }
        }
        // The error carries the missing rid.
        throw new AssertionError(rid);
    }

    /**
     * Hands the result of a finished screen back to the screen that started it.
     */
    private void returnResult(Activity caller, Activity finished) {
        // The result is taken only after the finished screen has set it and called finish.
        await(finished::isFinishing);
        // The finished screen's own intent is the request the caller started, so the caller can
        // match the result to its request.
        shadowOf(caller).receiveResult(finished.getIntent(), Activity.RESULT_OK,
                shadowOf(finished).getResultIntent());
    }

    /**
     * Taps the detail's action button and opens the handling screen.
     */
    private Activity deal(Activity detail) {
        // The action button opens the handling screen for the problem's current step.
        tapAgain(detail.findViewById(R.id.action_btn));
        return next();
    }

    private static void submit(Activity dealwith, String remark) {
        ((EditText) dealwith.findViewById(R.id.edit)).setText(remark);
        // tapAgain is used for the submit button, as for the other buttons that act on a tap.
        tapAgain(dealwith.findViewById(R.id.btn));
    }

    /**
     * One handling step from the detail, back to the detail.
     */
    private void handle(Activity detail, String remark) {
        Activity dealwith = deal(detail);
        submit(dealwith, remark);
        // The detail receives the result and reloads to show the step.
        returnResult(detail, dealwith);
    }

    @Test
    public void aUnitAndAHouseAreAcceptedThroughThePickers() {
        Activity buildings = tile("集团验房");
        tapRow(buildings, "1栋");
        tapAgain(buildings.findViewById(R.id.sure_btn));
        Activity units = next();
        tapRow(units, "2单元");
        choose("验房通过");
        confirm();
        await(() -> "验房通过".equals(ShadowToast.getTextOfLatestToast()));
        // Accepting a unit records both the unit and its house in the store's accepted list.
        assertTrue(server.store().groupaccepted.contains("b1u2"));
        assertTrue(server.store().groupaccepted.contains("h111"));

        tapRow(units, "1单元");
        Activity households = next();
        tapRow(households, "101");
        // a house with open problems offers no acceptance
        assertEquals(2, ((MaterialDialog) ShadowDialog.getLatestDialog()).getItems().size());
        RecyclerView grid = households.findViewById(R.id.unit_grid_recycler_view);
        // The current adapter is kept to detect the reload after the acceptance.
        RecyclerView.Adapter<?> before = grid.getAdapter();
        tapRow(households, "201");
        choose("验房通过");
        confirm();
        await(() -> server.store().groupaccepted.contains("h201"));
        // after the reload, one tap opens one menu
        await(() -> grid.getAdapter() != before);
        settle();
        int shown = ShadowDialog.getShownDialogs().size();
        tapRow(households, "101");
        // Exactly one more dialog shows after one tap, so the reload does not leave a second
        // listener opening a second menu.
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
    }
}
