/*
 * Part of the stand-in for the app's server (see BackendServer): the operations of the "express"
 * path (parcels that couriers leave at the property office of the current community: register,
 * find the waiting ones by owner's phone or tracking number, hand over, history, edit, delete).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

final class ExpressOps {

    private static final String SERVICE = "express";
    private static final SecureRandom RANDOM = new SecureRandom();

    private ExpressOps() {
    }

    static void register(BackendServer server) {
        Store store = server.store();
        server.op(SERVICE, "expressaddapi2", call -> {
            String number = call.param("expressno");
            String phone = call.param("phone");
            if (number.isEmpty()) {
                throw new BackendServer.Failure("请输入快递单号");
            }
            checkPhone(phone);
            if (!waiting(store, call, parcel -> parcel.number.equals(number)).isEmpty()) {
                throw new BackendServer.Failure("该快递单号已登记");
            }
            Store.House owners = store.houseOfOwner(phone);
            Store.Parcel parcel = new Store.Parcel();
            parcel.rid = UUID.randomUUID().toString();
            parcel.communityid = call.communityid;
            parcel.number = number;
            parcel.phone = phone;
            parcel.houseno = !call.param("housecode").isEmpty() ? call.param("housecode")
                    : owners != null ? owners.housename : "";
            parcel.mark = String.format("%04d", RANDOM.nextInt(10000));
            parcel.status = "0";
            parcel.time = Store.now();
            store.parcels.add(parcel);
            JsonObject reply = new JsonObject();
            reply.addProperty("usermsg", "登记成功，取件码：" + parcel.mark);
            return reply;
        });
        server.op(SERVICE, "expresssearchapi2", call -> {
            String phone = call.param("takepwd");
            String house = call.param("takehouse");
            return list(store, waiting(store, call, parcel -> (phone.isEmpty() || parcel.phone.equals(phone))
                    && (house.isEmpty() || parcel.houseno.equals(house))));
        });
        server.op(SERVICE, "expressnosearchapi", call -> {
            String number = call.param("number");
            if (number.isEmpty()) {
                throw new BackendServer.Failure("请扫描或者输入单号");
            }
            return list(store, waiting(store, call, parcel -> parcel.number.contains(number)));
        });
        server.op(SERVICE, "expressconfirmapi", call -> {
            Store.Parcel parcel = waitingParcel(store, call.param("rid"));
            parcel.status = "1";
            parcel.taketime = Store.now();
            return new JsonObject();
        });
        server.op(SERVICE, "expresslistapi2", call -> {
            // all parcels of the community, the newest first; phone narrows to an owner's phone or house
            String phone = call.param("phone");
            List<Store.Parcel> found = new ArrayList<>();
            for (Store.Parcel parcel : store.parcels) {
                if (parcel.communityid.equals(call.communityid)
                        && (phone.isEmpty() || parcel.phone.equals(phone) || parcel.houseno.contains(phone))) {
                    found.add(parcel);
                }
            }
            found.sort(Comparator.comparing((Store.Parcel parcel) -> parcel.time).reversed());
            int size = Integer.parseInt(call.param("rownum"));
            int from = Math.min(found.size(), (Integer.parseInt(call.param("pagenum")) - 1) * size);
            return list(store, found.subList(from, Math.min(found.size(), from + size)));
        });
        server.op(SERVICE, "expressmodifyapi", call -> {
            Store.Parcel parcel = waitingParcel(store, call.param("rid"));
            if (call.param("number").isEmpty()) {
                throw new BackendServer.Failure("请输入快递单号");
            }
            checkPhone(call.param("phone"));
            parcel.number = call.param("number");
            parcel.houseno = call.param("houseno");
            parcel.phone = call.param("phone");
            return new JsonObject();
        });
        server.op(SERVICE, "expressdelapi", call -> {
            store.parcels.remove(waitingParcel(store, call.param("rid")));
            return new JsonObject();
        });
    }

    private static void checkPhone(String phone) throws BackendServer.Failure {
        if (!phone.matches("1\\d{10}")) {
            throw new BackendServer.Failure("手机号码格式不正确");
        }
    }

    /**
     * The parcels of the caller's community that wait to be picked up and match, the newest first.
     */
    private static List<Store.Parcel> waiting(Store store, BackendServer.Call call, Predicate<Store.Parcel> matches) {
        List<Store.Parcel> found = new ArrayList<>();
        for (Store.Parcel parcel : store.parcels) {
            if (parcel.communityid.equals(call.communityid) && "0".equals(parcel.status) && matches.test(parcel)) {
                found.add(parcel);
            }
        }
        found.sort(Comparator.comparing((Store.Parcel parcel) -> parcel.time).reversed());
        return found;
    }

    private static Store.Parcel waitingParcel(Store store, String rid) throws BackendServer.Failure {
        Store.Parcel parcel = store.parcel(rid);
        if (parcel == null) {
            throw new BackendServer.Failure("没有这个快递");
        }
        if (!"0".equals(parcel.status)) {
            throw new BackendServer.Failure("该快递已领取");
        }
        return parcel;
    }

    /**
     * The parcels as the app's lists read them; an owner's phone shows the owner's name.
     */
    private static JsonObject list(Store store, List<Store.Parcel> parcels) {
        JsonArray list = new JsonArray();
        for (Store.Parcel parcel : parcels) {
            Store.House owners = store.houseOfOwner(parcel.phone);
            JsonObject item = new JsonObject();
            item.addProperty("rid", parcel.rid);
            item.addProperty("number", parcel.number);
            item.addProperty("houseno", parcel.houseno);
            item.addProperty("nickname", owners != null ? owners.ownername : "");
            item.addProperty("phone", parcel.phone);
            item.addProperty("status", parcel.status);
            // sent back with the hand-over
            item.addProperty("takeflag", parcel.status);
            item.addProperty("mark", parcel.mark);
            item.addProperty("time", parcel.time);
            item.addProperty("taketime", parcel.taketime == null ? "" : parcel.taketime);
            list.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.add("list", list);
        return reply;
    }
}
