/*
 * The backend stand-in's paths for videos and favourites: the video list and a user's
 * favourite videos, goods and shops, collecting a video, a video's goods and its share count.
 *
 * Its collection "videos": {id, name, description, thumb, videourl, number (times shared),
 * goods (the ids of the goods shown in it), favorites (the perNos of its collectors)}. The
 * favourite goods are GoodsRoutes' "favoriteGoods" rows, the favourite shops the shops whose
 * "favorites" hold the user (ShopRoutes).
 */
package backend;

import static backend.Backend.fail;
import static backend.Backend.ok;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

class VideoRoutes {
    static void register(Backend b) {
        // Videos whose name or description holds the keywords (all when none), as the user sees them.
        b.on("/app/Video/getVideoList", req -> {
            String keywords = req.getString("keywords");
            JSONArray out = new JSONArray();
            for (Object o : b.table("videos")) {
                JSONObject video = (JSONObject) o;
                if (keywords == null || keywords.isEmpty() || video.getString("name").contains(keywords)
                        || video.getString("description").contains(keywords)) {
                    out.add(video(video, req.getString("userId")));
                }
            }
            return ok(Backend.page(out, req));
        });
        b.on("/app/video/favoriteVideo", req -> {
            String userId = req.getString("userId");
            if (b.find("users", "perNo", userId) == null) {
                JSONObject answer = fail("请先登录");
                answer.put("mst", answer.getString("message")); // VideoBean reads the message as mst
                return answer;
            }
            JSONArray out = new JSONArray();
            for (Object o : b.table("videos")) {
                if (favorites((JSONObject) o).contains(userId)) {
                    out.add(video((JSONObject) o, userId));
                }
            }
            return ok(Backend.page(out, req));
        });
        b.on("/app/Video/isfavorite", req -> {
            JSONObject video = b.find("videos", "id", req.getString("vid"));
            if (video == null) {
                return fail("视频不存在");
            }
            JSONObject data = new JSONObject(true);
            data.put("isfavorite", favorites(video).contains(req.getString("userId")) ? "1" : "0");
            data.put("followNum", String.valueOf(favorites(video).size()));
            return ok(data);
        });
        // isfavorite is the state the app shows: "1" takes the video out, "0" collects it.
        b.on("/app/video/toFavorite", req -> {
            String userId = req.getString("userId");
            JSONObject video = b.find("videos", "id", req.getString("vid"));
            if (b.find("users", "perNo", userId) == null) {
                return fail("请先登录");
            }
            if (video == null) {
                return fail("视频不存在");
            }
            favorites(video).remove(userId);
            if (!"1".equals(req.getString("isfavorite"))) {
                favorites(video).add(userId);
            }
            return ok(null);
        });
        b.on("/app/Video/getVideoGoods", req -> {
            JSONObject video = b.find("videos", "id", req.getString("vid"));
            if (video == null) {
                return fail("视频不存在");
            }
            JSONArray goods = new JSONArray();
            for (Object id : video.getJSONArray("goods")) {
                JSONObject row = b.find("goods", "id", id);
                if (row != null) {
                    goods.add(row);
                }
            }
            return ok(Backend.page(goods, req));
        });
        b.on("/app/video/share", req -> {
            JSONObject video = b.find("videos", "id", req.getString("vid"));
            if (video == null) {
                return fail("视频不存在");
            }
            video.put("number", String.valueOf(video.getIntValue("number") + 1));
            return ok(null);
        });
        b.on("/app/Member/favoriteGoods", req -> {
            String userId = req.getString("userId");
            if (b.find("users", "perNo", userId) == null) {
                return fail("请先登录");
            }
            JSONArray out = new JSONArray();
            for (Object o : b.table("favoriteGoods")) {
                JSONObject goods = b.find("goods", "id", ((JSONObject) o).getString("gid"));
                if (userId.equals(((JSONObject) o).getString("userId")) && goods != null) {
                    out.add(goods);
                }
            }
            return ok(Backend.page(out, req));
        });
        b.on("/app/Member/favoriteStore", req -> {
            String userId = req.getString("userId");
            if (b.find("users", "perNo", userId) == null) {
                return fail("请先登录");
            }
            JSONArray out = new JSONArray();
            for (Object o : b.table("shops")) {
                JSONArray collectors = ((JSONObject) o).getJSONArray("favorites");
                if (collectors != null && collectors.contains(userId)) {
                    out.add(o);
                }
            }
            return ok(Backend.page(out, req));
        });
    }

    /** A video as VideoBean.Video reads it, for the given user. */
    private static JSONObject video(JSONObject row, String userId) {
        JSONObject video = new JSONObject(true);
        for (String field : new String[]{"id", "name", "description", "thumb", "videourl", "number"}) {
            video.put(field, row.get(field));
        }
        video.put("isfavorite", favorites(row).contains(userId) ? "1" : "0");
        video.put("followNum", String.valueOf(favorites(row).size()));
        return video;
    }

    private static JSONArray favorites(JSONObject video) {
        if (!video.containsKey("favorites")) {
            video.put("favorites", new JSONArray());
        }
        return video.getJSONArray("favorites");
    }
}
