/*
 * The backend stand-in's paths for live shows (issue 11).
 */
package backend;

class LiveRoutes {
    static void register(Backend b) {
    }
}
