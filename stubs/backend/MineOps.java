/*
 * Part of the stand-in for the app's server (see BackendServer): the operations of the
 * "servicemine" path (the signed-in user's own profile, follows, posts and comments).
 */
package backend;

import com.google.gson.JsonObject;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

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
        server.op(SERVICE, "mineattentionlistapi", call -> {
            JsonArray list = new JsonArray();
            for (String uid : store.circleMember(call.user.uid).follows) {
                Store.User user = CircleOps.user(store, uid);
                JsonObject item = new JsonObject();
                item.addProperty("userid", user.uid);
                item.addProperty("nickname", user.nickname);
                item.addProperty("photo", user.headphoto);
                list.add(item);
            }
            return CircleOps.list(list);
        });
        server.op(SERVICE, "minecircleapi", call -> {
            List<Store.CirclePost> posts = new ArrayList<>();
            for (Store.CirclePost post : store.circleposts) {
                if (post.userid.equals(call.user.uid)) {
                    posts.add(post);
                }
            }
            posts.sort(Comparator.comparing((Store.CirclePost post) -> post.publishdate).reversed());
            return CircleOps.list(CircleOps.items(store, call.user, call.page(posts)));
        });
        server.op(SERVICE, "minecircledeleteapi", call -> {
            Store.CirclePost post = CircleOps.post(store, call.param("rid"));
            if (!post.userid.equals(call.user.uid)) {
                throw new BackendServer.Failure("只能删除自己的动态");
            }
            store.circleposts.remove(post);
            store.circlecomments.removeAll(CircleOps.comments(store, post.rid));
            return new JsonObject();
        });
        server.op(SERVICE, "minecommentapi", call -> {
            List<Store.CircleComment> comments = new ArrayList<>();
            for (Store.CircleComment comment : store.circlecomments) {
                if (comment.suserid.equals(call.user.uid)) {
                    comments.add(comment);
                }
            }
            comments.sort(Comparator.comparing((Store.CircleComment comment) -> comment.stime).reversed());
            JsonArray list = new JsonArray();
            for (Store.CircleComment comment : call.page(comments)) {
                JsonObject item = new JsonObject();
                item.addProperty("commentid", comment.rid);
                item.addProperty("circleid", comment.circleid);
                item.addProperty("commentcontent", comment.scontent);
                item.addProperty("commentdate", comment.stime);
                list.add(item);
            }
            return CircleOps.list(list);
        });
        server.op(SERVICE, "minecommentdeleteapi", call -> {
            Store.CircleComment comment = comment(store, call.param("rid"));
            if (!comment.suserid.equals(call.user.uid)) {
                throw new BackendServer.Failure("只能删除自己的评论");
            }
            store.circlecomments.remove(comment);
            return new JsonObject();
        });
    }

    private static Store.CircleComment comment(Store store, String rid) throws BackendServer.Failure {
        for (Store.CircleComment comment : store.circlecomments) {
            if (comment.rid.equals(rid)) {
                return comment;
            }
        }
        throw new BackendServer.Failure("该评论已删除");
    }
}
