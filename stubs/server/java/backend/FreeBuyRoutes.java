/*
 * The backend stand-in's paths for free buy: buying on request.
 *
 * "freebuytypes" are the kinds of goods one can ask for; "freebuys" the requests. A request's state:
 * 1 received, 2 being looked for, 3 found (priced, with photos of the goods: realimage; to be paid
 * within timehours), 4 paid, 5 sent, 6 received by the user, -1 not found, -2 not paid in time. The
 * buyer's own steps (2, 3, 5, -1, -2) are not part of the app: the seed holds requests in each state.
 * Payment goes through Alipay, which tells this server at alipayNotify (see the app's PayTask).
 */
package backend;

import static backend.Backend.fail;
import static backend.Backend.ok;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

class FreeBuyRoutes {
    static void register(Backend b) {
        b.on("/app/orderfree/getTypeList", req -> ok(Backend.page(b.table("freebuytypes"), req)));
        // Everyone's requests, newest first.
        b.on("/app/orderfree/orderHall", req -> ok(Backend.page(list(b, null), req)));
        b.on("/app/orderfree/orderList", req -> ok(Backend.page(list(b, req.getString("userId")), req)));
        b.on("/app/orderfree/orderCreate", req -> {
            JSONObject address = b.find("addresses", "id", req.getString("addressid"));
            if (!req.containsKey("img[]")) {
                return fail("请上传商品图片");
            } else if (empty(req, "title") || empty(req, "brandname") || empty(req, "num") || empty(req, "size")) {
                return fail("请填写完整的求购信息");
            } else if (address == null || !address.getString("memberid").equals(req.getString("userId"))) {
                return fail("请选择收货地址");
            }
            JSONArray rows = b.table("freebuys");
            JSONObject row = new JSONObject(true);
            row.put("id", rows.isEmpty() ? 1 : rows.getJSONObject(rows.size() - 1).getIntValue("id") + 1);
            row.put("memberid", req.getString("userId"));
            for (String field : new String[]{"typeid", "title", "brandname", "country", "size", "num", "content", "addressid"}) {
                row.put(field, req.getString(field));
            }
            row.put("images", req.getJSONArray("img[]"));
            row.put("status", 1);
            row.put("createtime", System.currentTimeMillis() / 1000);
            rows.add(row);
            return ok(null);
        });
        b.on("/app/orderfree/orderdel", req -> {
            JSONObject row = own(b, req);
            if (row == null) {
                return fail("求购不存在");
            }
            b.table("freebuys").remove(row);
            return ok(null);
        });
        // A request with the type's name, and the delivery address with its owner (memberid) and country id.
        b.on("/app/orderfree/orderInfo", req -> {
            JSONObject row = b.find("freebuys", "id", req.getString("oid"));
            if (row == null) {
                return fail("求购不存在");
            }
            JSONObject info = (JSONObject) row.clone();
            JSONObject type = b.find("freebuytypes", "id", row.getString("typeid"));
            info.put("typename", type == null ? "" : type.getString("typename"));
            JSONObject address = b.find("addresses", "id", row.getString("addressid"));
            if (address != null) {
                address = (JSONObject) address.clone();
                address.put("country", address.getString("countryid"));
            }
            JSONObject out = new JSONObject(true);
            out.put("orderInfo", info);
            out.put("address", address);
            return ok(out);
        });
        // The user has the goods: the request is done.
        b.on("/app/orderfree/confirm", req -> {
            JSONObject row = own(b, req);
            if (row == null || row.getIntValue("status") != 5) {
                return fail("订单状态不正确");
            }
            row.put("status", 6);
            row.put("finishtime", System.currentTimeMillis() / 1000);
            return ok(null);
        });
        // The order for the payer's app: Alipay's order string (paytype 2) or WeChat's pay request (1).
        b.on("/app/orderfree/orderpay", req -> {
            JSONObject row = own(b, req);
            if (row == null || row.getIntValue("status") != 3) {
                return fail("订单状态不正确");
            }
            if ("1".equals(req.getString("paytype"))) {
                JSONObject pay = new JSONObject(true);
                pay.put("appid", "wx-freebuy");
                pay.put("partnerid", "freebuy");
                pay.put("prepayid", "FB" + row.getString("id"));
                pay.put("package", "Sign=WXPay");
                pay.put("noncestr", Backend.md5(row.getString("id")));
                pay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                // The sign here is only an MD5 of order number and price. WeChat Pay signs all the
                // sorted request fields with the merchant key.
                pay.put("sign", Backend.md5("FB" + row.getString("id") + row.getString("orderprice")));
                return ok(pay);
            }
            // This is an unsigned string of four fields. Alipay's SDK takes a signed order string
            // from the server, with app_id, method, biz_content and sign.
            return ok("out_trade_no=FB" + row.getString("id") + "&total_amount=" + row.getString("orderprice")
                    + "&subject=" + row.getString("title") + "&notify_url=http://api.shop.example/app/orderfree/alipayNotify");
        });
        // Alipay's word that a request's order (FB + id) is paid.
        b.on("/app/orderfree/alipayNotify", req -> {
            String trade = String.valueOf(req.getString("out_trade_no"));
            JSONObject row = b.find("freebuys", "id", trade.replaceFirst("^FB", ""));
            // This reads only out_trade_no and trade_status. Alipay's notices also carry a sign,
            // which this stub does not verify.
            if (row == null || !"TRADE_SUCCESS".equals(req.getString("trade_status")) || row.getIntValue("status") != 3) {
                return fail("fail");
            }
            row.put("status", 4);
            row.put("paytime", System.currentTimeMillis() / 1000);
            return ok("success");
        });
    }

    /** The requests of one member (all when memberid is null), newest first. */
    private static JSONArray list(Backend b, String memberid) {
        JSONArray out = new JSONArray();
        JSONArray rows = b.table("freebuys");
        for (int i = rows.size() - 1; i >= 0; i--) {
            if (memberid == null || memberid.equals(rows.getJSONObject(i).getString("memberid"))) {
                out.add(rows.get(i));
            }
        }
        return out;
    }

    /** The user's own request oid, or null. */
    private static JSONObject own(Backend b, JSONObject req) {
        JSONObject row = b.find("freebuys", "id", req.getString("oid"));
        return row != null && row.getString("memberid").equals(req.getString("userId")) ? row : null;
    }

    private static boolean empty(JSONObject req, String field) {
        return req.getString(field) == null || req.getString(field).trim().isEmpty();
    }
}
