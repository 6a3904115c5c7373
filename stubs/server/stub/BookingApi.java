package stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Seats, ticket categories, refund rules, fares and booking with payment, on the network of
 * Network.java: a bus type's seat layout (network.json "layout"), the trips' fares by category, the
 * fare components and the refund matrices. Bookings are kept in memory (BOOKINGS) for a user's
 * booking history, tickets and cancellation; a seat held by a pending or confirmed booking is taken
 * on every part of the trip that overlaps that booking's journey.
 *
 * The payment gateway cannot be had: RequestInit stands for the server's order with the gateway
 * (strPaymentObjRefNo is that order's id) and RequestComplete records what the app reports of the
 * payment. A payment the app reports as failed (or cancelled) leaves the booking failed and frees
 * its seats.
 */
final class BookingApi {
    private static final String API = "/oprsapi/api/CommuterMobileAPI/";
    /** intTicketBookingStatusID of a booking, as the booking history shows it. */
    static final int CONFIRMED = 1, PENDING = 2, FAILED = 5;
    /** intPGPaymentStatusID of a successful payment. */
    static final int PAID = 1;
    static final List<Booking> BOOKINGS = new ArrayList<>();

    /** A passenger's seat on a booking. */
    static final class Passenger {
        String name, seatCode;
        int age, gender, category, seatNo, berth;
        double fare;
        /** Cancelled (MyBookingsApi): the seat is free again. */
        boolean cancelled;
    }

    /** A booking of seats on one departure, from stop [from] to stop [to]. */
    static final class Booking {
        int id, user, departure, from, to, boarding, dropping, status, amount;
        String pnr, orderNo, paymentOrder, paymentId, email, mobile;
        LocalDateTime bookedAt;
        final List<Passenger> passengers = new ArrayList<>();
        /** The fare as CalculateFinalFare gives it (a CalculateFinalFareResponse.DataItem). */
        Map<String, Object> fare;
    }

    private BookingApi() {
    }

    static void register() {
        StubServer.onReset(BOOKINGS::clear);
        StubServer.route(API + "GetSeatAvailability_Logic2Data_mobile", call -> {
            Network.Departure d = departure(call.integer("intServiceTripDepartureID"));
            Integer from = call.integer("intFromPlaceID"), to = call.integer("intToPlaceID");
            if (d == null || !onTrip(d, from, to)) {
                return StubServer.fail(201, "No trip found");
            }
            Set<String> taken = taken(d, from, to);
            List<Map<String, Object>> seats = seats(d, from, to, taken);
            int total = Network.BUS_TYPES.get(d.trip.get("busType").getAsInt()).get("seats").getAsInt();
            long free = seats.stream().filter(s -> Boolean.TRUE.equals(s.get("isAvailable"))).count();
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("intUnAvailableCount", total - free);
            data.put("intAvailableCount", free);
            data.put("intTotalCount", total);
            data.put("intSingleAvailableSeats", 0);
            data.put("strHash", Integer.toHexString(taken.hashCode()));
            data.put("intServiceTripDepartureID", d.id());
            data.put("lstSeats", seats);
            return StubServer.ok(data, "Success");
        });
        StubServer.route("/oprsapi/api/TicketCategory/GetTicketCategoryMaster", call -> {
            Integer id = call.integer("intTicketCategoryID");
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject c : Network.CATEGORIES.values()) {
                if (id == null || id == 0 || id == c.get("id").getAsInt()) {
                    list.add(category(c));
                }
            }
            return list.isEmpty() ? StubServer.fail(201, "No ticket category found") : StubServer.ok(list, "Success");
        });
        StubServer.route(API + "GetRefundRuleDetail", call -> {
            JsonObject matrix = Network.REFUND_MATRICES.get(call.integer("intRefundMatrixID"));
            if (matrix == null) {
                return StubServer.fail(201, "No refund rules found");
            }
            List<Map<String, Object>> list = new ArrayList<>();
            int above = 0;
            for (JsonElement r : matrix.getAsJsonArray("rules")) {
                int hours = r.getAsJsonObject().get("hours").getAsInt();
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("strRefundRule", above == 0 ? "More than " + hours + " hours before departure"
                        : hours == 0 ? "Less than " + above + " hours before departure"
                        : "Between " + hours + " and " + above + " hours before departure");
                item.put("intRefundValue", r.getAsJsonObject().get("refund").getAsInt());
                list.add(item);
                above = hours;
            }
            return StubServer.ok(list, "Success");
        });
        StubServer.route(API + "CalculateFinalFare", call -> {
            JsonObject trip = Network.TRIPS.get(call.integer("intServiceTripID"));
            Network.Departure d = trip == null ? null : new Network.Departure(trip, LocalDate.now());
            Integer from = call.integer("intFromStationID"), to = call.integer("intToStationID");
            if (d == null || !onTrip(d, from, to)) {
                return StubServer.fail(201, "No trip found");
            }
            List<Integer> categories = new ArrayList<>();
            for (StubServer.Call p : items(call, "strCategoryWiseJSON")) {
                categories.add(p.integer("intTicketCategoryID") == null ? 0 : p.integer("intTicketCategoryID"));
            }
            Map<String, Object> fare = fare(d, from, to, categories);
            return fare == null ? StubServer.fail(201, "No fare for this ticket category") : StubServer.ok(List.of(fare), "Success");
        });
        StubServer.route(API + "InsertTicketBookingDetail_RequestInit", BookingApi::init);
        StubServer.route(API + "InsertTicketBookingDetail_RequestComplete", call -> {
            Booking b = BOOKINGS.stream().filter(x -> x.status == PENDING && x.paymentOrder.equals(call.text("strPaymentObjRefNo")))
                    .findFirst().orElse(null);
            if (b == null) {
                return StubServer.fail(201, "No pending booking for this order");
            }
            Integer amount = call.integer("intAmount"), status = call.integer("intPGPaymentStatusID");
            String payment = call.text("strPGTrackingRefNo");
            boolean paid = status != null && status == PAID && payment != null && !payment.isEmpty()
                    && amount != null && amount == b.amount;
            b.status = paid ? CONFIRMED : FAILED;
            b.paymentId = payment;
            StubServer.log("Booking " + b.pnr + (paid ? " confirmed, payment " + payment : " failed: " + call.text("strFailureMessage")));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("strPaymentObjRefNo", b.paymentOrder);
            data.put("strPNRNo", b.pnr);
            return StubServer.ok(data, paid ? "Your ticket is booked" : "Payment failed, no ticket was booked");
        });
    }

    /** Holds the seats of a ticket request (InsertTicketDetailsRequest) until its payment is reported. */
    private static Object init(StubServer.Call call) {
        Network.Departure d = departure(call.integer("intServiceTripDepartureID"));
        Integer user = call.integer("intUserID"), from = call.integer("intSourcePlaceID"), to = call.integer("intDestinationPlaceID");
        if (AuthApi.byId(user) == null) {
            return StubServer.fail(201, "Invalid user");
        }
        if (d == null || !onTrip(d, from, to)) {
            return StubServer.fail(201, "No trip found");
        }
        Integer boarding = call.integer("intBoardingPointID"), dropping = call.integer("intDroppingPointID");
        if (!pointOf(d, from, "Boarding Point", boarding) || !pointOf(d, to, "Dropping Point", dropping)) {
            return StubServer.fail(201, "Please choose a boarding and a dropping point of this trip");
        }
        Booking b = new Booking();
        Map<String, Map<String, Object>> seats = new LinkedHashMap<>();
        seats(d, from, to, taken(d, from, to)).forEach(s -> seats.put(String.valueOf(s.get("seatCode")), s));
        List<Integer> categories = new ArrayList<>();
        for (StubServer.Call p : items(call, "strCategoryWiseJSON")) {
            Passenger passenger = new Passenger();
            passenger.seatCode = p.text("strSelectedSeatCode");
            passenger.name = p.text("strPassengerName") == null ? "" : p.text("strPassengerName").trim();
            Map<String, Object> seat = seats.get(passenger.seatCode);
            if (seat == null || !Boolean.TRUE.equals(seat.get("isAvailable")) || !seat.get("intQuotaID").equals(0)) {
                return StubServer.fail(201, "Seat " + passenger.seatCode + " is not available");
            }
            if (passenger.name.isEmpty() || p.integer("intAge") == null || p.integer("intAge") <= 0
                    || p.integer("strGender") == null || p.integer("intTicketCategoryID") == null) {
                return StubServer.fail(201, "Please enter the name, age and gender of every passenger");
            }
            passenger.age = p.integer("intAge");
            passenger.gender = p.integer("strGender");
            passenger.category = p.integer("intTicketCategoryID");
            passenger.seatNo = Integer.parseInt(String.valueOf(seat.get("seatSrNo")));
            passenger.berth = (int) seat.get("berthTypeID");
            passenger.fare = Network.fare(d, passenger.category, from, to);
            b.passengers.add(passenger);
            categories.add(passenger.category);
        }
        Integer count = call.integer("intTotalqty");
        b.fare = fare(d, from, to, categories);
        if (b.fare == null || categories.isEmpty() || count == null || count != categories.size()
                || b.passengers.stream().map(p -> p.seatCode).distinct().count() != count) {
            return StubServer.fail(201, "Please check the seats and passengers of this ticket");
        }
        b.amount = (int) b.fare.get("intTotalFinalAmount");
        if (!Integer.valueOf(b.amount).equals(call.integer("intTotalPaidAmount"))) {
            return StubServer.fail(201, "The amount to pay is INR " + b.amount + ", please check the fare again");
        }
        // The data set's bookings (MyBookingsApi) are numbered below 5001.
        b.id = 5001 + (int) BOOKINGS.stream().filter(x -> x.id > 5000).count();
        b.user = user;
        b.departure = d.id();
        b.from = from;
        b.to = to;
        b.boarding = boarding;
        b.dropping = dropping;
        b.status = PENDING;
        b.pnr = "OSR" + (100000 + b.id);
        b.orderNo = "ORD" + b.id;
        b.paymentOrder = "order_OSRTC" + b.id;
        b.email = call.text("strEmail");
        b.mobile = call.text("strMobileNo");
        b.bookedAt = LocalDateTime.now();
        BOOKINGS.add(b);
        StubServer.log("Booking " + b.pnr + " held for payment: " + d.trip.get("code").getAsString() + " seats "
                + String.join(", ", b.passengers.stream().map(p -> p.seatCode).toList()) + ", INR " + b.amount);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("strPaymentObjRefNo", b.paymentOrder);
        item.put("intTicketBookingID", String.valueOf(b.id));
        item.put("strOrderNo", b.orderNo);
        item.put("strPNRNo", b.pnr);
        item.put("message", "Seats held for payment");
        return StubServer.ok(List.of(item), "Success");
    }

    /** The seat codes that pending and confirmed bookings hold on this departure between these stops. */
    static Set<String> taken(Network.Departure d, int from, int to) {
        Set<String> taken = new HashSet<>();
        for (Booking b : BOOKINGS) {
            if (b.departure == d.id() && b.status != FAILED
                    && d.stop(b.from).minutes < d.stop(to).minutes && d.stop(from).minutes < d.stop(b.to).minutes) {
                b.passengers.stream().filter(p -> !p.cancelled).forEach(p -> taken.add(p.seatCode));
            }
        }
        return taken;
    }

    /** The objects of a list in the body, each read as a call's body is. */
    private static List<StubServer.Call> items(StubServer.Call call, String name) {
        List<StubServer.Call> list = new ArrayList<>();
        if (call.body.has(name) && call.body.get(name).isJsonArray()) {
            for (JsonElement e : call.body.getAsJsonArray(name)) {
                StubServer.Call item = new StubServer.Call(call.path);
                item.body = e.getAsJsonObject();
                list.add(item);
            }
        }
        return list;
    }

    private static Network.Departure departure(Integer id) {
        return id == null ? null : Network.departure(id);
    }

    private static boolean onTrip(Network.Departure d, Integer from, Integer to) {
        return from != null && to != null && d.stop(from) != null && d.stop(to) != null
                && d.stop(from).minutes < d.stop(to).minutes;
    }

    private static boolean pointOf(Network.Departure d, int station, String type, Integer point) {
        return point != null && Network.points(d, d.stop(station), type).stream().anyMatch(p -> point.equals(p.get("intPickUpPointID")));
    }

    /**
     * The bus's seat map, row by row as the app's grid lays it out: each deck's rows of [left] seats,
     * an aisle and [right] seats (berthTypeID 1 the lower deck, 2 the upper). Staff seats are of
     * another quota than the general one (0), which the app does not sell.
     */
    private static List<Map<String, Object>> seats(Network.Departure d, int from, int to, Set<String> taken) {
        JsonObject type = Network.BUS_TYPES.get(d.trip.get("busType").getAsInt()), layout = type.getAsJsonObject("layout");
        int left = layout.get("left").getAsInt(), right = layout.get("right").getAsInt(), decks = layout.get("decks").getAsInt();
        boolean sleeper = type.get("seatTypeId").getAsInt() == 2;
        Set<Integer> staff = new HashSet<>();
        layout.getAsJsonArray("staff").forEach(s -> staff.add(s.getAsInt()));
        double fare = Network.fare(d, 1, from, to), min = fare;
        for (JsonObject c : Network.CATEGORIES.values()) {
            min = Math.min(min, Network.fare(d, c.get("id").getAsInt(), from, to));
        }
        List<Map<String, Object>> list = new ArrayList<>();
        int perDeck = type.get("seats").getAsInt() / decks, number = 0;
        for (int deck = 1; deck <= decks; deck++) {
            for (int row = 1; row <= perDeck / (left + right); row++) {
                for (int col = 1; col <= left + 1 + right; col++) {
                    Map<String, Object> seat = new LinkedHashMap<>();
                    boolean aisle = col == left + 1;
                    String code = aisle ? null : (decks > 1 ? (deck == 1 ? "L" : "U") : "") + (decks > 1 ? number % perDeck + 1 : number + 1);
                    int quota = !aisle && staff.contains(number + 1) ? 2 : 0;
                    boolean free = !aisle && !taken.contains(code);
                    seat.put("col", col);
                    seat.put("row", row);
                    seat.put("zindex", deck - 1);
                    seat.put("length", sleeper ? 2 : 1);
                    seat.put("width", 1);
                    seat.put("seatSrNo", aisle ? null : String.valueOf(number + 1));
                    seat.put("seatCode", code);
                    seat.put("quotaCode", quota == 0 ? "GN" : "ST");
                    seat.put("quota", quota == 0 ? "General" : "Staff");
                    seat.put("intQuotaID", quota);
                    seat.put("seatStatusCode", aisle ? null : free ? "A" : "B");
                    seat.put("strColorCode", null);
                    seat.put("isAvailable", free);
                    seat.put("layoutComponentID", aisle ? 0 : sleeper ? 2 : 1);
                    seat.put("componentName", aisle ? "Aisle" : type.get("seatType").getAsString());
                    seat.put("fare", aisle ? 0 : fare);
                    seat.put("minFare", aisle ? 0 : min);
                    seat.put("netFare", aisle ? 0 : fare);
                    seat.put("seatTypeID", aisle ? 0 : type.get("seatTypeId").getAsInt());
                    seat.put("seatType", aisle ? null : type.get("seatType").getAsString());
                    seat.put("berthTypeID", deck);
                    seat.put("berthType", deck == 1 ? "Lower" : "Upper");
                    seat.put("intFareManagementID", d.trip.get("id").getAsInt());
                    seat.put("selected", false);
                    seat.put("booked", !aisle && !free);
                    seat.put("available", free);
                    seat.put("reserved", quota != 0);
                    seat.put("lady", false);
                    seat.put("sleeper", sleeper);
                    seat.put("disabled", aisle);
                    seat.put("type", aisle ? "blockedSpace" : sleeper ? "sleeper" : "seat");
                    seat.put("blocked", false);
                    list.add(seat);
                    number += aisle ? 0 : 1;
                }
            }
        }
        return list;
    }

    /**
     * The final fare of tickets in these categories (a CalculateFinalFareResponse.DataItem): each
     * seat's base fare with the fare components of network.json, per seat and in total. Null when
     * the trip has no fare for one of the categories.
     */
    static Map<String, Object> fare(Network.Departure d, int from, int to, List<Integer> categories) {
        double full = 0;
        for (JsonObject c : Network.CATEGORIES.values()) {
            full = Math.max(full, Network.fare(d, c.get("id").getAsInt(), from, to));
        }
        List<Map<String, Object>> seatWise = new ArrayList<>();
        Map<Integer, Double> totals = new LinkedHashMap<>();
        double base = 0, concession = 0;
        for (int i = 0; i < categories.size(); i++) {
            double fare = Network.fare(d, categories.get(i), from, to);
            if (fare < 0) {
                return null;
            }
            base += fare;
            concession += full - fare;
            for (JsonObject c : Network.FARE_COMPONENTS.values()) {
                boolean percent = c.has("percent");
                double value = c.has("perSeat") ? c.get("perSeat").getAsDouble() : percent ? c.get("percent").getAsDouble() : fare;
                double amount = Math.round((percent ? fare * value / 100 : value) * 100) / 100.0;
                int id = c.get("id").getAsInt();
                totals.merge(id, amount, Double::sum);
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("intFareComponentValueType", percent ? 2 : 1);
                item.put("intSrNo", i + 1);
                item.put("intFareComponentID", id);
                item.put("decFareComponentValue", value);
                item.put("strFareComponentName", c.get("name").getAsString());
                item.put("decFareComponentCalculatedValue", amount);
                item.put("intMathOperationID", 1);
                item.put("decAdjustedFareComponentCalculatedValue", amount);
                item.put("intMathValue", 1);
                seatWise.add(item);
            }
        }
        List<Map<String, Object>> finalFare = new ArrayList<>();
        double total = 0;
        for (Map.Entry<Integer, Double> t : totals.entrySet()) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("intFareComponentID", t.getKey());
            item.put("strFareComponentName", Network.FARE_COMPONENTS.get(t.getKey()).get("name").getAsString());
            item.put("decComponentWiseTotalFare", Math.round(t.getValue() * 100) / 100.0);
            finalFare.add(item);
            total += t.getValue();
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("intTotalDiscount", 0);
        data.put("intConcessionAmount", (int) Math.round(concession));
        data.put("lstSeatWiseFare", seatWise);
        data.put("intTotalComponentFare", (int) Math.round(total - base));
        data.put("lstFinalFare", finalFare);
        data.put("intTotalFinalAmount", (int) Math.round(total));
        data.put("lstStateWiseSeatWiseFare", List.of());
        data.put("intServiceTripID", d.trip.get("id").getAsInt());
        data.put("intTotalBaseFare", (int) Math.round(base));
        return data;
    }

    private static Map<String, Object> category(JsonObject c) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("intTicketCategoryID", c.get("id").getAsInt());
        item.put("strTicketCategoryName", c.get("name").getAsString());
        item.put("strDisplayName", c.get("name").getAsString());
        item.put("strTicketCategoryCode", c.get("code").getAsString());
        item.put("strDescription", c.get("name").getAsString() + ", ages " + c.get("minAge").getAsInt() + " to " + c.get("maxAge").getAsInt());
        item.put("intminAge", c.get("minAge").getAsInt());
        item.put("intmaxAge", c.get("maxAge").getAsInt());
        item.put("language1", c.get("name").getAsString());
        item.put("language2", null);
        item.put("strRegionalValue1", c.get("name").getAsString());
        item.put("strRegionalValue2", "");
        item.put("intRegionalLanguageID1", 1);
        item.put("intRegionalLanguageID2", 0);
        item.put("strStationTypeID", "");
        item.put("strPlatformID", "5");
        item.put("strFareMediaTypeID", "");
        item.put("intTransportModeID", 1);
        item.put("intClientID", 1);
        item.put("intIntegrationSysTicketCategoryID", c.get("id").getAsInt());
        item.put("intIntegrationSysID", 0);
        item.put("bActive", true);
        item.put("bDeleted", false);
        item.put("intCreatedBy", 1);
        item.put("dteCreatedOn", "2024-01-01T00:00:00");
        item.put("intModifiedBy", null);
        item.put("dteModifiedOn", null);
        return item;
    }
}
