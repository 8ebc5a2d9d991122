/*
 * Drives the courier screens under Robolectric against the store behind the inherited server
 * field. Each test signs in, builds an activity, then switches tabs or builds the next screen from
 * the intent the previous one fired. It waits with await() until a list reaches the expected row
 * count, and only then reads rows. Every helper follows the same order: tap or select, then
 * settle(), then look up views by id. Rows are counted only for adapter view type 0, so items of
 * any other type never affect the counts the tests wait for.
 */
package com.elbedor.manage.modules.expressmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.elbedor.manage.AppTestCase;
import com.elbedor.manage.R;
import com.elbedor.manage.modules.expressmodule.activity.BarcodeScannerActivity;
import com.elbedor.manage.modules.expressmodule.activity.CourierAddActivity;
import com.elbedor.manage.modules.expressmodule.activity.CourierHistoryActivity;
import com.elbedor.manage.modules.expressmodule.activity.CourierListActivity;
import com.elbedor.manage.modules.expressmodule.activity.ModifyInformationActivity;
import com.elbedor.manage.modules.expressmodule.fragment.ExpressFragment;
import com.elbedor.manage.modules.expressmodule.fragment.PassWorkFragment;
import com.elbedor.manage.modules.expressmodule.fragment.RightFragment;
import com.google.zxing.BarcodeFormat;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Couriers' parcels: registering one (typed or scanned), handing parcels over found by the owner's
 * phone or by tracking number, the history page by page, and editing or deleting a record.
 */
public class ExpressModuleTest extends AppTestCase {

    /**
     * Signs in as the courier account before the screen is built, so the add screen starts with a
     * session. setup() runs the activity through create, start and resume, so the tab layout
     * exists when page() selects a tab.
     */
    private CourierAddActivity courier() {
        signIn("13800000001");
        return Robolectric.buildActivity(CourierAddActivity.class).setup().get();
    }

    /**
     * The tab's page, after a tap on the tab.
     */
    private static View page(CourierAddActivity courier, int tab, Class<? extends Fragment> type) {
        ((TabLayout) courier.findViewById(R.id.tab)).getTabAt(tab).select();
        // A selected tab's fragment may only be attached after pending work runs, so the fragment
        // manager is searched after settle(). The first fragment of the requested class is
        // returned.
        settle();
        for (Fragment fragment : courier.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        // No fragment of that class means the tab did not show the expected page, and the error
        // names the class that was missing.
        throw new AssertionError(type);
    }

    private static void type(View page, int field, String text) {
        ((EditText) page.findViewById(field)).setText(text);
    }

    private static String row(RecyclerView list, int row, int id) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so callers
        // settle() before reading and only read rows near the top.
        return text(list.findViewHolderForAdapterPosition(row).itemView, id);
    }

