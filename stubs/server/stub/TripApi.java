package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;

/**
 * Trips between two stops and a trip's stops, route, bus position, favourites and stop alerts,
 * from the network of Network.java. Favourite routes and stop alerts are kept per user in memory;
 * an alert's delivery is the real server's push, so here it is only stored (and logged).
 */
final class TripApi {
    private static final String API = "/oprsapi/api/CommuterMobileAPI/";
    /** user id -> favourite route ids. */
    private static final Map<Integer, Set<Integer>> FAVOURITES = new HashMap<>();
    /** "user/departure" -> station id -> minutes before arrival. */
    private static final Map<String, Map<Integer, Integer>> ALERTS = new HashMap<>();
    private static int nextAlert;

    private TripApi() {
    }

    static void register() {
        Network.register();
        StubServer.onReset(() -> {
            FAVOURITES.clear();
            ALERTS.clear();
            nextAlert = 1;
        });
        StubServer.route(API + "GetTripsByFilter", call -> {
            Integer from = call.integer("FromStation"), to = call.integer("ToStation");
            if (from == null || to == null || StationApi.byId(from) == null || StationApi.byId(to) == null) {
                return StubServer.fail(201, "Invalid station");
            }
            LocalDate date;
            try {
                date = LocalDate.parse(call.text("OnwardDate"));
            } catch (RuntimeException e) {
                return StubServer.fail(201, "Invalid journey date");
            }
            boolean special = "true".equals(call.text("bSpecialService"));
            LocalDateTime now = LocalDateTime.now();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Network.Departure d : Network.between(from, to, date)) {
                if (d.trip.get("special").getAsBoolean() == special && d.at(d.stop(from)).isAfter(now)) {
                    list.add(Network.tripItem(d, from, to, now));
                }
            }
            return StubServer.ok(list, list.isEmpty() ? "No trips found" : "Success");
        });
        StubServer.route(API + "GetTripsLocationData", call -> {
            Network.Departure d = departure(call);
            if (d == null) {
                return StubServer.fail(201, "No trip found");
            }
            LocalDateTime now = LocalDateTime.now();
            boolean running = "Running".equals(d.status(now));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Network.Stop stop : d.stops) {
                LocalDateTime at = d.at(stop);
                boolean passed = !at.isAfter(now);
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("arrival_time", Network.ISO.format(at));
                item.put("eta", running && !passed ? Duration.between(now, at).toMinutes() + " min" : null);
                item.put("trip_status", passed ? (stop == d.stops.get(d.stops.size() - 1) ? "Arrived" : "Departed") : "Upcoming");
                item.put("stationname", stop.name());
                item.put("latitude", stop.lat());
                item.put("longitude", stop.lng());
                item.put("routeid", d.route.get("id").getAsInt());
                item.put("stationid", stop.station);
                list.add(item);
            }
            return StubServer.ok(list, "Success");
        });
        StubServer.route(API + "GetRouteWayPoints", call -> {
            List<double[]> points = Network.wayPoints(call.integer("routeid") == null ? 0 : call.integer("routeid"));
            if (points.isEmpty()) {
                return StubServer.fail(201, "No route found");
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (double[] p : points) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("intSrno", list.size() + 1);
                item.put("strRoutelong", p[1]);
                item.put("strRoutelat", p[0]);
                list.add(item);
            }
            return StubServer.ok(list, "Success");
        });
        StubServer.route(API + "GetVehicleLocationData", call -> {
            Integer id = call.integer("vehicleid");
            Map<String, Object> item = id == null ? null : Network.vehicleAt(id, LocalDateTime.now());
            return item == null ? StubServer.fail(201, "No vehicle found") : StubServer.ok(List.of(item), "Success");
        });
        StubServer.route(API + "AddFavouriteRoute", call -> {
            Object error = checkUserAndRoute(call);
            if (error != null) {
                return error;
            }
            if (!FAVOURITES.computeIfAbsent(call.integer("intUserID"), u -> new LinkedHashSet<>()).add(call.integer("intRouteID"))) {
                return StubServer.fail(201, "This route is already in your favourites");
            }
            return StubServer.ok(List.of(message("strMsg", "intReturnCode", "Route added to favourites")), "Route added to favourites");
        });
        StubServer.route(API + "RemoveFavouriteRoute", call -> {
            Object error = checkUserAndRoute(call);
            if (error != null) {
                return error;
            }
            if (!FAVOURITES.getOrDefault(call.integer("intUserID"), Set.of()).remove(call.integer("intRouteID"))) {
                return StubServer.fail(201, "This route is not in your favourites");
            }
            return StubServer.ok(List.of(message("strMsg", "intReturnCode", "Route removed from favourites")), "Route removed from favourites");
        });
        StubServer.route(API + "GetFavouriteRoute", call -> {
            Integer user = call.integer("intUserID");
            if (AuthApi.byId(user) == null) {
                return StubServer.fail(201, "Invalid user");
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (int route : FAVOURITES.getOrDefault(user, Set.of())) {
                JsonArray stops = Network.ROUTES.get(route).getAsJsonArray("stops");
                int first = stops.get(0).getAsJsonObject().get("station").getAsInt();
                int last = stops.get(stops.size() - 1).getAsJsonObject().get("station").getAsInt();
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("intUserID", user);
                item.put("intRouteID", route);
                item.put("strRouteName", Network.ROUTES.get(route).get("name").getAsString());
                item.put("intFromStation", first);
                item.put("strFromStation", StationApi.byId(first).get("name").getAsString());
                item.put("intToStation", last);
                item.put("strToStation", StationApi.byId(last).get("name").getAsString());
                item.put("strMsg", "");
                item.put("intReturnCode", 1);
                list.add(item);
            }
            return StubServer.ok(list, list.isEmpty() ? "No favourite routes" : "Success");
        });
        StubServer.route(API + "CheckFavouriteRoute", call -> {
            Integer user = call.integer("intUserID"), route = call.integer("intRouteID");
            if (AuthApi.byId(user) == null) {
                return StubServer.fail(201, "Invalid user");
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("intUserID", user);
            item.put("intRoutID", FAVOURITES.getOrDefault(user, Set.of()).contains(route) ? route : 0);
            item.put("strSelectedStationlist", ALERTS.getOrDefault(user + "/" + call.integer("intServiceTripDepartureID"), Map.of())
                    .keySet().stream().map(String::valueOf).collect(Collectors.joining(",")));
            return StubServer.ok(List.of(item), "Success");
        });
        StubServer.route(API + "SetAlertNotification", call -> {
            Integer user = call.integer("intUserID"), station = call.integer("intStationID"), before = call.integer("intPriortime");
            Network.Departure d = departure(call);
            if (AuthApi.byId(user) == null) {
                return StubServer.fail(201, "Invalid user");
            }
            if (d == null || station == null || d.stop(station) == null || before == null || before <= 0) {
                return StubServer.fail(201, "This stop is not on the trip");
            }
            ALERTS.computeIfAbsent(user + "/" + d.id(), k -> new TreeMap<>()).put(station, before);
            String text = "You will be alerted " + before + " minutes before the bus reaches " + d.stop(station).name();
            StubServer.log("Alert set for user " + user + ": " + d.trip.get("code").getAsString() + " at "
                    + d.stop(station).name() + ", " + before + " min before " + call.text("dteDepartureDateTime"));
            Map<String, Object> item = message("strmsg", "intreturncode", text);
            item.put("notificationid", nextAlert++);
            return StubServer.ok(List.of(item), text);
        });
        StubServer.route(API + "DeleteAlertNotification", call -> {
            Integer user = call.integer("intUserID"), station = call.integer("intStationID");
            Network.Departure d = departure(call);
            Map<Integer, Integer> alerts = d == null ? null : ALERTS.get(user + "/" + d.id());
            if (alerts == null || alerts.remove(station) == null) {
                return StubServer.fail(201, "No alert found for this stop");
            }
            StubServer.log("Alert deleted for user " + user + ": " + d.trip.get("code").getAsString() + " at " + d.stop(station).name());
            return StubServer.ok(List.of(message("strmsg", "intreturncode", "Alert removed")), "Alert removed");
        });
        for (JsonObject amenity : Network.AMENITIES.values()) {
            StubServer.route("/content/amenities/" + amenity.get("id").getAsInt() + ".png", call -> {
                call.contentType = "image/png";
                return icon(Color.decode(amenity.get("colour").getAsString()));
            });
        }
    }

    private static Network.Departure departure(StubServer.Call call) {
        Integer id = call.integer("intServiceTripDepartureID");
        return id == null ? null : Network.departure(id);
    }

    private static Object checkUserAndRoute(StubServer.Call call) {
        if (AuthApi.byId(call.integer("intUserID")) == null) {
            return StubServer.fail(201, "Invalid user");
        }
        Integer route = call.integer("intRouteID");
        return route == null || !Network.ROUTES.containsKey(route) ? StubServer.fail(201, "No route found") : null;
    }

    private static Map<String, Object> message(String msgKey, String codeKey, String text) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put(codeKey, 1);
        item.put(msgKey, text);
        return item;
    }

    /** An amenity's icon: a disc of its colour. */
    private static byte[] icon(Color colour) throws java.io.IOException {
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setColor(colour);
        g.fillOval(4, 4, 40, 40);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
