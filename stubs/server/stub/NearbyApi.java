package stub;

/** Stations near a point, departures at a station, and the nearby trip search. */
final class NearbyApi {
    private NearbyApi() {
    }

    static void register() {
    }
}
