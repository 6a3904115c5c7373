package stub;

/** Searching buses by number and tracking one. */
final class TrackApi {
    private TrackApi() {
    }

    static void register() {
    }
}