    private static int rows(RecyclerView list) {
        int rows = 0;
        // Counts only items of view type 0, the rows the tests treat as records. For example,
        // items with types 0, 0, 1 give 2, so a trailing item of another type is ignored.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows += list.getAdapter().getItemViewType(i) == 0 ? 1 : 0;
        }
        return rows;
    }

    private static RecyclerView search(View page, String value) {
        // The phone and tracking-number search pages both take their query in the field with this
        // id. The submit tap starts the query and results fill in later, so callers must await the
        // count.
        type(page, R.id.tv_courier_phone, value);
        page.findViewById(R.id.btn_submit).performClick();
        return page.findViewById(R.id.recycler_view);
    }

    @Test
    public void aRegisteredParcelWaitsForItsOwner() {
        CourierAddActivity courier = courier();
        View form = page(courier, 0, ExpressFragment.class);
        type(form, R.id.tv_courier_num, "DB2026121701");
        type(form, R.id.tv_courier_phone, "13900000201");
        form.findViewById(R.id.btn_preservation).performClick();
        // Saving shows an AlertDialog only once the server answers. Its message starts with the
        // success prefix and is followed by a pickup code, which is not pinned.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.message).startsWith("登记成功，取件码："));
        // Dismissed before switching tabs, so the later search is not read with this dialog still
        // open.
        ShadowDialog.getLatestDialog().dismiss();
        RecyclerView found = search(page(courier, 1, PassWorkFragment.class), "13900000201");
        await(() -> rows(found) == 2);
        // The await only checks item types, so settle() is needed to bind view holders before
        // row() reads them.
        settle();
        assertEquals("DB2026121701", row(found, 0, R.id.tv_num));
        assertEquals("未领取", row(found, 0, R.id.tv_state));
        assertEquals("[1栋1单元201]", row(found, 0, R.id.tv_is_owner));
    }

    @Test
    public void aMalformedPhoneIsRefusedOnScreen() {
        CourierAddActivity courier = courier();
        View form = page(courier, 0, ExpressFragment.class);
        type(form, R.id.tv_courier_num, "DB2026121702");
        type(form, R.id.tv_courier_phone, "1390000");
        form.findViewById(R.id.btn_preservation).performClick();
        // The check runs on the device before any request, so settling is enough to see it.
        settle();
        assertEquals("请输入有效的电话号码", ((EditText) form.findViewById(R.id.tv_courier_phone)).getError().toString());
        assertNull(ShadowDialog.getLatestDialog());
        // The store still holds 19 parcels, which shows the malformed form never reached the
        // server.
        assertEquals(19, server.store().parcels.size());
    }

    @Test
    public void aScannedBarcodeFillsTheTrackingNumber() throws Exception {
        CourierAddActivity courier = courier();
        View form = page(courier, 0, ExpressFragment.class);
        // The scan icon starts the scanner for a result. nextStarted() keeps that intent so the
        // result can later be delivered against it.
        form.findViewById(R.id.iv_courier_num).performClick();
        Intent scan = nextStarted();
        BarcodeScannerActivity scanner = ScannerDevice.open(scan);
        // a frame with no code in it: the scanner waits for the next one
        ScannerDevice.show(scanner, null, BarcodeFormat.CODE_128);
        settle();
        assertFalse(scanner.isFinishing());
        ScannerDevice.show(scanner, "SF1302209999", BarcodeFormat.CODE_128);
        // A decoded frame makes the scanner finish with RESULT_OK and put the number in its result
        // intent.
        await(scanner::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        // The result is not routed back automatically, so receiveResult hands the scanner's result
        // intent to the add screen, which writes the number into its field.
        shadowOf(courier).receiveResult(scan, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
        assertEquals("SF1302209999", text(form, R.id.tv_courier_num));
    }

    @Test
    public void parcelsFoundByTheOwnersPhoneAreHandedOver() {
        RecyclerView found = search(page(courier(), 1, PassWorkFragment.class), "13900000101");
        await(() -> rows(found) == 2);
        settle();
        // The phone line adds a registration marker after the number.
        assertEquals("13900000101[已注册]", row(found, 0, R.id.tv_phone));
        // Tapping the first row's action bar hands that parcel over. The list drops it, a toast
        // confirms, and the remaining parcel moves to position 0.
        tap(found, found.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.action_bar));
        await(() -> rows(found) == 1);
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        settle();
        assertEquals("YT7730015522", row(found, 0, R.id.tv_num));
        handOverTheLast(found);
    }

    /**
     * Hands over the one parcel left: the emptied search result shows no row.
     */
    private static void handOverTheLast(RecyclerView found) {
        tap(found, found.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.action_bar));
        // After the final handover the count must reach zero rather than keep the last row on
        // screen.
        await(() -> rows(found) == 0);
    }

    @Test
    public void waitingParcelsFoundByTrackingNumberAreHandedOver() {
        // A partial tracking number on the third tab matches two waiting parcels. Handing over the
        // first leaves the other at position 0.
        RecyclerView found = search(page(courier(), 2, RightFragment.class), "SF13022010");
        await(() -> rows(found) == 2);
        settle();
        assertEquals("SF1302201001", row(found, 0, R.id.tv_num));
        tap(found, found.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.action_bar));
        await(() -> rows(found) == 1);
        settle();
        assertEquals("SF1302201005", row(found, 0, R.id.tv_num));
        handOverTheLast(found);
    }

    @Test
    public void historyLoadsPageByPageAndSearchesByPhone() {
        CourierAddActivity courier = courier();
        shadowOf(courier).clickMenuItem(R.id.action_courier_history);
        // The history menu item fires an intent, and the history screen is built from it so any
        // extras carry over.
        CourierHistoryActivity history = Robolectric.buildActivity(CourierHistoryActivity.class, nextStarted()).setup().get();
        RecyclerView list = history.findViewById(R.id.recycler_view);
        // The first page shows 15 rows. Scrolling to the last adapter item loads the next page,
        // bringing the total to 17.
        await(() -> rows(list) == 15);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        await(() -> rows(list) == 17);
        ((EditText) history.findViewById(R.id.tv_courier_phone)).setText("13900000101");
        // Searching by phone opens the owner list screen rather than filtering the history in
        // place.
        history.findViewById(R.id.btn_courier_search).performClick();
        CourierListActivity owners = Robolectric.buildActivity(CourierListActivity.class, nextStarted()).setup().get();
        RecyclerView found = owners.findViewById(R.id.recycler_view);
        await(() -> rows(found) == 3);
        settle();
        // Of the owner's three records, the third is the one already picked up.
        assertEquals("已领取", row(found, 2, R.id.tv_state));
    }

    @Test
    public void aRecordIsEditedOrDeletedFromTheList() {
        signIn("13800000001");
        // The owner list is opened directly with a phone extra, without going through the history
        // screen.
        CourierListActivity owners = Robolectric.buildActivity(CourierListActivity.class,
                new Intent().putExtra("phone", "13900000101")).setup().get();
        RecyclerView list = owners.findViewById(R.id.recycler_view);
        await(() -> rows(list) == 3);
        settle();
        Intent editing = change(list, 0);
        ModifyInformationActivity edit = Robolectric.buildActivity(ModifyInformationActivity.class, editing).setup().get();
        assertEquals("SF1302201001", text(edit, R.id.tv_courier_num));
        ((EditText) edit.findViewById(R.id.tv_courier_num)).setText("SF1302201099");
        edit.findViewById(R.id.btn_preservation).performClick();
        // Confirming the edit returns its result to the list, which then shows the new number in
        // row 0.
        confirm(owners, editing, edit);
        await(() -> "SF1302201099".equals(row(list, 0, R.id.tv_num)));

        // Row 1 is taken from the reloaded list. After the deletion, two of the three rows remain.
        Intent deleting = change(list, 1);
        ModifyInformationActivity delete = Robolectric.buildActivity(ModifyInformationActivity.class, deleting).setup().get();
        delete.findViewById(R.id.btn_del).performClick();
        confirm(owners, deleting, delete);
        await(() -> rows(list) == 2);
    }

    private Intent change(RecyclerView list, int row) {
        // Tapping the row's change view starts the edit screen, and the started intent carries the
        // record, as the number field shows after setup.
        tap(list, list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.change_view));
        return nextStarted();
    }

    /**
     * Confirms the edit screen's question; once it closes, its result goes back to the list.
     */
    private static void confirm(Activity owners, Intent editing, ModifyInformationActivity edit) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The finished edit screen's result reaches the list only through this call, matched
        // against the intent that started it.
        returnResult(owners, editing, edit);
    }
}
