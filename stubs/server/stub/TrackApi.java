package stub;

import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Searching buses by number and tracking one, from the vehicles and trips of Network.java. A bus's
 * current trip is the one it is running now, else its next one, else its last one (yesterday to
 * tomorrow); no delays are modelled, so a stop's actual times are its scheduled ones once passed.
 */
final class TrackApi {
    private static final String API = "/oprsapi/api/CommuterMobileAPI/";
    /** The form of the "str_" times, which the app reads as dd/MM/yyyy HH:mm:ss. */
    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");

    private TrackApi() {
    }

    static void register() {
        StubServer.route(API + "SearchBus", call -> {
            String typed = call.text("strBusNo") == null ? "" : call.text("strBusNo").replace(" ", "").toUpperCase(Locale.ROOT);
            if (typed.isEmpty()) {
                return StubServer.fail(201, "Enter a bus number");
            }
            LocalDateTime now = LocalDateTime.now();
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject bus : Network.VEHICLES.values()) {
                String number = bus.get("regNo").getAsString();
                if (number.toUpperCase(Locale.ROOT).contains(typed)) {
                    Network.Departure d = current(bus.get("id").getAsInt(), now);
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("routeid", d == null ? null : d.route.get("id").getAsInt());
                    item.put("busno", number);
                    item.put("vehicleid", bus.get("id").getAsInt());
                    list.add(item);
                }
            }
            return StubServer.ok(list, list.isEmpty() ? "No bus found" : "Success");
        });
        StubServer.route(API + "TrackOnBus", call -> {
            Integer vehicle = call.integer("intVehicleID");
            if (vehicle == null || !Network.VEHICLES.containsKey(vehicle)) {
                return StubServer.fail(201, "No bus found");
            }
            LocalDateTime now = LocalDateTime.now();
            Network.Departure d = current(vehicle, now);
            List<Map<String, Object>> trips = new ArrayList<>(), stops = new ArrayList<>();
            if (d != null) {
                trips.add(trip(d, now));
                for (Network.Stop stop : d.stops) {
                    stops.add(stop(d, stop, now));
                }
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("strTripData", trips);
            item.put("strTripDetails", stops);
            return StubServer.ok(List.of(item), d == null ? "No trips found for this bus" : "Success");
        });
    }

    /** The vehicle's running trip, else its next, else its last, from yesterday to tomorrow; or null. */
    static Network.Departure current(int vehicle, LocalDateTime now) {
        Network.Departure next = null, last = null;
        for (int day = -1; day <= 1; day++) {
            for (Network.Departure d : Network.on(now.toLocalDate().plusDays(day))) {
                if (d.vehicle() != vehicle) {
                    continue;
                }
                String status = d.status(now);
                if ("Running".equals(status)) {
                    return d;
                }
                if ("Scheduled".equals(status) && next == null) {
                    next = d;
                } else if ("Completed".equals(status)) {
                    last = d;
                }
            }
        }
        return next != null ? next : last;
    }

    private static Map<String, Object> trip(Network.Departure d, LocalDateTime now) {
        Network.Stop first = d.stops.get(0), end = d.stops.get(d.stops.size() - 1);
        boolean started = !d.start().isAfter(now), ended = d.end().isBefore(now);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("tripid", d.id());
        item.put("routeid", d.route.get("id").getAsInt());
        item.put("routeno", d.route.get("number").getAsString());
        item.put("busno", Network.VEHICLES.get(d.vehicle()).get("regNo").getAsString());
        item.put("sch_tripstartlocation", first.name());
        item.put("sch_tripendlocation", end.name());
        item.put("sch_tripstarttime", Network.ISO.format(d.start()));
        item.put("sch_tripendtime", Network.ISO.format(d.end()));
        item.put("str_sch_tripstarttime", SHOWN.format(d.start()));
        item.put("str_sch_tripendtime", SHOWN.format(d.end()));
        item.put("actual_tripstarttime", started ? Network.ISO.format(d.start()) : null);
        item.put("str_actual_tripstarttime", started ? SHOWN.format(d.start()) : null);
        item.put("actual_tripendtime", ended ? Network.ISO.format(d.end()) : null);
        item.put("str_actual_tripendtime", ended ? SHOWN.format(d.end()) : null);
        long minutes = Duration.between(d.start(), d.end()).toMinutes();
        item.put("totaljourneytime", String.format("%02d:%02d", minutes / 60, minutes % 60));
        item.put("dte_last_trackedon", Network.ISO.format(now));
        item.put("str_last_trackedon", SHOWN.format(now));
        return item;
    }

    private static Map<String, Object> stop(Network.Departure d, Network.Stop stop, LocalDateTime now) {
        LocalDateTime at = d.at(stop);
        boolean passed = !at.isAfter(now);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("srno", d.stops.indexOf(stop) + 1);
        item.put("stationname", stop.name());
        item.put("station_lat", stop.lat());
        item.put("station_long", stop.lng());
        item.put("sch_arrivaltime", Network.ISO.format(at));
        item.put("sch_departuretime", Network.ISO.format(at));
        item.put("str_sch_arrivaltime", SHOWN.format(at));
        item.put("str_sch_departuretime", SHOWN.format(at));
        item.put("actual_arrivaltime", passed ? Network.ISO.format(at) : null);
        item.put("actual_departuretime", passed ? Network.ISO.format(at) : null);
        item.put("str_actual_arrivaltime", passed ? SHOWN.format(at) : null);
        item.put("str_actual_departuretime", passed ? SHOWN.format(at) : null);
        return item;
    }
}
