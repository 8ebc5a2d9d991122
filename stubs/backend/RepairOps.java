/*
 * Part of the stand-in for the app's server (see BackendServer): the operations of the
 * "servicerepair" path (repair work orders: list, detail, new order, types, staff by role, and
 * each handling step, which checks the order's status, moves it on and records a flow entry).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class RepairOps {

    private static final String SERVICE = "servicerepair";
    private static final String DONE = "09";
    private static final Map<String, String> STATUS_NAMES = new HashMap<>();
    /**
     * What each handling code does: its name and the status it leads to ("" keeps the status).
     */
    private static final Map<String, String[]> STEPS = new HashMap<>();
    private static final Map<String, String> STAFF_ROLES = new HashMap<>();

    static {
        String[] statuses = {"00", "待派单", "01", "维修中", "03", "主管处理中", "04", "经理处理中",
                "05", "外部处理中", "09", "已完成", "10", "待确认", "11", "待施工", "12", "施工中", "13", "已上报经理"};
        for (int i = 0; i < statuses.length; i += 2) {
            STATUS_NAMES.put(statuses[i], statuses[i + 1]);
        }
        String[] steps = {"01", "对业主说", "", "02", "回单", DONE, "03", "上报", "03", "04", "完工", DONE,
                "05", "收费", "", "06", "完工", DONE, "07", "上报", "04", "08", "处理", "11", "09", "上报", "05",
                "10", "打回", "04", "12", "确认", "12", "13", "完工", DONE, "14", "打回", "01", "16", "对业主说", "",
                "17", "上报", "13", "18", "完工", DONE, "19", "打回", "03", "20", "完工", DONE, "21", "处理", "10",
                "23", "对业主说", ""};
        for (int i = 0; i < steps.length; i += 3) {
            STEPS.put(steps[i], new String[]{steps[i + 1], steps[i + 2]});
        }
        String[] roles = {"repairmanlistapi", "repairman", "repairworkerlistapi", "worker",
                "repairmanagerlistapi", "manager", "repairdirectorlistapi", "director", "repairheadlistapi", "head"};
        for (int i = 0; i < roles.length; i += 2) {
            STAFF_ROLES.put(roles[i], roles[i + 1]);
        }
    }

    private RepairOps() {
    }

    static void register(BackendServer server) {
        Store store = server.store();
        server.op(SERVICE, "repairlistapi", call -> {
            List<String> buildings = Store.strings(call.params.get("buildings"));
            List<String> types = Store.strings(call.params.get("types"));
            List<Store.Repair> found = new ArrayList<>();
            for (Store.Repair repair : store.repairs) {
                Store.House house = store.house(repair.houseid);
                if (repair.communityid.equals(call.communityid) && flagged(repair, call.param("ispending"))
                        && (call.param("param").isEmpty() || call.param("param").equals(repair.status))
                        && (buildings.isEmpty() || buildings.contains(house.buildingsid))
                        && (types.isEmpty() || types.contains(repair.typepid))) {
                    found.add(repair);
                }
            }
            found.sort(Comparator.comparing((Store.Repair repair) -> repair.submittime).reversed());
            JsonArray list = new JsonArray();
            for (Store.Repair repair : call.page(found)) {
                JsonObject item = summary(store, repair);
                item.addProperty("classifyname", typeName(store, repair.typepid));
                list.add(item);
            }
            JsonObject reply = new JsonObject();
            reply.add("list", list);
            return reply;
        });
        server.op(SERVICE, "repairdetailapi", call -> {
            Store.Repair repair = repair(store, call.param("rid"));
            JsonObject reply = summary(store, repair);
            reply.addProperty("communityid", repair.communityid);
            reply.addProperty("hopetime", repair.hopetime);
            reply.addProperty("isPayed", repair.isPayed);
            reply.addProperty("entryfrom", "1");
            reply.addProperty("projectfrom", "0");
            reply.addProperty("isshowrepulse", "1");
            reply.addProperty("isauth", DONE.equals(repair.status) ? "0" : "1");
            reply.addProperty("flownodename", "00".equals(repair.status) ? "派单" : "处理");
            reply.addProperty("iscomment", "0");
            reply.addProperty("iscommend", "0");
            List<Store.RepairFlow> flows = new ArrayList<>(repair.flows);
            Collections.reverse(flows);
            reply.add("flowslist", new Gson().toJsonTree(flows));
            return reply;
        });
        server.op(SERVICE, "repairtypelistapi", call -> {
            JsonObject reply = new JsonObject();
            reply.add("list", new Gson().toJsonTree(store.repairtypes));
            return reply;
        });
        server.op(SERVICE, "repairstatusapi", call -> {
            Store.House house = store.house(call.param("houseid"));
            if (house == null) {
                throw new BackendServer.Failure("没有这处房产");
            }
            JsonObject reply = new JsonObject();
            boolean charged = store.repaircharged.contains(house.houseid);
            reply.addProperty("isshelflife", charged ? "1" : "0");
            reply.addProperty("desc", charged ? "该房产已过保修期，维修将收费" : "");
            reply.addProperty("content", charged ? store.url("/html/repairprice.html") : "");
            return reply;
        });
        server.op(SERVICE, "repairaddapi", call -> {
            Store.House house = store.house(call.param("houseid"));
            if (house == null) {
                throw new BackendServer.Failure("请选择房产");
            }
            if (call.param("content").isEmpty()) {
                throw new BackendServer.Failure("报修内容不能为空");
            }
            Store.Repair repair = new Store.Repair();
            repair.rid = "r" + UUID.randomUUID().toString().substring(0, 8);
            repair.communityid = store.building(house.buildingsid).communityid;
            repair.houseid = house.houseid;
            repair.nickname = call.param("linkname");
            repair.userphone = call.param("phone");
            repair.content = call.param("content");
            repair.submittime = Store.now();
            repair.status = "00";
            repair.type = call.param("type");
            repair.radioname = call.param("radioname");
            repair.radiosecond = call.param("radiosecond");
            repair.isPayed = "0";
            repair.photos = Store.strings(call.params.get("photos"));
            flow(repair, call.user.realname + " 登记报修", repair.content, repair.photos);
            store.repairs.add(repair);
            JsonObject reply = new JsonObject();
            reply.addProperty("content", "报修已提交，单号 " + repair.rid);
            return reply;
        });
        for (String method : STAFF_ROLES.keySet()) {
            server.op(SERVICE, method, call -> {
                JsonArray list = new JsonArray();
                for (Store.RepairStaff staff : staff(store, call, STAFF_ROLES.get(method))) {
                    int pending = 0;
                    for (Store.Repair repair : store.repairs) {
                        if (staff.userid.equals(repair.handlerid) && !DONE.equals(repair.status)) {
                            pending++;
                        }
                    }
                    JsonObject item = new JsonObject();
                    item.addProperty("userid", staff.userid);
                    item.addProperty("username", staff.username);
                    item.addProperty("userrole", staff.rolename);
                    item.addProperty("pendingcount", String.valueOf(pending));
                    list.add(item);
                }
                JsonObject reply = new JsonObject();
                reply.add("list", list);
                return reply;
            });
        }
        server.op(SERVICE, "workermanlistapi", call -> {
            JsonArray roles = new JsonArray();
            for (Store.RepairStaff team : store.repairteams) {
                if (team.communityid.equals(call.param("communityid"))) {
                    JsonObject item = new JsonObject();
                    item.addProperty("roleid", team.userid);
                    item.addProperty("rolename", team.username);
                    roles.add(item);
                }
            }
            JsonArray users = new JsonArray();
            for (Store.RepairStaff staff : staff(store, call, "worker")) {
                JsonObject item = new JsonObject();
                item.addProperty("userid", staff.userid);
                item.addProperty("username", staff.username);
                users.add(item);
            }
            JsonObject reply = new JsonObject();
            reply.add("rolelist", roles);
            reply.add("userlist", users);
            return reply;
        });
        server.op(SERVICE, "repairhandleof00api", call -> {
            Store.Repair repair = inStatus(store, call, "00");
            String name = staffName(store, call.param("repairmanid"));
            repair.handlerid = call.param("repairmanid");
            repair.status = "01";
            flow(repair, call.user.realname + " 派单给 " + name, call.param("remark"), new ArrayList<>());
            return new JsonObject();
        });
        for (String status : new String[]{"01", "03", "04", "05", "10", "11", "12", "13"}) {
            server.op(SERVICE, "repairhandleof" + status + "api", call -> {
                Store.Repair repair = inStatus(store, call, status);
                String[] step = STEPS.get(call.param("status"));
                if (step == null) {
                    throw new BackendServer.Failure("未知的处理方式");
                }
                String title = call.user.realname + " " + step[0];
                if (!call.param("userid").isEmpty()) {
                    title += "给 " + staffName(store, call.param("userid"));
                    repair.handlerid = call.param("userid");
                } else if ("上报".equals(step[0]) && !"04".equals(status)) {
                    // the 04 screen reports outside (05 外部处理中) and picks no one
                    throw new BackendServer.Failure("请选择上报对象");
                }
                if ("05".equals(call.param("status"))) {
                    repair.isPayed = "1";
                    repair.amount = call.param("amount");
                    title += " " + repair.amount + "元";
                }
                if (!call.param("typepid").isEmpty()) {
                    repair.typeid = call.param("typeid");
                    repair.typepid = call.param("typepid");
                }
                if (!step[1].isEmpty()) {
                    repair.status = step[1];
                }
                if (DONE.equals(repair.status)) {
                    repair.completetime = Store.now();
                }
                flow(repair, title, call.param("remark"), Store.strings(call.params.get("photos")));
                return new JsonObject();
            });
        }
        server.op(SERVICE, "arrangeworkerapi", call -> {
            Store.Repair repair = inStatus(store, call, "11");
            List<String> users = Store.strings(call.params.get("userid"));
            String name = null;
            for (Store.RepairStaff team : store.repairteams) {
                if (team.userid.equals(call.param("roleid"))) {
                    name = team.username;
                }
            }
            if (!users.isEmpty()) {
                name = staffName(store, users.get(0));
                repair.handlerid = users.get(0);
            } else if (name == null) {
                throw new BackendServer.Failure("请选择施工方");
            }
            repair.status = "12";
            flow(repair, call.user.realname + " 安排施工方 " + name, call.param("remark"), Store.strings(call.params.get("photos")));
            return new JsonObject();
        });
    }

    /**
     * The order's fields that a list row and the detail header share.
     */
    private static JsonObject summary(Store store, Store.Repair repair) {
        JsonObject item = new JsonObject();
        item.addProperty("rid", repair.rid);
        item.addProperty("nickname", repair.nickname);
        item.addProperty("userphone", repair.userphone);
        item.addProperty("userphoto", repair.userphoto);
        item.addProperty("housename", store.house(repair.houseid).housename);
        item.addProperty("content", repair.content);
        item.addProperty("submittime", repair.submittime);
        item.addProperty("status", repair.status);
        item.addProperty("statusvalue", STATUS_NAMES.get(repair.status));
        item.addProperty("type", repair.type);
        item.addProperty("radioname", repair.radioname);
        item.addProperty("radiosecond", repair.radiosecond);
        item.add("photos", store.paths(repair.photos));
        return item;
    }

    /**
     * Whether the order belongs to the list that the flag names ("0" or "" = all).
     */
    private static boolean flagged(Store.Repair repair, String flag) {
        boolean done = DONE.equals(repair.status);
        switch (flag) {
            case "1":
            case "pending":
            case "uncomplete":
                return !done;
            case "overdue":
                return "1".equals(repair.overdue);
            case "overdueuncomplete":
                return "1".equals(repair.overdue) && !done;
            case "completedbymonth":
                return done && repair.completetime != null && repair.completetime.startsWith(Store.now().substring(0, 7));
            default:
                return true;
        }
    }

    private static Store.Repair repair(Store store, String rid) throws BackendServer.Failure {
        Store.Repair repair = store.repair(rid);
        if (repair == null) {
            throw new BackendServer.Failure("没有这个报修单");
        }
        return repair;
    }

    /**
     * The order of the call, which a handling step of `status` may only change in that status.
     */
    private static Store.Repair inStatus(Store store, BackendServer.Call call, String status) throws BackendServer.Failure {
        Store.Repair repair = repair(store, call.param("rid"));
        if (!status.equals(repair.status)) {
            throw new BackendServer.Failure("该报修单当前为" + STATUS_NAMES.get(repair.status) + "，不能这样处理");
        }
        return repair;
    }

    private static List<Store.RepairStaff> staff(Store store, BackendServer.Call call, String role) {
        List<Store.RepairStaff> found = new ArrayList<>();
        for (Store.RepairStaff staff : store.repairstaff) {
            if (staff.role.equals(role) && staff.communityid.equals(call.param("communityid"))) {
                found.add(staff);
            }
        }
        return found;
    }

    private static String staffName(Store store, String userid) throws BackendServer.Failure {
        for (Store.RepairStaff staff : store.repairstaff) {
            if (staff.userid.equals(userid)) {
                return staff.username;
            }
        }
        throw new BackendServer.Failure("请选择处理人员");
    }

    private static String typeName(Store store, String typepid) {
        for (Store.RepairType type : store.repairtypes) {
            for (Store.RepairSubType sub : type.types) {
                if (sub.typepid.equals(typepid)) {
                    return sub.typepname;
                }
            }
        }
        return "";
    }

    private static void flow(Store.Repair repair, String title, String content, List<String> photos) {
        Store.RepairFlow flow = new Store.RepairFlow();
        flow.flowstitle = title;
        flow.flowstime = Store.now();
        flow.flowscontent = content;
        flow.flowsphotos = photos;
        repair.flows.add(flow);
    }
}
