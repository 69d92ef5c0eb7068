/*
 * The backend stand-in's paths for messages (issue 13).
 */
package backend;

class MessageRoutes {
    static void register(Backend b) {
    }
}
