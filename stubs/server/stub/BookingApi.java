package stub;

/** Seats, ticket categories, refund rules, fares and booking with payment. */
final class BookingApi {
    private BookingApi() {
    }

    static void register() {
    }
}
