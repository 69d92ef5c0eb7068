/*
 * The backend stand-in's paths for shops: the shop list with its filters, the shop
 * types, a shop's detail and collecting a shop. A shop's collectors are the perNos in its row's
 * "favorites".
 */
package backend;

import static backend.Backend.fail;
import static backend.Backend.ok;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Comparator;

class ShopRoutes {
    static void register(Backend b) {
        b.on("/app/Store/getStoreList", req -> ok(Backend.page(storeList(b, req), req)));
        b.on("/app/Store/getStoreType", req -> ok(b.table("storeTypes")));
        b.on("/app/Store/getStoreInfo", req -> {
            JSONObject shop = b.find("shops", "id", req.getString("storeId"));
            if (shop == null) {
                return fail("store not found");
            }
            return ok(fields(shop, "storename", "storethumb", "address", "country", "tel", "lat", "lng", "saletime"));
        });
        b.on("/app/Store/isFavorite", req -> {
            JSONObject shop = b.find("shops", "id", req.getString("storeId"));
            if (!given(req.getString("userId")) || shop == null) {
                return fail(shop == null ? "store not found" : "please log in");
            }
            JSONObject data = new JSONObject();
            data.put("isfavorite", favorites(shop).contains(req.getString("userId")) ? "1" : "0");
            return ok(data);
        });
        // isfavorite is the state the app shows: "1" takes the shop out of the user's favourites,
        // anything else puts it in.
        b.on("/app/Store/toFavorite", req -> {
            JSONObject shop = b.find("shops", "id", req.getString("storeId"));
            String user = req.getString("userId");
            if (!given(user) || shop == null) {
                return fail(shop == null ? "store not found" : "please log in");
            }
            favorites(shop).remove(user);
            if (!"1".equals(req.getString("isfavorite"))) {
                favorites(shop).add(user);
            }
            return ok(null);
        });
    }

    /**
     * The shops that match: keyword in the name or address, city, type ("": all), SalesType (""
     * or "0": all); byid "2" sorts by sales, most first.
     */
    private static JSONArray storeList(Backend b, JSONObject req) {
        JSONArray out = new JSONArray();
        String keyword = req.getString("keyword");
        for (Object o : b.table("shops")) {
            JSONObject row = (JSONObject) o;
            if (given(keyword) && !(row.getString("storename") + " " + row.getString("address")).toLowerCase().contains(keyword.toLowerCase())
                    || given(req.getString("cityid")) && !req.getString("cityid").equals(row.getString("cityid"))
                    || given(req.getString("type")) && !req.getString("type").equals(row.getString("type"))
                    || given(req.getString("SalesType")) && !"0".equals(req.getString("SalesType"))
                    && !req.getString("SalesType").equals(row.getString("salestype"))) {
                continue;
            }
            out.add(fields(row, "id", "storename", "storethumb", "address", "lat", "lng"));
        }
        if ("2".equals(req.getString("byid"))) {
            out.sort(Comparator.comparing(o -> -b.find("shops", "id", ((JSONObject) o).getString("id")).getIntValue("sales")));
        }
        return out;
    }

    private static JSONObject fields(JSONObject row, String... names) {
        JSONObject out = new JSONObject(true);
        for (String name : names) {
            out.put(name, row.get(name));
        }
        return out;
    }

    private static JSONArray favorites(JSONObject shop) {
        if (!shop.containsKey("favorites")) {
            shop.put("favorites", new JSONArray());
        }
        return shop.getJSONArray("favorites");
    }

    private static boolean given(String value) {
        return value != null && !value.isEmpty();
    }
}
