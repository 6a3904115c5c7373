package stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A user's bookings, ticket PDFs, refunds and cancellation, on the bookings BookingApi keeps
 * (BOOKINGS): those made through the booking flow and those of the data set (stub-data/mybookings.json,
 * dated from today). A passenger's intCategorywiseBookingID is the booking id * 10 + its place on the
 * ticket. The refund of a cancelled seat is the share of what was paid for it that the trip's refund
 * matrix gives for the time left before the bus leaves the boarding stop; cancelling frees the seat.
 */
final class MyBookingsApi {
    private static final String API = "/oprsapi/api/CommuterMobileAPI/";
    /** intTicketBookingStatusID of a booking whose seats are all, or some, cancelled. */
    static final int CANCELLED = 3, PART_CANCELLED = 4;
    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");
    private static final String[] GENDERS = {"", "Male", "Female", "Other"};
    /** The refund of each booking's cancelled seats, by booking id. */
    private static final Map<Integer, Double> REFUNDS = new HashMap<>();
    /** The ticket PDFs made, by path. */
    private static final Map<String, byte[]> PDFS = new HashMap<>();

    private MyBookingsApi() {
    }

    static void register() {
        StubServer.onReset(() -> {
            REFUNDS.clear();
            PDFS.clear();
            for (JsonElement e : StubServer.data("mybookings").getAsJsonObject().getAsJsonArray("bookings")) {
                BookingApi.BOOKINGS.add(seeded(e.getAsJsonObject()));
            }
        });
        StubServer.route(API + "GetUserBookingHistory", call -> {
            Integer user = call.integer("intUserID");
            if (AuthApi.byId(user) == null) {
                return StubServer.fail(201, "Invalid user");
            }
            List<Map<String, Object>> list = new ArrayList<>();
            BookingApi.BOOKINGS.stream().filter(b -> b.user == user)
                    .sorted((a, b) -> b.bookedAt.compareTo(a.bookedAt)).forEach(b -> list.add(item(b)));
            return list.isEmpty() ? StubServer.fail(201, "No booking found") : StubServer.ok(list, "Success");
        });
        StubServer.route(API + "GenerateTicketPdf", call -> {
            BookingApi.Booking b = booking(call.query.get("intTicketBookingID"));
            if (b == null || !String.valueOf(b.user).equals(call.query.get("intUserID"))) {
                return StubServer.fail(201, "No booking found");
            }
            if (b.status == BookingApi.PENDING || b.status == BookingApi.FAILED) {
                return StubServer.fail(201, "This booking has no ticket");
            }
            boolean cancelled = "true".equals(call.query.get("isCancelled"));
            String path = "/oprsapi/TicketPdf/" + (cancelled ? "Cancelled_" : "Ticket_") + b.pnr + ".pdf";
            PDFS.put(path, pdf(ticket(b, cancelled)));
            StubServer.route(path, pdf -> {
                pdf.contentType = "application/pdf";
                return PDFS.containsKey(path) ? PDFS.get(path) : StubServer.fail(404, "No such ticket");
            });
            return StubServer.ok(StubServer.base() + path.substring(1), "Success");
        });
        StubServer.route(API + "GetRefundAmount", call -> {
            BookingApi.Booking b = booking(call.text("intTicketBookingID"));
            Object refusal = refusal(b, call.text("strTicketCategoryWiseBookingID"));
            if (refusal != null) {
                return refusal;
            }
            List<BookingApi.Passenger> seats = seats(b, call.text("strTicketCategoryWiseBookingID"));
            Network.Departure d = Network.departure(b.departure);
            int percent = percent(d, b), type = call.integer("intRefundTypeID") == null ? 1 : call.integer("intRefundTypeID");
            Map<String, Double> totals = new LinkedHashMap<>();
            List<Map<String, Object>> seatWise = new ArrayList<>();
            for (BookingApi.Passenger p : seats) {
                for (Map<String, Object> c : components(b, p)) {
                    double amount = round((double) c.get("decFareComponentCalculatedValue") * percent / 100);
                    totals.merge((String) c.get("strFareComponentName"), amount, Double::sum);
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("intCategorywiseBookingID", String.valueOf(id(b, p)));
                    item.put("intFareComponentID", c.get("intFareComponentID"));
                    item.put("intTicketBookingID", b.id);
                    item.put("intRefundTypeID", type);
                    item.put("strFareComponentName", c.get("strFareComponentName"));
                    item.put("intRefundMatrixID", d.trip.get("refundMatrix").getAsInt());
                    item.put("intRefundComponentAmount", amount);
                    seatWise.add(item);
                }
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            totals.forEach((name, amount) -> rows.add(row(name, round(amount))));
            rows.add(row("Total Refund (" + percent + "%)", refund(b, seats)));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("strRefundJson", rows);
            data.put("strSeatWiseRefundJson", seatWise);
            return StubServer.ok(List.of(data), "Success");
        });
        StubServer.route(API + "InsertCancelTicketData", call -> {
            BookingApi.Booking b = booking(call.text("intTicketBookingID"));
            Object refusal = refusal(b, call.text("strTicketCategoryWiseBookingID"));
            if (refusal != null || !Integer.valueOf(b.user).equals(call.integer("intUserID"))) {
                return refusal != null ? refusal : StubServer.fail(201, "No booking found");
            }
            List<BookingApi.Passenger> seats = seats(b, call.text("strTicketCategoryWiseBookingID"));
            double refund = refund(b, seats);
            seats.forEach(p -> p.cancelled = true);
            REFUNDS.merge(b.id, refund, Double::sum);
            b.status = b.passengers.stream().allMatch(p -> p.cancelled) ? CANCELLED : PART_CANCELLED;
            StubServer.log("Booking " + b.pnr + " seats " + String.join(", ", seats.stream().map(p -> p.seatCode).toList())
                    + " cancelled, refund INR " + refund);
            return StubServer.ok((int) Math.round(refund), "Your seats are cancelled, INR " + refund + " will be refunded");
        });
    }

    /** A booking of the data set, on its trip's departure [days] from today, booked [bookedDaysAgo] at 10:15. */
    private static BookingApi.Booking seeded(JsonObject s) {
        Network.Departure d = new Network.Departure(Network.TRIPS.get(s.get("trip").getAsInt()), LocalDate.now().plusDays(s.get("days").getAsInt()));
        JsonObject user = AuthApi.byId(s.get("user").getAsInt());
        BookingApi.Booking b = new BookingApi.Booking();
        b.id = s.get("id").getAsInt();
        b.user = AuthApi.id(user);
        b.departure = d.id();
        b.from = s.get("from").getAsInt();
        b.to = s.get("to").getAsInt();
        b.boarding = (int) Network.points(d, d.stop(b.from), "Boarding Point").get(0).get("intPickUpPointID");
        b.dropping = (int) Network.points(d, d.stop(b.to), "Dropping Point").get(0).get("intPickUpPointID");
        b.status = s.get("status").getAsInt();
        b.pnr = "OSR" + (100000 + b.id);
        b.orderNo = "ORD" + b.id;
        b.paymentOrder = "order_OSRTC" + b.id;
        b.paymentId = b.status == BookingApi.CONFIRMED ? "pay_OSRTC" + b.id : null;
        b.email = AuthApi.str(user, "email");
        b.mobile = AuthApi.str(user, "mobile");
        b.bookedAt = LocalDate.now().minusDays(s.get("bookedDaysAgo").getAsInt()).atTime(LocalTime.of(10, 15));
        List<Integer> categories = new ArrayList<>();
        for (JsonElement e : s.getAsJsonArray("passengers")) {
            JsonObject j = e.getAsJsonObject();
            BookingApi.Passenger p = new BookingApi.Passenger();
            p.name = j.get("name").getAsString();
            p.age = j.get("age").getAsInt();
            p.gender = j.get("gender").getAsInt();
            p.category = j.get("category").getAsInt();
            p.seatCode = j.get("seat").getAsString();
            p.seatNo = Integer.parseInt(p.seatCode.replaceAll("\\D", ""));
            p.berth = p.seatCode.startsWith("U") ? 2 : 1;
            p.fare = Network.fare(d, p.category, b.from, b.to);
            b.passengers.add(p);
            categories.add(p.category);
        }
        b.fare = BookingApi.fare(d, b.from, b.to, categories);
        b.amount = (int) b.fare.get("intTotalFinalAmount");
        return b;
    }

    /** A booking as the history lists it (MyTicketDetailsResponse.DataItem). */
    private static Map<String, Object> item(BookingApi.Booking b) {
        Network.Departure d = Network.departure(b.departure);
        Network.Stop from = d.stop(b.from), to = d.stop(b.to);
        LocalDateTime leaves = d.at(from), arrives = d.at(to), now = LocalDateTime.now();
        JsonObject type = Network.BUS_TYPES.get(d.trip.get("busType").getAsInt());
        String status = status(b);
        List<Map<String, Object>> components = new ArrayList<>();
        for (Object o : (List<?>) b.fare.get("lstFinalFare")) {
            Map<?, ?> c = (Map<?, ?>) o;
            JsonObject component = Network.FARE_COMPONENTS.get((int) c.get("intFareComponentID"));
            // The base fare is a row of its own (intBaseFare).
            if (component.has("perSeat") || component.has("percent")) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("intFareComponentID", c.get("intFareComponentID"));
                item.put("intTicketBookingID", b.id);
                item.put("strFareComponentName", c.get("strFareComponentName"));
                item.put("decComponentWiseTotalFare", c.get("decComponentWiseTotalFare"));
                components.add(item);
            }
        }
        List<Map<String, Object>> passengers = new ArrayList<>();
        for (BookingApi.Passenger p : b.passengers) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("intAge", p.age);
            item.put("strSelectedSeatNo", String.valueOf(p.seatNo));
            item.put("intIndividualTicketBookingStatusID", p.cancelled ? CANCELLED : b.status);
            item.put("intTicketBookingID", b.id);
            item.put("strGender", GENDERS[p.gender]);
            item.put("strTicketCategoryName", Network.CATEGORIES.get(p.category).get("name").getAsString());
            item.put("intTicketCategoryID", p.category);
            item.put("strPassengerName", p.name);
            item.put("strSelectedSeatCode", p.seatCode);
            item.put("intCategorywiseBookingID", id(b, p));
            item.put("strMobileNo", b.mobile);
            item.put("strSeatType", type.get("seatType").getAsString());
            item.put("intTotalAmount", components(b, p).stream().mapToDouble(c -> (double) c.get("decFareComponentCalculatedValue")).sum());
            item.put("strIndividualBookingStatus", p.cancelled ? "Cancelled" : status);
            passengers.add(item);
        }
        int minutes = to.minutes - from.minutes;
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("intTicketBookingID", b.id);
        item.put("strPNRNo", b.pnr);
        item.put("intTicketBookingStatusID", b.status);
        item.put("strBookingStatus", status);
        item.put("strTicketTabName", b.status == BookingApi.CONFIRMED ? (leaves.isAfter(now) ? "Upcoming" : "Completed") : status);
        item.put("isCancelled", b.status == CANCELLED);
        item.put("bTravelled", b.status == BookingApi.CONFIRMED && arrives.isBefore(now));
        item.put("intServiceTripID", d.trip.get("id").getAsInt());
        item.put("intServiceTripDepartureID", d.id());
        item.put("strServiceTripCode", d.trip.get("code").getAsString());
        item.put("strRouteNo", d.route.get("number").getAsString());
        item.put("strRouteName", d.route.get("name").getAsString());
        item.put("intServiceClassID", type.get("id").getAsInt());
        item.put("strServiceClass", type.get("name").getAsString());
        item.put("strServiceType", type.get("seatType").getAsString());
        item.put("strDescription", d.trip.get("code").getAsString() + " " + from.name() + " - " + to.name());
        item.put("intFromStationID", b.from);
        item.put("intSourcePlaceID", b.from);
        item.put("strJourneyFromStation", from.name());
        item.put("intToStationID", b.to);
        item.put("intDestinationPlaceID", b.to);
        item.put("strJourneyToStation", to.name());
        item.put("intBoardingLocationID", b.boarding);
        item.put("strBoardingLocation", point(d, from, "Boarding Point", b.boarding));
        item.put("intDroopingLocationID", b.dropping);
        item.put("strDroppingLocation", point(d, to, "Dropping Point", b.dropping));
        item.put("dteJourneyDate", Network.ISO.format(leaves.toLocalDate().atStartOfDay()));
        item.put("dteJourneyDateTime", Network.ISO.format(leaves));
        item.put("strJourneyDateTime", SHOWN.format(leaves));
        item.put("strDepartureDateTime", SHOWN.format(leaves));
        item.put("strDepartureTime", Network.CLOCK.format(leaves));
        item.put("dteArrivalDateTime", Network.ISO.format(arrives));
        item.put("strArrivalDateTime", SHOWN.format(arrives));
        item.put("strArrivalTime", Network.CLOCK.format(arrives));
        item.put("totalJourneyTime", String.format("%02d:%02d", minutes / 60, minutes % 60));
        item.put("decTotalDistance", to.km - from.km);
        item.put("dteBookingDateTime", Network.ISO.format(b.bookedAt));
        item.put("strBookingDateTime", SHOWN.format(b.bookedAt));
        item.put("intTotalqty", b.passengers.size());
        item.put("intBaseFare", b.fare.get("intTotalBaseFare"));
        item.put("lstComponentWiseFare", components);
        item.put("decPassengerWiseTotalFare", passengers.stream().mapToDouble(p -> (double) p.get("intTotalAmount")).sum());
        item.put("decTicketTotalAmount", (double) b.amount);
        item.put("strPaymentMode", "Online");
        item.put("strSubPaymentMode", "Razorpay");
        item.put("intRefundMatrixID", d.trip.get("refundMatrix").getAsInt());
        item.put("lstRefundRuleDetail", rules(d));
        Double refund = REFUNDS.get(b.id);
        item.put("intRefundAmount", refund == null ? null : (int) Math.round(refund));
        item.put("isShowRefundAmount", refund == null ? 0 : 1);
        item.put("intVehicleID", d.vehicle());
        item.put("strVehicleRegNo", Network.VEHICLES.get(d.vehicle()).get("regNo").getAsString());
        // The tracking system's trip status: 0 not started, 1 on the way, 2 completed.
        item.put("strAvlsTripStatus", String.valueOf(List.of("Scheduled", "Running", "Completed").indexOf(d.status(now))));
        item.put("strEmail", b.email);
        item.put("strMobileNo", b.mobile);
        item.put("passengerTicketDetails", passengers);
        return item;
    }

    private static String status(BookingApi.Booking b) {
        return switch (b.status) {
            case BookingApi.CONFIRMED -> "Confirmed";
            case BookingApi.PENDING -> "Pending";
            case CANCELLED -> "Cancelled";
            case PART_CANCELLED -> "Partially Cancelled";
            default -> "Failed";
        };
    }

    private static String point(Network.Departure d, Network.Stop stop, String type, int id) {
        return Network.points(d, stop, type).stream().filter(p -> p.get("intPickUpPointID").equals(id))
                .map(p -> (String) p.get("pickUpPoint")).findFirst().orElse("");
    }

    /** The trip's refund rules, as GetRefundRuleDetail words them. */
    private static List<Map<String, Object>> rules(Network.Departure d) {
        int matrix = d.trip.get("refundMatrix").getAsInt(), above = 0;
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement r : Network.REFUND_MATRICES.get(matrix).getAsJsonArray("rules")) {
            int hours = r.getAsJsonObject().get("hours").getAsInt();
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("strRefundRule", above == 0 ? "More than " + hours + " hours before departure"
                    : hours == 0 ? "Less than " + above + " hours before departure"
                    : "Between " + hours + " and " + above + " hours before departure");
            item.put("intFromMinutes", hours * 60);
            item.put("intToMinutes", above * 60);
            item.put("intRefundMatrixID", matrix);
            item.put("intRefundValue", r.getAsJsonObject().get("refund").getAsInt());
            list.add(item);
            above = hours;
        }
        return list;
    }

    /** The refund percentage of the first rule whose hours the time left before the bus leaves the boarding stop exceeds. */
    private static int percent(Network.Departure d, BookingApi.Booking b) {
        long minutes = Duration.between(LocalDateTime.now(), d.at(d.stop(b.from))).toMinutes();
        for (JsonElement r : Network.REFUND_MATRICES.get(d.trip.get("refundMatrix").getAsInt()).getAsJsonArray("rules")) {
            if (minutes > r.getAsJsonObject().get("hours").getAsInt() * 60L) {
                return r.getAsJsonObject().get("refund").getAsInt();
            }
        }
        return 0;
    }

    private static double refund(BookingApi.Booking b, List<BookingApi.Passenger> seats) {
        int percent = percent(Network.departure(b.departure), b);
        double sum = 0;
        for (BookingApi.Passenger p : seats) {
            for (Map<String, Object> c : components(b, p)) {
                sum += round((double) c.get("decFareComponentCalculatedValue") * percent / 100);
            }
        }
        return round(sum);
    }

    /** Why these seats of this booking cannot be cancelled, or null. */
    private static Object refusal(BookingApi.Booking b, String ids) {
        if (b == null) {
            return StubServer.fail(201, "No booking found");
        }
        if (b.status != BookingApi.CONFIRMED && b.status != PART_CANCELLED) {
            return StubServer.fail(201, "This booking cannot be cancelled");
        }
        Network.Departure d = Network.departure(b.departure);
        if (!d.at(d.stop(b.from)).isAfter(LocalDateTime.now())) {
            return StubServer.fail(201, "The bus has left, this ticket can no longer be cancelled");
        }
        List<BookingApi.Passenger> seats = seats(b, ids);
        if (seats == null || seats.isEmpty() || seats.stream().anyMatch(p -> p.cancelled)) {
            return StubServer.fail(201, "Please select the seats of this ticket to cancel");
        }
        return null;
    }

    /** The passengers of these ids ("40021, 40022"), or null when one is not of this booking. */
    private static List<BookingApi.Passenger> seats(BookingApi.Booking b, String ids) {
        List<BookingApi.Passenger> list = new ArrayList<>();
        for (String id : ids == null ? new String[0] : ids.split(",")) {
            BookingApi.Passenger p = b.passengers.stream().filter(x -> String.valueOf(id(b, x)).equals(id.trim())).findFirst().orElse(null);
            if (p == null) {
                return null;
            }
            if (!list.contains(p)) {
                list.add(p);
            }
        }
        return list;
    }

    /** A passenger's fare components (CalculateFinalFare's lstSeatWiseFare rows of its seat). */
    private static List<Map<String, Object>> components(BookingApi.Booking b, BookingApi.Passenger p) {
        int srNo = b.passengers.indexOf(p) + 1;
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object o : (List<?>) b.fare.get("lstSeatWiseFare")) {
            @SuppressWarnings("unchecked")
            Map<String, Object> c = (Map<String, Object>) o;
            if (c.get("intSrNo").equals(srNo)) {
                list.add(c);
            }
        }
        return list;
    }

    private static int id(BookingApi.Booking b, BookingApi.Passenger p) {
        return b.id * 10 + b.passengers.indexOf(p) + 1;
    }

    private static BookingApi.Booking booking(String id) {
        return BookingApi.BOOKINGS.stream().filter(b -> String.valueOf(b.id).equals(id)).findFirst().orElse(null);
    }

    private static Map<String, Object> row(String name, double amount) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("strFareComponentName", name);
        row.put("intRefundComponentAmount", amount);
        return row;
    }

    private static double round(double amount) {
        return Math.round(amount * 100) / 100.0;
    }

    private static List<String> ticket(BookingApi.Booking b, boolean cancelled) {
        Network.Departure d = Network.departure(b.departure);
        Network.Stop from = d.stop(b.from), to = d.stop(b.to);
        List<String> lines = new ArrayList<>();
        lines.add(cancelled ? "OSRTC e-Ticket: cancellation" : "OSRTC e-Ticket");
        lines.add("PNR: " + b.pnr + "    Status: " + status(b));
        lines.add("Trip: " + d.trip.get("code").getAsString() + "  " + d.route.get("name").getAsString() + "  Bus " + Network.VEHICLES.get(d.vehicle()).get("regNo").getAsString());
        lines.add("From: " + from.name() + ", " + point(d, from, "Boarding Point", b.boarding) + "  " + SHOWN.format(d.at(from)));
        lines.add("To: " + to.name() + ", " + point(d, to, "Dropping Point", b.dropping) + "  " + SHOWN.format(d.at(to)));
        lines.add("Passengers:");
        for (BookingApi.Passenger p : b.passengers) {
            lines.add("  Seat " + p.seatCode + "  " + p.name + "  " + p.age + "  " + GENDERS[p.gender] + "  "
                    + Network.CATEGORIES.get(p.category).get("name").getAsString() + (p.cancelled ? "  Cancelled" : ""));
        }
        lines.add("Amount paid: INR " + b.amount + " (Online), booked " + SHOWN.format(b.bookedAt));
        if (REFUNDS.containsKey(b.id)) {
            lines.add("Refund: INR " + REFUNDS.get(b.id));
        }
        return lines;
    }

    /** A one-page PDF of these lines of text, written by hand (Helvetica, A4). */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 790 Td 18 TL\n");
        for (String line : lines) {
            text.append('(').append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
        }
        text.append("ET");
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>",
            "<< /Length " + text.toString().getBytes(StandardCharsets.ISO_8859_1).length + " >>\nstream\n" + text + "\nendstream",
        };
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.length; i++) {
            offsets.add(out.size());
            write(out, (i + 1) + " 0 obj\n" + objects[i] + "\nendobj\n");
        }
        int xref = out.size();
        StringBuilder table = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        offsets.forEach(o -> table.append(String.format("%010d 00000 n \n", o)));
        write(out, table + "trailer\n<< /Size " + (objects.length + 1) + " /Root 1 0 R >>\nstartxref\n" + xref + "\n%%EOF\n");
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String text) {
        out.writeBytes(text.getBytes(StandardCharsets.ISO_8859_1));
    }
}
