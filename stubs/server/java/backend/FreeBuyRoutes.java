/*
 * The backend stand-in's paths for free buy (issue 9).
 */
package backend;

class FreeBuyRoutes {
    static void register(Backend b) {
    }
}
