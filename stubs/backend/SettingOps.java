/*
 * Part of the stand-in for the app's server (see BackendServer): the version check of the
 * "servicesetting" path and the unread count of "servicemessage" that the main screen asks for.
 */
package backend;

import com.google.gson.JsonObject;

final class SettingOps {

    private SettingOps() {
    }

    static void register(BackendServer server) {
        Store store = server.store();
        server.openOp("servicesetting", "settingversioneapi", call -> {
            Store.Version version = store.versions.get(call.param("ctype"));
            if (version == null) {
                throw new BackendServer.Failure("未知的客户端类型");
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("sversion", version.sversion);
            reply.addProperty("url", store.url(version.url));
            reply.addProperty("log", version.log);
            reply.addProperty("force", version.force);
            return reply;
        });
        server.op("servicemessage", "messagenotreadapi", call -> {
            JsonObject reply = new JsonObject();
            reply.addProperty("messagenum", String.valueOf(UserOps.unread(store, call.user, null)));
            return reply;
        });
    }
}
