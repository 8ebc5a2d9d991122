/*
 * Part of the stand-in for the app's server (see BackendServer): the operations of the
 * "servicecircle" path (the neighbour circle of the current community: posts with photos, likes,
 * comments and replies, topics, events and their sign-ups, members' pages and follows).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

final class CircleOps {

    private static final String SERVICE = "servicecircle";

    private CircleOps() {
    }

    static void register(BackendServer server) {
        Store store = server.store();
        server.op(SERVICE, "circletagtoplistapi", call -> {
            List<Store.CircleTag> tags = new ArrayList<>(store.circletags);
            tags.sort(Comparator.comparingInt((Store.CircleTag tag) -> joined(store, tag.rid)).reversed());
            return list(topics(store, tags.subList(0, Math.min(5, tags.size()))));
        });
        server.op(SERVICE, "circletaglistapi", call -> list(topics(store, call.page(store.circletags))));
        server.op(SERVICE, "circlestartoplistapi", call -> {
            // the members with the most posts in the community
            Map<String, Integer> posts = new LinkedHashMap<>();
            for (Store.CirclePost post : posts(store, call, p -> true)) {
                posts.merge(post.userid, 1, Integer::sum);
            }
            JsonArray list = new JsonArray();
            posts.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed()).limit(8)
                    .forEach(entry -> {
                        Store.User user = user(store, entry.getKey());
                        JsonObject item = new JsonObject();
                        item.addProperty("rid", user.uid);
                        item.addProperty("nickname", user.nickname);
                        item.addProperty("headphoto", user.headphoto);
                        list.add(item);
                    });
            return list(list);
        });
        server.op(SERVICE, "circlelisttopapi", call -> {
            List<Store.CircleTag> tags = new ArrayList<>(store.circletags);
            tags.sort(Comparator.comparingInt((Store.CircleTag tag) -> joined(store, tag.rid)).reversed());
            return list(tagNames(tags.subList(0, Math.min(5, tags.size()))));
        });
        server.op(SERVICE, "circlelistsearchapi", call -> {
            List<Store.CircleTag> tags = new ArrayList<>();
            for (Store.CircleTag tag : store.circletags) {
                if (tag.title.contains(call.param("name"))) {
                    tags.add(tag);
                }
            }
            return list(tagNames(tags));
        });
        server.op(SERVICE, "circlelistapi", call -> list(items(store, call.user, call.page(posts(store, call, p -> true)))));
        server.op(SERVICE, "circleexploretoplistapi", call ->
                list(cells(store, call.user, call.page(posts(store, call, p -> !p.photolist.isEmpty())))));
        server.op(SERVICE, "circleexplorecardlistapi", call -> {
            JsonArray list = items(store, call.user, call.page(posts(store, call, p -> call.param("tagid").equals(p.tagid))));
            // the explore ops flag a like as "1" / "0"
            for (JsonElement item : list) {
                item.getAsJsonObject().addProperty("ispraise", "Y".equals(item.getAsJsonObject().get("ispraise").getAsString()) ? "1" : "0");
            }
            return list(list);
        });
        server.op(SERVICE, "circleexploretaglistapi", call ->
                list(cells(store, call.user, call.page(posts(store, call, p -> call.param("tagid").equals(p.tagid))))));
        server.op(SERVICE, "circleexploreactivitylistapi", call ->
                list(cells(store, call.user, call.page(posts(store, call, p -> call.param("activityid").equals(p.activityid))))));
        server.op(SERVICE, "circleotherhomelistapi", call -> {
            List<Store.CirclePost> posts = new ArrayList<>();
            for (Store.CirclePost post : store.circleposts) {
                if (post.userid.equals(call.param("userid"))) {
                    posts.add(post);
                }
            }
            posts.sort(Comparator.comparing((Store.CirclePost post) -> post.publishdate).reversed());
            return list(cells(store, call.user, call.page(posts)));
        });
        server.op(SERVICE, "circledetailapi", call -> item(store, call.user, post(store, call.param("rid"))));
        server.op(SERVICE, "circlepraiseapi", call -> {
            Store.CirclePost post = post(store, call.param("rid"));
            boolean praised = post.praises.contains(call.user.uid);
            if ("1".equals(call.param("type"))) {
                if (praised) {
                    throw new BackendServer.Failure("已经赞过了");
                }
                post.praises.add(0, call.user.uid);
                MessageOps.tell(store, call, post.userid, MessageOps.TYPE_PRAISE, post, "", "0");
            } else if (!post.praises.remove(call.user.uid)) {
                throw new BackendServer.Failure("还没有赞过");
            }
            return new JsonObject();
        });
        server.op(SERVICE, "circlecommentapi", call -> {
            List<Store.CircleComment> comments = comments(store, post(store, call.param("rid")).rid);
            JsonArray list = new JsonArray();
            for (Store.CircleComment comment : call.page(comments)) {
                Store.User sender = user(store, comment.suserid);
                Store.User receiver = comment.ruserid == null || comment.ruserid.isEmpty() ? null : user(store, comment.ruserid);
                JsonObject item = new JsonObject();
                item.addProperty("suserid", sender.uid);
                item.addProperty("snickname", sender.nickname);
                item.addProperty("sheadphoto", sender.headphoto);
                item.addProperty("scontent", comment.scontent);
                item.addProperty("stime", comment.stime);
                item.addProperty("rnickname", receiver == null ? "" : receiver.nickname);
                list.add(item);
            }
            JsonObject reply = list(list);
            reply.addProperty("allnum", String.valueOf(comments.size()));
            return reply;
        });
        server.op(SERVICE, "circlesendcommentapi", call ->
                comment(store, call, post(store, call.param("rid")), call.param("content"), null));
        server.op(SERVICE, "circlesendreplyapi", call -> {
            Store.User receiver = user(store, call.param("ruserid"));
            if (receiver == null) {
                throw new BackendServer.Failure("没有这个用户");
            }
            return comment(store, call, post(store, call.param("rid")), call.param("scontent"), receiver.uid);
        });
        server.op(SERVICE, "circlepublishtagapi", call -> {
            if (tag(store, call.param("tagid")) == null) {
                throw new BackendServer.Failure("请选择话题");
            }
            return publish(store, call, call.param("tagid"), null);
        });
        server.op(SERVICE, "circlepublishactivityapi", call -> {
            event(store, call.param("activityid"));
            return publish(store, call, null, call.param("activityid"));
        });
        server.op(SERVICE, "circleactivitytoplistapi", call -> {
            List<Store.CircleEvent> events = events(store, call);
            return list(eventRows(store, events.subList(0, Math.min(3, events.size()))));
        });
        server.op(SERVICE, "circleactivitylistapi", call -> list(eventRows(store, call.page(events(store, call)))));
        server.op(SERVICE, "circleactivitydetailapi", call -> {
            Store.CircleEvent event = event(store, call.param("rid"));
            int people = 0;
            boolean sent = false;
            for (Store.CircleSignUp signUp : event.signups) {
                people += Integer.parseInt(signUp.num);
                sent |= signUp.userid.equals(call.user.uid);
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("photo", event.bgphoto);
            reply.addProperty("statusvalue", status(event));
            reply.addProperty("activitystarttime", event.activitystarttime);
            reply.addProperty("activityendtime", event.activityendtime);
            reply.addProperty("address", event.address);
            reply.addProperty("enrollnum", String.valueOf(people));
            reply.addProperty("isenroll", event.open);
            reply.addProperty("issend", sent ? "1" : "0");
            reply.addProperty("desc", event.desc);
            return reply;
        });
        server.op(SERVICE, "circleactivitydetailcontentapi", call -> {
            JsonObject reply = new JsonObject();
            reply.addProperty("content", event(store, call.param("rid")).content);
            return reply;
        });
        server.op(SERVICE, "circleactivitysignupapi", call -> {
            Store.CircleEvent event = event(store, call.param("rid"));
            if (call.param("name").isEmpty() || call.param("phone").isEmpty() || !call.param("num").matches("[1-9]\\d*")) {
                throw new BackendServer.Failure("请填写姓名、手机号和人数");
            }
            if (!"1".equals(event.open)) {
                throw new BackendServer.Failure("活动已停止报名");
            }
            for (Store.CircleSignUp signUp : event.signups) {
                if (signUp.userid.equals(call.user.uid)) {
                    throw new BackendServer.Failure("您已报名");
                }
            }
            Store.CircleSignUp signUp = new Store.CircleSignUp();
            signUp.userid = call.user.uid;
            signUp.name = call.param("name");
            signUp.phone = call.param("phone");
            signUp.num = call.param("num");
            signUp.remark = call.param("remark");
            event.signups.add(signUp);
            return new JsonObject();
        });
        server.op(SERVICE, "circleotherhomeapi", call -> {
            Store.User user = user(store, call.param("userid"));
            if (user == null) {
                throw new BackendServer.Failure("没有这个用户");
            }
            Store.CircleMember member = store.circleMember(user.uid);
            JsonObject reply = new JsonObject();
            reply.addProperty("userid", user.uid);
            reply.addProperty("nickname", user.nickname);
            reply.addProperty("headphoto", user.headphoto);
            reply.addProperty("sex", "1".equals(user.sex) ? "男" : "女");
            reply.addProperty("currentlevel", member.pointlevel);
            reply.addProperty("bgphoto", member.bgphoto);
            reply.addProperty("isattention", store.circleMember(call.user.uid).follows.contains(user.uid) ? "1" : "0");
            return reply;
        });
        server.op(SERVICE, "circleattentionapi", call -> {
            Store.User user = user(store, call.param("userid"));
            if (user == null || user == call.user) {
                throw new BackendServer.Failure("不能关注该用户");
            }
            List<String> follows = store.circleMember(call.user.uid).follows;
            if ("1".equals(call.param("type"))) {
                if (follows.contains(user.uid)) {
                    throw new BackendServer.Failure("已经关注了");
                }
                follows.add(user.uid);
            } else if (!follows.remove(user.uid)) {
                throw new BackendServer.Failure("还没有关注");
            }
            return new JsonObject();
        });
    }

    static Store.User user(Store store, String uid) {
        for (Store.User user : store.users) {
            if (user.uid.equals(uid)) {
                return user;
            }
        }
        return null;
    }

    static Store.CirclePost post(Store store, String rid) throws BackendServer.Failure {
        Store.CirclePost post = store.circlePost(rid);
        if (post == null) {
            throw new BackendServer.Failure("该动态已删除");
        }
        return post;
    }

    static JsonObject list(JsonArray list) {
        JsonObject reply = new JsonObject();
        reply.add("list", list);
        return reply;
    }

    /**
     * The posts in full, as the feeds show them (CircleItem).
     */
    static JsonArray items(Store store, Store.User viewer, List<Store.CirclePost> posts) {
        JsonArray list = new JsonArray();
        for (Store.CirclePost post : posts) {
            list.add(item(store, viewer, post));
        }
        return list;
    }

    static List<Store.CircleComment> comments(Store store, String circleid) {
        List<Store.CircleComment> comments = new ArrayList<>();
        for (Store.CircleComment comment : store.circlecomments) {
            if (comment.circleid.equals(circleid)) {
                comments.add(comment);
            }
        }
        return comments;
    }

    /**
     * The visible posts of the call's community that pass the filter: top ones first, then the
     * newest.
     */
    private static List<Store.CirclePost> posts(Store store, BackendServer.Call call, Predicate<Store.CirclePost> filter) {
        List<Store.CirclePost> posts = new ArrayList<>();
        for (Store.CirclePost post : store.circleposts) {
            if (post.communityid.equals(call.communityid) && !"1".equals(post.ishide) && filter.test(post)) {
                posts.add(post);
            }
        }
        posts.sort(Comparator.comparing((Store.CirclePost post) -> post.istop).thenComparing(post -> post.publishdate).reversed());
        return posts;
    }

    private static JsonObject item(Store store, Store.User viewer, Store.CirclePost post) {
        Store.User author = user(store, post.userid);
        List<Store.CircleComment> comments = comments(store, post.rid);
        JsonObject item = new JsonObject();
        item.addProperty("rid", post.rid);
        item.addProperty("userid", author.uid);
        item.addProperty("nickname", author.nickname);
        item.addProperty("headphoto", author.headphoto);
        item.addProperty("pointlevel", store.circleMember(author.uid).pointlevel);
        item.addProperty("publishdate", post.publishdate);
        item.addProperty("communityname", store.community(post.communityid).communityname);
        item.addProperty("ispraise", post.praises.contains(viewer.uid) ? "Y" : "N");
        item.addProperty("content", post.content);
        item.addProperty("photonum", String.valueOf(post.photolist.size()));
        item.addProperty("praisenum", String.valueOf(post.praises.size()));
        item.addProperty("commentnum", String.valueOf(comments.size()));
        item.addProperty("cmmtnum", String.valueOf(comments.size()));
        item.addProperty("isofficial", "0");
        item.addProperty("isessence", post.isessence);
        item.addProperty("ishide", post.ishide);
        item.addProperty("isgag", store.circleMember(author.uid).isgag);
        JsonArray praises = new JsonArray();
        for (String uid : post.praises) {
            Store.User user = user(store, uid);
            JsonObject praise = new JsonObject();
            praise.addProperty("userid", user.uid);
            praise.addProperty("nickname", user.nickname);
            praise.addProperty("headphoto", user.headphoto);
            praises.add(praise);
        }
        item.add("praiselist", praises);
        item.add("photolist", photos(store, post));
        JsonArray commentlist = new JsonArray();
        for (Store.CircleComment comment : comments.subList(0, Math.min(3, comments.size()))) {
            Store.User sender = user(store, comment.suserid);
            JsonObject line = new JsonObject();
            line.addProperty("suserid", sender.uid);
            line.addProperty("snickname", sender.nickname);
            line.addProperty("scontent", comment.scontent);
            if (comment.ruserid != null && !comment.ruserid.isEmpty()) {
                line.addProperty("ruserid", comment.ruserid);
                line.addProperty("rnickname", user(store, comment.ruserid).nickname);
            }
            commentlist.add(line);
        }
        item.add("commentlist", commentlist);
        return item;
    }

    private static JsonArray photos(Store store, Store.CirclePost post) {
        JsonArray photos = new JsonArray();
        for (Store.CirclePhoto photo : post.photolist) {
            JsonObject item = new Gson().toJsonTree(photo).getAsJsonObject();
            item.addProperty("original", photo.original);
            item.addProperty("thumbnail", photo.thumbnail);
            photos.add(item);
        }
        return photos;
    }

    /**
     * The posts as the grids show them: the first photo, and likes.
     */
    private static JsonArray cells(Store store, Store.User viewer, List<Store.CirclePost> posts) {
        JsonArray list = new JsonArray();
        for (Store.CirclePost post : posts) {
            Store.User author = user(store, post.userid);
            Store.CirclePhoto photo = post.photolist.isEmpty() ? new Store.CirclePhoto() : post.photolist.get(0);
            JsonObject item = new JsonObject();
            item.addProperty("rid", post.rid);
            item.addProperty("nickname", author.nickname);
            item.addProperty("headphoto", author.headphoto);
            item.addProperty("content", post.content);
            item.addProperty("photo", photo.thumbnail == null ? "" : photo.thumbnail);
            item.addProperty("photonum", String.valueOf(post.photolist.size()));
            item.addProperty("photowidth", photo.width == null ? "1" : photo.width);
            item.addProperty("photoheight", photo.height == null ? "1" : photo.height);
            item.addProperty("ispraise", post.praises.contains(viewer.uid) ? "1" : "0");
            item.addProperty("praisenum", String.valueOf(post.praises.size()));
            list.add(item);
        }
        return list;
    }

    /**
     * How many members have posted under the topic.
     */
    private static int joined(Store store, String tagid) {
        return (int) store.circleposts.stream().filter(post -> tagid.equals(post.tagid)).map(post -> post.userid).distinct().count();
    }

    private static JsonArray topics(Store store, List<Store.CircleTag> tags) {
        JsonArray list = new JsonArray();
        for (Store.CircleTag tag : tags) {
            JsonObject item = new JsonObject();
            item.addProperty("rid", tag.rid);
            item.addProperty("title", tag.title);
            item.addProperty("content", tag.content);
            item.addProperty("bgphoto", tag.bgphoto);
            item.addProperty("joinnum", String.valueOf(joined(store, tag.rid)));
            list.add(item);
        }
        return list;
    }

    private static JsonArray tagNames(List<Store.CircleTag> tags) {
        JsonArray list = new JsonArray();
        for (Store.CircleTag tag : tags) {
            JsonObject item = new JsonObject();
            item.addProperty("rid", tag.rid);
            item.addProperty("name", tag.title);
            list.add(item);
        }
        return list;
    }

    private static Store.CircleTag tag(Store store, String rid) {
        for (Store.CircleTag tag : store.circletags) {
            if (tag.rid.equals(rid)) {
                return tag;
            }
        }
        return null;
    }

    private static Store.CircleEvent event(Store store, String rid) throws BackendServer.Failure {
        for (Store.CircleEvent event : store.circleevents) {
            if (event.rid.equals(rid)) {
                return event;
            }
        }
        throw new BackendServer.Failure("没有这个活动");
    }

    private static List<Store.CircleEvent> events(Store store, BackendServer.Call call) {
        List<Store.CircleEvent> events = new ArrayList<>();
        for (Store.CircleEvent event : store.circleevents) {
            if (event.communityid.equals(call.communityid)) {
                events.add(event);
            }
        }
        events.sort(Comparator.comparing((Store.CircleEvent event) -> event.publishdate).reversed());
        return events;
    }

    private static String status(Store.CircleEvent event) {
        return "1".equals(event.open) ? "报名中" : "已结束";
    }

    private static JsonArray eventRows(Store store, List<Store.CircleEvent> events) {
        JsonArray list = new JsonArray();
        for (Store.CircleEvent event : events) {
            JsonObject item = new JsonObject();
            item.addProperty("rid", event.rid);
            item.addProperty("title", event.title);
            item.addProperty("bgphoto", event.bgphoto);
            item.addProperty("publishdate", event.publishdate);
            item.addProperty("statusvalue", status(event));
            list.add(item);
        }
        return list;
    }

    private static JsonObject comment(Store store, BackendServer.Call call, Store.CirclePost post, String content,
                                      String ruserid) throws BackendServer.Failure {
        if (content.trim().isEmpty()) {
            throw new BackendServer.Failure("评论内容不能为空");
        }
        Store.CircleComment comment = new Store.CircleComment();
        comment.rid = UUID.randomUUID().toString();
        comment.circleid = post.rid;
        comment.suserid = call.user.uid;
        comment.ruserid = ruserid;
        comment.scontent = content;
        comment.stime = Store.now();
        store.circlecomments.add(comment);
        MessageOps.tell(store, call, ruserid == null ? post.userid : ruserid, MessageOps.TYPE_COMMENT, post, content,
                ruserid == null ? "0" : "1");
        return new JsonObject();
    }

    private static JsonObject publish(Store store, BackendServer.Call call, String tagid, String activityid)
            throws BackendServer.Failure {
        Store.CirclePost post = new Store.CirclePost();
        post.rid = UUID.randomUUID().toString();
        post.userid = call.user.uid;
        post.communityid = call.communityid;
        post.content = call.param("content");
        post.publishdate = Store.now();
        post.tagid = tagid;
        post.activityid = activityid;
        if (call.params.has("photolist") && call.params.get("photolist").isJsonArray()) {
            for (Store.CirclePhoto photo : new Gson().fromJson(call.params.get("photolist"), Store.CirclePhoto[].class)) {
                post.photolist.add(photo);
            }
        }
        if (post.content.trim().isEmpty() && post.photolist.isEmpty()) {
            throw new BackendServer.Failure("请输入内容或选择照片");
        }
        store.circleposts.add(post);
        return new JsonObject();
    }
}
