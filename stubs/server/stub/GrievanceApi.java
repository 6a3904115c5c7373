package stub;

/** The grievance API: categories, buses, routes, raising grievances, comments and status. */
final class GrievanceApi {
    private GrievanceApi() {
    }

    static void register() {
    }
}
