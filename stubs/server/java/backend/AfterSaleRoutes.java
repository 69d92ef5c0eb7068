/*
 * The backend stand-in's paths for returns and exchanges (issue 8).
 */
package backend;

class AfterSaleRoutes {
    static void register(Backend b) {
    }
}
