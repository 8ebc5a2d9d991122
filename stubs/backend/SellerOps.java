/*
 * Part of the stand-in for the app's server (see BackendServer): the operations of the "seller"
 * path (a take-out shop's orders as its seller handles them: list, detail, accept, refuse, self
 * pick-up, handing an order to a deliverer). The orders' states are listed on Store.ShopOrder.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

final class SellerOps {

    private static final String SERVICE = "seller";

    private SellerOps() {
    }

    static void register(BackendServer server) {
        Store store = server.store();
        server.op(SERVICE, "sellershopsublistapi", call -> {
            Store.Shop shop = shopOf(store, call);
            String type = call.param("type");
            String value = call.param("value");
            // "01" is the tab of orders still to be served, "05" the done ones, "" all of them
            List<Store.ShopOrder> found = new ArrayList<>();
            for (Store.ShopOrder order : store.shoporders) {
                if (order.storeid.equals(shop.storeid)
                        && (type.isEmpty() || type.equals(order.status)
                        || type.equals("01") && !order.status.equals("05") && !order.status.equals("07"))
                        && (value.isEmpty() || order.vouchercode.contains(value) || order.linkperson.contains(value)
                        || order.linktel.contains(value))) {
                    found.add(order);
                }
            }
            JsonObject reply = page(store, call, found, SellerOps::statusvalue);
            reply.addProperty("allnum", String.valueOf(found.size()));
            return reply;
        });
        server.op(SERVICE, "sellershopsubdetailapi", call -> {
            Store.ShopOrder order = orderOf(store, call);
            return json(store, order, statusvalue(order));
        });
        server.op(SERVICE, "sellerordertakingapi", call -> {
            Store.ShopOrder order = orderOf(store, call);
            expect(order, "01");
            order.status = "1".equals(order.issince) ? "03" : "02";
            return new JsonObject();
        });
        server.op(SERVICE, "sellerorderrefuseapi", call -> {
            Store.ShopOrder order = orderOf(store, call);
            expect(order, "01");
            order.refusemark = required(call, "remark", "请输入拒单原因");
            order.status = "07";
            return new JsonObject();
        });
        server.op(SERVICE, "sellershoporderselfedapi", call -> {
            Store.ShopOrder order = orderOf(store, call);
            expect(order, "03");
            order.factpickeduptime = Store.now();
            order.status = "05";
            return new JsonObject();
        });
        server.op(SERVICE, "sellertakeoutuserapi", call -> {
            Store.ShopOrder order = orderOf(store, call);
            JsonArray list = new JsonArray();
            for (Store.Deliverer deliverer : store.deliverers) {
                if (deliverer.storeid.equals(order.storeid)) {
                    JsonObject item = new JsonObject();
                    item.addProperty("rid", deliverer.rid);
                    item.addProperty("realname", deliverer.realname);
                    item.addProperty("headphoto", deliverer.headphoto);
                    list.add(item);
                }
            }
            JsonObject reply = new JsonObject();
            reply.add("distributorist", list);
            return reply;
        });
        server.op(SERVICE, "sellerdeliveryshopsubapi", call -> {
            Store.ShopOrder order = orderOf(store, call);
            if (!order.status.equals("02") && !order.status.equals("08")) {
                throw new BackendServer.Failure("订单当前状态不能派送");
            }
            Store.Deliverer deliverer = store.deliverer(required(call, "distributorid", "请选择配送员"));
            if (deliverer == null || !deliverer.storeid.equals(order.storeid)) {
                throw new BackendServer.Failure("配送员不存在");
            }
            order.distributionid = deliverer.rid;
            order.deliverytime = Store.now();
            order.distributiontime = null;
            order.status = "04";
            return new JsonObject();
        });
    }

    private static Store.Shop shopOf(Store store, BackendServer.Call call) throws BackendServer.Failure {
        Store.Shop shop = store.shopOf(call.user.uid);
        if (shop == null) {
            throw new BackendServer.Failure("没有您的店铺");
        }
        return shop;
    }

    /**
     * The order "orderid" of the seller's own shop.
     */
    private static Store.ShopOrder orderOf(Store store, BackendServer.Call call) throws BackendServer.Failure {
        Store.ShopOrder order = store.shopOrder(required(call, "orderid", "缺少订单"));
        if (order == null || !order.storeid.equals(shopOf(store, call).storeid)) {
            throw new BackendServer.Failure("订单不存在");
        }
        return order;
    }

    static void expect(Store.ShopOrder order, String status) throws BackendServer.Failure {
        if (!order.status.equals(status)) {
            throw new BackendServer.Failure("订单已被处理");
        }
    }

    static String required(BackendServer.Call call, String name, String message) throws BackendServer.Failure {
        String value = call.param(name).trim();
        if (value.isEmpty()) {
            throw new BackendServer.Failure(message);
        }
        return value;
    }


    static String statusvalue(Store.ShopOrder order) {
        switch (order.status) {
            case "01": return "待接单";
            case "02": return "已接单";
            case "03": return "用户待自提";
            case "04": return "已派送";
            case "06": return "配送员已接单";
            case "08": return "配送员已拒单";
            case "05": return "已完成";
            default: return "已拒单";
        }
    }

    /**
     * One page of the orders, newest first, with the count and the sum of their totals.
     */
    static JsonObject page(Store store, BackendServer.Call call, List<Store.ShopOrder> orders,
                           Function<Store.ShopOrder, String> statusvalue) {
        orders.sort((a, b) -> b.paytime.compareTo(a.paytime));
        int num = call.param("num").isEmpty() ? 15 : Integer.parseInt(call.param("num"));
        int pageno = call.param("pageno").isEmpty() ? 1 : Integer.parseInt(call.param("pageno"));
        JsonArray list = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        for (int i = 0; i < orders.size(); i++) {
            if (i >= (pageno - 1) * num && i < pageno * num) {
                list.add(json(store, orders.get(i), statusvalue.apply(orders.get(i))));
            }
            total = total.add(totalamount(orders.get(i)));
        }
        JsonObject reply = new JsonObject();
        reply.add("list", list);
        reply.addProperty("totalordernum", String.valueOf(orders.size()));
        reply.addProperty("totalamount", total.toPlainString());
        return reply;
    }

    /**
     * The order with its shop, deliverer and amounts, under the names both sides' entities read.
     */
    static JsonObject json(Store store, Store.ShopOrder order, String statusvalue) {
        JsonObject json = new Gson().toJsonTree(order).getAsJsonObject();
        Store.Shop shop = store.shop(order.storeid);
        Store.Deliverer deliverer = order.distributionid == null ? null : store.deliverer(order.distributionid);
        json.addProperty("orderid", order.rid);
        json.addProperty("statusvalue", statusvalue);
        json.addProperty("sendtype", "1".equals(order.issince) ? "到店自取" : "商家配送");
        json.addProperty("storename", shop.storename);
        json.addProperty("storetel", shop.storetel);
        json.addProperty("storeaddress", shop.storeaddress);
        json.addProperty("distributionname", deliverer == null ? "" : deliverer.realname);
        json.addProperty("distributiontel", deliverer == null ? "" : deliverer.tel);
        json.addProperty("prodmoney", prodmoney(order).toPlainString());
        json.addProperty("totalamount", totalamount(order).toPlainString());
        return json;
    }

    static BigDecimal prodmoney(Store.ShopOrder order) {
        BigDecimal sum = new BigDecimal("0.00");
        for (Store.OrderItem item : order.prodlist) {
            sum = sum.add(new BigDecimal(item.price).multiply(new BigDecimal(item.number)));
        }
        return sum;
    }

    /**
     * What the buyer pays: the goods, packing and delivery, less both discounts.
     */
    static BigDecimal totalamount(Store.ShopOrder order) {
        return prodmoney(order).add(new BigDecimal(order.warpmoney)).add(new BigDecimal(order.freight))
                .subtract(new BigDecimal(order.minusmoney)).subtract(new BigDecimal(order.plantmoney));
    }
}
