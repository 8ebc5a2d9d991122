/*
 * Part of the stand-in for the app's server (see BackendServer): the operations of the
 * "serviceinspectiongroup" path (group house inspection; the part list that both inspections use).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

final class InspectionGroupOps {

    private static final String SERVICE = "serviceinspectiongroup";

    private InspectionGroupOps() {
    }

    static void register(BackendServer server) {
        Store store = server.store();
        server.op(SERVICE, "inspectionhousetypeapi", call -> {
            JsonObject reply = new JsonObject();
            reply.add("list", new Gson().toJsonTree(store.parts));
            return reply;
        });
    }
}
