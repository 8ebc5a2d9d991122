/*
 * Part of the stand-in for the app's server (see BackendServer): its state, in memory, seeded
 * from seed.json at start.
 */
package backend;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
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
     * A role that an owner-inspection problem can be dispatched to, in a community.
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

    public static final class Message {
        public String rid;
        public String uid;
        public String moduleid;
        public String modulekind;
        public String moduletype;
        public String title;
        public String content;
        public String messagedate;
        public String isread;
        public String isdrill;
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
    public List<HouseProblem> houseproblems = new ArrayList<>();
    public List<InspectionRole> inspectionroles = new ArrayList<>();
    /**
     * The houses whose owners took their keys after the inspection (handover).
     */
    public List<String> approvedhouses = new ArrayList<>();
    public List<Message> messages = new ArrayList<>();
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
     * An absolute URL on this server for a path such as "/html/home.html".
     */
    String url(String path) {
        return path == null || path.isEmpty() || path.startsWith("http") ? path : server.url() + path;
    }
}
