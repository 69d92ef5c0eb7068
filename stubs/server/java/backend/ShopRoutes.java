/*
 * The backend stand-in's paths for shops (issue 12).
 */
package backend;

class ShopRoutes {
    static void register(Backend b) {
    }
}
