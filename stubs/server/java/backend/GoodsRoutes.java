/*
 * The backend stand-in's paths for goods detail: specs, sizes, comments, collecting, cart.
 *
 * Its collections: "specs" (a goods' spec groups, each {id, gid, title, items: [{id, title}]}),
 * "options" (one per combination: {id, gid, specs: the items' ids sorted and joined with commas,
 * title, price, stock, thumb}), "comments" ({id, gid, userId, nickname, avatar, content, sizename,
 * createtime}), "sizeLeft" and "sizeCategories" (the size chart's columns) with "sizeCharts"
 * ({cateid, sizename, info}). It writes "favoriteGoods" ({userId, gid}) and "cart" rows (named as
 * the app's CarBean.CarGoods reads them, with userId).
 */
package backend;

import static backend.Backend.fail;
import static backend.Backend.ok;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;

class GoodsRoutes {
    static void register(Backend b) {
        // One goods in full, with its brand's story, origin and flag.
        b.on("/app/Goods/getGoodsBaseInfo", req -> {
            JSONObject goods = b.find("goods", "id", req.getString("gid"));
            if (goods == null) {
                return fail("商品不存在");
            }
            JSONObject data = (JSONObject) goods.clone();
            JSONObject brand = b.find("brands", "id", goods.getString("brandid"));
            if (brand != null) {
                data.putIfAbsent("brandcontent", brand.getString("content"));
                data.putIfAbsent("origin", brand.getString("origin"));
                data.putIfAbsent("flag", brand.getString("flag"));
            }
            return ok(data);
        });
        b.on("/app/Goods/getSpecList", req -> ok(rows(b, "specs", "gid", req.getString("gid"))));
        // The option whose spec items are exactly the ones picked.
        b.on("/app/Goods/getOption", req -> {
            String picked = req.getString("specItem");
            for (Object o : b.table("options")) {
                JSONObject option = (JSONObject) o;
                if (option.getString("specs").equals(picked)) {
                    return ok(choice(option));
                }
            }
            return fail("该规格已售罄");
        });
        b.on("/app/goods/commentList", req -> {
            JSONArray comments = rows(b, "comments", "gid", req.getString("gid"));
            comments.sort((x, y) -> ((JSONObject) y).getString("createtime").compareTo(((JSONObject) x).getString("createtime")));
            return ok(Backend.page(comments, req));
        });
        // The shop that sells the goods.
        b.on("/app/Goods/getStoreByGood", req -> {
            JSONObject goods = b.find("goods", "id", req.getString("gid"));
            if (goods == null) {
                return fail("商品不存在");
            }
            return ok(Backend.page(rows(b, "shops", "id", goods.getString("storeid")), req));
        });
        // isfavorite is the state the app shows: "1" takes the goods out, "0" collects it.
        b.on("/app/Goods/toFavorite", req -> {
            String userId = req.getString("userId");
            String gid = req.getString("gid");
            if (b.find("users", "perNo", userId) == null) {
                return fail("请先登录");
            }
            JSONObject row = favorite(b, userId, gid);
            if ("1".equals(req.getString("isfavorite"))) {
                b.table("favoriteGoods").remove(row);
            } else if (row == null) {
                if (b.find("goods", "id", gid) == null) {
                    return fail("商品不存在");
                }
                row = new JSONObject(true);
                row.put("userId", userId);
                row.put("gid", gid);
                b.table("favoriteGoods").add(row);
            }
            return ok(null);
        });
        b.on("/app/Goods/isFavorite", req -> {
            JSONObject data = new JSONObject();
            data.put("isfavorite", favorite(b, req.getString("userId"), req.getString("gid")) == null ? "0" : "1");
            return ok(data);
        });
        // Puts total pieces of one option into the user's cart (added to a row of the same option).
        b.on("/app/cart/addCart", req -> {
            String userId = req.getString("userId");
            if (b.find("users", "perNo", userId) == null) {
                return fail("请先登录");
            }
            JSONObject goods = b.find("goods", "id", req.getString("gid"));
            JSONObject option = b.find("options", "id", req.getString("optionid"));
            if (goods == null || goods.getIntValue("status") == 0) {
                return fail("商品已下架");
            }
            if (option == null || !option.getString("gid").equals(goods.getString("id"))) {
                return fail("请选择规格");
            }
            int total = Math.max(1, req.getIntValue("total"));
            JSONObject row = null;
            for (Object o : b.table("cart")) {
                JSONObject r = (JSONObject) o;
                if (userId.equals(r.getString("userId")) && option.getString("id").equals(r.getString("optionid"))) {
                    row = r;
                }
            }
            int inCart = row == null ? 0 : row.getIntValue("total");
            if (inCart + total > option.getIntValue("stock")) {
                return fail("库存不足");
            }
            if (row == null) {
                row = new JSONObject(true);
                row.put("id", nextId(b.table("cart")));
                row.put("userId", userId);
                row.put("goodsid", goods.getString("id"));
                row.put("optionid", option.getString("id"));
                row.put("title", goods.getString("title"));
                row.put("thumb", option.getString("thumb").isEmpty() ? goods.getString("thumb") : option.getString("thumb"));
                row.put("brandname", goods.getString("brandname"));
                row.put("brandid", goods.getIntValue("brandid"));
                row.put("sizename", option.getString("title"));
                row.put("productprice", option.getString("price"));
                row.put("optionstock", option.getString("stock"));
                row.put("stock", goods.getIntValue("stock"));
                row.put("status", goods.getIntValue("status"));
                row.put("canbuy", "1");
                row.put("totalmaxbuy", option.getIntValue("stock"));
                row.put("selected", 1);
                b.table("cart").add(row);
            }
            row.put("total", inCart + total);
            JSONObject data = new JSONObject(true);
            data.put("goodsid", goods.getString("id"));
            data.put("cartcount", rows(b, "cart", "userId", userId).size());
            return ok(data);
        });
        // The size chart's columns: the left one, and the categories with the goods' own first.
        b.on("/app/goods/getSizeCategoryList", req -> {
            JSONObject goods = b.find("goods", "id", req.getString("gid"));
            JSONArray right = new JSONArray();
            for (Object o : b.table("sizeCategories")) {
                JSONObject category = (JSONObject) o;
                if (category.getIntValue("isdeleted") == 0) {
                    boolean own = goods != null && category.getString("id").equals(goods.getString("sizecateid"));
                    right.add(own ? 0 : right.size(), category);
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("left", b.db.getJSONObject("sizeLeft"));
            data.put("right", right);
            return ok(data);
        });
        b.on("/app/goods/getSizeContrast", req -> ok(rows(b, "sizeCharts", "cateid", req.getString("cateid"))));
    }

    /** The rows of a table whose field equals value. */
    static JSONArray rows(Backend b, String table, String field, String value) {
        JSONArray out = new JSONArray();
        for (Object o : b.table(table)) {
            if (String.valueOf(value).equals(((JSONObject) o).getString(field))) {
                out.add(o);
            }
        }
        return out;
    }

    static JSONObject favorite(Backend b, String userId, String gid) {
        for (Object o : b.table("favoriteGoods")) {
            JSONObject row = (JSONObject) o;
            if (row.getString("userId").equals(userId) && row.getString("gid").equals(gid)) {
                return row;
            }
        }
        return null;
    }

    /** An option as SizeChooseBean reads it. */
    static JSONObject choice(JSONObject option) {
        JSONObject data = new JSONObject(true);
        for (String field : Arrays.asList("id", "title", "price", "thumb")) {
            data.put(field, option.getString(field));
        }
        data.put("optionstock", option.getString("stock"));
        return data;
    }

    static int nextId(JSONArray table) {
        int max = 0;
        for (Object o : table) {
            max = Math.max(max, ((JSONObject) o).getIntValue("id"));
        }
        return max + 1;
    }
}
