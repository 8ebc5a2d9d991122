/*
 * Drives the seller's take-out order screens under Robolectric against the test server's store,
 * checking both what the screens show and what the store holds afterwards. Most tests start from
 * orders(), which signs in as the seller and waits for the state list to load. They then find an
 * order's row by its number with row() and build the activity that the tap started. The printing
 * tests chain handedOnOrder, choosePrinter and printedReceipt: a shadow adapter with one bonded
 * device, a socket whose output feeds a pipe, and the print service's intent run by hand, with the
 * pipe read back as GBK text.
 */
package com.elbedor.manage.modules.fastfoodmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import backend.Store;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elbedor.manage.AppTestCase;
import com.elbedor.manage.R;
import com.elbedor.manage.modules.fastfoodmodule.activity.AllorderActivity;
import com.elbedor.manage.modules.fastfoodmodule.activity.ArrivedOrderInfoActivity;
import com.elbedor.manage.modules.fastfoodmodule.activity.DisTributorOrderActivity;
import com.elbedor.manage.modules.fastfoodmodule.activity.DistributorActivity;
import com.elbedor.manage.modules.fastfoodmodule.activity.FastFoodOrderListActivity;
import com.elbedor.manage.modules.fastfoodmodule.activity.SearchBluetoothActivity;
import com.elbedor.manage.utils.print.BtService;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.nio.charset.Charset;
import java.time.Duration;
import java.util.Collections;
import java.util.UUID;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The seller's take-out orders (13800000003, shop 张记快餐): the lists by state, accepting,
 * refusing, self pick-up, handing an order to a deliverer and printing its receipt.
 */
public class SellerOrdersTest extends AppTestCase {

    /**
     * The wait asks for more than one item because position 0 is read as a header carrying a total
     * count, so a single item means no order row is bound yet.
     */
    private FastFoodOrderListActivity orders() {
        signIn("13800000003");
        FastFoodOrderListActivity list = Robolectric.buildActivity(FastFoodOrderListActivity.class).setup().get();
        await(() -> recycler(list, R.id.id_order_status).getAdapter().getItemCount() > 1);
        return list;
    }

    /**
     * The generic findViewById lets the declared return type pick the cast, so a wrong id fails
     * with a ClassCastException at the caller.
     */
    static RecyclerView recycler(Activity screen, int id) {
        return screen.findViewById(id);
    }

