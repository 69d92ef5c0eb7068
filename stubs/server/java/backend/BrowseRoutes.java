/*
 * The backend stand-in's paths for browsing goods: categories, brands, cities, search (issue 5).
 */
package backend;

class BrowseRoutes {
    static void register(Backend b) {
    }
}
