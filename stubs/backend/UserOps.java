/*
 * Part of the stand-in for the app's server (see BackendServer): the operations of the
 * "serviceuser" path (sign-in, with the day's first sign-in earning credit points; modules,
 * communities with their buildings and houses, SMS code and password recovery).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

final class UserOps {

    private static final String SERVICE = "serviceuser";
    private static final SecureRandom RANDOM = new SecureRandom();

    private UserOps() {
    }

    static void register(BackendServer server) {
        Store store = server.store();
        server.openOp(SERVICE, "loginapi", call -> {
            Store.User user = store.userByPhone(call.param("phone"));
            if (user == null || !user.password.equalsIgnoreCase(call.param("pwd"))) {
                throw new BackendServer.Failure("用户名或密码错误");
            }
            user.token = UUID.randomUUID().toString();
            return signedIn(store, user);
        });
        server.openOp(SERVICE, "loginautoapi", call -> {
            Store.User user = store.userByPhone(call.param("phone"));
            if (user == null || user.token == null || !user.token.equals(call.param("token"))) {
                throw new BackendServer.Failure("登录已过期，请重新登录");
            }
            return signedIn(store, user);
        });
        server.op(SERVICE, "modulelistapi", call -> {
            JsonArray list = new JsonArray();
            for (String code : call.user.modules) {
                Store.Module module = store.module(code);
                JsonObject item = new JsonObject();
                item.addProperty("modulecode", module.modulecode);
                item.addProperty("modulename", module.modulename);
                item.addProperty("messagenum", String.valueOf(unread(store, call.user, code)));
                list.add(item);
            }
            JsonObject reply = new JsonObject();
            reply.add("list", list);
            return reply;
        });
        server.op(SERVICE, "homepagecommunityapi", call -> {
            // in the order of their index letters, which the list's side bar follows
            List<Store.Community> communities = new ArrayList<>();
            for (String id : call.user.communities) {
                communities.add(store.community(id));
            }
            communities.sort(Comparator.comparing(community -> community.communityprefix));
            JsonArray list = new JsonArray();
            for (Store.Community community : communities) {
                list.add(new Gson().toJsonTree(community));
            }
            JsonObject reply = new JsonObject();
            reply.add("list", list);
            return reply;
        });
        server.op(SERVICE, "communitybuildingslistapi", call -> {
            JsonArray list = new JsonArray();
            for (Store.Building building : store.buildings) {
                if (building.communityid.equals(call.param("communityid"))) {
                    JsonObject item = new JsonObject();
                    item.addProperty("buildingsid", building.buildingsid);
                    item.addProperty("buildingscode", building.buildingscode);
                    item.addProperty("buildingsname", building.buildingsname);
                    list.add(item);
                }
            }
            JsonObject reply = new JsonObject();
            reply.add("list", list);
            return reply;
        });
        server.op(SERVICE, "communityhouselistapi", call -> {
            if (store.building(call.param("buildingsid")) == null) {
                throw new BackendServer.Failure("没有这栋楼");
            }
            JsonArray list = new JsonArray();
            for (Store.House house : store.houses) {
                if (house.buildingsid.equals(call.param("buildingsid"))) {
                    JsonObject item = new JsonObject();
                    item.addProperty("houseid", house.houseid);
                    item.addProperty("housename", house.housename);
                    item.addProperty("isexpire", "0");
                    list.add(item);
                }
            }
            JsonObject reply = new JsonObject();
            reply.add("list", list);
            return reply;
        });
        server.openOp(SERVICE, "smsvalidatorapi", call -> {
            String phone = call.param("phone");
            if (!phone.matches("1\\d{10}")) {
                throw new BackendServer.Failure("手机号码格式不正确");
            }
            if ("returnpwd".equals(call.param("type")) && store.userByPhone(phone) == null) {
                throw new BackendServer.Failure("该手机号码未注册");
            }
            String code = String.format("%04d", RANDOM.nextInt(10000));
            store.smsCodes.put(phone, code);
            // The code only goes to the server log here; no text message reaches the phone.
            BackendServer.log("SMS to " + phone + ": " + code);
            return new JsonObject();
        });
        server.openOp(SERVICE, "pwdfindvalidateapi", call -> {
            checkCode(store, call.param("phone"), call.param("vcode"));
            return new JsonObject();
        });
        server.openOp(SERVICE, "pwdfindfinishapi", call -> {
            String phone = call.param("phone");
            checkCode(store, phone, call.param("vcode"));
            Store.User user = store.userByPhone(phone);
            if (user == null) {
                throw new BackendServer.Failure("该手机号码未注册");
            }
            if (call.param("pwd").isEmpty()) {
                throw new BackendServer.Failure("密码不能为空");
            }
            user.password = call.param("pwd");
            user.token = null;
            store.smsCodes.remove(phone);
            return new JsonObject();
        });
    }

    private static JsonObject signedIn(Store store, Store.User user) {
        JsonObject reply = new JsonObject();
        reply.addProperty("uid", user.uid);
        reply.addProperty("token", user.token);
        reply.addProperty("phone", user.phone);
        reply.addProperty("nickname", user.nickname);
        reply.addProperty("realname", user.realname);
        reply.addProperty("headphoto", user.headphoto);
        reply.addProperty("sex", user.sex);
        reply.addProperty("identity", user.identity);
        reply.addProperty("rolename", user.rolename);
        reply.addProperty("htmlhome", store.url(store.pages.get("htmlhome")));
        reply.addProperty("htmlanalysis", store.url(store.pages.get("htmlanalysis")));
        reply.addProperty("htmlhouseinsphelp", store.url(store.pages.get("htmlhouseinsphelp")));
        JsonArray communities = new JsonArray();
        for (String id : user.communities) {
            Store.Community community = store.community(id);
            JsonObject item = new JsonObject();
            item.addProperty("communityid", community.communityid);
            item.addProperty("communityname", community.communityname);
            item.addProperty("communitycode", community.communitycode);
            communities.add(item);
        }
        reply.add("communitylist", communities);
        String today = LocalDate.now().toString();
        if (!today.equals(user.lastsignin)) {
            user.lastsignin = today;
            reply.addProperty("credit_point", store.signinpoint);
        }
        return reply;
    }

    static void checkCode(Store store, String phone, String vcode) throws BackendServer.Failure {
        String sent = store.smsCodes.get(phone);
        if (sent == null || !sent.equals(vcode)) {
            throw new BackendServer.Failure("验证码错误");
        }
    }

    /**
     * The user's unread messages of a module.
     */
    static int unread(Store store, Store.User user, String modulecode) {
        int count = 0;
        for (Store.Message message : store.messages) {
            if (message.uid.equals(user.uid) && "0".equals(message.isread)
                    && (modulecode == null || modulecode.equals(message.modulecode))) {
                count++;
            }
        }
        return count;
    }
}
