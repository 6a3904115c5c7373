/*
 * Indexes the arrays of network.json by id into the static maps when register is called, then
 * again on each StubServer reset, and builds the schedule answers from them. A Departure puts its
 * route's stops in running order; for a DOWN trip it reverses them and counts minutes and km back
 * from the route's last stop. between and vehicleAt also scan the previous day's departures, so a
 * trip that starts before midnight is still found. tripItem combines a departure with its bus
 * type, corporation, km-prorated fares, pickup points and bookingRule, taking stop names and
 * positions from StationApi.
 */
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The bus network of stub-data/network.json (routes with their stops and way points, vehicles, bus
 * types, amenities, ticket categories and the trips that run on them), and the lookups the endpoint
 * files share: trips between two stops on a date, a trip's stop times, a route's way points and
 * where a vehicle is now, worked out from its trips' schedules and the clock.
 *
 * A trip runs its route's stops in order ("UP") or in reverse ("DOWN"). A trip on one date is a
 * departure, whose id (intServiceTripDepartureID) is the trip id * 100000 + the date's epoch day.
 */
final class Network {
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    static final DateTimeFormatter SPACED = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("HH:mm");
    static final Map<Integer, JsonObject> ROUTES = new LinkedHashMap<>();
    static final Map<Integer, JsonObject> TRIPS = new LinkedHashMap<>();
    static final Map<Integer, JsonObject> VEHICLES = new LinkedHashMap<>();
    static final Map<Integer, JsonObject> BUS_TYPES = new LinkedHashMap<>();
    static final Map<Integer, JsonObject> AMENITIES = new LinkedHashMap<>();
    static final Map<Integer, JsonObject> CORPORATIONS = new LinkedHashMap<>();
    static final Map<Integer, JsonObject> CATEGORIES = new LinkedHashMap<>();
    static final Map<Integer, JsonObject> FARE_COMPONENTS = new LinkedHashMap<>();
    static final Map<Integer, JsonObject> REFUND_MATRICES = new LinkedHashMap<>();

    private Network() {
    }

    static void register() {
        StubServer.onReset(() -> {
            JsonObject all = StubServer.data("network").getAsJsonObject();
            index(all, "routes", ROUTES);
            index(all, "trips", TRIPS);
            index(all, "vehicles", VEHICLES);
            index(all, "busTypes", BUS_TYPES);
            index(all, "amenities", AMENITIES);
            index(all, "corporations", CORPORATIONS);
            index(all, "ticketCategories", CATEGORIES);
            index(all, "fareComponents", FARE_COMPONENTS);
            index(all, "refundMatrices", REFUND_MATRICES);
        });
    }

    private static void index(JsonObject all, String name, Map<Integer, JsonObject> into) {
        into.clear();
        for (JsonElement item : all.getAsJsonArray(name)) {
            into.put(item.getAsJsonObject().get("id").getAsInt(), item.getAsJsonObject());
        }
    }

    /** A stop of a departure, in running order: minutes and km from where the trip starts. */
    static final class Stop {
        final int station;
        final int minutes;
        final int km;
        final JsonArray points;

        Stop(int station, int minutes, int km, JsonArray points) {
            this.station = station;
            this.minutes = minutes;
            this.km = km;
            this.points = points;
        }

        String name() {
            return StationApi.byId(station).get("name").getAsString();
        }

        double lat() {
            return StationApi.byId(station).get("lat").getAsDouble();
        }

        double lng() {
            return StationApi.byId(station).get("lng").getAsDouble();
        }
    }

    /** One trip on one date. */
    static final class Departure {
        final JsonObject trip;
        final JsonObject route;
        final LocalDate date;
        final List<Stop> stops = new ArrayList<>();

        Departure(JsonObject trip, LocalDate date) {
            this.trip = trip;
            this.route = ROUTES.get(trip.get("route").getAsInt());
            this.date = date;
            List<JsonObject> routeStops = new ArrayList<>();
            route.getAsJsonArray("stops").forEach(s -> routeStops.add(s.getAsJsonObject()));
            JsonObject last = routeStops.get(routeStops.size() - 1);
            boolean up = "UP".equals(trip.get("direction").getAsString());
            if (!up) {
                Collections.reverse(routeStops);
            }
            for (JsonObject s : routeStops) {
                int min = s.get("min").getAsInt(), km = s.get("km").getAsInt();
                stops.add(new Stop(s.get("station").getAsInt(),
                        up ? min : last.get("min").getAsInt() - min,
                        up ? km : last.get("km").getAsInt() - km, s.getAsJsonArray("points")));
            }
        }

