/*
 * Part of the stand-in for the app's server (see BackendServer): the operations of the
 * "servicecomplain" path (complaints of the current community: list, detail, add, their types and
 * handlers, and the handling steps 00 accept, 01 handle, 02 revisit and 03 review).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class ComplainOps {

    private static final String SERVICE = "servicecomplain";

    private ComplainOps() {
    }

    static void register(BackendServer server) {
        Store store = server.store();
        server.op(SERVICE, "complainlistapi", call -> {
            String pending = call.param("ispending");
            String param = call.param("param");
            List<Store.Complaint> found = new ArrayList<>();
            for (Store.Complaint complaint : store.complaints) {
                boolean done = "09".equals(complaint.status);
                boolean wanted = pending.isEmpty() || "0".equals(pending)
                        || ("1".equals(pending) || "pending".equals(pending) || "uncomplete".equals(pending)) && !done
                        || "completedbymonth".equals(pending) && done
                        && complaint.flows.get(0).flowstime.startsWith(LocalDateTime.now().toString().substring(0, 7));
                if (complaint.communityid.equals(call.communityid) && wanted
                        && (complaint.content + housename(store, complaint) + complaint.linkname).contains(param)) {
                    found.add(complaint);
                }
            }
            found.sort(Comparator.comparing((Store.Complaint complaint) -> complaint.submittime).reversed());
            JsonArray list = new JsonArray();
            for (Store.Complaint complaint : call.page(found)) {
                JsonObject item = summary(store, complaint);
                item.addProperty("regtype", complaint.regtype);
                item.addProperty("classifyname", classifyname(store, complaint));
                list.add(item);
            }
            JsonObject reply = new JsonObject();
            reply.add("list", list);
            return reply;
        });
        server.op(SERVICE, "complaindetailapi", call -> {
            Store.Complaint complaint = complaint(store, call);
            JsonObject reply = summary(store, complaint);
            reply.addProperty("communityid", complaint.communityid);
            reply.addProperty("isauth", "09".equals(complaint.status) ? "0" : "1");
            reply.addProperty("flownodename", nodename(complaint.status));
            JsonArray flows = new JsonArray();
            for (Store.ComplaintFlow flow : complaint.flows) {
                JsonObject item = new Gson().toJsonTree(flow).getAsJsonObject();
                item.add("flowsphotos", store.paths(flow.flowsphotos));
                flows.add(item);
            }
            reply.add("flowslist", flows);
            return reply;
        });
        server.op(SERVICE, "complaintaddapi", call -> {
            Store.House house = store.house(call.param("houseid"));
            if (house == null) {
                throw new BackendServer.Failure("请选择房产");
            }
            if (call.param("content").trim().isEmpty()) {
                throw new BackendServer.Failure("投诉内容不能为空");
            }
            Store.Complaint complaint = new Store.Complaint();
            complaint.rid = "k" + (store.complaints.size() + 1);
            complaint.communityid = store.building(house.buildingsid).communityid;
            complaint.houseid = house.houseid;
            complaint.linkname = call.param("linkname");
            complaint.phone = call.param("phone");
            complaint.content = call.param("content");
            complaint.regtype = call.param("regtype");
            complaint.radioname = call.param("radioname");
            complaint.radiosecond = call.param("radiosecond");
            complaint.submittime = Store.now();
            complaint.status = "00";
            if (call.params.has("photos")) {
                for (JsonElement photo : call.params.getAsJsonArray("photos")) {
                    complaint.photos.add(photo.getAsString());
                }
            }
            Store.ComplaintFlow flow = flow(complaint, complaint.linkname + " 登记" + regname(complaint.regtype), complaint.content);
            flow.flowsphotos.addAll(complaint.photos);
            store.complaints.add(complaint);
            JsonObject reply = new JsonObject();
            reply.addProperty("content", "提交成功，请等待受理");
            return reply;
        });
        server.op(SERVICE, "complaintypelistapi", call -> {
            JsonObject reply = new JsonObject();
            reply.add("list", new Gson().toJsonTree(store.complainttypes));
            return reply;
        });
        server.op(SERVICE, "complainmanlistapi", call -> {
            String communityid = call.param("communityid");
            JsonArray users = new JsonArray();
            for (Store.User user : store.users) {
                if ("staff".equals(user.identity) && user.communities.contains(communityid)) {
                    JsonObject item = new JsonObject();
                    item.addProperty("userid", user.uid);
                    item.addProperty("username", user.realname);
                    users.add(item);
                }
            }
            JsonArray roles = new JsonArray();
            for (Store.ComplaintRole role : store.complaintroles) {
                if (role.communityid.equals(communityid)) {
                    JsonObject item = new JsonObject();
                    item.addProperty("roleid", role.roleid);
                    item.addProperty("rolename", role.rolename);
                    roles.add(item);
                }
            }
            JsonObject reply = new JsonObject();
            reply.add("userlist", users);
            reply.add("rolelist", roles);
            return reply;
        });
        server.op(SERVICE, "complainhandleof00api", call -> {
            Store.Complaint complaint = step(store, call, "00");
            if ("01".equals(call.param("status"))) {
                say(complaint, call);
                return new JsonObject();
            }
            String handler = assignee(store, call, complaint);
            Map<String, String> sub = null;
            for (Store.ComplaintType type : store.complainttypes) {
                for (Map<String, String> typep : type.types) {
                    if (type.typeid.equals(call.param("typeid")) && typep.get("typepid").equals(call.param("typepid"))) {
                        sub = typep;
                    }
                }
            }
            if (sub == null) {
                throw new BackendServer.Failure("请选择投诉类型");
            }
            String remark = call.param("remark");
            if ("1".equals(call.param("ismarkrepair"))) {
                if (call.param("content").trim().isEmpty()) {
                    throw new BackendServer.Failure("请输入报修内容");
                }
                remark = (remark + "\n转报修：" + call.param("content")).trim();
            }
            complaint.typeid = call.param("typeid");
            complaint.typepid = sub.get("typepid");
            complaint.status = "01";
            flow(complaint, call.user.realname + " 受理，派给 " + handler, remark);
            return new JsonObject();
        });
        server.op(SERVICE, "complainhandleof01api", call -> {
            Store.Complaint complaint = step(store, call, "01");
            if ("01".equals(call.param("status"))) {
                say(complaint, call);
            } else {
                complaint.status = "02";
                flow(complaint, call.user.realname + " 处理完成", call.param("remark"));
            }
            return new JsonObject();
        });
        server.op(SERVICE, "complainhandleof02api", call -> {
            Store.Complaint complaint = step(store, call, "02");
            if ("01".equals(call.param("status"))) {
                String handler = assignee(store, call, complaint);
                complaint.status = "01";
                flow(complaint, call.user.realname + " 回访打回，派给 " + handler, call.param("remark"));
            } else {
                complaint.status = "03";
                flow(complaint, call.user.realname + " 回访完成", call.param("remark"));
            }
            return new JsonObject();
        });
        server.op(SERVICE, "complainhandleof03api", call -> {
            Store.Complaint complaint = step(store, call, "03");
            boolean pass = !"01".equals(call.param("status"));
            complaint.status = pass ? "09" : "02";
            flow(complaint, call.user.realname + (pass ? " 审核通过" : " 审核不通过"), call.param("remark"));
            return new JsonObject();
        });
    }

    private static Store.Complaint complaint(Store store, BackendServer.Call call) throws BackendServer.Failure {
        Store.Complaint complaint = store.complaint(call.param("rid"));
        if (complaint == null) {
            throw new BackendServer.Failure("没有这条投诉");
        }
        return complaint;
    }

    /**
     * The complaint, which must stand at the step that the request handles.
     */
    private static Store.Complaint step(Store store, BackendServer.Call call, String status) throws BackendServer.Failure {
        Store.Complaint complaint = complaint(store, call);
        if (!status.equals(complaint.status)) {
            throw new BackendServer.Failure("该投诉当前为" + statusvalue(complaint.status) + "，不能" + nodename(status));
        }
        return complaint;
    }

    /**
     * The name of the handler that the request picks (a user of the community or a group of it).
     */
    private static String assignee(Store store, BackendServer.Call call, Store.Complaint complaint) throws BackendServer.Failure {
        String userid = call.param("assignuserid");
        String roleid = call.param("assignroleid");
        for (Store.User user : store.users) {
            if (user.uid.equals(userid) && user.communities.contains(complaint.communityid)) {
                complaint.assignuserid = userid;
                complaint.assignroleid = "";
                return user.realname;
            }
        }
        for (Store.ComplaintRole role : store.complaintroles) {
            if (role.roleid.equals(roleid) && role.communityid.equals(complaint.communityid)) {
                complaint.assignuserid = "";
                complaint.assignroleid = roleid;
                return role.rolename;
            }
        }
        throw new BackendServer.Failure("请选择处理人");
    }

    /**
     * Words to the owner: a step of their own that leaves the complaint where it stands.
     */
    private static void say(Store.Complaint complaint, BackendServer.Call call) throws BackendServer.Failure {
        if (call.param("remark").isEmpty()) {
            throw new BackendServer.Failure("请输入对业主说的内容");
        }
        Store.ComplaintSay say = new Store.ComplaintSay();
        say.content = call.param("remark");
        flow(complaint, call.user.realname + " 对业主说", "").flowtosay.add(say);
    }

    private static Store.ComplaintFlow flow(Store.Complaint complaint, String title, String content) {
        Store.ComplaintFlow flow = new Store.ComplaintFlow();
        flow.flowstitle = title;
        flow.flowstime = Store.now();
        flow.flowscontent = content;
        complaint.flows.add(0, flow);
        return flow;
    }

    /**
     * The fields that the list and the detail share.
     */
    private static JsonObject summary(Store store, Store.Complaint complaint) {
        JsonObject item = new JsonObject();
        item.addProperty("rid", complaint.rid);
        item.addProperty("nickname", complaint.linkname);
        item.addProperty("userphone", complaint.phone);
        item.addProperty("userphoto", "");
        item.addProperty("housename", housename(store, complaint));
        item.addProperty("content", complaint.content);
        item.addProperty("submittime", complaint.submittime);
        item.addProperty("status", complaint.status);
        item.addProperty("statusvalue", statusvalue(complaint.status));
        item.addProperty("type", complaint.typeid == null ? "" : complaint.typeid);
        item.addProperty("radioname", complaint.radioname);
        item.addProperty("radiosecond", complaint.radiosecond);
        item.add("photos", store.paths(complaint.photos));
        return item;
    }


    private static String housename(Store store, Store.Complaint complaint) {
        return store.house(complaint.houseid).housename;
    }

    private static String classifyname(Store store, Store.Complaint complaint) {
        for (Store.ComplaintType type : store.complainttypes) {
            for (Map<String, String> typep : type.types) {
                if (type.typeid.equals(complaint.typeid) && typep.get("typepid").equals(complaint.typepid)) {
                    return type.typename + "-" + typep.get("typepname");
                }
            }
        }
        return "";
    }

    private static String regname(String regtype) {
        return "1".equals(regtype) ? "表扬" : "2".equals(regtype) ? "投诉" : "建议";
    }

    private static String statusvalue(String status) {
        switch (status) {
            case "00":
                return "待受理";
            case "01":
                return "处理中";
            case "02":
                return "待回访";
            case "03":
                return "待审核";
            default:
                return "已完成";
        }
    }

    /**
     * The step that the detail's action button opens.
     */
    private static String nodename(String status) {
        switch (status) {
            case "00":
                return "受理";
            case "01":
                return "处理";
            case "02":
                return "回访";
            case "03":
                return "审核";
            default:
                return "";
        }
    }
}
