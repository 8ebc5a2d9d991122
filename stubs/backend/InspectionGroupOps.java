/*
 * Part of the stand-in for the app's server (see BackendServer): the operations of the
 * "serviceinspectiongroup" path (group house inspection; the part list that both inspections use).
 *
 * A problem is added as "00" (not yet released); released it goes to the property engineers
 * ("01"), who hand it to the group's project engineers ("02"), who dispatch it to a role or person
 * ("05", the builder); then the group's customer service checks it again ("03"): passed it is done
 * ("04"), failed it goes back to "01". A house (or a unit inspected as a whole) shows "1" while it
 * has open problems, "3" when all are done, "2" once passed, "0" else.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class InspectionGroupOps {

    private static final String SERVICE = "serviceinspectiongroup";
    private static final Map<String, String> STATUS = new HashMap<>();

    static {
        STATUS.put("00", "待发起");
        STATUS.put("01", "地产工程部处理");
        STATUS.put("02", "集团项目工程部处理");
        STATUS.put("05", "施工方处理");
        STATUS.put("03", "集团客服复验");
        STATUS.put("04", "已完成");
    }

    private InspectionGroupOps() {
    }

    static void register(BackendServer server) {
        Store store = server.store();
        server.op(SERVICE, "inspectionhousetypeapi", call -> {
            JsonObject reply = new JsonObject();
            reply.add("list", new Gson().toJsonTree(store.parts));
            return reply;
        });
        server.op(SERVICE, "inspectiongroupbuildinglistapi", call -> {
            JsonArray list = new JsonArray();
            for (Store.Building building : store.buildings) {
                if (building.communityid.equals(call.communityid)) {
                    JsonObject item = new JsonObject();
                    item.addProperty("rid", building.buildingsid);
                    item.addProperty("buildingname", building.buildingsname);
                    list.add(item);
                }
            }
            return reply(list);
        });
        server.op(SERVICE, "inspectiongroupbuildingunitlistapi", call -> {
            List<String> ids = Store.strings(call.params.get("buildings"));
            if (ids.isEmpty()) {
                throw new BackendServer.Failure("请至少选择一栋");
            }
            JsonArray list = new JsonArray();
            for (String id : ids) {
                Store.Building building = store.building(id);
                if (building == null) {
                    throw new BackendServer.Failure("没有这栋楼");
                }
                JsonArray areas = new JsonArray();
                for (Store.Unit unit : store.units) {
                    if (unit.buildingsid.equals(id)) {
                        JsonObject area = new JsonObject();
                        area.addProperty("areaid", unit.unitid);
                        area.addProperty("areaname", unit.unitname);
                        area.addProperty("areaisopen", store.groupopenunits.contains(unit.unitid) ? "1" : "0");
                        area.addProperty("status", state(store, unit.unitid));
                        areas.add(area);
                    }
                }
                JsonObject item = new JsonObject();
                item.addProperty("buildingname", building.buildingsname);
                item.add("areas", areas);
                list.add(item);
            }
            return reply(list);
        });
        server.op(SERVICE, "inspectiongroupunithouselistapi", call -> {
            Store.Unit unit = store.unit(call.param("unitid"));
            if (unit == null) {
                throw new BackendServer.Failure("没有这个单元");
            }
            // the screen puts the unit's name before each house's: the houses go by their numbers
            String unitname = store.building(unit.buildingsid).buildingsname + unit.unitname;
            JsonArray houses = new JsonArray();
            for (Store.House house : store.houses) {
                if (house.unitid.equals(unit.unitid)) {
                    JsonObject item = new JsonObject();
                    item.addProperty("houseid", house.houseid);
                    item.addProperty("housename", house.housename.replace(unitname, ""));
                    item.addProperty("status", state(store, house.houseid));
                    houses.add(item);
                }
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("unitname", unitname);
            reply.add("houses", houses);
            return reply;
        });
        server.op(SERVICE, "inspectiongroupsuccesstapi", call -> {
            String rid = call.param("rid");
            if (place(store, rid) == null) {
                throw new BackendServer.Failure("没有这个房屋");
            }
            String state = state(store, rid);
            if (!"0".equals(state) && !"3".equals(state)) {
                throw new BackendServer.Failure("2".equals(state) ? "已经验房通过" : "还有未完成的问题");
            }
            store.groupaccepted.add(rid);
            for (Store.House house : store.houses) {
                if (house.unitid.equals(rid) && !store.groupaccepted.contains(house.houseid)) {
                    store.groupaccepted.add(house.houseid);
                }
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("content", "验房通过");
            return reply;
        });
        server.op(SERVICE, "inspectiongroupaddapi", call -> {
            String rid = call.param("rid");
            String[] place = place(store, rid);
            if (place == null) {
                throw new BackendServer.Failure("没有这个房屋");
            }
            JsonElement types = call.params.get("list");
            if (types == null || !types.isJsonArray() || types.getAsJsonArray().size() == 0) {
                throw new BackendServer.Failure("至少添加一个问题");
            }
            List<Store.GroupProblem> added = new ArrayList<>();
            for (JsonElement element : types.getAsJsonArray()) {
                JsonObject type = element.getAsJsonObject();
                Store.GroupProblem problem = new Store.GroupProblem();
                problem.typeid = Store.text(type, "typecode");
                problem.typepid = Store.text(type, "ptypecode");
                problem.content = Store.text(type, "content");
                if (problem.typepid.isEmpty()) {
                    throw new BackendServer.Failure("请选择问题部位");
                }
                if (problem.content.isEmpty()) {
                    throw new BackendServer.Failure("请填写问题描述");
                }
                problem.rid = "g" + (store.groupproblems.size() + added.size() + 1);
                problem.houseid = rid;
                problem.housename = place[0];
                problem.buildingsid = place[1];
                problem.communityid = store.building(place[1]).communityid;
                problem.nickname = call.param("linkname");
                problem.userphone = call.param("phone");
                problem.userphoto = call.user.headphoto;
                problem.submittime = Store.now();
                partNames(store, problem);
                problem.photos = Store.strings(type.get("photos"));
                problem.status = "00";
                flow(problem, "提交问题", problem.nickname, new ArrayList<>());
                added.add(problem);
            }
            store.groupproblems.addAll(added);
            return new JsonObject();
        });
        server.op(SERVICE, "inspectiongroupupdateapi", call -> {
            Store.GroupProblem problem = problem(store, call.param("rid"));
            if (!"00".equals(problem.status)) {
                throw new BackendServer.Failure("问题已发起，不能修改");
            }
            if (call.param("content").isEmpty()) {
                throw new BackendServer.Failure("请填写问题描述");
            }
            problem.typeid = call.param("typecode");
            problem.typepid = call.param("ptypecode");
            partNames(store, problem);
            problem.content = call.param("content");
            problem.photos = Store.strings(call.params.get("photos"));
            flow(problem, "修改问题", call.user.realname, new ArrayList<>());
            return new JsonObject();
        });
        server.op(SERVICE, "inspectiongrouptoreleaselistapi", call ->
                reply(store, call.page(filter(store, call, problem -> "00".equals(problem.status)))));
        server.op(SERVICE, "inspectiongroupreleaseapi", call -> {
            List<String> rids = Store.strings(call.params.get("rids"));
            if (rids.isEmpty()) {
                throw new BackendServer.Failure("没有要提交的问题");
            }
            for (String rid : rids) {
                if (!"00".equals(problem(store, rid).status)) {
                    throw new BackendServer.Failure("问题已发起");
                }
            }
            for (String rid : rids) {
                Store.GroupProblem problem = problem(store, rid);
                problem.status = "01";
                flow(problem, "发起", call.user.realname, new ArrayList<>());
            }
            return new JsonObject();
        });
        server.op(SERVICE, "inspectiongrouppendinglistapi", call -> {
            String type = call.param("type");
            String param = call.param("param");
            return reply(store, call.page(filter(store, call, problem -> !"00".equals(problem.status)
                    && problem.housename.contains(param)
                    && ("all".equals(type) || "completed".equals(type) == "04".equals(problem.status)))));
        });
        server.op(SERVICE, "inspectiongrouplistapi", call -> {
            String rid = call.param("rid");
            if (place(store, rid) == null) {
                throw new BackendServer.Failure("没有这个房屋");
            }
            List<Store.GroupProblem> problems = new ArrayList<>();
            for (Store.GroupProblem problem : store.groupproblems) {
                if (problem.houseid.equals(rid)) {
                    problems.add(0, problem);
                }
            }
            return reply(store, call.page(problems));
        });
        server.op(SERVICE, "inspectiongroupdetailapi", call -> {
            Store.GroupProblem problem = problem(store, call.param("rid"));
            JsonObject reply = item(store, problem);
            boolean open = !"00".equals(problem.status) && !"04".equals(problem.status);
            reply.addProperty("isauth", open ? "1" : "0");
            reply.addProperty("flownodename", open ? STATUS.get(problem.status) : "");
            reply.addProperty("communityid", problem.communityid);
            JsonArray flows = new JsonArray();
            for (Store.GroupFlow flow : problem.flows) {
                JsonObject item = new JsonObject();
                item.addProperty("flowstitle", flow.title);
                item.addProperty("flowscontent", flow.content);
                item.addProperty("flowstime", flow.time);
                item.add("flowsphotos", store.paths(flow.photos));
                flows.add(item);
            }
            reply.add("flowslist", flows);
            return reply;
        });
        server.op(SERVICE, "inspectiongrouphandleof01api", call -> {
            handle(store, call, "01", "02");
            return new JsonObject();
        });
        server.op(SERVICE, "inspectiongrouphandleof02api", call -> {
            if (call.param("assignroleid").isEmpty() && call.param("assignuserid").isEmpty()) {
                throw new BackendServer.Failure("请选择指派人");
            }
            Store.GroupProblem problem = handle(store, call, "02", "05");
            problem.assignroleid = call.param("assignroleid");
            problem.assignuserid = call.param("assignuserid");
            return new JsonObject();
        });
        server.op(SERVICE, "inspectiongrouphandleof05api", call -> {
            handle(store, call, "05", "03");
            return new JsonObject();
        });
        server.op(SERVICE, "inspectiongrouphandleof03api", call -> {
            String status = call.param("status");
            if (!"01".equals(status) && !"02".equals(status)) {
                throw new BackendServer.Failure("请选择复验结果");
            }
            handle(store, call, "03", "02".equals(status) ? "04" : "01");
            return new JsonObject();
        });
        server.op(SERVICE, "inspectiongrouprolelistapi",
                call -> roleList(store, call.param("communityid"), store.grouproles));
    }

    /**
     * The roles of a community that a problem can be handed to, and its staff.
     */
    static JsonObject roleList(Store store, String communityid, List<Store.InspectionRole> roles) {
        JsonArray rolelist = new JsonArray();
        for (Store.InspectionRole role : roles) {
            if (role.communityid.equals(communityid)) {
                JsonObject item = new JsonObject();
                item.addProperty("roleid", role.roleid);
                item.addProperty("rolename", role.rolename);
                rolelist.add(item);
            }
        }
        JsonArray users = new JsonArray();
        for (Store.User user : store.users) {
            if (user.communities.contains(communityid) && "staff".equals(user.identity)) {
                JsonObject item = new JsonObject();
                item.addProperty("userid", user.uid);
                item.addProperty("username", user.realname);
                users.add(item);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("rolelist", rolelist);
        reply.add("userlist", users);
        return reply;
    }

    /**
     * A handling step: the problem must stand at `from`; it moves to `to` with a flow entry.
     */
    private static Store.GroupProblem handle(Store store, BackendServer.Call call, String from, String to)
            throws BackendServer.Failure {
        Store.GroupProblem problem = problem(store, call.param("rid"));
        if (!from.equals(problem.status)) {
            throw new BackendServer.Failure("问题当前状态为" + STATUS.get(problem.status) + "，不能这样处理");
        }
        if (call.param("remark").isEmpty()) {
            throw new BackendServer.Failure("请填写处理内容");
        }
        problem.status = to;
        flow(problem, STATUS.get(from), call.param("remark"), Store.strings(call.params.get("photos")));
        return problem;
    }

    private static void flow(Store.GroupProblem problem, String title, String content, List<String> photos) {
        Store.GroupFlow flow = new Store.GroupFlow();
        flow.title = title;
        flow.content = content;
        flow.time = Store.now();
        flow.photos = photos;
        problem.flows.add(0, flow);
    }

    private static Store.GroupProblem problem(Store store, String rid) throws BackendServer.Failure {
        for (Store.GroupProblem problem : store.groupproblems) {
            if (problem.rid.equals(rid)) {
                return problem;
            }
        }
        throw new BackendServer.Failure("没有这个问题");
    }

    /**
     * The name and building of a house, or of a unit inspected as a whole; null for other ids.
     */
    private static String[] place(Store store, String id) {
        Store.House house = store.house(id);
        if (house != null) {
            return new String[]{house.housename, house.buildingsid};
        }
        Store.Unit unit = store.unit(id);
        if (unit != null && store.groupopenunits.contains(id)) {
            return new String[]{store.building(unit.buildingsid).buildingsname + unit.unitname, unit.buildingsid};
        }
        return null;
    }

    private static String state(Store store, String id) {
        if (store.groupaccepted.contains(id)) {
            return "2";
        }
        String state = "0";
        for (Store.GroupProblem problem : store.groupproblems) {
            if (problem.houseid.equals(id)) {
                if (!"04".equals(problem.status)) {
                    return "1";
                }
                state = "3";
            }
        }
        return state;
    }

    private static void partNames(Store store, Store.GroupProblem problem) {
        for (Store.PartCategory category : store.parts) {
            for (Store.Part part : category.plist) {
                if (part.pcode.equals(problem.typepid)) {
                    problem.typeid = category.code;
                    problem.typename = category.name;
                    problem.typepname = part.pname;
                }
            }
        }
    }

    /**
     * The problems of the caller's community (and of the buildings and part codes sent, when
     * sent) that the condition takes, newest first.
     */
    private static List<Store.GroupProblem> filter(Store store, BackendServer.Call call, Predicate<Store.GroupProblem> condition) {
        List<String> buildings = Store.strings(call.params.get("buildings"));
        List<String> types = Store.strings(call.params.get("types"));
        List<Store.GroupProblem> problems = new ArrayList<>();
        for (Store.GroupProblem problem : store.groupproblems) {
            if (problem.communityid.equals(call.communityid) && condition.test(problem)
                    && (buildings.isEmpty() || buildings.contains(problem.buildingsid))
                    && (types.isEmpty() || types.contains(problem.typepid))) {
                problems.add(0, problem);
            }
        }
        return problems;
    }

    private static JsonObject reply(Store store, List<Store.GroupProblem> problems) {
        JsonArray list = new JsonArray();
        for (Store.GroupProblem problem : problems) {
            list.add(item(store, problem));
        }
        return reply(list);
    }

    private static JsonObject reply(JsonArray list) {
        JsonObject reply = new JsonObject();
        reply.add("list", list);
        return reply;
    }

    private static JsonObject item(Store store, Store.GroupProblem problem) {
        JsonObject item = new JsonObject();
        item.addProperty("rid", problem.rid);
        item.addProperty("nickname", problem.nickname);
        item.addProperty("userphone", problem.userphone);
        item.addProperty("userphoto", problem.userphoto);
        item.addProperty("houseid", problem.houseid);
        item.addProperty("housename", problem.housename);
        item.addProperty("submittime", problem.submittime);
        item.addProperty("content", problem.content);
        item.addProperty("status", problem.status);
        item.addProperty("statusvalue", STATUS.get(problem.status));
        item.addProperty("typeid", problem.typeid);
        item.addProperty("typename", problem.typename);
        item.addProperty("typepid", problem.typepid);
        item.addProperty("typepname", problem.typepname);
        item.add("photos", store.paths(problem.photos));
        return item;
    }
}
