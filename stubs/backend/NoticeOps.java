/*
 * Part of the stand-in for the app's server (see BackendServer): the operations of the
 * "servicenotice" path (a community's notices, page by page; a notice's content, which reads it).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class NoticeOps {

    private static final String SERVICE = "servicenotice";

    private NoticeOps() {
    }

    static void register(BackendServer server) {
        Store store = server.store();
        server.op(SERVICE, "noticelistapi", call -> {
            List<Store.Notice> notices = new ArrayList<>();
            for (Store.Notice notice : store.notices) {
                if (notice.communityid.equals(call.communityid) && notice.noticetype.equals(call.param("noticetype"))) {
                    notices.add(notice);
                }
            }
            notices.sort(Comparator.comparing((Store.Notice notice) -> notice.publishdate).reversed());
            JsonArray list = new JsonArray();
            for (Store.Notice notice : call.page(notices)) {
                JsonObject item = new JsonObject();
                item.addProperty("rid", notice.rid);
                item.addProperty("title", notice.title);
                item.addProperty("desc", notice.desc);
                item.addProperty("photo", notice.photo);
                item.addProperty("publishdate", notice.publishdate);
                item.addProperty("communityname", store.community(notice.communityid).communityname);
                item.addProperty("status", notice.readers.contains(call.user.uid) ? "1" : "0");
                list.add(item);
            }
            JsonObject reply = new JsonObject();
            reply.add("list", list);
            return reply;
        });
        server.op(SERVICE, "noticedetailapi", call -> {
            for (Store.Notice notice : store.notices) {
                if (notice.rid.equals(call.param("rid"))) {
                    if (!notice.readers.contains(call.user.uid)) {
                        notice.readers.add(call.user.uid);
                    }
                    JsonObject reply = new JsonObject();
                    reply.addProperty("content", notice.content);
                    return reply;
                }
            }
            throw new BackendServer.Failure("公告不存在");
        });
    }
}
