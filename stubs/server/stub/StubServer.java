/*
 * Stand-in for the app's servers, which cannot be had here: the main API (AppClass.baseURL), the
 * grievance API (AppClass.GRMSBaseURL), the content host of CommonApiService and the version check
 * of com.dradaria.checkappversion. A small HTTP server on 127.0.0.1 (the JDK's) that answers the
 * endpoints the app calls, from the data set in stub-data/ and from what was posted to it, kept in
 * memory while it runs. An OTP is "sent" by writing it to this server's log. The app is pointed at
 * it with the osrtc.server setting (see the README).
 */
package stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StubServer {

    /** One endpoint: what it answers to a call. A byte[] answer is sent as it is, anything else as JSON. */
    public interface Endpoint {
        Object handle(Call call) throws Exception;
    }

    /** A request as the endpoints see it. */
    public static final class Call {
        public final String path;
        public final Map<String, String> query = new HashMap<>();
        /** The JSON body, or the multipart form's text fields. */
        public JsonObject body = new JsonObject();
        /** Multipart file parts by field name (a field may repeat). */
        public final Map<String, List<byte[]>> files = new HashMap<>();
        public String contentType = "application/json";

        Call(String path) {
            this.path = path;
        }

        public String text(String name) {
            JsonElement value = body.get(name);
            return value == null || value.isJsonNull() ? null : value.getAsString();
        }

        public Integer integer(String name) {
            String value = text(name);
            return value == null || value.isEmpty() ? null : (int) Double.parseDouble(value);
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final Map<String, Endpoint> ROUTES = new HashMap<>();
    private static final List<Runnable> RESETS = new ArrayList<>();
    private static final List<String> LOG = new ArrayList<>();
    private static HttpServer server;
    private static String base;

    static {
        ContentApi.register();
        AuthApi.register();
        StationApi.register();
        TripApi.register();
        NearbyApi.register();
        BookingApi.register();
        MyBookingsApi.register();
        SpecialApi.register();
        TrackApi.register();
        GrievanceApi.register();
    }

    private StubServer() {
    }

    /** Starts the server once, on a free port of 127.0.0.1, and returns its base URL. */
    public static synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", StubServer::serve);
            server.start();
            base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            log("stand-in servers listening on " + base);
        }
        return base;
    }

    public static String base() {
        return base;
    }

    /** Forgets everything posted so far and reloads the data set. */
    public static synchronized void reset() {
        LOG.clear();
        RESETS.forEach(Runnable::run);
    }

    static void route(String path, Endpoint endpoint) {
        ROUTES.put(path, endpoint);
    }

    static void onReset(Runnable reset) {
        RESETS.add(reset);
        reset.run();
    }

    public static synchronized void log(String line) {
        LOG.add(line);
        System.out.println("[stub] " + line);
    }

    public static synchronized List<String> log() {
        return new ArrayList<>(LOG);
    }

    /** Reads stub-data/<name>.json, with {server} standing for this server's base URL. */
    public static JsonElement data(String name) {
        try (InputStream in = StubServer.class.getClassLoader().getResourceAsStream("stub-data/" + name + ".json")) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return JsonParser.parseString(text.replace("{server}", base == null ? "" : base));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The envelope every endpoint answers in: returnCode 200 and issuccess true on success. */
    public static Map<String, Object> ok(Object data, String message) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("exception", null);
        answer.put("returnCode", 200);
        answer.put("data", data);
        answer.put("issuccess", true);
        answer.put("rowcount", data instanceof List ? ((List<?>) data).size() : 1);
        answer.put("message", message);
        return answer;
    }

    public static Map<String, Object> fail(int returnCode, String message) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("exception", null);
        answer.put("returnCode", returnCode);
        answer.put("data", null);
        answer.put("issuccess", false);
        answer.put("rowcount", 0);
        answer.put("message", message);
        return answer;
    }

    private static void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Call call = new Call(path);
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] kv = pair.split("=", 2);
                call.query.put(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
            }
        }
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        int status = 200;
        byte[] answer;
        String answerType = "application/json";
        try {
            if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(call, body, type.substring(type.indexOf("boundary=") + 9));
            } else if (body.length > 0) {
                JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (json.isJsonObject()) {
                    call.body = json.getAsJsonObject();
                }
            }
            Endpoint endpoint = ROUTES.get(path);
            Object result;
            if (endpoint == null) {
                status = 404;
                result = fail(404, "No such endpoint: " + path);
            } else {
                synchronized (StubServer.class) {
                    result = endpoint.handle(call);
                }
            }
            if (result instanceof byte[]) {
                answer = (byte[]) result;
                answerType = call.contentType;
            } else {
                answer = GSON.toJson(result).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            status = 500;
            answer = GSON.toJson(fail(500, String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
            e.printStackTrace();
        }
        exchange.getResponseHeaders().set("Content-Type", answerType);
        exchange.sendResponseHeaders(status, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    /** Splits a multipart/form-data body into text fields (in body) and file parts (in files). */
    private static void parseMultipart(Call call, byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary.replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        List<Integer> starts = new ArrayList<>();
        for (int i = indexOf(body, delimiter, 0); i >= 0; i = indexOf(body, delimiter, i + delimiter.length)) {
            starts.add(i);
        }
        for (int p = 0; p + 1 < starts.size(); p++) {
            int from = starts.get(p) + delimiter.length + 2;
            int to = starts.get(p + 1) - 2;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), from);
            if (headerEnd < 0 || headerEnd > to) {
                continue;
            }
            String headers = new String(body, from, headerEnd - from, StandardCharsets.UTF_8);
            ByteArrayOutputStream content = new ByteArrayOutputStream();
            content.write(body, headerEnd + 4, to - headerEnd - 4);
            String name = headers.replaceAll("(?s).*?[; ]name=\"([^\"]*)\".*", "$1");
            if (headers.contains("filename=")) {
                call.files.computeIfAbsent(name, k -> new ArrayList<>()).add(content.toByteArray());
            } else {
                call.body.addProperty(name, content.toString(StandardCharsets.UTF_8));
            }
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** Starts the stand-in alone, for whoever wants it outside the tests: prints its address, then serves. */
    public static void main(String[] args) throws Exception {
        start();
        Thread.currentThread().join();
    }
}
