/*
 * Part of the stand-in for the app's server (see BackendServer): the version check and the
 * password change of the "servicesetting" path.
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
        server.op("servicesetting", "modifypasswordapi", call -> {
            if (!call.user.password.equalsIgnoreCase(call.param("oldpassword"))) {
                throw new BackendServer.Failure("原密码错误");
            }
            if (call.param("newpassword").isEmpty()) {
                throw new BackendServer.Failure("新密码不能为空");
            }
            call.user.password = call.param("newpassword");
            return new JsonObject();
        });
    }
}
