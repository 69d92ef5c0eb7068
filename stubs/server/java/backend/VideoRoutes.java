/*
 * The backend stand-in's paths for videos and favourites (issue 10).
 */
package backend;

class VideoRoutes {
    static void register(Backend b) {
    }
}