        int id() {
            return trip.get("id").getAsInt() * 100000 + (int) date.toEpochDay();
        }

        int vehicle() {
            return trip.get("vehicle").getAsInt();
        }

        LocalDateTime start() {
            return date.atTime(LocalTime.parse(trip.get("departure").getAsString()));
        }

        LocalDateTime end() {
            return at(stops.get(stops.size() - 1));
        }

        LocalDateTime at(Stop stop) {
            return start().plusMinutes(stop.minutes);
        }

        /** The stop at this station, or null. */
        Stop stop(int station) {
            return stops.stream().filter(s -> s.station == station).findFirst().orElse(null);
        }

        /** Scheduled, Running or Completed, at that time. */
        String status(LocalDateTime now) {
            return now.isBefore(start()) ? "Scheduled" : now.isAfter(end()) ? "Completed" : "Running";
        }
    }

    static boolean runsOn(JsonObject trip, LocalDate date) {
        JsonElement days = trip.get("days");
        if (days.isJsonPrimitive()) {
            return "daily".equals(days.getAsString());
        }
        for (JsonElement day : days.getAsJsonArray()) {
            if (day.getAsInt() == date.getDayOfWeek().getValue()) {
                return true;
            }
        }
        return false;
    }

    /** Every departure that starts on this date, by departure time. */
    static List<Departure> on(LocalDate date) {
        List<Departure> list = new ArrayList<>();
        for (JsonObject trip : TRIPS.values()) {
            if (runsOn(trip, date)) {
                list.add(new Departure(trip, date));
            }
        }
        list.sort(Comparator.comparing(Departure::start));
        return list;
    }

    /** The departures that leave stop [from] on this date and reach stop [to] later. */
    static List<Departure> between(int from, int to, LocalDate date) {
        List<Departure> list = new ArrayList<>();
        for (Departure d : concat(on(date.minusDays(1)), on(date))) {
            Stop a = d.stop(from), b = d.stop(to);
            if (a != null && b != null && a.minutes < b.minutes && d.at(a).toLocalDate().equals(date)) {
                list.add(d);
            }
        }
        list.sort(Comparator.comparing(d -> d.at(d.stop(from))));
        return list;
    }

    /** The departure of that id, or null. */
    static Departure departure(int id) {
        JsonObject trip = TRIPS.get(id / 100000);
        LocalDate date = LocalDate.ofEpochDay(id % 100000);
        return trip == null || !runsOn(trip, date) ? null : new Departure(trip, date);
    }

    /** A route's way points, each {lat, lng}, in the order of its stops. */
    static List<double[]> wayPoints(int route) {
        List<double[]> list = new ArrayList<>();
        if (ROUTES.containsKey(route)) {
            for (JsonElement p : ROUTES.get(route).getAsJsonArray("wayPoints")) {
                list.add(new double[] {p.getAsJsonArray().get(0).getAsDouble(), p.getAsJsonArray().get(1).getAsDouble()});
            }
        }
        return list;
    }