    /**
     * The row of the list that shows the order number, scrolled into view; null when none does.
     */
    static View row(RecyclerView list, int numberId, String code) {
        // Settling first lets pending responses reach the adapter before its item count is read.
        settle();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // RecyclerView binds holders only for laid-out positions, so each position is scrolled
            // to and the main looper idled before asking for its holder.
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            // A position that still has no holder is skipped rather than failing the search.
            TextView number = holder == null ? null : holder.itemView.findViewById(numberId);
            // The match is on the whole text with its prefix, so the code WM202612170001 matches
            // only a row reading "订单号:WM202612170001", not a longer number that contains it.
            if (number != null && number.getText().toString().equals("订单号:" + code)) {
                return holder.itemView;
            }
        }
        // Returning null instead of failing lets tests assert that an order is absent from the
        // current tab.
        return null;
    }

    /**
     * Assumes the row exists; an order missing from the list fails here with a
     * NullPointerException rather than an assertion message.
     */
    private static String status(RecyclerView list, String code) {
        return ((TextView) row(list, R.id.id_order_num, code).findViewById(R.id.id_statu_tv)).getText().toString();
    }

    /**
     * Taps the order in the list and opens the screen the list starts for it.
     */
    private <A extends Activity> A open(Activity list, String code, Class<A> screen) {
        // The click goes to the row's id_orderitem child, not to the row's root view.
        row(recycler(list, R.id.id_order_status), R.id.id_order_num, code).findViewById(R.id.id_orderitem).performClick();
        return open(screen);
    }

    @Test
    public void ordersAreListedByStatePageByPage() {
        // a busy lunchtime: 10 more new orders, 17 to serve in all
        for (int i = 0; i < 10; i++) {
            // The Gson round trip deep-copies order o1, so changing rid and vouchercode leaves the
            // seeded order intact; for i = 3 the copy gets rid n3 and number WM20261217993.
            Store.ShopOrder order = new Gson().fromJson(new Gson().toJson(server.store().shopOrder("o1")), Store.ShopOrder.class);
            order.rid = "n" + i;
            order.vouchercode = "WM2026121799" + i;
            server.store().shoporders.add(order);
        }
        FastFoodOrderListActivity list = orders();
        RecyclerView rows = recycler(list, R.id.id_order_status);
        // These two orders are on the first page, read before any load-more is triggered.
        assertEquals("待接单", status(rows, "WM202612170001"));
        assertEquals("用户待自提", status(rows, "WM202612170004"));
        // the second page comes when the end of the list is reached
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        // Scrolling to the last item triggers the next page; the wait ends once at least 17 items
        // are present.
        await(() -> rows.getAdapter().getItemCount() >= 17);
        assertEquals("配送员已拒单", status(rows, "WM202612170007"));
        // Order 0008 is finished, so it appears only after switching to the completed tab below.
        assertNull(row(rows, R.id.id_order_num, "WM202612170008"));

        list.findViewById(R.id.already_distribution).performClick();
        await(() -> row(rows, R.id.id_order_num, "WM202612170008") != null);
        assertEquals("已完成", status(rows, "WM202612170008"));
        assertNotNull(row(rows, R.id.id_order_num, "WM202612170009"));
        // The completed tab replaces the list's data, so the new order 0001 is no longer found.
        assertNull(row(rows, R.id.id_order_num, "WM202612170001"));
        rows.scrollToPosition(0);
        settle();
        // The header is read from position 0 after scrolling back, because it may have been
        // recycled while the rows were scanned.
        View header = rows.getLayoutManager().findViewByPosition(0);
        // The header counts the completed orders, here 0008 and 0009.
        assertEquals("2", ((TextView) header.findViewById(R.id.id_order_total_num)).getText().toString());
    }

    @Test
    public void acceptingForDeliveryLeadsOnToChoosingTheDeliverer() {
        FastFoodOrderListActivity list = orders();
        ArrivedOrderInfoActivity order = open(list, "WM202612170001", ArrivedOrderInfoActivity.class);
        // The detail loads asynchronously, so its fields are read only after the order number has
        // arrived.
        await(() -> text(order, R.id.id_detail_order_number).equals("WM202612170001"));
        assertEquals("29.00", text(order, R.id.id_shifu_detail));
        order.findViewById(R.id.id_send).performClick();
        // Comparing screenOf on both sides checks the started component without depending on the
        // intent's extras.
        assertEquals(screenOf(DistributorActivity.class), screenOf(nextStarted()));
        assertTrue(order.isFinishing());
        // The list does not refresh by itself when the detail finishes, so the refresh is called
        // directly before polling for the new status.
        list.onRefresh();
        await(() -> status(recycler(list, R.id.id_order_status), "WM202612170001").equals("已接单"));
    }

    @Test
    public void aSelfPickUpIsAcceptedAndThenConfirmed() {
        FastFoodOrderListActivity list = orders();
        ArrivedOrderInfoActivity order = open(list, "WM202612170002", ArrivedOrderInfoActivity.class);
        // Accepting a self pick-up finishes the detail without starting another screen, unlike
        // accepting for delivery.
        order.findViewById(R.id.id_recive).performClick();
        await(order::isFinishing);
        list.onRefresh();
        RecyclerView rows = recycler(list, R.id.id_order_status);
        await(() -> status(rows, "WM202612170002").equals("用户待自提"));

        ArrivedOrderInfoActivity pickUp = open(list, "WM202612170002", ArrivedOrderInfoActivity.class);
        // The pick-up button must be visible, not merely present in the layout.
        assertTrue(pickUp.findViewById(R.id.id_daiziti_tv).isShown());
        pickUp.findViewById(R.id.id_daiziti_tv).performClick();
        // Only a dialog that is still showing counts, since an earlier dialog could remain the
        // latest one.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        list.findViewById(R.id.already_distribution).performClick();
        await(() -> row(rows, R.id.id_order_num, "WM202612170002") != null);
        assertEquals("已完成", status(rows, "WM202612170002"));
    }

    private Dialog refuse(ArrivedOrderInfoActivity order, String reason) {
        order.findViewById(R.id.id_no_send).performClick();
        // The latest dialog is the refusal dialog that the tap on id_no_send has just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.id_refuse_reason)).setText(reason);
        dialog.findViewById(R.id.id_comfirm).performClick();
        // The dialog is returned so that callers can check its field error and whether it is still
        // showing.
        return dialog;
    }

    @Test
    public void aRefusedOrderKeepsItsReasonAndShowsAsRefused() {
        FastFoodOrderListActivity list = orders();
        ArrivedOrderInfoActivity order = open(list, "WM202612170001", ArrivedOrderInfoActivity.class);
        refuse(order, "食材用完了");
        assertTrue(order.isFinishing());
        // The refusal reaches the server asynchronously, so the store is polled until the order's
        // status is 07.
        await(() -> server.store().shopOrder("o1").status.equals("07"));
        assertEquals("食材用完了", server.store().shopOrder("o1").refusemark);

        list.findViewById(R.id.id_allorder).performClick();
        // The all-orders screen is built from the intent the tap started, so it receives whatever
        // extras the list put in.
        AllorderActivity all = Robolectric.buildActivity(AllorderActivity.class, nextStarted()).setup().get();
        await(() -> recycler(all, R.id.id_order_status).getAdapter().getItemCount() >= 10);
        assertEquals("已拒单", status(recycler(all, R.id.id_order_status), "WM202612170001"));
    }

    @Test
    public void aSearchFindingNothingEmptiesTheListOfAllOrders() {
        orders().findViewById(R.id.id_allorder).performClick();
        AllorderActivity all = open(AllorderActivity.class);
        RecyclerView rows = recycler(all, R.id.id_order_status);
        await(() -> row(rows, R.id.id_order_num, "WM202612170001") != null);
        ((EditText) all.findViewById(R.id.id_search_order_all)).setText("WM202612179999");
        // The adapter's data list is checked rather than the item count, which could include
        // header or footer views.
        await(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().isEmpty());
    }

    @Test
    public void refusingWithoutAReasonIsRefusedOnScreen() {
        ArrivedOrderInfoActivity order = open(orders(), "WM202612170001", ArrivedOrderInfoActivity.class);
        // An empty reason must be stopped on the device before any request is sent.
        Dialog dialog = refuse(order, "");
        assertEquals("请输入拒单原因", ((EditText) dialog.findViewById(R.id.id_refuse_reason)).getError().toString());
        assertTrue(dialog.isShowing());
        assertFalse(order.isFinishing());
        // Settling lets any request that might have been sent complete, so the unchanged status 01
        // shows that nothing reached the server.
        settle();
        assertEquals("01", server.store().shopOrder("o1").status);
    }

    @Test
    public void anOrderHandedToADelivererShowsInTheirList() {
        DistributorActivity order = open(orders(), "WM202612170003", DistributorActivity.class);
        order.findViewById(R.id.add_distributor).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null);
        ListView deliverers = ShadowDialog.getLatestDialog().findViewById(R.id.id_distrbutor_list);
        // The deliverer dialog lists both of the shop's deliverers.
        assertEquals(2, deliverers.getAdapter().getCount());
        // getView with a null convertView builds row 0 directly from the adapter, outside any
        // laid-out list.
        View zhao = deliverers.getAdapter().getView(0, null, deliverers);
        assertEquals("赵师傅", ((TextView) zhao.findViewById(R.id.id_distrbutor_name)).getText().toString());
        // Tapping the row picks that deliverer and writes the name onto the order screen.
        zhao.findViewById(R.id.id_item_distrbutor).performClick();
        assertEquals("赵师傅", text(order, R.id.id_dis_name));
        order.findViewById(R.id.id_commit_order).performClick();
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.id_success_rela) != null);

        // Signing in as the deliverer shows the same store from the other side.
        signIn("13800000004");
        DisTributorOrderActivity theirs = Robolectric.buildActivity(DisTributorOrderActivity.class).setup().get();
        RecyclerView rows = recycler(theirs, R.id.id_disorder_status);
        await(() -> row(rows, R.id.id_disorder_num, "WM202612170003") != null);
        assertEquals("待接单", ((TextView) row(rows, R.id.id_disorder_num, "WM202612170003")
                .findViewById(R.id.id_disorder_status)).getText().toString());
    }

    /**
     * The handed-on order's screen, with Bluetooth on and one paired printer.
     */
    private DistributorActivity handedOnOrder() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // The adapter is enabled and given a bonded printer before the screen opens, so it finds
        // them on its first check.
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice printer = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(printer).setName("热敏打印机");
        shadowOf(adapter).setBondedDevices(Collections.singleton(printer));
        DistributorActivity order = open(orders(), "WM202612170003", DistributorActivity.class);
        // Waiting for the order number ensures the detail has loaded before the print menu is
        // used.
        await(() -> text(order, R.id.id_commit_order_num).equals("WM202612170003"));
        return order;
    }

    private void choosePrinter(DistributorActivity order) {
        // The first print tap, with no printer chosen yet, starts the Bluetooth search screen.
        shadowOf(order).clickMenuItem(R.id.action_print);
        Intent search = nextStarted();
        SearchBluetoothActivity chooser = open(search, SearchBluetoothActivity.class);
        ListView devices = chooser.findViewById(R.id.device_list);
        assertEquals(1, devices.getAdapter().getCount());
        // Choosing the single listed device finishes the chooser, which the next line checks.
        devices.performItemClick(null, 0, 0);
        assertTrue(chooser.isFinishing());
        // printing is held back for five seconds after a tap
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        shadowOf(order).clickMenuItem(R.id.action_print);
    }

    private static BluetoothSocket printerSocket() throws IOException {
        // The address matches the bonded printer set up in handedOnOrder, so the socket shadow
        // configured here is the one the print code is expected to use.
        return ShadowBluetoothDevice.newInstance("00:11:22:33:44:55")
                .createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
    }

    /**
     * Prints the order's receipt on the paired printer and returns its text.
     */
    private String printedReceipt(DistributorActivity order) throws Exception {
        // The pipe buffer is 1 << 16, that is 65536 bytes, so the service's writes do not block on
        // a full pipe before the test drains it.
        PipedInputStream printed = new PipedInputStream(1 << 16);
        shadowOf(printerSocket()).setOutputStream(new PipedOutputStream(printed));
        choosePrinter(order);
        // The service's intent must target BtService, checked next before the service is run.
        Intent print = shadowOf(app).getNextStartedService();
        assertEquals(BtService.class.getName(), print.getComponent().getClassName());
        // Robolectric does not run a started IntentService by itself, so the service is built and
        // given the intent with start id 1.
        Robolectric.buildIntentService(BtService.class, print).create().startCommand(0, 1);

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Each poll drains whatever bytes are available; a closed pipe ends the wait, otherwise it
        // ends once the decoded text contains 商家电话, taken as the receipt's end.
        await(() -> {
            try {
                while (printed.available() > 0) {
                    bytes.write(printed.read());
                }
            } catch (IOException closed) {
                return true;
            }
            return new String(bytes.toByteArray(), Charset.forName("GBK")).contains("商家电话");
        });
        // The bytes are decoded as GBK again, since the loop keeps only the raw bytes.
        return new String(bytes.toByteArray(), Charset.forName("GBK"));
    }

    @Test
    public void aReceiptIsPrintedOnTheChosenPrinter() throws Exception {
        String receipt = printedReceipt(handedOnOrder());
        assertTrue(receipt, receipt.contains("张记快餐"));
        assertTrue(receipt, receipt.contains("黄焖鸡米饭"));
        assertTrue(receipt, receipt.contains("酸辣土豆丝"));
        // The amount is read with the full-width colon and yen sign exactly as printed.
        assertTrue(receipt, receipt.contains("实付：￥58.00"));
    }

    @Test
    public void aProductNameTooWideForItsColumnIsPrintedWholeOverItsLines() throws Exception {
        // a combo whose name takes four lines of its column and repeats its first line's text
        String name = "黄焖鸡米饭配酸辣土豆丝加一份黄焖鸡米饭配酸辣土豆丝";
        // Only the second product of order o3 is renamed, so its rows sit between the other
        // product and the price line.
        server.store().shopOrder("o3").prodlist.get(1).prodname = name;
        String receipt = printedReceipt(handedOnOrder());
        // the product's rows: each line starts with its piece of the name, padded to the column
        String rows = receipt.substring(receipt.indexOf("黄焖鸡米饭配"), receipt.lastIndexOf('\n', receipt.indexOf("商品价格")));
        StringBuilder printed = new StringBuilder();
        for (String line : rows.split("\n")) {
            // The first space-separated field of each line is that line's piece of the name, so
            // joining the pieces must give back the full name.
            printed.append(line.split(" ")[0]);
        }
        assertEquals(receipt, name, printed.toString());
    }

    @Test
    public void aFailedPrinterConnectionIsToldOnScreen() throws Exception {
        DistributorActivity order = handedOnOrder();
        // the printer is out of reach: its connection fails
        BluetoothSocket socket = printerSocket();
        // setConnectException makes the next connect on this socket throw, so the print service
        // takes its failure path.
        shadowOf(socket).setConnectException(new IOException("printer is off"));
        socket.close();
        choosePrinter(order);
        // As in printedReceipt, the started service is run by hand.
        Robolectric.buildIntentService(BtService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        await(() -> "打印失败，请检查打印机".equals(ShadowToast.getTextOfLatestToast()));
    }
}
