package stub;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Special services: the network's special trips (network.json, "special": true), each listed with
 * its next departure and, where the trip names a "returnTrip", the first run of that trip back after
 * it arrives. A return trip is not listed on its own. The stops carry their station's state
 * (stations.json), by which the app offers From and To stations.
 */
final class SpecialApi {
    /** How many days ahead a special service's next departure is looked for. */
    private static final int DAYS_AHEAD = 7;

    private SpecialApi() {
    }

    static void register() {
        StubServer.route("/oprsapi/api/ServiceTrips/GetSpecialServicelist", call -> {
            LocalDateTime now = LocalDateTime.now();
            Set<Integer> returns = new HashSet<>();
            for (JsonObject trip : Network.TRIPS.values()) {
                if (trip.has("returnTrip")) {
                    returns.add(trip.get("returnTrip").getAsInt());
                }
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject trip : Network.TRIPS.values()) {
                if (!trip.get("special").getAsBoolean() || returns.contains(trip.get("id").getAsInt())) {
                    continue;
                }
                Network.Departure d = next(trip, now);
                if (d == null) {
                    continue;
                }
                Network.Departure back = trip.has("returnTrip") ? next(Network.TRIPS.get(trip.get("returnTrip").getAsInt()), d.end()) : null;
                Network.Stop first = d.stops.get(0), last = d.stops.get(d.stops.size() - 1);
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("intServiceTripID", trip.get("id").getAsInt());
                item.put("intServiceTripDepartureID", d.id());
                item.put("intServiceTripDepartureID_Return", back == null ? null : back.id());
                item.put("strRouteID", String.valueOf(d.route.get("id").getAsInt()));
                item.put("strRouteName", d.route.get("name").getAsString());
                item.put("intFromStationID", first.station);
                item.put("FromStationName", first.name());
                item.put("intToStationID", last.station);
                item.put("ToStationName", last.name());
                item.put("dteTripDate", Network.ISO.format(d.start()));
                item.put("dteTripDate_Return", back == null ? null : Network.ISO.format(back.start()));
                item.put("DepartureStationDetails", stops(d));
                item.put("ReturnStationDetails", back == null ? List.of() : stops(back));
                list.add(item);
            }
            list.sort(Comparator.comparing(item -> (String) item.get("dteTripDate")));
            return StubServer.ok(list, list.isEmpty() ? "No special services at present" : "Success");
        });
    }

    /** The trip's first departure that starts after [after], within DAYS_AHEAD days, or null. */
    private static Network.Departure next(JsonObject trip, LocalDateTime after) {
        for (LocalDate date = after.toLocalDate(); !date.isAfter(after.toLocalDate().plusDays(DAYS_AHEAD)); date = date.plusDays(1)) {
            if (Network.runsOn(trip, date)) {
                Network.Departure d = new Network.Departure(trip, date);
                if (d.start().isAfter(after)) {
                    return d;
                }
            }
        }
        return null;
    }

    private static List<Map<String, Object>> stops(Network.Departure d) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Network.Stop stop : d.stops) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("intSrNo", list.size() + 1);
            item.put("intStationID", stop.station);
            item.put("strStationName", stop.name());
            item.put("intStateID", StationApi.byId(stop.station).get("stateId").getAsInt());
            item.put("dteDepatureDateTime", Network.ISO.format(d.at(stop)));
            list.add(item);
        }
        return list;
    }
}
