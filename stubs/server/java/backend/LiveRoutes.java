/*
 * The backend stand-in's paths for live shows: the regions with live rooms, the rooms
 * and their anchors, the replays, the goods shown in a room, and the signature and stream URLs that
 * Tencent's IM and live SDKs (stand-ins in stubs/java) take.
 *
 * Seed: "continents" (id, continentname, background_image), "regions" (level 1 a country of a
 * continentid, level 2 a city whose pid is its country), "rooms" (one per anchor: memberid is the
 * user's perNo; anchorStatus 1 live, 2 ended; authenticationStatus 1 applied, 2 refused, 3 passed;
 * anchorGoods the goods ids shown, comma-separated; followers: perNos), "records" (the replays of a
 * room: likes are perNos), "liveImage" (the picture over the live lists) and "memberHistory" (the
 * new goods a user has looked at).
 */
package backend;

import static backend.Backend.fail;
import static backend.Backend.md5;
import static backend.Backend.ok;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class LiveRoutes {
    /** The key that the IM stand-in (com.tencent.imsdk.v2.V2TIMManager) checks a userSig with. */
    static final String IM_SIG_KEY = "looking-im-stand-in";

    static void register(Backend b) {
        // Regions: a continent or country has children when a region lies under it; a city has
        // them when a room is there.
        b.on("/app/Video/getContinentList", req -> {
            JSONArray out = new JSONArray();
            for (Object o : b.table("continents")) {
                JSONObject row = (JSONObject) o;
                row.put("haschild", has(b.table("regions"), "continentid", row.getString("id")));
                out.add(row);
            }
            return ok(out);
        });
        b.on("/app/Video/getCountryList", req -> ok(regions(b, "1", "continentid", req.getString("continentid"))));
        b.on("/app/Video/getCityList", req -> ok(regions(b, "2", "pid", req.getString("countryid"))));
        b.on("/app/Video/getImage", req -> ok(b.db.getJSONObject("liveImage")));

        // The rooms of a region (the narrowest one given), those live first.
        b.on("/app/live/getLiveList", req -> {
            List<JSONObject> rows = new ArrayList<>();
            for (Object o : b.table("rooms")) {
                JSONObject room = (JSONObject) o;
                if (room.getIntValue("cityid") != 0 && inRegion(room, req)) {
                    rows.add(room(b, room, req.getString("userId")));
                }
            }
            rows.sort((x, y) -> Boolean.compare(y.getIntValue("anchorStatus") == 1, x.getIntValue("anchorStatus") == 1));
            return ok(Backend.page(new JSONArray(new ArrayList<>(rows)), req));
        });
        b.on("/app/live/getAnchorBase", req -> {
            JSONObject room = b.find("rooms", "memberid", req.getString("userId"));
            return room == null ? fail("您还不是主播") : ok(room(b, room, req.getString("userId")));
        });
        b.on("/app/live/applyAnchor", req -> {
            if (b.find("users", "perNo", req.getString("userId")) == null) {
                return fail("请先登录");
            }
            for (String field : new String[]{"realname", "idcard", "mailbox"}) {
                if (!given(req.getString(field))) {
                    return fail("请完善申请信息");
                }
            }
            JSONObject room = b.find("rooms", "memberid", req.getString("userId"));
            if (room == null) {
                room = new JSONObject(true);
                room.put("id", nextId(b.table("rooms")));
                room.put("memberid", req.getIntValue("userId"));
                room.put("anchorTitle", "");
                room.put("anchorCover", "");
                room.put("anchorGoods", "");
                room.put("followers", new JSONArray());
                b.table("rooms").add(room);
            }
            for (String field : new String[]{"realname", "idcard", "gender", "mailbox"}) {
                room.put(field, req.getString(field));
            }
            room.put("authenticationStatus", 1);
            return ok("");
        });

        // Setting up a room: its cover (uploaded first), title, region and goods.
        b.on("/app/live/liveImgSetting", req -> {
            JSONArray files = req.getJSONArray("img");
            return files == null || files.isEmpty() ? fail("请上传封面图片")
                    : ok("https://img.shop.example/live/upload/" + files.getString(0));
        });
        b.on("/app/live/liveSetting", req -> {
            JSONObject room = b.find("rooms", "id", req.getString("roomid"));
            if (room == null) {
                return fail("直播间不存在");
            }
            if (!given(req.getString("title")) || !given(req.getString("cover"))) {
                return fail("请输入直播标题和封面");
            }
            room.put("anchorTitle", req.getString("title"));
            room.put("anchorCover", req.getString("cover"));
            return ok("");
        });
        b.on("/app/live/liveLocationSetting", req -> {
            JSONObject room = b.find("rooms", "id", req.getString("roomid"));
            JSONObject city = b.find("regions", "id", req.getString("cityid"));
            JSONObject country = b.find("regions", "id", req.getString("countryid"));
            if (room == null) {
                return fail("直播间不存在");
            }
            if (city == null || country == null || !city.getString("pid").equals(country.getString("id"))
                    || !country.getString("continentid").equals(req.getString("continentid"))) {
                return fail("所在地有误");
            }
            room.put("continentid", country.getIntValue("continentid"));
            room.put("countryid", country.getIntValue("id"));
            room.put("cityid", city.getIntValue("id"));
            return ok("");
        });
        b.on("/app/live/liveGoodsList", req -> {
            JSONObject room = b.find("rooms", "id", req.getString("roomid"));
            if (room == null) {
                return fail("直播间不存在");
            }
            Map<String, JSONObject> brands = new LinkedHashMap<>();
            for (String id : goodsIds(room)) {
                JSONObject goods = b.find("goods", "id", id);
                if (goods == null) {
                    continue;
                }
                JSONObject brand = brands.get(goods.getString("brandid"));
                if (brand == null) {
                    JSONObject row = b.find("brands", "id", goods.getString("brandid"));
                    brand = row == null ? new JSONObject(true) : (JSONObject) row.clone();
                    brand.put("id", goods.getIntValue("brandid"));
                    brand.put("brandname", goods.getString("brandname"));
                    brand.put("goods", new JSONArray());
                    brands.put(goods.getString("brandid"), brand);
                }
                brand.getJSONArray("goods").add(goods);
            }
            return ok(new JSONArray(new ArrayList<>(brands.values())));
        });
        b.on("/app/live/liveGoodsSettingAdd", req -> {
            JSONObject room = b.find("rooms", "id", req.getString("roomid"));
            if (room == null) {
                return fail("直播间不存在");
            }
            List<String> ids = goodsIds(room);
            for (String id : req.getString("goods").split(",")) {
                if (b.find("goods", "id", id) == null) {
                    return fail("商品不存在");
                }
                if (!ids.contains(id)) {
                    ids.add(id);
                }
            }
            room.put("anchorGoods", String.join(",", ids));
            return ok("");
        });
        b.on("/app/live/liveGoodsSettingDel", req -> {
            JSONObject room = b.find("rooms", "id", req.getString("roomid"));
            List<String> ids = room == null ? new ArrayList<>() : goodsIds(room);
            if (!ids.remove(req.getString("goods"))) {
                return fail("该商品不在直播间");
            }
            room.put("anchorGoods", String.join(",", ids));
            return ok("");
        });

        // Broadcasting: the IM signature, the push and play URLs, the room's state, its audience.
        b.on("/app/live/genSig", req -> {
            String user = req.getString("liveUserID");
            if (!given(user)) {
                return fail("liveUserID is empty");
            }
            long now = System.currentTimeMillis() / 1000;
            JSONObject sig = new JSONObject(true);
            sig.put("sig", md5(user + ":" + IM_SIG_KEY));
            sig.put("requestTime", now);
            sig.put("expire", 604800);
            sig.put("expireTime", now + 604800);
            return ok(sig);
        });
        b.on("/app/live/getPushUrl", req -> {
            JSONObject room = b.find("rooms", "id", req.getString("roomid"));
            if (room == null) {
                return fail("直播间不存在");
            }
            long now = System.currentTimeMillis() / 1000;
            JSONObject push = new JSONObject(true);
            // Only txTime, the expiry in hex seconds, is set. Tencent's push URLs also carry
            // txSecret, an MD5 signature, which this stub leaves out.
            push.put("url", "rtmp://push.live.example/live/room" + room.getString("id") + "?txTime=" + Long.toHexString(now + 86400));
            push.put("requestTime", now);
            push.put("expire", 86400);
            push.put("expireTime", now + 86400);
            return ok(push);
        });
        b.on("/app/live/getPlayUrl", req -> {
            JSONObject room = b.find("rooms", "id", req.getString("roomid"));
            if (room == null || room.getIntValue("anchorStatus") != 1) {
                return fail("主播未开播");
            }
            String stream = "live.example/live/room" + room.getString("id");
            JSONObject play = new JSONObject(true);
            play.put("RTMP", "rtmp://play." + stream);
            play.put("FLV", "https://play." + stream + ".flv");
            play.put("HLS", "https://play." + stream + ".m3u8");
            play.put("UDP", "webrtc://play." + stream);
            return ok(play);
        });
        b.on("/app/live/upadateStatus", req -> {
            JSONObject room = b.find("rooms", "id", req.getString("roomid"));
            if (room == null) {
                return fail("直播间不存在");
            }
            room.put("anchorStatus", req.getIntValue("status"));
            room.put("lastUpdateStatusTime", (int) (System.currentTimeMillis() / 1000));
            if (room.getIntValue("anchorStatus") != 1) {
                room.put("audienceNum", 0);
            }
            return ok("");
        });
        b.on("/app/live/updateAudienceNum", req -> {
            JSONObject room = b.find("rooms", "id", req.getString("roomid"));
            if (room == null) {
                return fail("直播间不存在");
            }
            int change = "1".equals(req.getString("type")) ? 1 : -1;
            room.put("audienceNum", Math.max(0, room.getIntValue("audienceNum") + change));
            return ok(null);
        });
        b.on("/app/live/addFollow", req -> follow(b, req, true));
        b.on("/app/live/cancelFollow", req -> follow(b, req, false));

        // Replays: recorded between createRecordTask and stopRecordTask.
        b.on("/app/live/createRecordTask", req -> {
            JSONObject room = b.find("rooms", "id", req.getString("roomid"));
            if (room == null || room.getIntValue("anchorStatus") != 1) {
                return fail("主播未开播");
            }
            JSONObject record = new JSONObject(true);
            record.put("id", String.valueOf(nextId(b.table("records"))));
            record.put("roomid", room.getString("id"));
            record.put("taskId", "task-" + record.getString("id"));
            record.put("starttime", time(req.getLongValue("StartTime")));
            record.put("likes", new JSONArray());
            b.table("records").add(record);
            JSONObject task = new JSONObject();
            task.put("TaskId", record.getString("taskId"));
            return ok(task);
        });
        b.on("/app/live/stopRecordTask", req -> {
            JSONObject record = b.find("records", "taskId", req.getString("TaskId"));
            JSONObject room = b.find("rooms", "id", req.getString("roomid"));
            if (record == null || room == null || !record.getString("roomid").equals(room.getString("id"))) {
                return fail("录制任务不存在");
            }
            record.put("endtime", time(System.currentTimeMillis() / 1000));
            record.put("media_url", "https://video.shop.example/live/" + record.getString("taskId") + ".mp4");
            record.put("record_title", room.getString("anchorTitle"));
            record.put("cover_url", room.getString("anchorCover"));
            JSONObject task = new JSONObject();
            task.put("TaskId", record.getString("taskId"));
            return ok(task);
        });
        // A room's replays, or those of the rooms of a region.
        b.on("/app/live/getRecordList", req -> {
            JSONArray out = new JSONArray();
            for (Object o : b.table("records")) {
                JSONObject record = (JSONObject) o;
                JSONObject room = b.find("rooms", "id", record.getString("roomid"));
                if (record.getString("media_url") == null || room == null
                        || (given(req.getString("roomid")) ? !req.getString("roomid").equals(room.getString("id")) : !inRegion(room, req))) {
                    continue;
                }
                JSONObject row = (JSONObject) record.clone();
                JSONObject user = b.find("users", "perNo", room.getString("memberid"));
                JSONArray likes = record.getJSONArray("likes");
                row.put("memberid", room.getString("memberid"));
                row.put("anchor_cover", room.getString("anchorCover"));
                row.put("username", user == null ? "" : user.getString("name"));
                row.put("avatar", user == null ? "" : user.getString("avatar"));
                row.put("like_num", String.valueOf(likes.size()));
                row.put("islike", likes.contains(req.getString("userId")) ? 1 : 0);
                row.remove("likes");
                out.add(row);
            }
            return ok(Backend.page(out, req));
        });
        b.on("/app/live/delRecord", req -> {
            JSONObject record = b.find("records", "id", req.getString("recordId"));
            if (record == null || !record.getString("roomid").equals(req.getString("roomid"))) {
                return fail("视频不存在");
            }
            b.table("records").remove(record);
            return ok("");
        });
        b.on("/app/live/addLike", req -> like(b, req, true));
        b.on("/app/live/cancelLike", req -> like(b, req, false));
        // A new goods the user has seen on a show's goods detail.
        b.on("/app/goods/addMemberHistory", req -> {
            if (b.find("users", "perNo", req.getString("userId")) == null || b.find("goods", "id", req.getString("gid")) == null) {
                return fail("请先登录");
            }
            JSONObject seen = new JSONObject(true);
            seen.put("userId", req.getString("userId"));
            seen.put("gid", req.getString("gid"));
            seen.put("time", time(System.currentTimeMillis() / 1000));
            b.table("memberHistory").add(seen);
            return ok("");
        });
        // The likes of a room's replays, all together.
        b.on("/app/live/getLikeNum", req -> {
            int likes = 0;
            for (Object o : b.table("records")) {
                JSONObject record = (JSONObject) o;
                if (record.getString("roomid").equals(req.getString("roomid"))) {
                    likes += record.getJSONArray("likes").size();
                }
            }
            return ok(String.valueOf(likes));
        });
    }

    /** A room as the app reads it (ZBRoomBean.ZBRoom, ZBListBean.ZBList), seen by user. */
    private static JSONObject room(Backend b, JSONObject room, String user) {
        JSONObject out = (JSONObject) room.clone();
        JSONObject member = b.find("users", "perNo", room.getString("memberid"));
        JSONArray followers = room.getJSONArray("followers");
        out.put("username", member == null ? "" : member.getString("name"));
        out.put("avatar", member == null ? "" : member.getString("avatar"));
        out.put("isfollow", followers.contains(user) ? 1 : 0);
        out.put("follow_num", String.valueOf(followers.size()));
        out.put("authentication_status", room.getIntValue("authenticationStatus"));
        out.put("continentname", name(b.find("continents", "id", room.getString("continentid")), "continentname"));
        out.put("countryname", name(b.find("regions", "id", room.getString("countryid")), "cityname"));
        out.put("cityname", name(b.find("regions", "id", room.getString("cityid")), "cityname"));
        out.remove("followers");
        return out;
    }

    /** The regions of a level under a parent; a city has children when a room is there. */
    private static JSONArray regions(Backend b, String level, String parentField, String parent) {
        JSONArray out = new JSONArray();
        for (Object o : b.table("regions")) {
            JSONObject row = (JSONObject) o;
            if (row.getString("level").equals(level) && row.getString(parentField).equals(parent)) {
                row.put("haschild", "1".equals(level) ? has(b.table("regions"), "pid", row.getString("id"))
                        : has(b.table("rooms"), "cityid", row.getString("id")));
                out.add(row);
            }
        }
        return out;
    }

    /** Whether the room lies in the narrowest region the request names ("null": none named). */
    private static boolean inRegion(JSONObject room, JSONObject req) {
        for (String field : new String[]{"cityid", "countryid", "continentid"}) {
            if (given(req.getString(field))) {
                return req.getString(field).equals(room.getString(field));
            }
        }
        return true;
    }

    private static JSONObject follow(Backend b, JSONObject req, boolean on) {
        JSONObject room = b.find("rooms", "id", req.getString("roomid"));
        if (room == null || b.find("users", "perNo", req.getString("userId")) == null) {
            return fail(room == null ? "直播间不存在" : "请先登录");
        }
        JSONArray followers = room.getJSONArray("followers");
        followers.remove(req.getString("userId"));
        if (on) {
            followers.add(req.getString("userId"));
        }
        return ok("");
    }

    private static JSONObject like(Backend b, JSONObject req, boolean on) {
        JSONObject record = b.find("records", "id", req.getString("recordId"));
        if (record == null || b.find("users", "perNo", req.getString("userId")) == null) {
            return fail(record == null ? "视频不存在" : "请先登录");
        }
        JSONArray likes = record.getJSONArray("likes");
        likes.remove(req.getString("userId"));
        if (on) {
            likes.add(req.getString("userId"));
        }
        return ok("");
    }

    private static List<String> goodsIds(JSONObject room) {
        String goods = room.getString("anchorGoods");
        return given(goods) ? new ArrayList<>(Arrays.asList(goods.split(","))) : new ArrayList<>();
    }

    private static String has(JSONArray rows, String field, String value) {
        for (Object o : rows) {
            if (value.equals(((JSONObject) o).getString(field))) {
                return "1";
            }
        }
        return "0";
    }

    private static String name(JSONObject row, String field) {
        return row == null ? "" : row.getString(field);
    }

    private static int nextId(JSONArray rows) {
        int max = 0;
        for (Object o : rows) {
            max = Math.max(max, ((JSONObject) o).getIntValue("id"));
        }
        return max + 1;
    }

    private static String time(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(seconds * 1000));
    }

    private static boolean given(String value) {
        return value != null && !value.isEmpty() && !"null".equals(value);
    }
}
