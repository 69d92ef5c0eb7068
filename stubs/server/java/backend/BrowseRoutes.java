/*
 * The backend stand-in's paths for browsing goods: categories, brands, cities, search.
 */
package backend;

import static backend.Backend.fail;
import static backend.Backend.ok;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

class BrowseRoutes {
    static void register(Backend b) {
        // The categories of one level (cateLevel) under one parent (pcateid; "0" for the top).
        b.on("/app/Goods/getCategoryByLevel", req -> {
            JSONArray out = new JSONArray();
            for (Object o : b.table("categories")) {
                JSONObject row = (JSONObject) o;
                if (row.getString("cateLevel").equals(req.getString("cateLevel"))
                        && row.getString("parentid").equals(req.getString("pcateid"))) {
                    out.add(row);
                }
            }
            return ok(out);
        });
        // Every category as a tree: top ones, each with its child list and theirs.
        b.on("/app/goods/getCategoryAll", req -> ok(children(b, "0")));
        // Every brand, by name, so that the letter index finds each letter's first brand.
        b.on("/app/Goods/getBrandslist", req -> {
            JSONArray out = new JSONArray(new ArrayList<>(b.table("brands")));
            out.sort(Comparator.comparing(o -> ((JSONObject) o).getString("brandname").toUpperCase()));
            return ok(out);
        });
        b.on("/app/goods/getBrandInfo", req -> {
            JSONObject brand = b.find("brands", "id", req.getString("bid"));
            return brand == null ? fail("brand not found") : ok(brand);
        });
        b.on("/app/Store/getCityList", req -> ok(b.table("cities")));
        b.on("/app/Goods/getGoodsList", req -> ok(Backend.page(goodsList(b, req), req)));
    }

    /** The categories under parent, each with its own children under "child". */
    private static JSONArray children(Backend b, String parent) {
        JSONArray out = new JSONArray();
        for (Object o : b.table("categories")) {
            JSONObject row = (JSONObject) o;
            if (row.getString("parentid").equals(parent)) {
                JSONObject node = new JSONObject(true);
                node.put("id", row.getIntValue("id"));
                node.put("catename", row.getString("catename"));
                node.put("haschild", row.getIntValue("haschild"));
                node.put("child", children(b, row.getString("id")));
                out.add(node);
            }
        }
        return out;
    }

    /**
     * The goods that match every filter given: keyword in the title or brand, the three category
     * levels, brands (a comma list), city and store type ("0": all), store, new goods, a price range;
     * byid 1 sorts newest first, 2 by sales. With a live room, liveChecked marks the room's goods.
     */
    private static JSONArray goodsList(Backend b, JSONObject req) {
        JSONArray out = new JSONArray();
        String keyword = req.getString("keyword");
        JSONObject room = given(req.getString("roomid")) ? b.find("rooms", "id", req.getString("roomid")) : null;
        for (Object o : b.table("goods")) {
            JSONObject row = (JSONObject) o;
            double price = row.getDoubleValue("price");
            if (given(keyword) && !(row.getString("title") + " " + row.getString("brandname")).toLowerCase().contains(keyword.toLowerCase())
                    || !matches(row, "pcateid", req.getString("pcateid"))
                    || !matches(row, "ccateid", req.getString("ccateid"))
                    || !matches(row, "tcateid", req.getString("tcateid"))
                    || given(req.getString("brandid")) && !Arrays.asList(req.getString("brandid").split(",")).contains(row.getString("brandid"))
                    || !"0".equals(req.getString("cityid")) && !matches(row, "cityid", req.getString("cityid"))
                    || !"0".equals(req.getString("type")) && !matches(row, "type", req.getString("type"))
                    || !matches(row, "storeid", req.getString("storeid"))
                    || "1".equals(req.getString("isnew")) && !"1".equals(row.getString("isnew"))
                    || given(req.getString("minprice")) && price < Double.parseDouble(req.getString("minprice"))
                    || given(req.getString("maxprice")) && price > Double.parseDouble(req.getString("maxprice"))) {
                continue;
            }
            if (room != null) {
                row = (JSONObject) row.clone();
                row.put("liveChecked", Arrays.asList(String.valueOf(room.getString("anchorGoods")).split(",")).contains(row.getString("id")) ? 1 : 0);
            }
            out.add(row);
        }
        if ("1".equals(req.getString("byid"))) {
            out.sort(Comparator.comparing(o -> ((JSONObject) o).getString("createtime"), Comparator.reverseOrder()));
        } else if ("2".equals(req.getString("byid"))) {
            out.sort(Comparator.comparing(o -> -((JSONObject) o).getIntValue("sales")));
        }
        return out;
    }

    private static boolean given(String value) {
        return value != null && !value.isEmpty();
    }

    /** An empty filter matches every row. */
    private static boolean matches(JSONObject row, String field, String value) {
        return !given(value) || value.equals(row.getString(field));
    }
}
