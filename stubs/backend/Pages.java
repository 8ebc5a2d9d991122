/*
 * Part of the stand-in for the app's server (see BackendServer): fills in the web pages it
 * serves. A page names each value it shows as {{name}}; the values are those of the user that the
 * page's query names (userid or userId) and of the community it names (communityid; without one,
 * each of the user's communities): their houses with the owners, the houses for sale and the
 * viewings booked.
 */
package backend;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Pages {

    private Pages() {
    }

    static byte[] fill(Store store, String query, byte[] page) {
        String html = new String(page, StandardCharsets.UTF_8);
        if (!html.contains("{{")) {
            return page;
        }
        Map<String, String> params = new HashMap<>();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(pair.substring(0, eq).toLowerCase(), pair.substring(eq + 1));
            }
        }
        Map<String, String> values = new HashMap<>();
        synchronized (store) {
            Store.User user = store.user(params.getOrDefault("userid", ""));
            List<String> communityids = params.containsKey("communityid")
                    ? Collections.singletonList(params.get("communityid"))
                    : user == null ? Collections.emptyList() : user.communities;
            StringBuilder names = new StringBuilder();
            for (String id : communityids) {
                Store.Community community = store.community(id);
                names.append(names.length() == 0 || community == null ? "" : "、")
                        .append(community == null ? "" : community.communityname);
            }
            StringBuilder owners = new StringBuilder();
            StringBuilder sale = new StringBuilder();
            StringBuilder booked = new StringBuilder();
            int buildings = 0;
            int houses = 0;
            int saleCount = 0;
            int bookedCount = 0;
            for (Store.Building building : store.buildings) {
                if (!communityids.contains(building.communityid)) {
                    continue;
                }
                buildings++;
                for (Store.House house : store.houses) {
                    if (!house.buildingsid.equals(building.buildingsid)) {
                        continue;
                    }
                    houses++;
                    owners.append(item(house.housename + " " + house.ownername, house.ownerphone));
                    for (Store.SaleHouse offer : store.salehouses) {
                        if (offer.houseid.equals(house.houseid)) {
                            saleCount++;
                            sale.append(item(house.housename + " " + offer.area + "㎡ " + offer.price + "万元", null));
                        }
                    }
                    for (Store.Reservation reservation : store.reservations) {
                        if (reservation.houseid.equals(house.houseid)) {
                            bookedCount++;
                            booked.append(item(house.housename + " " + reservation.name + " " + reservation.time,
                                    reservation.phone));
                        }
                    }
                }
            }
            values.put("realname", user == null ? "" : user.realname);
            values.put("rolename", user == null ? "" : user.rolename);
            values.put("communityname", names.toString());
            values.put("buildings", String.valueOf(buildings));
            values.put("houses", String.valueOf(houses));
            values.put("salecount", String.valueOf(saleCount));
            values.put("reservationcount", String.valueOf(bookedCount));
            values.put("owners", owners.toString());
            values.put("salehouses", sale.toString());
            values.put("reservations", booked.toString());
        }
        for (Map.Entry<String, String> value : values.entrySet()) {
            html = html.replace("{{" + value.getKey() + "}}", value.getValue());
        }
        return html.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * A list item; a phone number becomes a tel: link.
     */
    private static String item(String text, String phone) {
        return "<li>" + text + (phone == null ? "" : " <a href=\"tel:" + phone + "\">" + phone + "</a>") + "</li>\n";
    }
}
