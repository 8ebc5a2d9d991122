/*
 * Part of the stand-in for the app's server (see BackendServer): the operations of the
 * "servicemessage" path (the unread count of the home badge; the message box: unread counts by
 * type, a type's messages, and the likes and comments the user's circle posts received). Listing a
 * type's messages reads them.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class MessageOps {

    private static final String SERVICE = "servicemessage";
    static final String TYPE_PRAISE = "1018";
    static final String TYPE_COMMENT = "1019";

    private MessageOps() {
    }

    static void register(BackendServer server) {
        Store store = server.store();
        server.op(SERVICE, "messagenotreadapi", call -> {
            JsonObject reply = new JsonObject();
            reply.addProperty("messagenum", String.valueOf(UserOps.unread(store, call.user, null)));
            return reply;
        });
        server.op(SERVICE, "messagetypenotreadapi", call -> {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (Store.Message message : store.messages) {
                if (message.uid.equals(call.user.uid)) {
                    counts.merge(message.type, "0".equals(message.isread) ? 1 : 0, Integer::sum);
                }
            }
            JsonArray list = new JsonArray();
            counts.forEach((type, count) -> {
                JsonObject item = new JsonObject();
                item.addProperty("type", type);
                item.addProperty("messagenum", String.valueOf(count));
                list.add(item);
            });
            JsonObject reply = new JsonObject();
            reply.add("list", list);
            return reply;
        });
        server.op(SERVICE, "messagetypelistapi", call -> {
            JsonArray list = new JsonArray();
            for (Store.Message message : call.page(messages(store, call, call.param("type")))) {
                // isread as it was before this reading
                list.add(new Gson().toJsonTree(message));
                message.isread = "1";
            }
            JsonObject reply = new JsonObject();
            reply.add("list", list);
            return reply;
        });
        server.op(SERVICE, "messagetypecirclepraiselistapi", call -> circleList(store, call, TYPE_PRAISE));
        server.op(SERVICE, "messagetypecirclecommentlistapi", call -> circleList(store, call, TYPE_COMMENT));
    }

    /**
     * The user's messages of a type, newest first.
     */
    private static List<Store.Message> messages(Store store, BackendServer.Call call, String type) {
        List<Store.Message> messages = new ArrayList<>();
        for (Store.Message message : store.messages) {
            if (message.uid.equals(call.user.uid) && message.type.equals(type)) {
                messages.add(message);
            }
        }
        messages.sort(Comparator.comparing((Store.Message message) -> message.messagedate).reversed());
        return messages;
    }

    /**
     * Tells the author of a circle post (or the user replied to) of a like or a comment from the
     * signed-in user.
     */
    static void tell(Store store, BackendServer.Call call, String uid, String type, Store.CirclePost post,
                     String content, String isreply) {
        if (uid.equals(call.user.uid)) {
            return;
        }
        Store.Message message = new Store.Message();
        message.rid = UUID.randomUUID().toString();
        message.uid = uid;
        message.type = type;
        message.fromuid = call.user.uid;
        message.moduletype = type;
        message.modulekind = "1";
        message.moduleid = post.rid;
        message.circlephoto = post.photolist.isEmpty() ? "" : post.photolist.get(0).thumbnail;
        message.content = content;
        message.isreply = isreply;
        message.messagedate = Store.now();
        message.isread = "0";
        store.messages.add(message);
    }

    private static JsonObject circleList(Store store, BackendServer.Call call, String type) throws BackendServer.Failure {
        JsonArray list = new JsonArray();
        for (Store.Message message : call.page(messages(store, call, type))) {
            Store.User from = store.user(message.fromuid);
            JsonObject item = new JsonObject();
            item.addProperty("circleid", message.moduleid);
            item.addProperty("circlephoto", message.circlephoto);
            item.addProperty("usernickname", from.nickname);
            item.addProperty("userphoto", from.headphoto);
            item.addProperty(TYPE_PRAISE.equals(type) ? "praisedate" : "commentdate", message.messagedate);
            item.addProperty("commentcontent", message.content);
            item.addProperty("isreply", message.isreply);
            list.add(item);
            message.isread = "1";
        }
        JsonObject reply = new JsonObject();
        reply.add("list", list);
        return reply;
    }
}
