package stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The app's dynamic resources, the pages and FAQ document of the content host and the version check. */
public final class ContentApi {
    /** The version data, which a caller may change while the server runs. */
    public static JsonObject version;
    /** How many version checks have been answered since the last reset. */
    public static volatile int versionChecks;

    private ContentApi() {
    }

    static void register() {
        StubServer.onReset(() -> {
            version = StubServer.data("version").getAsJsonObject();
            versionChecks = 0;
        });
        StubServer.route("/oprsapi/api/CommuterMobileAPI/GetDynamicResources", call -> {
            JsonObject all = StubServer.data("resources").getAsJsonObject();
            JsonElement language = all.get(String.valueOf(call.text("strLanguageCode")));
            if (language == null) {
                return StubServer.fail(201, "Unknown language code");
            }
            return StubServer.ok(List.of(language), "Success");
        });
        JsonObject pages = StubServer.data("content").getAsJsonObject();
        for (String page : pages.keySet()) {
            StubServer.route("/content/" + page, call -> {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("content", StubServer.data("content").getAsJsonObject().get(page).getAsString());
                return StubServer.ok(List.of(item), "Success");
            });
        }
        StubServer.route("/content/faq.pdf", call -> {
            call.contentType = "application/pdf";
            List<String> lines = new ArrayList<>();
            StubServer.data("faq").getAsJsonArray().forEach(line -> lines.add(line.getAsString()));
            return MyBookingsApi.pdf(lines);
        });
        StubServer.route("/api/ProjectVersion/CheckVersion", call -> {
            String installed = call.text("versionno");
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("isUpdateAvailable", compare(installed, version.get("latestVersion").getAsString()) < 0);
            answer.put("isForceUpdate", compare(installed, version.get("minimumVersion").getAsString()) < 0);
            versionChecks++;
            return answer;
        });
    }

    /** Compares dotted version numbers part by part: "1.5" < "1.10". */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0, q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }
}
