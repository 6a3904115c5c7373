/*
 * Reloads the station list from stations.json on each reset and serves it as name and id pairs;
 * byId searches it in order and gives null for an unknown id.
 */
package stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The bus stations of stub-data/stations.json: id, name, position and state. */
final class StationApi {
    static final List<JsonObject> STATIONS = new ArrayList<>();

    private StationApi() {
    }

    static void register() {
        StubServer.onReset(() -> {
            STATIONS.clear();
            for (JsonElement station : StubServer.data("stations").getAsJsonArray()) {
                STATIONS.add(station.getAsJsonObject());
            }
        });
        StubServer.route("/oprsapi/api/CommuterMobileAPI/GetStationData", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject station : STATIONS) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("stationname", station.get("name").getAsString());
                item.put("stationid", station.get("id").getAsInt());
                list.add(item);
            }
            return StubServer.ok(list, "Success");
        });
    }

    static JsonObject byId(int id) {
        return STATIONS.stream().filter(s -> s.get("id").getAsInt() == id).findFirst().orElse(null);
    }
}
