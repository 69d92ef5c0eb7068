/*
 * The backend stand-in's paths for account: login, register, passwords, mine, settings (issue 4).
 */
package backend;

class AccountRoutes {
    static void register(Backend b) {
    }
}
