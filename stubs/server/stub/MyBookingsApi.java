package stub;

/** A user's bookings, ticket PDFs, refunds and cancellation. */
final class MyBookingsApi {
    private MyBookingsApi() {
    }

    static void register() {
    }
}
