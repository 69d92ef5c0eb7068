/*
 * The backend stand-in's paths for returns and exchanges.
 *
 * One collection, "returns", holds both: type 1 a return (refund), type 2 an exchange; a row keeps
 * the goods as they were ordered ("goods"), the order line it came from (orderid, goodsid) and its
 * state: 0 waiting for the shop's review, 1 approved (the user sends the goods back and enters the
 * tracking number), 2 sent back (the shop handles it), 3 refunded / new goods sent, 4 exchange
 * done, -1 refused. The shop's own steps are not part of the app: the seed holds rows in each state.
 */
package backend;

import static backend.Backend.fail;
import static backend.Backend.ok;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;

class AfterSaleRoutes {
    static void register(Backend b) {
        // The user's returns and exchanges, newest first.
        b.on("/app/order/returnGoodsList", req -> {
            JSONArray out = new JSONArray();
            for (int i = b.table("returns").size() - 1; i >= 0; i--) {
                JSONObject row = b.table("returns").getJSONObject(i);
                if (row.getString("userId").equals(req.getString("userId"))) {
                    out.add(listRow(row));
                }
            }
            return ok(Backend.page(out, req));
        });
        // What a return of total pieces of an ordered goods gives back.
        b.on("/app/order/returnGoodsPrice", req -> {
            JSONObject line = orderLine(b, req);
            if (line == null) {
                return fail("订单中没有该商品");
            }
            JSONObject price = new JSONObject(true);
            price.put("price", refund(line, req.getIntValue("total")));
            price.put("currency", line.getString("currency"));
            return ok(price);
        });
        b.on("/app/order/returnGoods", req -> apply(b, req, 1));
        b.on("/app/order/exchangeGoods", req -> apply(b, req, 2));
        b.on("/app/order/returnGoodsInfo", req -> info(b, req.getString("rid"), 1));
        b.on("/app/order/exchangeGoodsInfo", req -> info(b, req.getString("eid"), 2));
        b.on("/app/order/revokeReturnGoods", req -> revoke(b, req.getString("rid"), 1));
        b.on("/app/order/revokeExchangeGoods", req -> revoke(b, req.getString("eid"), 2));
        b.on("/app/order/returnGoodsNo", req -> tracking(b, req, req.getString("rid"), 1));
        b.on("/app/order/exchangeGoodsNo", req -> tracking(b, req, req.getString("eid"), 2));
        // The return list and its detail delete a finished return or exchange through the orders'
        // delete, sending its id as oid; any other oid is an order, for the orders' own path.
        Backend.Route deleteOrder = b.route("/app/Order/delOrder");
        b.on("/app/Order/delOrder", req -> {
            JSONObject row = b.find("returns", "id", req.getString("oid"));
            if (row == null || !row.getString("userId").equals(req.getString("userId"))) {
                return deleteOrder == null ? fail("订单不存在") : deleteOrder.apply(req);
            }
            int status = row.getIntValue("status");
            if (status != -1 && status != 4 && !(status == 3 && row.getIntValue("type") == 1)) {
                return fail("售后处理中，不能删除");
            }
            b.table("returns").remove(row);
            return ok(null);
        });
    }

    /** A return (type 1) or exchange (type 2) of one ordered goods; its order line is then in after-sale. */
    private static JSONObject apply(Backend b, JSONObject req, int type) {
        JSONObject line = orderLine(b, req);
        JSONObject option = b.find("options", "id", req.getString("optionid"));
        int total = req.getIntValue("total");
        if (line == null) {
            return fail("订单中没有该商品");
        } else if (!"0".equals(line.getString("aftersale"))) {
            return fail("该商品已在售后中");
        } else if (req.getString("reason") == null || req.getString("reason").isEmpty()) {
            return fail("请选择原因");
        } else if (total < 1 || total > line.getIntValue("total")) {
            return fail("数量不正确");
        } else if (type == 2 && (option == null || !option.getString("gid").equals(req.getString("gid")))) {
            return fail("请选择新尺码");
        } else if (type == 2 && b.find("addresses", "id", req.getString("addressid")) == null) {
            return fail("请选择收货地址");
        }
        JSONArray rows = b.table("returns");
        JSONObject row = new JSONObject(true);
        row.put("id", rows.isEmpty() ? 1 : rows.getJSONObject(rows.size() - 1).getIntValue("id") + 1);
        row.put("type", type);
        row.put("userId", req.getString("userId"));
        row.put("orderid", req.getString("oid"));
        row.put("goodsid", req.getString("gid"));
        row.put("total", total);
        row.put("reason", req.getString("reason"));
        row.put("content", req.getString("content"));
        row.put("voucher", req.containsKey("img[]") ? req.getJSONArray("img[]") : new JSONArray());
        row.put("status", 0);
        row.put("refundno", (type == 1 ? "R" : "E") + System.currentTimeMillis());
        row.put("currency", line.getString("currency"));
        row.put("refundprice", type == 1 ? refund(line, total) : "0");
        row.put("paytype", b.find("orders", "id", req.getString("oid")).getString("paytype"));
        row.put("createtime", System.currentTimeMillis() / 1000);
        row.put("addressid", req.getString("addressid"));
        row.put("newsizename", type == 2 ? option.getString("title") : "");
        JSONObject goods = new JSONObject(true);
        JSONObject ordered = line.getJSONObject("goods");
        goods.put("goodsid", line.getIntValue("goodsid"));
        goods.put("title", ordered.getString("title"));
        goods.put("brandname", ordered.getString("brandname"));
        goods.put("thumb", ordered.getString("thumb"));
        goods.put("sizename", ordered.getString("sizename"));
        goods.put("productprice", line.getString("price"));
        goods.put("total", line.getString("total"));
        row.put("goods", goods);
        rows.add(row);
        line.put("aftersale", "1");
        return ok(null);
    }

