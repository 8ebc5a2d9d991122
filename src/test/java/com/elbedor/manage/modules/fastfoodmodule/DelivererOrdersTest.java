/*
 * Exercises the deliverer's order screens against the store behind the inherited server field.
 * orders() signs in and waits for the first orders, open() taps an order by its code and builds
 * the details screen from the fired intent, and search() walks from the list to the earnings
 * screen, picking both days through date dialogs. Row and recycler lookups are shared with
 * SellerOrdersTest. status() returns null when no row shows a code, which is how tests check that
 * an order has left the list. Tests change the store directly before or between screens, then
 * refresh to see the change.
 */
package com.elbedor.manage.modules.fastfoodmodule;

import static com.elbedor.manage.modules.fastfoodmodule.SellerOrdersTest.recycler;
import static com.elbedor.manage.modules.fastfoodmodule.SellerOrdersTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import backend.Store;

import com.elbedor.manage.AppTestCase;
import com.elbedor.manage.R;
import com.elbedor.manage.modules.fastfoodmodule.activity.DisTributorOrderActivity;
import com.elbedor.manage.modules.fastfoodmodule.activity.FastFoodOrderListActivity;
import com.elbedor.manage.modules.fastfoodmodule.activity.OrderDetailsActivity;
import com.elbedor.manage.modules.fastfoodmodule.activity.SearchMoneyActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The deliverer's take-out orders (13800000004, 赵师傅): the list, taking, refusing and delivering
 * an order, and the amount delivered in a date range.
 */
public class DelivererOrdersTest extends AppTestCase {

    private DisTributorOrderActivity orders() {
        signIn("13800000004");
        DisTributorOrderActivity list = Robolectric.buildActivity(DisTributorOrderActivity.class).setup().get();
        // The header and the end item are always present, so more than two adapter items means at
        // least one order has loaded.
        await(() -> recycler(list, R.id.id_disorder_status).getAdapter().getItemCount() > 2);
        return list;
    }

    private static String status(Activity list, int recyclerId, int numberId, int statusId, String code) {
        View row = row(recycler(list, recyclerId), numberId, code);
        // Returns null when no row shows the code, so a missing order is told apart from an empty
        // status text.
        return row == null ? null : ((TextView) row.findViewById(statusId)).getText().toString();
    }

    private static String status(Activity list, String code) {
        return status(list, R.id.id_disorder_status, R.id.id_disorder_num, R.id.id_disorder_status, code);
    }

    private static String header(Activity list, int id) {
        // The totals sit in the header at position 0. After a scroll to the end that view may be
        // unbound, so the list is scrolled back to the top and settled before reading.
        recycler(list, R.id.id_disorder_status).scrollToPosition(0);
        settle();
        return ((TextView) list.findViewById(id)).getText().toString();
    }

    private OrderDetailsActivity open(Activity list, String code) {
        row(recycler(list, R.id.id_disorder_status), R.id.id_disorder_num, code).findViewById(R.id.id_DISorderitem).performClick();
        OrderDetailsActivity order = Robolectric.buildActivity(OrderDetailsActivity.class, nextStarted()).setup().get();
        // The details screen loads the order after setup, so this waits until it shows the tapped
        // code.
        await(() -> ((TextView) order.findViewById(R.id.id_DISorder_num)).getText().toString().equals(code));
        return order;
    }

    @Test
    public void deliveryOrdersAreListedPageByPage() {
        // fifteen more orders handed over: 18 to deliver in all
        for (int i = 0; i < 15; i++) {
            // A Gson round trip makes each copy a separate object, so changing its id, code and
            // pay time leaves o5 itself untouched. For example, i = 3 gives rid n3 and a pay-time
            // minute of 13.
            Store.ShopOrder order = new Gson().fromJson(new Gson().toJson(server.store().shopOrder("o5")), Store.ShopOrder.class);
            order.rid = "n" + i;
            order.vouchercode = "WM2026121788" + i;
            order.paytime = "2026-12-17 12:" + (10 + i);
            server.store().shoporders.add(order);
        }
        DisTributorOrderActivity list = orders();
        RecyclerView rows = recycler(list, R.id.id_disorder_status);
        // Before any delivery, the header counts 1 order and 43.00.
        assertEquals("1", header(list, R.id.id_disorder_total_num));
        assertEquals("43.00", header(list, R.id.id_disorder_total_money));
        // Scrolling to the last item loads the next page of orders.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        // the header, 18 orders and the end of the list
        await(() -> rows.getAdapter().getItemCount() == 20);
        assertEquals("待接单", status(list, "WM202612170005"));
        assertEquals("配送中", status(list, "WM202612170006"));
        assertEquals("已拒单", status(list, "WM202612170007"));
        assertNull(status(list, "WM202612170008"));
    }

