/*
 * The backend stand-in's paths for cart, orders, payment, addresses, coupons, comments (issue 7).
 */
package backend;

class OrderRoutes {
    static void register(Backend b) {
    }
}
