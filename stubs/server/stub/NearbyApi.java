package stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stations near a point, departures at a station, and the nearby trip search, from the stations'
 * coordinates (stations.json) and the network of Network.java.
 */
final class NearbyApi {
    private static final String API = "/oprsapi/api/CommuterMobileAPI/";
    /** How far NearByStations looks: twice the near-me screen's 15 km circle. */
    static final double RADIUS_KM = 30;
    /** The speed on the road that NearByStations' minutes are worked out at. */
    static final double ROAD_KMH = 30;

    private NearbyApi() {
    }

    static void register() {
        StubServer.route(API + "NearByStations", call -> {
            JsonElement lat = call.body.get("latitude"), lng = call.body.get("longitude");
            if (lat == null || lng == null || lat.isJsonNull() || lng.isJsonNull()) {
                return StubServer.fail(201, "Invalid location");
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject station : StationApi.STATIONS) {
                double km = km(lat.getAsDouble(), lng.getAsDouble(), station.get("lat").getAsDouble(), station.get("lng").getAsDouble());
                if (km <= RADIUS_KM) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("totalMinute", (double) Math.round(km / ROAD_KMH * 60));
                    item.put("center_lat", station.get("lat").getAsDouble());
                    item.put("distance", Math.round(km * 100) / 100.0);
                    item.put("center_long", station.get("lng").getAsDouble());
                    item.put("strStationName", station.get("name").getAsString());
                    item.put("intStationID", station.get("id").getAsInt());
                    list.add(item);
                }
            }
            list.sort(Comparator.comparing(item -> (Double) item.get("distance")));
            return StubServer.ok(list, list.isEmpty() ? "No bus stop found nearby" : "Success");
        });
        StubServer.route(API + "GetStationListByFromStation", call -> {
            Integer station = call.integer("intStationID");
            if (station == null || StationApi.byId(station) == null) {
                return StubServer.fail(201, "Invalid station");
            }
            LocalDateTime now = LocalDateTime.now();
            LocalDate today = now.toLocalDate();
            List<Network.Departure> departures = new ArrayList<>();
            for (LocalDate date = today.minusDays(1); !date.isAfter(today.plusDays(1)); date = date.plusDays(1)) {
                for (Network.Departure d : Network.on(date)) {
                    Network.Stop stop = d.stop(station);
                    // A trip that ends here does not leave from here; special services are listed apart.
                    if (stop != null && stop != d.stops.get(d.stops.size() - 1) && !d.trip.get("special").getAsBoolean() && !d.at(stop).isBefore(now)
                            && !d.at(stop).toLocalDate().isAfter(today.plusDays(1))) {
                        departures.add(d);
                    }
                }
            }
            departures.sort(Comparator.comparing(d -> d.at(d.stop(station))));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Network.Departure d : departures) {
                list.add(departure(d, d.stop(station), now));
            }
            return StubServer.ok(list, list.isEmpty() ? "No trips found" : "Success");
        });
        StubServer.route("/oprsapi/api/ServiceTrips/GetTripsByFilter", call -> {
            Integer from = call.integer("FromStation"), to = call.integer("ToStation"), id = call.integer("intServiceTripDepartureID");
            if (from == null || to == null || StationApi.byId(from) == null || StationApi.byId(to) == null) {
                return StubServer.fail(201, "Invalid station");
            }
            LocalDate date;
            try {
                date = LocalDate.parse(String.valueOf(call.text("OnwardDate")));
            } catch (DateTimeParseException e) {
                return StubServer.fail(201, "Invalid journey date");
            }
            LocalDateTime now = LocalDateTime.now();
            List<Network.Departure> found = new ArrayList<>();
            if (id != null && id > 0) {
                // One departure, on the date it starts.
                Network.Departure d = Network.departure(id);
                if (d != null && d.date.equals(date) && d.stop(from) != null && d.stop(to) != null
                        && d.stop(from).minutes < d.stop(to).minutes) {
                    found.add(d);
                }
            } else {
                boolean special = call.integer("SpecialRequest") != null && call.integer("SpecialRequest") != 0;
                for (Network.Departure d : Network.between(from, to, date)) {
                    if (d.trip.get("special").getAsBoolean() == special) {
                        found.add(d);
                    }
                }
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Network.Departure d : found) {
                if (d.at(d.stop(from)).isAfter(now)) {
                    list.add(Network.tripItem(d, from, to, now));
                }
            }
            return StubServer.ok(list, list.isEmpty() ? "No trips found" : "Success");
        });
    }

    /**
     * A departure as GetStationListByFromStation lists it at [stop]: where the trip comes from and
     * goes to, when it reaches the stop, and whether a seat can be booked from there (booking open,
     * the bus more than 120 minutes away, and enough km left for the trip's minimum).
     */
    private static Map<String, Object> departure(Network.Departure d, Network.Stop stop, LocalDateTime now) {
        JsonObject trip = d.trip, type = Network.BUS_TYPES.get(trip.get("busType").getAsInt());
        Network.Stop end = d.stops.get(d.stops.size() - 1);
        int corporation = trip.get("corporation").getAsInt(), left = end.km - stop.km;
        String operator = Network.CORPORATIONS.get(corporation).get("name").getAsString();
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("strVehicleRegNo", Network.VEHICLES.get(d.vehicle()).get("regNo").getAsString());
        item.put("intServiceTripID", trip.get("id").getAsInt());
        item.put("intVehicleID", d.vehicle());
        item.put("strServiceOperatorName", operator);
        item.put("strOrigin", d.stops.get(0).name());
        item.put("strDestination", end.name());
        item.put("dteTripDate", Network.ISO.format(d.start()));
        item.put("origindepartdatetime", Network.ISO.format(d.start()));
        item.put("strServiceTypeName", type.get("name").getAsString());
        item.put("intServiceTypeMasterID", type.get("id").getAsInt());
        item.put("intTotalKM", left);
        Network.bookingRule(item, d, stop, left, now);
        item.put("tmArrivalTime", Network.CLOCK.format(d.at(stop)));
        item.put("tmDepatureTime", Network.CLOCK.format(d.at(stop)));
        item.put("intRouteID", d.route.get("id").getAsInt());
        item.put("intStationID", stop.station);
        item.put("strFromStation", stop.name());
        item.put("intStationID1", end.station);
        item.put("intServiceTripDepartureID", d.id());
        item.put("strOrganizationEntityName", operator);
        item.put("intCorporationID", corporation);
        item.put("strStatus", d.status(now));
        item.put("strServiceTripCode", trip.get("code").getAsString());
        return item;
    }

    /** The distance between two points on the earth, in km. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
