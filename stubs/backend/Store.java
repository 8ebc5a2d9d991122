/*
 * Part of the stand-in for the app's server (see BackendServer): its state, in memory, seeded
 * from seed.json at start.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Store {

    /**
     * A member of staff who can sign in. password is the MD5 hex of the password (the app sends
     * the same hash).
     */
    public static final class User {
        public String uid;
        public String phone;
        public String password;
        public String token;
        public String nickname;
        public String realname;
        public String headphoto;
        public String sex;
        public String identity;
        public String rolename;
        /**
         * The day (yyyy-MM-dd) of the last sign-in that earned the daily credit points.
         */
        public String lastsignin;
        public List<String> communities = new ArrayList<>();
        public List<String> modules = new ArrayList<>();
    }

    public static final class Community {
        public String communityid;
        public String communityname;
        public String communitycode;
        public String communityprefix;
        public String communityphoto;
        public String communitytel;
        public String isbound;
    }

    /**
     * A building of a community; its houses stand in units (a unit or a floor area).
     */
    public static final class Building {
        public String buildingsid;
        public String communityid;
        public String buildingscode;
        public String buildingsname;
    }

    public static final class Unit {
        public String unitid;
        public String buildingsid;
        public String unitname;
    }

    public static final class House {
        public String houseid;
        public String buildingsid;
        public String unitid;
        public String housename;
        public String ownername;
        public String ownerphone;
    }

    /**
     * A category of the parts of a house where a problem is found, with its parts.
     */
    public static final class PartCategory {
        public String code;
        public String name;
        public List<Part> plist = new ArrayList<>();
    }

    public static final class Part {
        public String pcode;
        public String pname;
    }

    /**
     * A parcel that a courier left at the property office of a community for a house's owner:
     * status "0" waits to be picked up, "1" was handed over at taketime. mark is its pick-up code.
     */
    public static final class Parcel {
        public String rid;
        public String communityid;
        public String number;
        public String houseno;
        public String phone;
        public String mark;
        public String status;
        public String time;
        public String taketime;
    }

    /**
     * A visitor's pass to a house of a community: visitorstatus "待到访" until the pass is shown
     * at the gate and validated, then "已到访" with the visit's time.
     */
    public static final class VisitorPass {
        public String id;
        public String communityid;
        public String houseid;
        public String visitorname;
        public String visitorsex;
        public String visitorreason;
        public String validtime;
        public String visitortime;
        public String visitorstatus;
    }

    /**
     * A house offered for sale (the sale-house page) and a viewing booked for one (the
     * reservations page).
     */
    public static final class SaleHouse {
        public String houseid;
        public String area;
        public String price;
    }

    public static final class Reservation {
        public String houseid;
        public String name;
        public String phone;
        public String time;
    }

    /**
     * A take-out shop and its seller (a user of identity "business").
     */
    public static final class Shop {
        public String storeid;
        public String uid;
        public String communityid;
        public String storename;
        public String storetel;
        public String storeaddress;
    }

    /**
     * Someone who delivers a shop's orders; rid is the deliverer's user id where they sign in
     * (identity "takeout").
     */
    public static final class Deliverer {
        public String rid;
        public String storeid;
        public String realname;
        public String headphoto;
        public String tel;
    }

    /**
     * A take-out order of a shop. status: 01 new, 02 accepted for delivery, 03 accepted for self
     * pick-up, 04 handed to a deliverer, 06 taken by the deliverer, 08 refused by the deliverer,
     * 05 done (delivered or picked up), 07 refused by the shop. issince "1" is a self pick-up.
     * Times are "yyyy-MM-dd HH:mm"; amounts are yuan with two decimals.
     */
    public static final class ShopOrder {
        public String rid;
        public String storeid;
        public String vouchercode;
        public String status;
        public String issince;
        public String linkperson;
        public String linktel;
        public String address;
        public String paytime;
        public String sendtime;
        public String pickeduptime;
        public String factpickeduptime;
        public String buyermsg;
        public String warpmoney;
        public String freight;
        public String minusmoney;
        public String plantmoney;
        public String distributionid;
        public String deliverytime;
        public String distributiontime;
        public String arrivetime;
        public String refusemark;
        public String buyerfeedback;
        public String feedbackstatus;
        public List<OrderItem> prodlist = new ArrayList<>();
    }

    public static final class OrderItem {
        public String prodid;
        public String normid;
        public String prodname;
        public String normname;
        public String price;
        public String number;
    }

    /**
     * A repair work order of a house: who reported it, what, its type and status, who handles it
     * now, and the steps it went through (newest last).
     */
    public static final class Repair {
        public String rid;
        public String communityid;
        public String houseid;
        public String nickname;
        public String userphone;
        public String userphoto = "";
        public String content;
        public String submittime;
        public String hopetime;
        public String status;
        public String type;
        public String typeid;
        public String typepid;
        public String radioname;
        public String radiosecond;
        public String isPayed;
        public String amount;
        public String overdue;
        public String completetime;
        public String handlerid;
        public List<String> photos = new ArrayList<>();
        public List<RepairFlow> flows = new ArrayList<>();
    }

    /**
     * One step of a repair order: who did what, when, with the text and photos sent.
     */
    public static final class RepairFlow {
        public String flowstitle;
        public String flowstime;
        public String flowscontent;
        public String flowswarn;
        public List<String> flowsphotos = new ArrayList<>();
    }

    /**
     * A repair type with its sub-types.
     */
    public static final class RepairType {
        public String typeid;
        public String typename;
        public List<RepairSubType> types = new ArrayList<>();
    }

    public static final class RepairSubType {
        public String typepid;
        public String typepname;
    }

    /**
     * A member of the repair staff of a community, by role: repairman (takes dispatched orders),
     * worker, manager, director or head.
     */
    public static final class RepairStaff {
        public String userid;
        public String username;
        public String role;
        public String rolename;
        public String communityid;
    }

    /**
     * A post of the neighbour circle, in a community, by a user; under a topic (tagid) or an
     * event (activityid), or neither. praises holds the ids of the users who like it, newest first.
     */
    public static final class CirclePost {
        public String rid;
        public String userid;
        public String communityid;
        public String content;
        public String publishdate;
        public String tagid;
        public String activityid;
        public String isessence = "0";
        public String ishide = "0";
        public String istop = "0";
        public List<CirclePhoto> photolist = new ArrayList<>();
        public List<String> praises = new ArrayList<>();
    }

    public static final class CirclePhoto {
        public String original;
        public String thumbnail;
        public String width;
        public String height;
    }

    /**
     * A comment on a circle post by suserid; a reply names the user replied to in ruserid.
     */
    public static final class CircleComment {
        public String rid;
        public String circleid;
        public String suserid;
        public String ruserid;
        public String scontent;
        public String stime;
    }

    /**
     * A circle topic (话题, a tag that posts are published under).
     */
    public static final class CircleTag {
        public String rid;
        public String title;
        public String content;
        public String bgphoto;
    }

    /**
     * An event (活动) of a community; open says whether it still takes sign-ups.
     */
    public static final class CircleEvent {
        public String rid;
        public String communityid;
        public String title;
        public String bgphoto;
        public String publishdate;
        public String activitystarttime;
        public String activityendtime;
        public String address;
        public String desc;
        public String content;
        public String open;
        public List<CircleSignUp> signups = new ArrayList<>();
    }

    public static final class CircleSignUp {
        public String userid;
        public String name;
        public String phone;
        public String num;
        public String remark;
    }

    /**
     * A user's standing in the circle: level, page background, gagged or not, and whom they
     * follow.
     */
    public static final class CircleMember {
        public String pointlevel;
        public String bgphoto;
        public String isgag = "0";
        public List<String> follows = new ArrayList<>();
    }

    /**
     * A problem found in a group inspection of a house, or of a unit inspected as a whole (houseid
     * then holds the unit's id), with the steps of its handling, newest first.
     */
    public static final class GroupProblem {
        public String rid;
        public String houseid;
        public String housename;
        public String communityid;
        public String buildingsid;
        public String nickname;
        public String userphone;
        public String userphoto;
        public String submittime;
        public String content;
        public String typeid;
        public String typename;
        public String typepid;
        public String typepname;
        public String status;
        public String assignroleid;
        public String assignuserid;
        public List<String> photos = new ArrayList<>();
        public List<GroupFlow> flows = new ArrayList<>();
    }

    public static final class GroupFlow {
        public String title;
        public String content;
        public String time;
        public List<String> photos = new ArrayList<>();
    }

    /**
     * A complaint (suggestion, praise or complaint) from an owner's house and its handling: status
     * 00 new, 01 being handled, 02 customer-service revisit, 03 supervisor's review, 09 done.
     */
    public static final class Complaint {
        public String rid;
        public String communityid;
        public String houseid;
        public String linkname;
        public String phone;
        public String content;
        public String regtype;
        public String radioname;
        public String radiosecond;
        public String submittime;
        public String status;
        public String typeid;
        public String typepid;
        public String assignuserid;
        public String assignroleid;
        public List<String> photos = new ArrayList<>();
        /**
         * Newest first, as the detail shows them.
         */
        public List<ComplaintFlow> flows = new ArrayList<>();
    }

    /**
     * One step of a complaint's handling: who did what and when, with photos and words to the owner.
     */
    public static final class ComplaintFlow {
        public String flowstitle;
        public String flowstime;
        public String flowscontent;
        public List<String> flowsphotos = new ArrayList<>();
        public List<ComplaintSay> flowtosay = new ArrayList<>();
    }

    public static final class ComplaintSay {
        public String content;
        public List<String> photos = new ArrayList<>();
    }

    /**
     * A complaint category with its sub-categories (typepid, typepname).
     */
    public static final class ComplaintType {
        public String typeid;
        public String typename;
        public List<Map<String, String>> types = new ArrayList<>();
    }

    /**
     * A group of staff a complaint can be handed to, in one community.
     */
    public static final class ComplaintRole {
        public String roleid;
        public String rolename;
        public String communityid;
    }

    /**
     * A problem found in an owner's house inspection, handled step by step (status 00 accepting,
     * 01 and 02 the engineering departments, 05 the builder, 03 re-inspection, 07 the director's
     * review, 04 done, 06 invalid); flows hold its handling, newest last.
     */
    public static final class HouseProblem {
        public String rid;
        public String houseid;
        public String uid;
        public String linkname;
        public String phone;
        public String typecode;
        public String ptypecode;
        public String content;
        public String status;
        public String submittime;
        public String assignroleid;
        public String assignuserid;
        public List<String> photos = new ArrayList<>();
        public List<ProblemFlow> flows = new ArrayList<>();
    }

    public static final class ProblemFlow {
        public String state;
        public String title;
        public String content;
        public String time;
        public List<String> photos = new ArrayList<>();
    }

    /**
     * A role that an inspection problem (group or owner) can be handed to, in a community.
     */
    public static final class InspectionRole {
        public String roleid;
        public String rolename;
        public String communityid;
    }

    public static final class Module {
        public String modulecode;
        public String modulename;
    }

    /**
     * A message to a user. type is its kind in the message box (1013 system, 1018 a like and 1019
     * a comment on the user's circle post, from fromuid); moduletype, modulekind and moduleid name
     * what it drills into (a record's id, or the circle post's); modulecode is the home tile whose
     * badge counts it.
     */
    public static final class Message {
        public String rid;
        public String uid;
        public String type;
        public String modulecode;
        public String fromuid;
        public String circlephoto;
        public String isreply;
        public String moduleid;
        public String modulekind;
        public String moduletype;
        public String title;
        public String content;
        public String messagedate;
        public String isread;
        public String isdrill;
    }

    /**
     * A notice of a community; readers are the users who have opened it.
     */
    public static final class Notice {
        public String rid;
        public String communityid;
        public String noticetype;
        public String title;
        public String desc;
        public String photo;
        public String publishdate;
        public String content;
        public List<String> readers = new ArrayList<>();
    }

    public static final class Version {
        public String sversion;
        public String url;
        public String log;
        public String force;
    }

    public List<User> users = new ArrayList<>();
    public List<Community> communities = new ArrayList<>();
    public List<Module> modules = new ArrayList<>();
    public List<Building> buildings = new ArrayList<>();
    public List<Unit> units = new ArrayList<>();
    public List<House> houses = new ArrayList<>();
    public List<PartCategory> parts = new ArrayList<>();
    public List<Parcel> parcels = new ArrayList<>();
    public List<VisitorPass> visitorpasses = new ArrayList<>();
    public List<SaleHouse> salehouses = new ArrayList<>();
    public List<Reservation> reservations = new ArrayList<>();
    public List<Shop> shops = new ArrayList<>();
    public List<Deliverer> deliverers = new ArrayList<>();
    public List<ShopOrder> shoporders = new ArrayList<>();
    public List<Repair> repairs = new ArrayList<>();
    public List<RepairType> repairtypes = new ArrayList<>();
    public List<RepairStaff> repairstaff = new ArrayList<>();
    /**
     * The contractors a repair can be given to (workermanlistapi's roles).
     */
    public List<RepairStaff> repairteams = new ArrayList<>();
    /**
     * The houses past their warranty, whose repairs are charged.
     */
    public List<String> repaircharged = new ArrayList<>();
    public List<CirclePost> circleposts = new ArrayList<>();
    public List<CircleComment> circlecomments = new ArrayList<>();
    public List<CircleTag> circletags = new ArrayList<>();
    public List<CircleEvent> circleevents = new ArrayList<>();
    public Map<String, CircleMember> circlemembers = new HashMap<>();
    public List<GroupProblem> groupproblems = new ArrayList<>();
    public List<InspectionRole> grouproles = new ArrayList<>();
    /**
     * Units inspected as a whole rather than house by house.
     */
    public List<String> groupopenunits = new ArrayList<>();
    /**
     * Houses and units whose group inspection was passed.
     */
    public List<String> groupaccepted = new ArrayList<>();
    public List<Complaint> complaints = new ArrayList<>();
    public List<ComplaintType> complainttypes = new ArrayList<>();
    public List<ComplaintRole> complaintroles = new ArrayList<>();
    public List<HouseProblem> houseproblems = new ArrayList<>();
    public List<InspectionRole> inspectionroles = new ArrayList<>();
    /**
     * The houses whose owners took their keys after the inspection (handover).
     */
    public List<String> approvedhouses = new ArrayList<>();
    public List<Message> messages = new ArrayList<>();
    public List<Notice> notices = new ArrayList<>();
    public Map<String, Version> versions = new HashMap<>();
    public Map<String, String> pages = new HashMap<>();
    /**
     * Credit points the first sign-in of a day earns.
     */
    public String signinpoint;

    /**
     * SMS codes sent, by phone number.
     */
    public final transient Map<String, String> smsCodes = new HashMap<>();
    transient BackendServer server;

    static Store load(BackendServer server) throws IOException {
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            Store store = new Gson().fromJson(in, Store.class);
            store.server = server;
            return store;
        }
    }

    public synchronized User userByPhone(String phone) {
        for (User user : users) {
            if (user.phone.equals(phone)) {
                return user;
            }
        }
        return null;
    }

    synchronized User userByToken(String uid, String token) {
        for (User user : users) {
            if (user.uid.equals(uid) && user.token != null && user.token.equals(token)) {
                return user;
            }
        }
        return null;
    }

    Community community(String communityid) {
        for (Community community : communities) {
            if (community.communityid.equals(communityid)) {
                return community;
            }
        }
        return null;
    }

    Building building(String buildingsid) {
        for (Building building : buildings) {
            if (building.buildingsid.equals(buildingsid)) {
                return building;
            }
        }
        return null;
    }

    House house(String houseid) {
        for (House house : houses) {
            if (house.houseid.equals(houseid)) {
                return house;
            }
        }
        return null;
    }

    Parcel parcel(String rid) {
        for (Parcel parcel : parcels) {
            if (parcel.rid.equals(rid)) {
                return parcel;
            }
        }
        return null;
    }

    /**
     * The house whose owner has this phone, or null.
     */
    House houseOfOwner(String phone) {
        for (House house : houses) {
            if (house.ownerphone.equals(phone)) {
                return house;
            }
        }
        return null;
    }

    synchronized User user(String uid) {
        for (User user : users) {
            if (user.uid.equals(uid)) {
                return user;
            }
        }
        return null;
    }

    Shop shopOf(String uid) {
        for (Shop shop : shops) {
            if (shop.uid.equals(uid)) {
                return shop;
            }
        }
        return null;
    }

    Shop shop(String storeid) {
        for (Shop shop : shops) {
            if (shop.storeid.equals(storeid)) {
                return shop;
            }
        }
        return null;
    }

    Deliverer deliverer(String rid) {
        for (Deliverer deliverer : deliverers) {
            if (deliverer.rid.equals(rid)) {
                return deliverer;
            }
        }
        return null;
    }

    public ShopOrder shopOrder(String rid) {
        for (ShopOrder order : shoporders) {
            if (order.rid.equals(rid)) {
                return order;
            }
        }
        return null;
    }

    public Repair repair(String rid) {
        for (Repair repair : repairs) {
            if (repair.rid.equals(rid)) {
                return repair;
            }
        }
        return null;
    }

    public CirclePost circlePost(String rid) {
        for (CirclePost post : circleposts) {
            if (post.rid.equals(rid)) {
                return post;
            }
        }
        return null;
    }

    /**
     * The user's circle standing, made on first use for a user the seed gives none.
     */
    CircleMember circleMember(String uid) {
        return circlemembers.computeIfAbsent(uid, id -> new CircleMember());
    }

    Unit unit(String unitid) {
        for (Unit unit : units) {
            if (unit.unitid.equals(unitid)) {
                return unit;
            }
        }
        return null;
    }

    Complaint complaint(String rid) {
        for (Complaint complaint : complaints) {
            if (complaint.rid.equals(rid)) {
                return complaint;
            }
        }
        return null;
    }

    HouseProblem houseProblem(String rid) {
        for (HouseProblem problem : houseproblems) {
            if (problem.rid.equals(rid)) {
                return problem;
            }
        }
        return null;
    }

    Module module(String modulecode) {
        for (Module module : modules) {
            if (module.modulecode.equals(modulecode)) {
                return module;
            }
        }
        return null;
    }

    /**
     * How the server writes a moment: "yyyy-MM-dd HH:mm".
     */
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /**
     * A JSON array of strings as a list; absent, null or not an array gives an empty list.
     */
    static List<String> strings(JsonElement array) {
        List<String> strings = new ArrayList<>();
        if (array != null && array.isJsonArray()) {
            for (JsonElement element : array.getAsJsonArray()) {
                strings.add(element.getAsString());
            }
        }
        return strings;
    }

    /**
     * The object's field as text, "" when absent or null.
     */
    static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /**
     * Stored paths of photos and voice notes ("/files/..."), as a reply lists them: the app puts
     * its image host before each.
     */
    JsonArray paths(List<String> paths) {
        JsonArray list = new JsonArray();
        for (String path : paths) {
            list.add(path);
        }
        return list;
    }

    /**
     * An absolute URL on this server for a path such as "/html/home.html", for the pages and
     * files that the app opens as they are.
     */
    String url(String path) {
        return path == null || path.isEmpty() || path.startsWith("http") ? path : server.url() + path;
    }
}
