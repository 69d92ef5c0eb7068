/*
 * The backend stand-in's paths for goods detail: specs, sizes, comments, collecting, cart (issue 6).
 */
package backend;

class GoodsRoutes {
    static void register(Backend b) {
    }
}