    /**
     * Where a vehicle is at that time, as GetVehicleLocationData tells it: on the road between two
     * stops of the trip it is running, else at the end of its last trip (or the start of its first).
     * Null for an unknown vehicle.
     */
    static Map<String, Object> vehicleAt(int vehicle, LocalDateTime now) {
        JsonObject bus = VEHICLES.get(vehicle);
        if (bus == null) {
            return null;
        }
        Departure last = null, first = null;
        for (Departure d : concat(on(now.toLocalDate().minusDays(1)), on(now.toLocalDate()))) {
            if (d.vehicle() == vehicle) {
                first = first == null ? d : first;
                last = d.start().isAfter(now) ? last : d;
            }
        }
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("vehicleid", vehicle);
        item.put("vehicleregno", bus.get("regNo").getAsString());
        item.put("received_date", ISO.format(now));
        Stop from, to;
        double part = 0, speed = 0;
        if (last != null && "Running".equals(last.status(now))) {
            int i = 0;
            while (i + 2 < last.stops.size() && !last.at(last.stops.get(i + 1)).isAfter(now)) {
                i++;
            }
            from = last.stops.get(i);
            to = last.stops.get(i + 1);
            part = Duration.between(last.at(from), now).toSeconds() / 60.0 / (to.minutes - from.minutes);
            speed = 60.0 * (to.km - from.km) / (to.minutes - from.minutes);
        } else if (last != null) {
            from = to = last.stops.get(last.stops.size() - 1);
        } else if (first != null) {
            from = to = first.stops.get(0);
        } else {
            return null;
        }
        item.put("lattitude", from.lat() + (to.lat() - from.lat()) * part);
        item.put("longitude", from.lng() + (to.lng() - from.lng()) * part);
        item.put("speed", Math.round(speed * 10) / 10.0);
        item.put("heading", (Math.toDegrees(Math.atan2(to.lng() - from.lng(), to.lat() - from.lat())) + 360) % 360);
        item.put("current_location", from == to ? from.name() : from.name() + " - " + to.name());
        item.put("last_location", from.name());
        return item;
    }

    /**
     * Whether a seat of departure [d] can be booked from stop [from] for a journey of [km]: the trip
     * takes bookings and the bus leaves [from] more than 120 minutes from now; a journey shorter than
     * the trip's minimum km is refused with a message.
     */
    static void bookingRule(Map<String, Object> item, Departure d, Stop from, int km, LocalDateTime now) {
        int minKm = d.trip.get("minKm").getAsInt();
        item.put("intMinimumKilometer", minKm);
        item.put("bBookingAllowForKM", km < minKm);
        item.put("strMsgBookingAllowForKM", km < minKm ? "Booking on this trip is allowed for journeys of " + minKm + " km or more" : "");
        item.put("bAllowBooking", d.trip.get("booking").getAsBoolean() && d.at(from).isAfter(now.plusMinutes(120)));
    }

