/*
 * The backend stand-in's paths for account: login, register, passwords, mine, settings.
 * Users are the seed's "users" rows (perNo, mobile, areaCode, password as the app sends it: the
 * md5 of what was typed, name, avatar); an SMS code sent is kept in "smsCodes" by mobile.
 */
package backend;

import static backend.Backend.fail;
import static backend.Backend.ok;

import com.alibaba.fastjson.JSONObject;

import java.util.Random;

class AccountRoutes {
    static void register(Backend b) {
        // type 1 register (the number must be new), 2 login and 3 forgotten password (it must be
        // registered: code 2 says it is not).
        b.on("/app/Login/getVerificationCode", req -> {
            String mobile = req.getString("userMobile");
            JSONObject user = b.find("users", "mobile", mobile);
            if ("1".equals(req.getString("type")) && user != null) {
                return fail("该手机号已注册");
            }
            if (!"1".equals(req.getString("type")) && user == null) {
                return notRegistered();
            }
            String code = String.format("%04d", new Random().nextInt(10000));
            b.table("smsCodes").removeIf(row -> mobile.equals(((JSONObject) row).getString("mobile")));
            JSONObject sms = new JSONObject();
            sms.put("mobile", mobile);
            sms.put("code", code);
            b.table("smsCodes").add(sms);
            return ok(null);
        });
        // With the password (md5) or the SMS code; answers the user's perNo, the app's token.
        b.on("/app/Login/login", req -> {
            JSONObject user = b.find("users", "mobile", req.getString("userMobile"));
            if (user == null) {
                return notRegistered();
            }
            if (req.containsKey("passWord") ? !req.getString("passWord").equals(user.getString("password"))
                    : !codeMatches(b, req)) {
                return fail(req.containsKey("passWord") ? "密码错误" : "验证码错误");
            }
            return ok(user.getString("perNo"));
        });
        b.on("/app/Login/register", req -> {
            if (b.find("users", "mobile", req.getString("userMobile")) != null) {
                return fail("该手机号已注册");
            }
            if (!codeMatches(b, req)) {
                return fail("验证码错误");
            }
            int perNo = 1000;
            for (Object row : b.table("users")) {
                perNo = Math.max(perNo, ((JSONObject) row).getIntValue("perNo"));
            }
            JSONObject user = new JSONObject(true);
            user.put("perNo", String.valueOf(perNo + 1));
            user.put("mobile", req.getString("userMobile"));
            user.put("areaCode", req.getString("areaCode"));
            user.put("password", req.getString("passWord"));
            user.put("name", req.getString("userName"));
            user.put("avatar", "");
            b.table("users").add(user);
            return ok(user.getString("perNo"));
        });
        b.on("/app/login/retrievePassword", req -> {
            JSONObject user = b.find("users", "mobile", req.getString("userMobile"));
            if (user == null) {
                return notRegistered();
            }
            if (!codeMatches(b, req)) {
                return fail("验证码错误");
            }
            user.put("password", req.getString("passWord"));
            return ok(null);
        });
        b.on("/app/Store/getCountryList", req -> ok(b.table("countries")));
        b.on("/app/Member/changeMessage", req -> {
            JSONObject user = b.find("users", "perNo", req.getString("userId"));
            if (user == null) {
                return fail("请重新登录");
            }
            user.put("name", req.getString("userName"));
            return ok(null);
        });
        b.on("/app/Member/setPassword", req -> {
            JSONObject user = b.find("users", "perNo", req.getString("userId"));
            if (user == null) {
                return fail("请重新登录");
            }
            if (!user.getString("password").equals(req.getString("oldPassWord"))) {
                return fail("原密码错误");
            }
            user.put("password", req.getString("PassWord"));
            return ok(null);
        });
        // A merchant application: the phone to call back and the licence image (a multipart file).
        b.on("/app/Member/merchantIn", req -> {
            if (req.getString("mobile") == null || req.getString("mobile").isEmpty()) {
                return fail("请输入手机号");
            }
            if (!req.containsKey("img")) {
                return fail("请上传营业执照");
            }
            JSONObject apply = new JSONObject(true);
            apply.put("userId", req.getString("userId"));
            apply.put("mobile", req.getString("mobile"));
            apply.put("img", req.getJSONArray("img").getString(0));
            apply.put("status", "0");
            b.table("merchants").add(apply);
            return ok(null);
        });
        // The user's name, avatar and counts: orders by status (1 unpaid, 2 unsent, 3 unreceived,
        // 4 uncommented), returns, cart rows and collected goods.
        b.on("/app/Member/getMemberBase", req -> {
            JSONObject user = b.find("users", "perNo", req.getString("userId"));
            if (user == null) {
                return fail("请重新登录");
            }
            String userId = user.getString("perNo");
            JSONObject data = new JSONObject(true);
            data.put("username", user.getString("name"));
            data.put("avatar", user.getString("avatar"));
            data.put("mobile", user.getString("mobile"));
            for (int status = 1; status <= 4; status++) {
                data.put("num" + status, count(b, "orders", userId, String.valueOf(status)));
            }
            data.put("num5", count(b, "returns", userId, null));
            data.put("num6", count(b, "cart", userId, null));
            data.put("favoriteNum", String.valueOf(count(b, "favoriteGoods", userId, null)));
            return ok(data);
        });
    }

    static JSONObject notRegistered() {
        JSONObject answer = fail("该手机号尚未注册");
        answer.put("code", 2);
        return answer;
    }

    /** Whether the request's verificationCode is the last one sent to its userMobile. */
    static boolean codeMatches(Backend b, JSONObject req) {
        JSONObject sms = b.find("smsCodes", "mobile", req.getString("userMobile"));
        return sms != null && sms.getString("code").equals(req.getString("verificationCode"));
    }

    /** The user's rows of a table, those with the given status only when status is given. */
    static int count(Backend b, String table, String userId, String status) {
        int n = 0;
        for (Object o : b.table(table)) {
            JSONObject row = (JSONObject) o;
            if (userId.equals(row.getString("userId")) && (status == null || status.equals(row.getString("status")))) {
                n++;
            }
        }
        return n;
    }
}
