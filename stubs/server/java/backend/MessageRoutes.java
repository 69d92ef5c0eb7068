/*
 * The backend stand-in's paths for messages: a user's order messages ("orderMessages",
 * each with its own read flag "looking"), activity messages and system notices (for everyone,
 * read by the perNos in "readers"), marking one read, and the unread count.
 */
package backend;

import static backend.Backend.fail;
import static backend.Backend.ok;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

class MessageRoutes {
    static void register(Backend b) {
        b.on("/app/message/orderMessageList", req -> {
            if (!given(req.getString("userId"))) {
                return fail("please log in");
            }
            JSONArray out = new JSONArray();
            for (Object o : b.table("orderMessages")) {
                if (req.getString("userId").equals(((JSONObject) o).getString("userId"))) {
                    out.add(0, o);
                }
            }
            return ok(Backend.page(out, req));
        });
        b.on("/app/Message/messageIslook", req -> {
            JSONObject message = b.find("orderMessages", "id", req.getString("id"));
            if (message == null || !message.getString("userId").equals(req.getString("userId"))) {
                return fail("message not found");
            }
            message.put("looking", 1);
            return ok(null);
        });
        b.on("/app/Message/activityList", req -> ok(Backend.page(forUser(b, "activityMessages", req), req)));
        b.on("/app/Message/activityInfo", req -> {
            JSONObject message = b.find("activityMessages", "id", req.getString("id"));
            return message == null ? fail("message not found") : ok(message);
        });
        b.on("/app/message/activityMessageIslook", req -> read(b, "activityMessages", req.getString("aid"), req));
        b.on("/app/message/systemList", req -> ok(Backend.page(forUser(b, "systemMessages", req), req)));
        b.on("/app/message/systemMessageIslook", req -> read(b, "systemMessages", req.getString("id"), req));
        // Unread: the user's order messages not looked at, running activities and notices not read.
        b.on("/app/message/messageNum", req -> {
            String user = req.getString("userId");
            if (!given(user)) {
                return fail("please log in");
            }
            int unread = 0;
            for (Object o : b.table("orderMessages")) {
                JSONObject row = (JSONObject) o;
                unread += user.equals(row.getString("userId")) && row.getIntValue("looking") == 0 ? 1 : 0;
            }
            for (Object o : forUser(b, "activityMessages", req)) {
                JSONObject row = (JSONObject) o;
                unread += "0".equals(row.getString("is_end")) && row.getIntValue("looking") == 0 ? 1 : 0;
            }
            for (Object o : forUser(b, "systemMessages", req)) {
                unread += ((JSONObject) o).getIntValue("looking") == 0 ? 1 : 0;
            }
            JSONObject data = new JSONObject();
            data.put("unread", String.valueOf(unread));
            return ok(data);
        });
    }

    /** A table's messages, newest first, each with looking 1 if the user has read it. */
    private static JSONArray forUser(Backend b, String table, JSONObject req) {
        JSONArray out = new JSONArray();
        for (Object o : b.table(table)) {
            JSONObject row = (JSONObject) ((JSONObject) o).clone();
            row.put("looking", row.getJSONArray("readers").contains(req.getString("userId")) ? 1 : 0);
            row.remove("readers");
            out.add(0, row);
        }
        return out;
    }

    private static JSONObject read(Backend b, String table, String id, JSONObject req) {
        JSONObject message = b.find(table, "id", id);
        if (message == null || !given(req.getString("userId"))) {
            return fail(message == null ? "message not found" : "please log in");
        }
        if (!message.getJSONArray("readers").contains(req.getString("userId"))) {
            message.getJSONArray("readers").add(req.getString("userId"));
        }
        return ok(null);
    }

    private static boolean given(String value) {
        return value != null && !value.isEmpty();
    }
}