    @Test
    public void anOrderIsTakenThenDelivered() {
        DisTributorOrderActivity list = orders();
        OrderDetailsActivity order = open(list, "WM202612170005");
        assertEquals("待接单", text(order, R.id.id_DISorder_status));
        assertEquals("张记快餐", text(order, R.id.id_DISorder_sjmc));
        // The take button moves the order to in-delivery, which the status field shows once the
        // server answers.
        order.findViewById(R.id.id_DISorder_send).performClick();
        await(() -> text(order, R.id.id_DISorder_status).equals("配送中"));
        // the shop's line says what it is and dials the shop
        assertEquals("商家电话", text(order, R.id.id_DISorder_sjdh));
        order.findViewById(R.id.id_DISorder_sjdh).performClick();
        // The shop's line fires a dial intent with a tel: URI.
        assertEquals("tel:0571-88886666", nextStarted().getData().toString());
        order.findViewById(R.id.id_end_order).performClick();
        // The await checks for the success view itself, not just for any dialog.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.id_success_rela) != null);

        // back on the list: delivered, it leaves the list and counts in the totals
        list.onRefresh();
        await(() -> status(list, "WM202612170005") == null);
        assertEquals("2", header(list, R.id.id_disorder_total_num));
    }

    @Test
    public void theLastOrderDeliveredLeavesTheListEmptyOnRefresh() {
        // every other order of the deliverer is delivered already
        server.store().shopOrder("o6").status = "05";
        server.store().shopOrder("o7").status = "05";
        DisTributorOrderActivity list = orders();
        assertEquals("待接单", status(list, "WM202612170005"));
        // o5 is marked delivered only in the store. The pull-to-refresh must then clear its row
        // instead of keeping the old data.
        server.store().shopOrder("o5").status = "05";
        pullToRefresh(list.findViewById(R.id.id_refresh_layout));
        await(() -> status(list, "WM202612170005") == null);
    }

    @Test
    public void aRefusedOrderGoesBackToTheSeller() {
        DisTributorOrderActivity list = orders();
        OrderDetailsActivity order = open(list, "WM202612170005");
        order.findViewById(R.id.id_DISorder_nosend).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.id_refuse_reason)).setText("不顺路");
        dialog.findViewById(R.id.id_comfirm).performClick();
        // Confirming the refusal with a reason starts the deliverer's list screen again.
        assertEquals(DisTributorOrderActivity.class.getName(), screenOf(nextStarted()));
        // the screen moves on without waiting for the refusal's reply
        await(() -> "08".equals(server.store().shopOrder("o5").status));
        list.onRefresh();
        await(() -> "已拒单".equals(status(list, "WM202612170005")));

        // Signing in as the seller account lists the same order with the seller's
        // refused-by-deliverer status.
        signIn("13800000003");
        Activity seller = Robolectric.buildActivity(FastFoodOrderListActivity.class).setup().get();
        await(() -> "配送员已拒单".equals(status(seller, R.id.id_order_status, R.id.id_order_num, R.id.id_statu_tv, "WM202612170005")));
    }

    private SearchMoneyActivity search(String start, String end) {
        DisTributorOrderActivity list = orders();
        // The list is scrolled to its top before the earnings button is looked up.
        header(list, R.id.id_disorder_total_num);
        list.findViewById(R.id.id_search_money).performClick();
        SearchMoneyActivity search = Robolectric.buildActivity(SearchMoneyActivity.class, nextStarted()).setup().get();
        pick(search, R.id.id_start_time_tv, start);
        pick(search, R.id.id_end_time_tv, end);
        search.findViewById(R.id.id_search_money_tv).performClick();
        return search;
    }

    private static void pick(Activity screen, int id, String day) {
        screen.findViewById(id).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        String[] ymd = day.split("-");
        // DatePicker months are zero-based, so the month taken from the text is lowered by one;
        // month 12 is passed as 11.
        shadowOf(picker).getOnDateSetListenerCallback().onDateSet(picker.getDatePicker(),
                Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]) - 1, Integer.parseInt(ymd[2]));
        // The date callback is invoked directly rather than through a button, so the dialog is
        // dismissed by hand. The field must then show the same day text.
        picker.dismiss();
        assertEquals(day, text(screen, id));
    }

    @Test
    public void earningsAreSummedOverTheChosenDays() {
        search("2026-12-01", "2026-12-16");
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.id_money_num) != null);
        // Over the chosen days, the sum shown in the dialog matches the header total of 43.00.
        assertEquals("43.00", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.id_money_num)).getText().toString());
    }

    @Test
    public void anEndBeforeTheStartIsRefused() {
        search("2026-12-16", "2026-12-01");
        // The reversed range is refused on the device with a toast.
        assertEquals("开始时间不能超过结束时间", ShadowToast.getTextOfLatestToast());
    }
}
