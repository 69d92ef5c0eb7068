/*
 * The backend stand-in's paths for the app's start: the version check.
 */
package backend;

import static backend.Backend.ok;

class StartRoutes {
    static void register(Backend b) {
        // The newest version of the app (type 2: Android) and where to download it.
        b.on("/app/login/version", req -> ok(b.db.getJSONObject("version")));
    }
}
