/*
 * Part of the stand-in for the app's server (see BackendServer): the operations of the
 * "servicemine" path (the signed-in user's own profile, follows, posts and comments).
 */
package backend;

import com.google.gson.JsonObject;

final class MineOps {

    private static final String SERVICE = "servicemine";

    private MineOps() {
    }

    static void register(BackendServer server) {
        Store store = server.store();
        server.op(SERVICE, "minemodifyapi", call -> {
            String value = call.param("value");
            if (value.isEmpty()) {
                throw new BackendServer.Failure("输入内容不能为空");
            }
            switch (call.param("type")) {
                case "headphoto":
                    call.user.headphoto = value;
                    break;
                case "nickname":
                    call.user.nickname = value;
                    break;
                case "realname":
                    call.user.realname = value;
                    break;
                case "sex":
                    call.user.sex = value;
                    break;
                default:
                    throw new BackendServer.Failure("不能修改的资料: " + call.param("type"));
            }
            return new JsonObject();
        });
        server.op(SERVICE, "minephonemodifyapi", call -> {
            String phone = call.param("phone");
            UserOps.checkCode(store, phone, call.param("vcode"));
            Store.User holder = store.userByPhone(phone);
            if (holder != null && holder != call.user) {
                throw new BackendServer.Failure("该手机号码已被注册");
            }
            call.user.phone = phone;
            store.smsCodes.remove(phone);
            return new JsonObject();
        });
    }
}
