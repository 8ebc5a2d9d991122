/*
 * Part of the stand-in for the app's server (see BackendServer): the operations of the
 * "serviceinspectionhouse" path (owner house inspection: problems recorded in a house and handled
 * step by step, the roles a problem is dispatched to, houses handed over to their owners).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class InspectionHouseOps {

    private static final String SERVICE = "serviceinspectionhouse";
    /**
     * An unfinished problem older than this is overdue.
     */
    private static final int OVERDUE_DAYS = 7;

    private static final Map<String, String> STATUS_VALUES = new HashMap<>();
    private static final Map<String, String> STEP_NAMES = new HashMap<>();
    private static final Map<String, String> BUTTONS = new HashMap<>();
    /**
     * Per status, the answers a step takes: answer code -> {label, next status}. Saying something
     * to the owner keeps the status.
     */
    private static final Map<String, Map<String, String[]>> STEPS = new HashMap<>();

    static {
        status("00", "待受理", "受理", "物业人员受理");
        status("01", "地产工程部处理中", "处理", "地产工程部处理");
        status("02", "集团项目工程部处理中", "处理", "集团项目工程部处理");
        status("05", "施工方处理中", "处理", "施工方处理");
        status("03", "待复验", "复验", "物业人员复验");
        status("07", "待审核", "审核", "项目物业主任审核");
        status("04", "已完成", null, null);
        status("06", "无效", null, null);
        step("00", "01", "无效", "06");
        step("00", "02", "上报", "01");
        step("00", "03", "对业主说", "00");
        step("01", "02", "处理", "02");
        step("01", "01", "对业主说", "01");
        step("02", "02", "指派", "05");
        step("02", "01", "对业主说", "02");
        step("05", "", "处理完成", "03");
        step("03", "02", "通过", "07");
        step("03", "01", "未通过", "05");
        step("03", "03", "对业主说", "03");
        step("07", "02", "通过", "04");
        step("07", "01", "未通过", "05");
        step("07", "03", "对业主说", "07");
    }

    private InspectionHouseOps() {
    }

    private static void status(String status, String value, String button, String step) {
        STATUS_VALUES.put(status, value);
        BUTTONS.put(status, button);
        STEP_NAMES.put(status, step);
    }

    private static void step(String status, String code, String label, String next) {
        STEPS.computeIfAbsent(status, s -> new HashMap<>()).put(code, new String[]{label, next});
    }

    static void register(BackendServer server) {
        Store store = server.store();
        server.op(SERVICE, "inspectionhouseaddapi", call -> {
            Store.House house = store.house(call.param("houseid"));
            if (house == null) {
                throw new BackendServer.Failure("请选择房屋");
            }
            JsonElement list = call.params.get("list");
            if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
                throw new BackendServer.Failure("至少添加一个问题");
            }
            for (JsonElement element : list.getAsJsonArray()) {
                JsonObject item = element.getAsJsonObject();
                if (part(store, Store.text(item, "typecode"), Store.text(item, "ptypecode")) == null) {
                    throw new BackendServer.Failure("请选择问题部位");
                }
                if (Store.text(item, "content").isEmpty()) {
                    throw new BackendServer.Failure("请填写问题描述");
                }
            }
            for (JsonElement element : list.getAsJsonArray()) {
                JsonObject item = element.getAsJsonObject();
                Store.HouseProblem problem = new Store.HouseProblem();
                problem.rid = "hp" + (store.houseproblems.size() + 1);
                problem.houseid = house.houseid;
                problem.uid = call.user.uid;
                problem.linkname = call.param("linkname");
                problem.phone = call.param("phone");
                problem.typecode = Store.text(item, "typecode");
                problem.ptypecode = Store.text(item, "ptypecode");
                problem.content = Store.text(item, "content");
                problem.status = "00";
                problem.submittime = Store.now();
                problem.photos = Store.strings(item.get("photos"));
                problem.flows.add(flow("00", call.user.realname + " 提交问题", problem.content, problem.photos));
                store.houseproblems.add(problem);
            }
            return new JsonObject();
        });
        server.op(SERVICE, "inspectionhousependinglistapi", call -> {
            List<String> buildings = Store.strings(call.params.get("buildings"));
            List<String> types = Store.strings(call.params.get("types"));
            List<Store.HouseProblem> found = new ArrayList<>();
            for (Store.HouseProblem problem : store.houseproblems) {
                Store.House house = store.house(problem.houseid);
                if (communityOf(store, problem).equals(call.communityid)
                        && ofType(problem, call.param("type"))
                        && (buildings.isEmpty() || buildings.contains(house.buildingsid))
                        && (types.isEmpty() || types.contains(problem.ptypecode))) {
                    found.add(problem);
                }
            }
            return page(store, found, call);
        });
        server.op(SERVICE, "inspectionhouselistapi", call -> {
            List<Store.HouseProblem> found = new ArrayList<>();
            for (Store.HouseProblem problem : store.houseproblems) {
                if (problem.houseid.equals(call.param("rid"))) {
                    found.add(problem);
                }
            }
            return page(store, found, call);
        });
        server.op(SERVICE, "inspectionhousedetailapi", call -> {
            Store.HouseProblem problem = problem(store, call.param("rid"));
            JsonObject reply = item(store, problem);
            reply.addProperty("communityid", communityOf(store, problem));
            reply.addProperty("isauth", STEPS.containsKey(problem.status) ? "1" : "0");
            reply.addProperty("flownodename", BUTTONS.get(problem.status));
            JsonArray flows = new JsonArray();
            // newest first
            for (int i = problem.flows.size() - 1; i >= 0; i--) {
                Store.ProblemFlow flow = problem.flows.get(i);
                JsonObject item = new JsonObject();
                item.addProperty("flowsstate", flow.state);
                item.addProperty("flowsstatevalue", STATUS_VALUES.get(flow.state));
                item.addProperty("flowstitle", flow.title);
                item.addProperty("flowscontent", flow.content);
                item.addProperty("flowstime", flow.time);
                item.add("flowsphotos", store.paths(flow.photos));
                flows.add(item);
            }
            reply.add("flowslist", flows);
            return reply;
        });
        for (String status : STEPS.keySet()) {
            server.op(SERVICE, "inspectionhousehandleof" + status + "api", call -> handle(store, call, status));
        }
        server.op(SERVICE, "inspectionrolelistapi",
                call -> InspectionGroupOps.roleList(store, call.param("communityid"), store.inspectionroles));
        server.op(SERVICE, "inspectionsuccesssearchlistapi", call -> {
            List<JsonObject> found = new ArrayList<>();
            for (Store.House house : store.houses) {
                if (store.building(house.buildingsid).communityid.equals(call.communityid)
                        && house.housename.contains(call.param("housename"))) {
                    JsonObject item = new JsonObject();
                    item.addProperty("rid", house.houseid);
                    item.addProperty("estatename", house.housename);
                    item.addProperty("status", houseStatus(store, house.houseid));
                    found.add(item);
                }
            }
            JsonArray list = new JsonArray();
            call.page(found).forEach(list::add);
            JsonObject reply = new JsonObject();
            reply.add("list", list);
            return reply;
        });
        server.op(SERVICE, "inspectionsuccesstapi", call -> {
            Store.House house = store.house(call.param("rid"));
            if (house == null) {
                throw new BackendServer.Failure("没有这套房产");
            }
            String status = houseStatus(store, house.houseid);
            if ("2".equals(status)) {
                throw new BackendServer.Failure("该房产已验房结束");
            }
            if ("1".equals(status)) {
                throw new BackendServer.Failure("该房产还有未解决的问题");
            }
            store.approvedhouses.add(house.houseid);
            JsonObject reply = new JsonObject();
            reply.addProperty("content", house.housename + " 验房结束，业主已领取钥匙");
            return reply;
        });
    }

    /**
     * One step at the problem's current status: checks the status and the answer, moves the
     * problem on and adds the step to its flow.
     */
    private static JsonObject handle(Store store, BackendServer.Call call, String status) throws BackendServer.Failure {
        Store.HouseProblem problem = problem(store, call.param("rid"));
        if (!problem.status.equals(status)) {
            throw new BackendServer.Failure("该问题当前" + STATUS_VALUES.get(problem.status) + "，不能" + STEP_NAMES.get(status));
        }
        String[] answer = STEPS.get(status).get(call.param("status"));
        if (answer == null) {
            throw new BackendServer.Failure("处理类型不正确");
        }
        if (call.param("remark").isEmpty()) {
            throw new BackendServer.Failure("请填写处理内容");
        }
        String title = call.user.realname + " " + STEP_NAMES.get(status) + "：" + answer[0];
        if ("02".equals(status) && "05".equals(answer[1])) {
            String assignee = assignee(store, call.param("assignroleid"), call.param("assignuserid"));
            if (assignee.isEmpty()) {
                throw new BackendServer.Failure("请选择指派人");
            }
            problem.assignroleid = call.param("assignroleid");
            problem.assignuserid = call.param("assignuserid");
            title += " " + assignee;
        }
        problem.status = answer[1];
        problem.flows.add(flow(problem.status, title, call.param("remark"), Store.strings(call.params.get("photos"))));
        return new JsonObject();
    }

    private static String assignee(Store store, String roleid, String userid) {
        List<String> names = new ArrayList<>();
        for (Store.User user : store.users) {
            if (user.uid.equals(userid)) {
                names.add(user.realname);
            }
        }
        for (Store.InspectionRole role : store.inspectionroles) {
            if (role.roleid.equals(roleid)) {
                names.add(role.rolename);
            }
        }
        return String.join(",", names);
    }

    private static Store.HouseProblem problem(Store store, String rid) throws BackendServer.Failure {
        Store.HouseProblem problem = store.houseProblem(rid);
        if (problem == null) {
            throw new BackendServer.Failure("没有这条验房记录");
        }
        return problem;
    }

    private static Store.ProblemFlow flow(String state, String title, String content, List<String> photos) {
        Store.ProblemFlow flow = new Store.ProblemFlow();
        flow.state = state;
        flow.title = title;
        flow.content = content;
        flow.time = Store.now();
        flow.photos = photos;
        return flow;
    }

    /**
     * The list filter "type" of the pending list.
     */
    private static boolean ofType(Store.HouseProblem problem, String type) {
        boolean finished = !STEPS.containsKey(problem.status);
        switch (type) {
            case "pending":
                return "00".equals(problem.status) || "03".equals(problem.status) || "07".equals(problem.status);
            case "overdue":
                return !finished && days(problem) > OVERDUE_DAYS;
            case "uncomplete":
                return !finished;
            case "completed":
                return finished;
            default:
                return true;
        }
    }

    private static long days(Store.HouseProblem problem) {
        return Duration.between(LocalDateTime.parse(problem.submittime, Store.TIME), LocalDateTime.now()).toDays();
    }

    /**
     * 0 not inspected, 1 with problems open, 2 handed over, 3 all problems closed.
     */
    private static String houseStatus(Store store, String houseid) {
        if (store.approvedhouses.contains(houseid)) {
            return "2";
        }
        String status = "0";
        for (Store.HouseProblem problem : store.houseproblems) {
            if (problem.houseid.equals(houseid)) {
                if (STEPS.containsKey(problem.status)) {
                    return "1";
                }
                status = "3";
            }
        }
        return status;
    }

    /**
     * A page of problems, newest first, as list items.
     */
    private static JsonObject page(Store store, List<Store.HouseProblem> problems, BackendServer.Call call)
            throws BackendServer.Failure {
        List<Store.HouseProblem> newestFirst = new ArrayList<>(problems);
        newestFirst.sort((a, b) -> b.submittime.compareTo(a.submittime));
        JsonArray list = new JsonArray();
        for (Store.HouseProblem problem : call.page(newestFirst)) {
            list.add(item(store, problem));
        }
        JsonObject reply = new JsonObject();
        reply.add("list", list);
        return reply;
    }

    private static JsonObject item(Store store, Store.HouseProblem problem) {
        Store.PartCategory category = category(store, problem.typecode);
        Store.User user = null;
        for (Store.User candidate : store.users) {
            if (candidate.uid.equals(problem.uid)) {
                user = candidate;
            }
        }
        JsonObject item = new JsonObject();
        item.addProperty("rid", problem.rid);
        item.addProperty("nickname", problem.linkname);
        item.addProperty("userphone", problem.phone);
        item.addProperty("userphoto", user == null ? "" : user.headphoto);
        item.addProperty("houseid", problem.houseid);
        item.addProperty("housename", store.house(problem.houseid).housename);
        item.addProperty("submittime", problem.submittime);
        item.addProperty("content", problem.content);
        item.addProperty("status", problem.status);
        item.addProperty("statusvalue", STATUS_VALUES.get(problem.status));
        item.addProperty("typeid", problem.typecode);
        item.addProperty("typename", category.name);
        item.addProperty("typepid", problem.ptypecode);
        item.addProperty("typepname", part(store, problem.typecode, problem.ptypecode).pname);
        item.add("photos", store.paths(problem.photos));
        return item;
    }

    private static Store.PartCategory category(Store store, String code) {
        for (Store.PartCategory category : store.parts) {
            if (category.code.equals(code)) {
                return category;
            }
        }
        return null;
    }

    private static Store.Part part(Store store, String code, String pcode) {
        Store.PartCategory category = category(store, code);
        if (category != null) {
            for (Store.Part part : category.plist) {
                if (part.pcode.equals(pcode)) {
                    return part;
                }
            }
        }
        return null;
    }

    private static String communityOf(Store store, Store.HouseProblem problem) {
        return store.building(store.house(problem.houseid).buildingsid).communityid;
    }


}
