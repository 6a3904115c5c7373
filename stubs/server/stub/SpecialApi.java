package stub;

/** Special services. */
final class SpecialApi {
    private SpecialApi() {
    }

    static void register() {
    }
}
