package stub;

/** Trips between two stops and a trip's stops, route, bus position, favourites and stop alerts. */
final class TripApi {
    private TripApi() {
    }

    static void register() {
    }
}
