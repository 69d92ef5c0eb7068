/*
 * The backend stand-in: a small HTTP server with the paths the app calls on its *.example hosts,
 * state in memory, seeded at start from stubs/server/seed.json. Every path answers a POST (JSON,
 * form or multipart) with {"code":0,"message":...,"data":...}; code 1 says what was wrong; a path
 * it doesn't have answers 404. A few paths answer a page or a file instead (see file), made
 * from the query's fields. A request that carries a sign must carry the one SignUtil makes of
 * its LType and time.
 *
 *   java backend.Backend [port]   (run from the project's folder)
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class Backend {
    /** What a path does with a request's fields; it answers with ok(..) or fail(..). */
    public interface Route extends Function<JSONObject, JSONObject> {
    }

    public JSONObject db;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, File> files = new HashMap<>();
    private HttpServer server;

    public Backend(JSONObject seed) {
        db = seed;
        StartRoutes.register(this);
        AccountRoutes.register(this);
        BrowseRoutes.register(this);
        GoodsRoutes.register(this);
        OrderRoutes.register(this);
        AfterSaleRoutes.register(this);
        FreeBuyRoutes.register(this);
        VideoRoutes.register(this);
        LiveRoutes.register(this);
        ShopRoutes.register(this);
        MessageRoutes.register(this);
    }

    public static Backend load() throws IOException {
        String path = System.getProperty("looking.seed", "stubs/server/seed.json");
        return new Backend(JSON.parseObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8)));
    }

    public static void main(String[] args) throws IOException {
        Backend backend = load();
        backend.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend stand-in at " + backend.url());
    }

    /** Serves on 127.0.0.1 at port (0: any free one). */
    public Backend start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.start();
        return this;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Paths are matched without case: the app writes the same path with either. */
    public void on(String path, Route route) {
        routes.put(path.toLowerCase(), route);
    }

    /** What a page or file path answers: its content type, and its bytes made from the request's fields. */
    private record File(String type, Function<JSONObject, byte[]> body) {
    }

    /** A path that answers a page or a file of the given content type instead of JSON. */
    public void file(String path, String type, Function<JSONObject, byte[]> body) {
        files.put(path.toLowerCase(), new File(type, body));
    }

    /** The route registered under path, or null. */
    public Route route(String path) {
        return routes.get(path.toLowerCase());
    }

    public static JSONObject ok(Object data) {
        JSONObject answer = new JSONObject(true);
        answer.put("code", 0);
        answer.put("message", "success");
        answer.put("data", data);
        return answer;
    }

    public static JSONObject fail(String message) {
        JSONObject answer = new JSONObject(true);
        answer.put("code", 1);
        answer.put("message", message);
        return answer;
    }

    /** A collection of the seed data, made empty on first use. */
    public JSONArray table(String name) {
        if (!db.containsKey(name)) {
            db.put(name, new JSONArray());
        }
        return db.getJSONArray(name);
    }

    /** The first row of a table whose field equals value, or null. */
    public JSONObject find(String table, String field, Object value) {
        for (Object row : table(table)) {
            if (String.valueOf(value).equals(((JSONObject) row).getString(field))) {
                return (JSONObject) row;
            }
        }
        return null;
    }

    /** A page of rows: page counts from 1, pagesize defaults to 10. */
    public static JSONArray page(JSONArray rows, JSONObject req) {
        int page = Math.max(1, req.getIntValue("page"));
        int size = req.containsKey("pagesize") ? req.getIntValue("pagesize") : 10;
        JSONArray out = new JSONArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    public static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        JSONObject answer;
        String path = exchange.getRequestURI().getPath().toLowerCase();
        int status = 200;
        try {
            Route route = routes.get(path);
            JSONObject req = fields(exchange);
            File file = files.get(path);
            if (file != null) {
                byte[] body;
                synchronized (this) {
                    body = file.body().apply(req);
                }
                send(exchange, 200, file.type(), body);
                return;
            }
            if (route == null) {
                status = 404;
                answer = fail("no such path: " + exchange.getRequestURI().getPath());
            } else if (req.containsKey("sign") && !req.getString("sign")
                    .equals(md5("LType=" + req.getString("LType") + "&time=" + req.getString("time") + "shopsite.example"))) {
                answer = fail("sign error");
            } else {
                synchronized (this) {
                    answer = route.apply(req);
                }
            }
        } catch (RuntimeException e) {
            answer = fail(String.valueOf(e));
        }
        byte[] body = JSON.toJSONString(answer, SerializerFeature.WriteMapNullValue).getBytes(StandardCharsets.UTF_8);
        send(exchange, status, "application/json; charset=utf-8", body);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A request's fields: its JSON body, its form fields, or its multipart fields (a file as its name), and its query's. */
    private static JSONObject fields(HttpExchange exchange) throws IOException {
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        byte[] raw = readAll(exchange.getRequestBody());
        String body = new String(raw, StandardCharsets.UTF_8);
        JSONObject req = new JSONObject();
        if (type.startsWith("multipart/")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
            String text = new String(raw, StandardCharsets.ISO_8859_1);
            for (String part : text.split(boundary)) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) {
                    continue;
                }
                String head = part.substring(0, split);
                String name = between(head, "name=\"", "\"");
                String file = between(head, "filename=\"", "\"");
                String value = new String(part.substring(split + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                if (file != null) {
                    JSONArray files = req.containsKey(name) ? req.getJSONArray(name) : new JSONArray();
                    files.add(file);
                    req.put(name, files);
                } else {
                    req.put(name, value);
                }
            }
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            form(body, req);
        } else if (body.trim().startsWith("{")) {
            req = JSON.parseObject(body);
        }
        if (exchange.getRequestURI().getRawQuery() != null) {
            form(exchange.getRequestURI().getRawQuery(), req);
        }
        return req;
    }

    private static void form(String text, JSONObject req) throws IOException {
        for (String pair : text.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                req.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
            }
        }
    }

    private static String between(String text, String from, String to) {
        int start = text.indexOf(from);
        return start < 0 ? null : text.substring(start + from.length(), text.indexOf(to, start + from.length()));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
