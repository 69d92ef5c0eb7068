/*
 * The backend stand-in's paths for the app's start: the version check, and the download its
 * version row names (a small file standing for the new APK).
 */
package backend;

import static backend.Backend.ok;

import java.net.URI;
import java.nio.charset.StandardCharsets;

class StartRoutes {
    static void register(Backend b) {
        // The newest version of the app (type 2: Android) and where to download it.
        b.on("/app/login/version", req -> ok(b.db.getJSONObject("version")));
        b.file(URI.create(b.db.getJSONObject("version").getString("url")).getPath(), "application/vnd.android.package-archive",
                req -> ("looking " + b.db.getJSONObject("version").getString("version")).getBytes(StandardCharsets.UTF_8));
    }
}