    /**
     * A departure as GetTripsByFilter lists it (GetTripsByFilterResponse.DataItem) for the part of
     * it from stop [from] to stop [to], with its fares, amenities and pickup points.
     */
    static Map<String, Object> tripItem(Departure d, int from, int to, LocalDateTime now) {
        Stop a = d.stop(from), b = d.stop(to);
        JsonObject trip = d.trip, type = BUS_TYPES.get(trip.get("busType").getAsInt());
        int corporation = trip.get("corporation").getAsInt(), km = b.km - a.km;
        Stop end = d.stops.get(d.stops.size() - 1);
        int taken = BookingApi.taken(d, from, to).size();
        List<Map<String, Object>> fares = new ArrayList<>();
        double min = Double.MAX_VALUE;
        for (JsonElement f : trip.getAsJsonArray("fares")) {
            JsonObject fare = f.getAsJsonObject();
            double amount = fare(d, fare.get("category").getAsInt(), from, to);
            min = Math.min(min, amount);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("strSeatTypeName", type.get("seatType").getAsString());
            item.put("intSeatTypeID", type.get("seatTypeId").getAsInt());
            item.put("strTicketCategoryName", CATEGORIES.get(fare.get("category").getAsInt()).get("name").getAsString());
            item.put("intTicketCategoryID", fare.get("category").getAsInt());
            item.put("decFareAmount", amount);
            fares.add(item);
        }
        List<Map<String, Object>> amenities = new ArrayList<>();
        for (JsonElement id : trip.getAsJsonArray("amenities")) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("intAmenitiesID", id.getAsInt());
            item.put("strAmenitiesName", AMENITIES.get(id.getAsInt()).get("name").getAsString());
            item.put("strImageLocation", StubServer.base() + "content/amenities/" + id.getAsInt() + ".png");
            amenities.add(item);
        }
        List<Map<String, Object>> points = new ArrayList<>();
        points.addAll(points(d, a, "Boarding Point"));
        points.addAll(points(d, b, "Dropping Point"));
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("intServiceTripDepartureID", d.id());
        item.put("intServiceTripID", trip.get("id").getAsInt());
        item.put("strServiceTripCode", trip.get("code").getAsString());
        item.put("strRouteID", String.valueOf(d.route.get("id").getAsInt()));
        item.put("strTripDirection", trip.get("direction").getAsString());
        item.put("dteTripDate", ISO.format(d.start()));
        item.put("strTripStatus", d.status(now));
        item.put("intCorporationID", corporation);
        item.put("StrCorporationName", CORPORATIONS.get(corporation).get("name").getAsString());
        item.put("strServiceOperatorName", CORPORATIONS.get(corporation).get("name").getAsString());
        item.put("strOrigin", d.stops.get(0).name());
        item.put("strDestination", end.name());
        item.put("intFromStationID", from);
        item.put("strFromStation", a.name());
        item.put("intToStationID", to);
        item.put("strToStation", b.name());
        item.put("staiodnatetime", ISO.format(d.at(a)));
        item.put("tmDepatureTime", CLOCK.format(d.at(a)));
        item.put("tmArrivalTime", CLOCK.format(d.at(b)));
        item.put("dteTravelStartDate", SPACED.format(d.at(a)));
        item.put("dteTravelEndDate", SPACED.format(d.at(b)));
        item.put("strTotalJourneyTime", String.format("%02d:%02d", (b.minutes - a.minutes) / 60, (b.minutes - a.minutes) % 60));
        item.put("intTotalEnrouteStops", d.stops.indexOf(b) - d.stops.indexOf(a) - 1);
        item.put("intTotalRestStops", 0);
        item.put("intTotalKM", km);
        bookingRule(item, d, a, km, now);
        item.put("intVehicleID", d.vehicle());
        item.put("strVehicleNo", VEHICLES.get(d.vehicle()).get("regNo").getAsString());
        item.put("intBusTypeID", type.get("id").getAsInt());
        item.put("intServiceTypeID", type.get("id").getAsInt());
        item.put("strServiceTypeName", type.get("name").getAsString());
        item.put("intTotalSeats", type.get("seats").getAsInt());
        item.put("intVacentSeats", type.get("seats").getAsInt() - taken);
        item.put("intOccupiedSeats", taken);
        item.put("decMinFare", min);
        item.put("intRefundMatrixID", trip.get("refundMatrix").getAsInt());
        item.put("bRefundable", true);
        item.put("bReschedulable", true);
        item.put("bLiveTrackingEnabled", true);
        item.put("lstFare", fares);
        item.put("lstAmenities", amenities);
        item.put("lstPickupPoints", points);
        return item;
    }

    /** The fare of a ticket category from stop [from] to stop [to]: the trip's fare for its whole run, by km, at least 10. */
    static double fare(Departure d, int category, int from, int to) {
        for (JsonElement f : d.trip.getAsJsonArray("fares")) {
            if (f.getAsJsonObject().get("category").getAsInt() == category) {
                double amount = f.getAsJsonObject().get("amount").getAsDouble();
                return Math.max(10, Math.round(amount * (d.stop(to).km - d.stop(from).km) / d.stops.get(d.stops.size() - 1).km));
            }
        }
        return -1;
    }

    static List<Map<String, Object>> points(Departure d, Stop stop, String type) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < stop.points.size(); i++) {
            Map<String, Object> point = new LinkedHashMap<>();
            point.put("intPickUpPointID", d.route.get("id").getAsInt() * 1000 + stop.station * 10 + i);
            point.put("stationName", stop.name());
            point.put("pickUpPoint", stop.points.get(i).getAsString());
            point.put("pickUpPointType", type);
            point.put("tmArrivalTime", CLOCK.format(d.at(stop).plusMinutes(5L * i)));
            point.put("tmDepatureTime", CLOCK.format(d.at(stop).plusMinutes(5L * i)));
            list.add(point);
        }
        return list;
    }

    private static List<Departure> concat(List<Departure> a, List<Departure> b) {
        List<Departure> list = new ArrayList<>(a);
        list.addAll(b);
        return list;
    }
}
