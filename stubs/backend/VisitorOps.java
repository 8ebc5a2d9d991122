/*
 * Part of the stand-in for the app's server (see BackendServer): the operations of the
 * "servicevisitor" path (the visitor passes of the current community, and validating a pass that
 * the gate scans).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class VisitorOps {

    private static final String SERVICE = "servicevisitor";

    private VisitorOps() {
    }

    static void register(BackendServer server) {
        Store store = server.store();
        server.op(SERVICE, "visitorrecordapi", call -> {
            // the newest passes first, a page of num from page pageno (1 is the first)
            List<Store.VisitorPass> found = new ArrayList<>();
            for (Store.VisitorPass pass : store.visitorpasses) {
                if (pass.communityid.equals(call.communityid)) {
                    found.add(pass);
                }
            }
            found.sort(Comparator.comparing((Store.VisitorPass pass) -> pass.validtime).reversed());
            JsonArray list = new JsonArray();
            for (Store.VisitorPass pass : call.page(found)) {
                list.add(record(store, pass));
            }
            JsonObject reply = new JsonObject();
            reply.add("list", list);
            return reply;
        });
        server.op(SERVICE, "visitorvalidateapi", call -> {
            Store.VisitorPass found = null;
            for (Store.VisitorPass pass : store.visitorpasses) {
                if (pass.id.equals(call.param("visitormsg"))) {
                    found = pass;
                }
            }
            if (found == null) {
                throw new BackendServer.Failure("无效的访客通行证");
            }
            if ("已到访".equals(found.visitorstatus)) {
                throw new BackendServer.Failure("该通行证已使用");
            }
            found.visitorstatus = "已到访";
            found.visitortime = Store.now();
            return record(store, found);
        });
    }

    private static JsonObject record(Store store, Store.VisitorPass pass) {
        JsonObject item = new JsonObject();
        item.addProperty("visitorname", pass.visitorname);
        item.addProperty("visitorsex", pass.visitorsex);
        item.addProperty("visitortime", pass.visitortime);
        item.addProperty("visitorreason", pass.visitorreason);
        item.addProperty("visitorestate", store.community(pass.communityid).communityname + " "
                + store.house(pass.houseid).housename);
        item.addProperty("visitorstatus", pass.visitorstatus);
        item.addProperty("validtime", pass.validtime);
        return item;
    }
}
