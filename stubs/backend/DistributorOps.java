/*
 * Part of the stand-in for the app's server (see BackendServer): the operations of the
 * "distributor" path (a deliverer's take-out orders: list, detail, take, refuse, delivered, and
 * the amount delivered in a date range). They work on the shops' orders that SellerOps serves.
 */
package backend;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

final class DistributorOps {

    private static final String SERVICE = "distributor";

    private DistributorOps() {
    }

    static void register(BackendServer server) {
        Store store = server.store();
        server.op(SERVICE, "distributorshopsublistapi", call -> {
            String type = call.param("type");
            // "01" is the deliverer's orders not yet delivered; the delivered ones are counted
            List<Store.ShopOrder> found = new ArrayList<>();
            List<Store.ShopOrder> delivered = new ArrayList<>();
            for (Store.ShopOrder order : mine(store, call)) {
                if (order.status.equals("05")) {
                    delivered.add(order);
                }
                if (type.isEmpty() || type.equals(order.status) || type.equals("01") && !order.status.equals("05")) {
                    found.add(order);
                }
            }
            JsonObject reply = SellerOps.page(store, call, found, DistributorOps::statusvalue);
            JsonObject totals = SellerOps.page(store, call, delivered, DistributorOps::statusvalue);
            reply.add("totalordernum", totals.get("totalordernum"));
            reply.add("totalamount", totals.get("totalamount"));
            return reply;
        });
        server.op(SERVICE, "distributorshopsubdetailapi", call -> {
            Store.ShopOrder order = orderOf(store, call);
            return SellerOps.json(store, order, statusvalue(order));
        });
        server.op(SERVICE, "distributorordertakingapi", call -> {
            Store.ShopOrder order = orderOf(store, call);
            SellerOps.expect(order, "04");
            order.distributiontime = Store.now();
            order.status = "06";
            return new JsonObject();
        });
        server.op(SERVICE, "distributororderrefuseapi", call -> {
            Store.ShopOrder order = orderOf(store, call);
            SellerOps.expect(order, "04");
            order.refusemark = SellerOps.required(call, "remark", "请输入拒单原因");
            order.status = "08";
            return new JsonObject();
        });
        server.op(SERVICE, "distributorordersendoutapi", call -> {
            Store.ShopOrder order = orderOf(store, call);
            SellerOps.expect(order, "06");
            order.arrivetime = Store.now();
            order.status = "05";
            return new JsonObject();
        });
        server.op(SERVICE, "distributorsearchmoneyapi", call -> {
            String start = SellerOps.required(call, "starttime", "请选择开始时间");
            String end = SellerOps.required(call, "endtime", "请选择结束时间");
            if (start.compareTo(end) > 0) {
                throw new BackendServer.Failure("开始时间不能超过结束时间");
            }
            BigDecimal amount = new BigDecimal("0.00");
            for (Store.ShopOrder order : mine(store, call)) {
                String day = order.arrivetime == null ? "" : order.arrivetime.substring(0, 10);
                if (order.status.equals("05") && day.compareTo(start) >= 0 && day.compareTo(end) <= 0) {
                    amount = amount.add(SellerOps.totalamount(order));
                }
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("amount", amount.toPlainString());
            return reply;
        });
    }

    /**
     * The orders handed to the signed-in deliverer.
     */
    private static List<Store.ShopOrder> mine(Store store, BackendServer.Call call) {
        List<Store.ShopOrder> mine = new ArrayList<>();
        for (Store.ShopOrder order : store.shoporders) {
            if (call.user.uid.equals(order.distributionid)) {
                mine.add(order);
            }
        }
        return mine;
    }

    private static Store.ShopOrder orderOf(Store store, BackendServer.Call call) throws BackendServer.Failure {
        Store.ShopOrder order = store.shopOrder(SellerOps.required(call, "orderid", "缺少订单"));
        if (order == null || !call.user.uid.equals(order.distributionid)) {
            throw new BackendServer.Failure("订单不存在");
        }
        return order;
    }

    /**
     * The state as the deliverer sees it.
     */
    private static String statusvalue(Store.ShopOrder order) {
        switch (order.status) {
            case "04": return "待接单";
            case "06": return "配送中";
            case "08": return "已拒单";
            default: return "已送达";
        }
    }
}
