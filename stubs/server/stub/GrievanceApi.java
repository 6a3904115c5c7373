package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The grievance API (GRMS): categories, sub-categories, buses, routes and PNRs from
 * stub-data/grievance.json; grievances raised there and here, with their attachments, comments and
 * status changes, kept in memory. Status ids: see "statuses" in the data set. A grievance goes Open ->
 * Reopened when its user rejects it with a remark, and -> Closure Request when the user accepts it with
 * a rating. Category 50 is the online-booking category, whose grievances name a PNR instead of a bus.
 */
final class GrievanceApi {
    private static final DateTimeFormatter STORED = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("dd-MM-yyyy hh:mm a", Locale.ENGLISH);
    private static final int PNR_CATEGORY = 50, REOPENED = 3, CLOSURE_REQUEST = 2, CLOSED = 6;
    private static JsonObject data;
    private static final List<JsonObject> TICKETS = new ArrayList<>();
    private static int nextId;

    private GrievanceApi() {
    }

    static void register() {
        StubServer.onReset(() -> {
            data = StubServer.data("grievance").getAsJsonObject();
            TICKETS.clear();
            byte[] placeholder = Base64.getDecoder().decode(data.get("attachment").getAsString());
            for (JsonElement ticket : data.getAsJsonArray("grievances")) {
                TICKETS.add(ticket.getAsJsonObject());
                for (JsonElement file : ticket.getAsJsonObject().getAsJsonArray("files")) {
                    serve(ticket.getAsJsonObject(), file.getAsString(), placeholder);
                }
            }
            nextId = TICKETS.size() + 1;
        });
        String api = "/api/CommuterMobileAPI/";
        StubServer.route(api + "GetCategoryList", call -> StubServer.ok(pick("categories", "moduleid", "modulename"), "Success"));
        StubServer.route(api + "GetSubCategoryList", call -> {
            List<Map<String, Object>> items = new ArrayList<>();
            for (JsonElement item : data.getAsJsonArray("subCategories")) {
                if (item.getAsJsonObject().get("categoryid").getAsInt() == num(call.integer("categoryid"))) {
                    items.add(Map.of("itemid", item.getAsJsonObject().get("itemid").getAsInt(),
                            "itemname", item.getAsJsonObject().get("itemname").getAsString()));
                }
            }
            return items.isEmpty() ? StubServer.fail(201, "No sub-category found for this category") : StubServer.ok(items, "Success");
        });
        StubServer.route(api + "GetBusList", call -> StubServer.ok(pick("buses", "vehicleid", "vehicleregno"), "Success"));
        StubServer.route(api + "GetRouteListByBus", call -> {
            JsonObject bus = find("buses", "vehicleid", call.query.get("busid"));
            return bus == null ? StubServer.fail(201, "No route found for this bus") : StubServer.ok(routes(bus), "Success");
        });
        StubServer.route(api + "GetRouteListByPnrNo", call -> {
            JsonObject pnr = find("pnrs", "pnrno", call.text("pnrno"));
            return pnr == null ? StubServer.fail(201, "No route found for this PNR") : StubServer.ok(routes(pnr), "Success");
        });
        StubServer.route(api + "GetRaiseTicket", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = TICKETS.size() - 1; i >= 0; i--) {
                if (TICKETS.get(i).get("userid").getAsInt() == num(call.integer("userid"))) {
                    list.add(item(TICKETS.get(i)));
                }
            }
            return StubServer.ok(list, list.isEmpty() ? "No grievance found" : "Success");
        });
        StubServer.route(api + "RaiseTicket", GrievanceApi::raise);
        StubServer.route(api + "GetTicketComment", call -> {
            JsonObject ticket = ticketOf(call);
            if (ticket == null) {
                return StubServer.fail(201, "No such grievance");
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement c : ticket.getAsJsonArray("comments")) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("responsecode", 1);
                item.put("name", c.getAsJsonObject().get("name").getAsString());
                item.put("comment", c.getAsJsonObject().get("comment").getAsString());
                item.put("ticketcode", code(ticket));
                item.put("ticketid", id(ticket));
                item.put("coomentdate", shown(c.getAsJsonObject().get("date").getAsString()));
                list.add(item);
            }
            return StubServer.ok(list, "Success");
        });
        StubServer.route(api + "AddTicketComment", call -> {
            JsonObject ticket = ticketOf(call);
            String text = call.text("comment");
            if (ticket == null || text == null || text.isBlank()) {
                return StubServer.fail(201, ticket == null ? "No such grievance" : "Please enter a comment");
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("name", ticket.get("complainername").getAsString());
            comment.addProperty("comment", text);
            comment.addProperty("date", LocalDateTime.now().format(STORED));
            ticket.getAsJsonArray("comments").add(comment);
            return StubServer.ok(List.of(Map.of("intreturncode", 1, "strmsg", "Comment added successfully")), "Comment added successfully");
        });
        StubServer.route(api + "UpdateTicketStatus", call -> {
            JsonObject ticket = ticketOf(call);
            String remarks = call.text("remarks");
            String refused = ticket == null ? "No such grievance" : status(ticket) == CLOSED ? "This grievance is closed"
                    : remarks == null || remarks.isBlank() ? "Please enter a remark"
                    : num(call.integer("statusid")) != REOPENED ? "Only a rejection can be posted here" : null;
            if (refused != null) {
                return StubServer.fail(201, refused);
            }
            setStatus(ticket, REOPENED).addProperty("remarks", remarks);
            Map<String, Object> item = new LinkedHashMap<>(item(ticket));
            item.put("intreturncode", 1);
            item.put("message", "Grievance reopened");
            return StubServer.ok(List.of(item), "Grievance reopened");
        });
        StubServer.route(api + "UpdateIsAcceptedStatus", call -> {
            JsonObject ticket = ticketOf(call);
            int rating = num(call.integer("ratingstar"));
            String refused = ticket == null ? "No such grievance"
                    : status(ticket) == CLOSED || status(ticket) == CLOSURE_REQUEST ? "This grievance is already accepted or closed"
                    : num(call.integer("isaccepted")) != 1 ? "Only an acceptance can be posted here"
                    : rating < 1 || rating > 5 ? "Please rate this grievance from 1 to 5" : null;
            if (refused != null) {
                return StubServer.fail(201, refused);
            }
            ticket.addProperty("rating", rating);
            setStatus(ticket, CLOSURE_REQUEST);
            return StubServer.ok(List.of(Map.of("responsecode", 1, "message", "Thank you for your feedback")), "Thank you for your feedback");
        });
    }

    /** RaiseTicket: multipart text fields, and the attachments as file parts. */
    private static Object raise(StubServer.Call call) {
        JsonObject item = find("subCategories", "itemid", call.text("itemid"));
        boolean byPnr = item != null && item.get("categoryid").getAsInt() == PNR_CATEGORY;
        JsonObject carrier = byPnr ? find("pnrs", "pnrno", call.text("pnrno")) : find("buses", "vehicleid", call.text("busid"));
        LocalDateTime incident = parse(call.text("incidentdate"));
        String description = call.text("problemdescription");
        String refused = AuthApi.byId(call.integer("userid")) == null ? "No such user"
                : item == null ? "Please select a sub-category"
                : carrier == null ? (byPnr ? "No booking found for this PNR" : "Please select a bus")
                : !carrier.getAsJsonArray("routeids").contains(new JsonPrimitive(num(call.integer("routeid"))))
                    ? "Please select a route" + (byPnr ? " of this PNR" : " of this bus")
                : incident == null || incident.isAfter(LocalDateTime.now()) ? "Please enter a valid incident date and time"
                : description == null || description.isBlank() ? "Please describe the problem" : null;
        if (refused != null) {
            return StubServer.fail(201, refused);
        }
        JsonObject ticket = new JsonObject();
        ticket.addProperty("ticketid", nextId++);
        ticket.addProperty("userid", call.integer("userid"));
        ticket.addProperty("itemid", item.get("itemid").getAsInt());
        ticket.addProperty("busid", byPnr ? 0 : num(call.integer("busid")));
        ticket.addProperty("routeid", num(call.integer("routeid")));
        ticket.addProperty("pnrno", byPnr ? call.text("pnrno") : "");
        ticket.addProperty("incidentdate", incident.format(STORED));
        ticket.addProperty("opendate", LocalDateTime.now().format(STORED));
        ticket.addProperty("description", description);
        for (String key : List.of("complainername", "complainermobileno", "complaineremailid")) {
            ticket.addProperty(key, call.text(key));
        }
        ticket.add("files", new JsonArray());
        ticket.add("history", new JsonArray());
        ticket.add("comments", new JsonArray());
        setStatus(ticket, 1);
        for (List<byte[]> parts : call.files.values()) {
            for (byte[] content : parts) {
                String name = code(ticket) + "_" + (ticket.getAsJsonArray("files").size() + 1) + ".jpg";
                ticket.getAsJsonArray("files").add(name);
                serve(ticket, name, content);
            }
        }
        TICKETS.add(ticket);
        Map<String, Object> answer = new LinkedHashMap<>(item(ticket));
        answer.put("responsecode", 1);
        String message = "Grievance raised successfully. Ticket No: " + code(ticket);
        return StubServer.ok(List.of(answer), message);
    }

    /** A grievance as GetRaiseTicket lists it. */
    private static Map<String, Object> item(JsonObject ticket) {
        JsonObject sub = find("subCategories", "itemid", ticket.get("itemid").getAsString());
        JsonObject category = find("categories", "moduleid", sub.get("categoryid").getAsString());
        JsonObject bus = find("buses", "vehicleid", ticket.get("busid").getAsString());
        List<String> urls = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (JsonElement file : ticket.getAsJsonArray("files")) {
            names.add(file.getAsString());
            urls.add(StubServer.base() + path(ticket, file.getAsString()).substring(1));
        }
        List<Map<String, Object>> history = new ArrayList<>();
        for (JsonElement change : ticket.getAsJsonArray("history")) {
            int statusid = change.getAsJsonObject().get("statusid").getAsInt();
            history.add(Map.of("ticketstatusid", statusid, "statusname", statusName(statusid),
                    "createdon", shown(change.getAsJsonObject().get("createdon").getAsString()), "ticketid", id(ticket)));
        }
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("ticketid", id(ticket));
        item.put("ticketcode", code(ticket));
        item.put("ticketstatusid", status(ticket));
        item.put("statusname", statusName(status(ticket)));
        item.put("opendate", shown(ticket.get("opendate").getAsString()));
        item.put("moduleid", category.get("moduleid").getAsInt());
        item.put("modulename", category.get("modulename").getAsString());
        item.put("categoryname", category.get("modulename").getAsString());
        item.put("itemid", sub.get("itemid").getAsInt());
        item.put("itemname", sub.get("itemname").getAsString());
        item.put("busno", bus == null ? "PNR " + ticket.get("pnrno").getAsString() : bus.get("vehicleregno").getAsString());
        item.put("routename", find("routes", "routeid", ticket.get("routeid").getAsString()).get("routename").getAsString());
        item.put("incidentdate", shown(ticket.get("incidentdate").getAsString()));
        item.put("ticketdescription", ticket.get("description").getAsString());
        for (String key : List.of("complainername", "complainermobileno", "complaineremailid")) {
            item.put(key, ticket.get(key).getAsString());
        }
        item.put("docpath", String.join(",", names));
        item.put("fileNames", String.join(",", urls));
        item.put("isaccepted", ticket.has("rating") ? "1" : "0");
        item.put("lstticketstatus", history);
        return item;
    }

    private static JsonObject setStatus(JsonObject ticket, int statusid) {
        JsonObject change = new JsonObject();
        change.addProperty("statusid", statusid);
        change.addProperty("createdon", LocalDateTime.now().format(STORED));
        ticket.getAsJsonArray("history").add(change);
        return change;
    }

    private static void serve(JsonObject ticket, String name, byte[] content) {
        StubServer.route(path(ticket, name), c -> {
            c.contentType = name.endsWith(".png") ? "image/png" : "image/jpeg";
            return content;
        });
    }

    private static String path(JsonObject ticket, String name) {
        return "/api/CommuterMobileAPI/TicketDocuments/" + id(ticket) + "/" + name;
    }

    /** The caller's own grievance named by ticketid, or null. */
    private static JsonObject ticketOf(StubServer.Call call) {
        return TICKETS.stream().filter(t -> id(t) == num(call.integer("ticketid"))
                && t.get("userid").getAsInt() == num(call.integer("userid"))).findFirst().orElse(null);
    }

    private static List<Map<String, Object>> routes(JsonObject owner) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement routeid : owner.getAsJsonArray("routeids")) {
            JsonObject route = find("routes", "routeid", routeid.getAsString());
            list.add(Map.of("routeid", route.get("routeid").getAsInt(), "routename", route.get("routename").getAsString()));
        }
        return list;
    }

    private static List<Map<String, Object>> pick(String array, String idKey, String nameKey) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(array)) {
            list.add(Map.of(idKey, e.getAsJsonObject().get(idKey).getAsInt(), nameKey, e.getAsJsonObject().get(nameKey).getAsString()));
        }
        return list;
    }

    private static JsonObject find(String array, String key, String value) {
        for (JsonElement e : data.getAsJsonArray(array)) {
            if (value != null && e.getAsJsonObject().get(key).getAsString().equals(value.trim())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static LocalDateTime parse(String text) {
        try {
            return text == null ? null : LocalDateTime.parse(text.trim(), STORED);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    private static String shown(String stored) {
        return LocalDateTime.parse(stored, STORED).format(SHOWN);
    }

    private static String statusName(int statusid) {
        return data.getAsJsonObject("statuses").get(String.valueOf(statusid)).getAsString();
    }

    private static int status(JsonObject ticket) {
        JsonArray history = ticket.getAsJsonArray("history");
        return history.get(history.size() - 1).getAsJsonObject().get("statusid").getAsInt();
    }

    private static int id(JsonObject ticket) {
        return ticket.get("ticketid").getAsInt();
    }

    private static String code(JsonObject ticket) {
        return String.format("GRV%06d", id(ticket));
    }

    private static int num(Integer value) {
        return value == null ? -1 : value;
    }
}
