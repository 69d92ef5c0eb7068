/*
 * The backend stand-in's paths for cart, orders, payment, addresses, coupons, comments.
 *
 * Its collections: "cart" (rows as the app's CarBean.CarGoods reads them, with userId; goods
 * detail adds to it), "orders" (as OrderBean.Order, with userId, paytype, finishtime and the
 * shipment's "tracking" events; status 1 unpaid, 2 paid, 3 sent, 4 received, 13 all its goods
 * commented, -1 cancelled; a line's isshow "1" while it may be commented), "addresses" (as
 * AddressBean.Address, with userId) and "coupons" (the coupon, its category "cate", and the
 * "members" holding it). A comment goes into the goods' "comments" with the order's oid, its
 * pictures (thumb) and addtime. Place names come from the app's own area.json.
 */
package backend;

import static backend.Backend.fail;
import static backend.Backend.ok;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

class OrderRoutes {
    /** Minutes an order may stay unpaid. */
    static final int PAY_MINUTES = 30;

    static void register(Backend b) {
        // ---- cart ----
        b.on("/app/cart/cartList", req -> {
            JSONArray list = new JSONArray();
            BigDecimal total = BigDecimal.ZERO;
            for (JSONObject row : mine(b, "cart", req)) {
                row.put("currency", "1");
                list.add(row);
                total = total.add(new BigDecimal(row.getString("productprice")).multiply(new BigDecimal(row.getIntValue("total"))));
            }
            JSONObject data = new JSONObject(true);
            data.put("ischeckall", false);
            data.put("list", list);
            data.put("totalprice", total.doubleValue());
            return ok(data);
        });
        b.on("/app/cart/updateTotal", req -> {
            JSONObject row = own(b, "cart", req.getString("id"), req);
            int total = req.getIntValue("total");
            if (row == null) {
                return fail("购物车中没有该商品");
            }
            JSONObject option = b.find("options", "id", row.getString("optionid"));
            if (total < 1) {
                return fail("数量至少为1");
            }
            if (option != null && total > option.getIntValue("stock")) {
                return fail("库存不足");
            }
            row.put("total", total);
            return ok(null);
        });
        b.on("/app/Cart/remove", req -> {
            List<String> ids = Arrays.asList(String.valueOf(req.getString("ids")).split(","));
            int before = b.table("cart").size();
            b.table("cart").removeIf(o -> ids.contains(((JSONObject) o).getString("id"))
                    && ((JSONObject) o).getString("userId").equals(req.getString("userId")));
            return before == b.table("cart").size() ? fail("请选择商品") : ok(null);
        });

        // ---- placing and paying orders ----
        b.on("/app/order/orderMain", req -> {
            Object main = price(b, req);
            return main instanceof String ? fail((String) main) : ok(main);
        });
        b.on("/app/order/orderCreate", req -> {
            Object priced = price(b, req);
            if (priced instanceof String) {
                return fail((String) priced);
            }
            JSONObject main = (JSONObject) priced;
            if ("1".equals(main.getJSONObject("address").getString("isnull"))) {
                return fail("请选择收货地址");
            }
            JSONObject order = new JSONObject(true);
            int id = nextId(b.table("orders"));
            long now = System.currentTimeMillis() / 1000;
            order.put("id", id);
            order.put("userId", req.getString("userId"));
            order.put("ordersn", "LK" + now + id);
            order.put("status", 1);
            order.put("currency", main.getString("currency"));
            order.put("price", money(main.getBigDecimal("goodsprice")));
            order.put("dispatchprice", money(main.getBigDecimal("dispatchprice")));
            order.put("tariff", money(main.getBigDecimal("tariff")));
            order.put("sumprice", money(main.getBigDecimal("realprice")));
            int pieces = 0;
            JSONArray lines = new JSONArray();
            for (Object o : main.getJSONArray("goods")) {
                JSONObject goods = (JSONObject) o;
                pieces += goods.getIntValue("total");
                JSONObject option = b.find("options", "id", goods.getString("optionid"));
                option.put("stock", option.getIntValue("stock") - goods.getIntValue("total"));
                JSONObject line = new JSONObject(true);
                line.put("goodsid", goods.getString("goodsid"));
                line.put("optionid", goods.getString("optionid"));
                line.put("total", goods.getString("total"));
                line.put("price", goods.getString("unitprice"));
                line.put("currency", main.getString("currency"));
                line.put("aftersale", "0");
                line.put("isshow", "1");
                JSONObject shown = new JSONObject(true);
                shown.put("title", goods.getString("title"));
                shown.put("brandname", goods.getString("brandname"));
                shown.put("thumb", goods.getString("thumb"));
                shown.put("sizename", goods.getString("sizename"));
                shown.put("status", 1);
                shown.put("stock", option.getIntValue("stock"));
                line.put("goods", shown);
                lines.add(line);
            }
            order.put("sumtotal", String.valueOf(pieces));
            order.put("isshow", "0");
            order.put("createtime", now);
            order.put("paytype", req.getString("paytype"));
            order.put("finishtime", 0);
            order.put("address", main.getJSONObject("address"));
            order.put("ordergoods", lines);
            order.put("tracking", new JSONArray());
            b.table("orders").add(order);
            if (req.getString("carids") != null) {
                List<String> ids = Arrays.asList(req.getString("carids").split(","));
                b.table("cart").removeIf(o -> ids.contains(((JSONObject) o).getString("id")));
            }
            JSONArray made = new JSONArray();
            made.add(String.valueOf(id));
            return ok(made);
        });
        // What the pay app needs for the orders oid (ids joined by commas): Alipay's order string,
        // whose notify_url Alipay calls once paid, or WeChat Pay's request.
        b.on("/app/Order/orderPay", req -> {
            BigDecimal sum = BigDecimal.ZERO;
            for (String oid : String.valueOf(req.getString("oid")).split(",")) {
                JSONObject order = own(b, "orders", oid, req);
                if (order == null || order.getIntValue("status") != 1) {
                    return fail(order == null ? "订单不存在" : "订单不是待付款状态");
                }
                sum = sum.add(order.getBigDecimal("sumprice"));
            }
            long now = System.currentTimeMillis() / 1000;
            if ("2".equals(req.getString("paytype"))) {
                // Alipay's alipay.trade.app.pay order string carries out_trade_no and total_amount
                // inside a biz_content JSON and is signed with the merchant's RSA key under a
                // sign_type. This stub puts them at the top level and signs with an MD5 of the oid
                // and the time, so Alipay itself would not take it.
                return ok("app_id=looking&method=alipay.trade.app.pay&charset=utf-8&timestamp=" + now
                        + "&notify_url=" + encode("https://api.shop.example/app/pay/alipayNotify")
                        + "&out_trade_no=" + encode(req.getString("oid")) + "&total_amount=" + money(sum) + "&sign=" + Backend.md5(req.getString("oid") + now));
            }
            if ("1".equals(req.getString("paytype"))) {
                // In WeChat Pay, prepayid comes from WeChat's unified order call, and sign covers
                // appid, noncestr, package, partnerid, prepayid and timestamp with the merchant
                // key. This stub makes up prepayid from the time and oids, and sign is only an MD5
                // of the oid and the time.
                JSONObject wx = new JSONObject(true);
                wx.put("appid", "looking");
                wx.put("partnerid", "1000000001");
                wx.put("prepayid", "wx" + now + req.getString("oid").replace(",", ""));
                wx.put("noncestr", Backend.md5(String.valueOf(now)).substring(0, 16));
                wx.put("timestamp", String.valueOf(now));
                wx.put("package", "Sign=WXPay");
                wx.put("sign", Backend.md5(req.getString("oid") + now));
                return ok(wx);
            }
            return fail("不支持的支付方式");
        });
        // Alipay's notice of a paid trade: its orders are paid.
        b.on("/app/pay/alipayNotify", req -> {
            if (!"TRADE_SUCCESS".equals(req.getString("trade_status"))) {
                return fail("trade_status");
            }
            for (String oid : String.valueOf(req.getString("out_trade_no")).split(",")) {
                JSONObject order = b.find("orders", "id", oid);
                if (order != null && order.getIntValue("status") == 1) {
                    order.put("status", 2);
                    order.put("paytype", "2");
                }
            }
            return ok("success");
        });

        // ---- the user's orders ----
        // status 0 all, 1 unpaid, 2 not sent, 3 not received, 4 received (commented or not).
        b.on("/app/Order/orderList", req -> {
            int status = req.getIntValue("status");
            JSONArray out = new JSONArray();
            List<JSONObject> rows = mine(b, "orders", req);
            for (int i = rows.size() - 1; i >= 0; i--) {
                int s = expire(rows.get(i)).getIntValue("status");
                if (s > 0 && (status == 0 || s == status || status == 4 && s == 13)) {
                    out.add(rows.get(i));
                }
            }
            return ok(Backend.page(out, req));
        });
        b.on("/app/order/orderInfo", req -> {
            JSONObject order = own(b, "orders", req.getString("oid"), req);
            return order == null ? fail("订单不存在") : ok(expire(order));
        });
        // Seconds left to pay.
        b.on("/app/order/countdown", req -> {
            JSONObject order = own(b, "orders", req.getString("oid"), req);
            if (order == null) {
                return fail("订单不存在");
            }
            long left = order.getLongValue("createtime") + PAY_MINUTES * 60 - System.currentTimeMillis() / 1000;
            expire(order);
            return ok(String.valueOf(Math.max(0, left)));
        });
        b.on("/app/Order/cancelOrder", req -> change(b, req, "订单不能取消", order -> {
            if (order.getIntValue("status") != 1 && order.getIntValue("status") != 2) {
                return false;
            }
            cancel(b, order);
            return true;
        }));
        b.on("/app/Order/confirmReceipt", req -> change(b, req, "订单未发货", order -> {
            if (order.getIntValue("status") != 3) {
                return false;
            }
            order.put("status", 4);
            order.put("isshow", "1");
            order.put("finishtime", System.currentTimeMillis() / 1000);
            return true;
        }));
        b.on("/app/Order/delOrder", req -> change(b, req, "订单未完成，不能删除", order -> {
            int status = order.getIntValue("status");
            return (status == 4 || status == 13 || status == -1) && b.table("orders").remove(order);
        }));
        b.on("/app/order/changeAddress", req -> {
            JSONObject address = own(b, "addresses", req.getString("addressid"), req);
            if (address == null) {
                return fail("请选择收货地址");
            }
            return change(b, req, "订单已发货，不能修改地址", order -> {
                if (order.getIntValue("status") != 1 && order.getIntValue("status") != 2) {
                    return false;
                }
                order.put("address", address.clone());
                return true;
            });
        });
        // The shipment's events, newest first, in the carrier's nesting.
        b.on("/app/order/tracking", req -> {
            JSONObject order = own(b, "orders", req.getString("oid"), req);
            if (order == null) {
                return fail("订单不存在");
            }
            JSONObject pieces = null;
            if (!order.getJSONArray("tracking").isEmpty()) {
                JSONArray events = new JSONArray();
                for (Object o : order.getJSONArray("tracking")) {
                    JSONObject t = (JSONObject) o;
                    JSONObject event = new JSONObject(true);
                    event.put("date", t.getString("date"));
                    event.put("time", t.getString("time"));
                    event.put("serviceEvent", nest(t.getString("event"), "description"));
                    event.put("serviceArea", nest(t.getString("area"), "description"));
                    events.add(event);
                }
                pieces = nest(nest(nest(events, "arrayOfPieceEventItem"), "pieceEvent"), "arrayOfPieceInfoItem");
                pieces = nest(pieces, "pieceInfo");
            }
            JSONObject awb = new JSONObject(true);
            awb.put("pieces", pieces);
            return ok(nest(nest(nest(nest(nest(awb, "arrayOfAWBInfoItem"), "AWBInfo"), "trackingResponse"), "trackingResponse"), "trackShipmentRequestResponse"));
        });

        // The page that LogisticsNewActivity opens: the same events as a plain HTML list.
        b.file("/app/track/wuliu", "text/html; charset=utf-8", req -> {
            JSONObject order = own(b, "orders", req.getString("oid"), req);
            StringBuilder html = new StringBuilder("<html><body><h3>").append(req.getString("ordersn")).append("</h3><ul>");
            for (Object o : order == null ? new JSONArray() : order.getJSONArray("tracking")) {
                JSONObject t = (JSONObject) o;
                html.append("<li>").append(t.getString("date")).append(' ').append(t.getString("time")).append(' ')
                        .append(t.getString("area")).append(": ").append(t.getString("event")).append("</li>");
            }
            return html.append(order == null ? "<li>订单不存在</li>" : "").append("</ul></body></html>").toString().getBytes(StandardCharsets.UTF_8);
        });

        // ---- comments ----
        // The goods of the user's received orders: isevaluated 0 those still to comment, 1 those commented.
        b.on("/app/Order/commentList", req -> {
            String wanted = "0".equals(req.getString("isevaluated")) ? "1" : "0";
            JSONArray out = new JSONArray();
            List<JSONObject> orders = mine(b, "orders", req);
            for (int i = orders.size() - 1; i >= 0; i--) {
                JSONObject order = orders.get(i);
                if (order.getIntValue("status") != 4 && order.getIntValue("status") != 13) {
                    continue;
                }
                for (Object o : order.getJSONArray("ordergoods")) {
                    JSONObject line = (JSONObject) o;
                    if (wanted.equals(line.getString("isshow"))) {
                        JSONObject goods = line.getJSONObject("goods");
                        JSONObject row = new JSONObject(true);
                        row.put("oid", order.getIntValue("id"));
                        row.put("currency", order.getIntValue("currency"));
                        row.put("finishtime", order.getLongValue("finishtime"));
                        row.put("goodsid", line.getIntValue("goodsid"));
                        row.put("sizename", goods.getString("sizename"));
                        row.put("thumb", goods.getString("thumb"));
                        row.put("productprice", line.getString("price"));
                        row.put("total", line.getString("total"));
                        row.put("title", goods.getString("title"));
                        row.put("brandname", goods.getString("brandname"));
                        out.add(row);
                    }
                }
            }
            return ok(Backend.page(out, req));
        });
        b.on("/app/Order/commentInfo", req -> {
            JSONArray out = new JSONArray();
            for (JSONObject c : mine(b, "comments", req)) {
                if (c.getString("oid") != null && c.getString("oid").equals(req.getString("oid")) && c.getString("gid").equals(req.getString("gid"))) {
                    JSONObject row = new JSONObject(true);
                    row.put("id", c.getIntValue("id"));
                    row.put("content", c.getString("content"));
                    row.put("thumb", c.getString("thumb"));
                    row.put("createtime", c.getLongValue("addtime"));
                    out.add(row);
                }
            }
            return ok(out);
        });
        // A comment with its pictures (img[]) on the goods gid of the order oid, or on each of its
        // goods not yet commented when no gid is sent.
        b.on("/app/Order/addComment", req -> {
            JSONObject order = own(b, "orders", req.getString("oid"), req);
            JSONObject user = b.find("users", "perNo", req.getString("userId"));
            if (order == null || user == null || order.getIntValue("status") != 4 && order.getIntValue("status") != 13) {
                return fail("订单不能评价");
            }
            if (req.getString("content") == null || req.getString("content").trim().isEmpty()) {
                return fail("请填写评价内容");
            }
            StringBuilder thumb = new StringBuilder();
            for (Object name : req.containsKey("img[]") ? req.getJSONArray("img[]") : new JSONArray()) {
                thumb.append(thumb.length() == 0 ? "" : ",").append("https://img.shop.example/comment/").append(name);
            }
            int added = 0;
            for (Object o : order.getJSONArray("ordergoods")) {
                JSONObject line = (JSONObject) o;
                String gid = req.getString("gid");
                if (gid == null ? "1".equals(line.getString("isshow")) : gid.equals(line.getString("goodsid"))) {
                    JSONObject c = new JSONObject(true);
                    c.put("id", String.valueOf(nextId(b.table("comments"))));
                    c.put("gid", line.getString("goodsid"));
                    c.put("userId", user.getString("perNo"));
                    c.put("nickname", user.getString("name"));
                    c.put("avatar", user.getString("avatar"));
                    c.put("content", req.getString("content").trim());
                    c.put("sizename", line.getJSONObject("goods").getString("sizename"));
                    c.put("createtime", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
                    c.put("oid", order.getString("id"));
                    c.put("thumb", thumb.toString());
                    c.put("addtime", System.currentTimeMillis() / 1000);
                    b.table("comments").add(c);
                    line.put("isshow", "0");
                    added++;
                }
            }
            if (added == 0) {
                return fail("没有可评价的商品");
            }
            commented(order);
            return ok(null);
        });
        b.on("/app/Order/delComment", req -> {
            JSONObject c = own(b, "comments", req.getString("cid"), req);
            if (c == null) {
                return fail("评价不存在");
            }
            b.table("comments").remove(c);
            JSONObject order = b.find("orders", "id", c.getString("oid"));
            if (order != null && b.table("comments").stream().noneMatch(o -> c.getString("oid").equals(((JSONObject) o).getString("oid"))
                    && c.getString("gid").equals(((JSONObject) o).getString("gid")))) {
                // Its goods may be commented again.
                for (Object o : order.getJSONArray("ordergoods")) {
                    if (c.getString("gid").equals(((JSONObject) o).getString("goodsid"))) {
                        ((JSONObject) o).put("isshow", "1");
                    }
                }
                commented(order);
            }
            return ok(null);
        });

        // ---- addresses ----
        b.on("/app/Address/getMemberAddress", req -> {
            JSONArray out = new JSONArray();
            for (JSONObject row : mine(b, "addresses", req)) {
                out.add("1".equals(row.getString("isdefault")) ? 0 : out.size(), row);
            }
            return ok(out);
        });
        b.on("/app/Address/addAddress", req -> saveAddress(b, req, new JSONObject(true)));
        b.on("/app/Address/updateAddress", req -> {
            JSONObject row = own(b, "addresses", req.getString("addressid"), req);
            return row == null ? fail("地址不存在") : saveAddress(b, req, row);
        });

        // ---- coupons ----
        // The user's coupons: coupon1 those usable now (on the goods gid, or on the cart lines
        // checkids, when sent), coupon2 the others.
        b.on("/app/coupon/availableCounpon", req -> {
            JSONArray usable = new JSONArray();
            JSONArray others = new JSONArray();
            long now = System.currentTimeMillis() / 1000;
            for (Object o : b.table("coupons")) {
                JSONObject coupon = (JSONObject) o;
                if (!coupon.getJSONArray("members").contains(req.getString("userId"))) {
                    continue;
                }
                JSONObject row = new JSONObject(true);
                for (String key : new String[]{"id", "couponname", "coupontype", "enough", "deduct", "timestart", "timeend",
                        "instructions", "limitgoodtype", "limitgoodids"}) {
                    row.put(key, coupon.get(key));
                }
                row.put("couponid", coupon.get("id"));
                boolean inTime = coupon.getLongValue("timestart") <= now && now <= coupon.getLongValue("timeend");
                (inTime && fits(b, coupon, req) ? usable : others).add(row);
            }
            JSONObject data = new JSONObject(true);
            data.put("coupon1", usable);
            data.put("coupon2", others);
            return ok(data);
        });
        // The coupons given out on the goods gid's page, with their category.
        b.on("/app/coupon/getCouponcate", req -> {
            JSONArray coupons = new JSONArray();
            JSONObject cate = null;
            long now = System.currentTimeMillis() / 1000;
            for (Object o : b.table("coupons")) {
                JSONObject coupon = (JSONObject) o;
                if (now <= coupon.getLongValue("timeend") && (coupon.getIntValue("limitgoodtype") == 0
                        || Arrays.asList(coupon.getString("limitgoodids").split(",")).contains(req.getString("gid")))) {
                    cate = coupon.getJSONObject("cate");
                    JSONObject row = (JSONObject) coupon.clone();
                    row.remove("cate");
                    row.remove("members");
                    coupons.add(row);
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("cate", cate);
            data.put("coupon", coupons);
            return ok(data);
        });
    }

    /** The goods, address and sums of an order to place: one goods' option (gid, optionid,
     *  total) or cart lines (carids), to the address addressid or the user's default one. */
    static Object price(Backend b, JSONObject req) {
        if (b.find("users", "perNo", req.getString("userId")) == null) {
            return "请先登录";
        }
        JSONArray goods = new JSONArray();
        if (req.getString("carids") != null) {
            for (String id : req.getString("carids").split(",")) {
                JSONObject row = own(b, "cart", id, req);
                if (row == null) {
                    return "购物车中没有该商品";
                }
                Object line = orderLine(b, row.getString("goodsid"), row.getString("optionid"), row.getIntValue("total"));
                if (line instanceof String) {
                    return line;
                }
                ((JSONObject) line).put("id", id);
                goods.add(line);
            }
        } else {
            Object line = orderLine(b, req.getString("gid"), req.getString("optionid"), req.getIntValue("total"));
            if (line instanceof String) {
                return line;
            }
            goods.add(line);
        }
        JSONObject address = own(b, "addresses", req.getString("addressid"), req);
        for (JSONObject row : mine(b, "addresses", req)) {
            if (address == null && "1".equals(row.getString("isdefault"))) {
                address = row;
            }
        }
        if (address == null) {
            address = new JSONObject();
            address.put("isnull", "1");
        }
        BigDecimal price = BigDecimal.ZERO;
        for (Object o : goods) {
            price = price.add(new BigDecimal(((JSONObject) o).getString("unitprice")).multiply(new BigDecimal(((JSONObject) o).getIntValue("total"))));
        }
        // Sent to China: 30 shipping and 9.1% cross-border tax; within Germany: 5 shipping.
        boolean china = "86".equals(address.getString("areaCode"));
        BigDecimal dispatch = address.containsKey("isnull") ? BigDecimal.ZERO : new BigDecimal(china ? "30" : "5");
        BigDecimal tariff = china ? price.multiply(new BigDecimal("0.091")).setScale(2, RoundingMode.HALF_UP) : BigDecimal.ZERO;
        JSONObject main = new JSONObject(true);
        main.put("goods", goods);
        main.put("address", address.clone());
        main.put("currency", "1");
        main.put("goodsprice", price);
        main.put("dispatchprice", dispatch);
        main.put("tariff", tariff);
        main.put("realprice", price.add(dispatch).add(tariff));
        main.put("dispatchprice_linshi", money(dispatch));
        return main;
    }

    /** total pieces of a goods' option as an order shows them, or why they can't be bought. */
    static Object orderLine(Backend b, String gid, String optionid, int total) {
        JSONObject goods = b.find("goods", "id", gid);
        JSONObject option = b.find("options", "id", optionid);
        if (goods == null || goods.getIntValue("status") == 0) {
            return "商品已下架";
        }
        if (option == null || !gid.equals(option.getString("gid"))) {
            return "请选择规格";
        }
        if (total < 1 || total > option.getIntValue("stock")) {
            return "库存不足";
        }
        JSONObject line = new JSONObject(true);
        String thumb = option.getString("thumb").isEmpty() ? goods.getString("thumb") : option.getString("thumb");
        line.put("goodsid", gid);
        line.put("optionid", optionid);
        line.put("total", total);
        line.put("title", goods.getString("title"));
        line.put("brandname", goods.getString("brandname"));
        line.put("thumb", thumb);
        line.put("optionthumb", thumb);
        line.put("sizename", option.getString("title"));
        line.put("unitprice", option.getString("price"));
        JSONObject title = new JSONObject();
        title.put("title", option.getString("title"));
        line.put("option", title);
        return line;
    }

    /** Does an action on the user's order oid, if allowed for it (else why not). */
    static JSONObject change(Backend b, JSONObject req, String refused, java.util.function.Predicate<JSONObject> action) {
        JSONObject order = own(b, "orders", req.getString("oid"), req);
        if (order == null) {
            return fail("订单不存在");
        }
        return action.test(expire(order)) ? ok(null) : fail(refused);
    }

    /** An unpaid order past its time to pay is cancelled. */
    static JSONObject expire(JSONObject order) {
        if (order.getIntValue("status") == 1 && order.getLongValue("createtime") + PAY_MINUTES * 60 < System.currentTimeMillis() / 1000) {
            order.put("status", -1);
        }
        return order;
    }

    /** A cancelled order gives its pieces back to the stock. */
    static void cancel(Backend b, JSONObject order) {
        order.put("status", -1);
        for (Object o : order.getJSONArray("ordergoods")) {
            JSONObject line = (JSONObject) o;
            JSONObject option = b.find("options", "id", line.getString("optionid"));
            if (option != null) {
                option.put("stock", option.getIntValue("stock") + line.getIntValue("total"));
            }
        }
    }

    /** A received order whose goods are all commented is done (13), else still to comment (4). */
    static void commented(JSONObject order) {
        boolean open = order.getJSONArray("ordergoods").stream().anyMatch(o -> "1".equals(((JSONObject) o).getString("isshow")));
        order.put("isshow", open ? "1" : "0");
        order.put("status", open ? 4 : 13);
    }

    /** Whether a coupon may be used on the goods gid or on the cart lines checkids (any goods when none is sent). */
    static boolean fits(Backend b, JSONObject coupon, JSONObject req) {
        if (coupon.getIntValue("limitgoodtype") == 0) {
            return true;
        }
        List<String> goods = Arrays.asList(coupon.getString("limitgoodids").split(","));
        String gid = req.getString("goodsid");
        if (gid != null && !gid.isEmpty() && !"null".equals(gid)) {
            return goods.contains(gid);
        }
        String carids = req.getString("checkids");
        if (carids != null && !carids.isEmpty() && !"null".equals(carids)) {
            for (String id : carids.split(",")) {
                JSONObject row = b.find("cart", "id", id);
                if (row != null && goods.contains(row.getString("goodsid"))) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    static JSONObject saveAddress(Backend b, JSONObject req, JSONObject row) {
        JSONObject country = b.find("countries", "id", req.getString("countryid"));
        JSONArray lines = req.getJSONArray("address");
        if (b.find("users", "perNo", req.getString("userId")) == null) {
            return fail("请先登录");
        }
        if (blank(req, "familyName") || blank(req, "firstName") || blank(req, "mobile") || country == null
                || lines == null || lines.isEmpty() || lines.getString(0).trim().isEmpty()) {
            return fail("请完善收货地址");
        }
        boolean china = "86".equals(country.getString("areaCode"));
        String[] names = {"", "", "", ""};
        if (china) {
            JSONArray level = area();
            String[] ids = {req.getString("provinceid"), req.getString("cityid"), req.getString("areaid"), req.getString("streetid")};
            for (int i = 0; i < 4 && ids[i] != null && level != null; i++) {
                JSONObject found = null;
                for (Object o : level) {
                    if (ids[i].equals(((JSONObject) o).getString("id"))) {
                        found = (JSONObject) o;
                    }
                }
                if (found == null) {
                    return fail("请选择所在地区");
                }
                names[i] = found.getString("cityname");
                level = found.getJSONArray("children");
            }
            if (names[1].isEmpty()) {
                return fail("请选择所在地区");
            }
        }
        boolean first = mine(b, "addresses", req).isEmpty();
        if (!row.containsKey("id")) {
            row.put("id", String.valueOf(nextId(b.table("addresses"))));
            b.table("addresses").add(row);
        }
        String isdefault = first || "1".equals(req.getString("isdefault")) ? "1" : "0";
        if ("1".equals(isdefault)) {
            for (JSONObject other : mine(b, "addresses", req)) {
                other.put("isdefault", "0");
            }
        }
        row.put("userId", req.getString("userId"));
        row.put("memberid", req.getString("userId"));
        row.put("isdefault", isdefault);
        for (String key : new String[]{"familyName", "firstName", "mobile", "postcode", "countryid", "provinceid", "cityid"}) {
            row.put(key, req.getString(key) == null ? "" : req.getString(key));
        }
        row.put("address", lines);
        row.put("countryname", country.getString("cityname"));
        row.put("thumb", country.getString("thumb"));
        row.put("areaCode", country.getString("areaCode"));
        row.put("provincename", names[0]);
        row.put("cityname", names[1]);
        row.put("areaname", names[2]);
        row.put("streetname", names[3]);
        row.put("area", china && req.getString("areaid") != null ? req.getString("areaid") : "");
        row.put("street", china && req.getString("streetid") != null ? req.getString("streetid") : "");
        row.put("townname", china ? "" : req.getString("town"));
        row.put("statename", china ? "" : req.getString("state"));
        return ok(null);
    }

    /** The province, city, district and street tree that the app ships. */
    static JSONArray area() {
        try {
            return JSON.parseObject(new String(Files.readAllBytes(Paths.get("src/main/assets/area.json")), StandardCharsets.UTF_8)).getJSONArray("data");
        } catch (IOException e) {
            return null;
        }
    }

    /** The user's rows of a table, oldest first. */
    static List<JSONObject> mine(Backend b, String table, JSONObject req) {
        List<JSONObject> rows = new java.util.ArrayList<>();
        for (Object o : b.table(table)) {
            if (String.valueOf(req.getString("userId")).equals(((JSONObject) o).getString("userId"))) {
                rows.add((JSONObject) o);
            }
        }
        return rows;
    }

    /** The row id of a table if it is the user's, or null. */
    static JSONObject own(Backend b, String table, String id, JSONObject req) {
        JSONObject row = id == null ? null : b.find(table, "id", id);
        return row != null && String.valueOf(req.getString("userId")).equals(row.getString("userId")) ? row : null;
    }

    static JSONObject nest(Object value, String key) {
        JSONObject out = new JSONObject(true);
        out.put(key, value);
        return out;
    }

    static boolean blank(JSONObject req, String key) {
        return req.getString(key) == null || req.getString(key).trim().isEmpty();
    }

    static int nextId(JSONArray table) {
        int max = 0;
        for (Object o : table) {
            max = Math.max(max, ((JSONObject) o).getIntValue("id"));
        }
        return max + 1;
    }

    static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (Exception e) {
            return text;
        }
    }
}