    /** The detail of a return or exchange, with the delivery address of an exchange. */
    private static JSONObject info(Backend b, String id, int type) {
        JSONObject row = b.find("returns", "id", id);
        if (row == null || row.getIntValue("type") != type) {
            return fail("售后单不存在");
        }
        JSONObject out = (JSONObject) row.clone();
        out.put("address", b.find("addresses", "id", row.getString("addressid")));
        return ok(out);
    }

    /** A request the shop has not handled yet (state 0 or 1) is taken back; the goods can be returned again. */
    private static JSONObject revoke(Backend b, String id, int type) {
        JSONObject row = b.find("returns", "id", id);
        if (row == null || row.getIntValue("type") != type) {
            return fail("售后单不存在");
        } else if (row.getIntValue("status") > 1 || row.getIntValue("status") < 0) {
            return fail("商家已处理，不能撤销");
        }
        b.table("returns").remove(row);
        JSONObject order = b.find("orders", "id", row.getString("orderid"));
        if (order != null) {
            for (Object o : order.getJSONArray("ordergoods")) {
                if (((JSONObject) o).getString("goodsid").equals(row.getString("goodsid"))) {
                    ((JSONObject) o).put("aftersale", "0");
                }
            }
        }
        return ok(null);
    }

    /** The tracking number of the goods sent back to an approved request; the shop handles it next. */
    private static JSONObject tracking(Backend b, JSONObject req, String id, int type) {
        JSONObject row = b.find("returns", "id", id);
        if (row == null || row.getIntValue("type") != type || !row.getString("userId").equals(req.getString("userId"))) {
            return fail("售后单不存在");
        } else if (row.getIntValue("status") != 1) {
            return fail("当前状态不能填写物流单号");
        } else if (req.getString("expresssn") == null || req.getString("expresssn").isEmpty()) {
            return fail("请输入物流单号");
        }
        row.put("express", req.getString("express"));
        row.put("expresssn", req.getString("expresssn"));
        row.put("phone", req.getString("phone"));
        row.put("expressimg", req.containsKey("img[]") ? req.getJSONArray("img[]") : new JSONArray());
        row.put("status", 2);
        return ok(null);
    }

    /** A row of the return list: the goods and the return's or the exchange's own part. */
    private static JSONObject listRow(JSONObject row) {
        JSONObject goods = row.getJSONObject("goods");
        JSONObject out = new JSONObject(true);
        int type = row.getIntValue("type");
        out.put("status", type);
        out.put("oid", row.getIntValue("orderid"));
        out.put("goodsid", goods.getIntValue("goodsid"));
        out.put("thumb", goods.getString("thumb"));
        out.put("brandname", goods.getString("brandname"));
        out.put("title", goods.getString("title"));
        out.put("sizename", goods.getString("sizename"));
        out.put("productprice", goods.getString("productprice"));
        out.put("currency", row.getString("currency"));
        out.put("sumprice", new BigDecimal(goods.getString("productprice")).multiply(new BigDecimal(row.getIntValue("total"))).toPlainString());
        JSONObject part = new JSONObject(true);
        part.put("id", row.getIntValue("id"));
        part.put("status", row.getIntValue("status"));
        part.put("total", row.getIntValue("total"));
        if (type == 1) {
            part.put("price", row.getString("refundprice"));
            out.put("refundid", row.getIntValue("id"));
            out.put("refundtime", row.getLongValue("createtime"));
            out.put("order_refund", part);
        } else {
            part.put("newsizename", row.getString("newsizename"));
            out.put("exchangeid", row.getIntValue("id"));
            out.put("exchangetime", row.getLongValue("createtime"));
            out.put("order_exchange", part);
        }
        return out;
    }

    /** The line of the user's order oid that holds goods gid, or null. */
    private static JSONObject orderLine(Backend b, JSONObject req) {
        JSONObject order = b.find("orders", "id", req.getString("oid"));
        if (order == null || !req.getString("userId").equals(order.getString("userId"))) {
            return null;
        }
        for (Object o : order.getJSONArray("ordergoods")) {
            if (((JSONObject) o).getString("goodsid").equals(req.getString("gid"))) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    /** The refund of total pieces at the line's unit price. */
    private static String refund(JSONObject line, int total) {
        return new BigDecimal(line.getString("price")).multiply(new BigDecimal(total)).setScale(2).toPlainString();
    }
}
