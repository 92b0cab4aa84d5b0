/*
 * Stand-in for the app's own backend, which can't be had here: a small replacement server on loopback
 * (JDK HttpServer + Gson) that does the work of each call the app makes, on the data of stubs/server/data.json.
 * It answers in the app's envelope: HTTP 200 with "success" true or false, payload under "content".
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Parses the data file into one JsonObject and opens an HttpServer on a free loopback port,
 * answering under /v1/ only after start() has run, since the constructor does not start it. Each
 * exchange becomes a Call, built from query and form or JSON body fields plus the token and device
 * headers, and is counted in calls. It is then routed through a fixed switch and, failing that,
 * through each Area in order until one answers. A thrown RuntimeException becomes a fail answer.
 * Marker fields in an answer switch the body to HTML or to decoded raw bytes, and {BASE} is
 * rewritten in both directions. Handlers share and mutate data, settings, devices and sessions.
 */
public class StubServer {

    /** The data file beside this server; tests and the start command read it from the project root. */
    public static final Path DATA = Path.of("stubs/server/data.json");
    static final int HOME_EPISODES = 10;
    static final int SECTION_SIZE = 10;

    private final HttpServer http;
    final JsonObject data;
    /** The configuration that `settings` hands out; tests may change it before the app starts. */
    public final JsonObject settings;
    /** device_id -> the last fields the device sent with `settings`. */
    public final Map<String, Map<String, String>> devices = new ConcurrentHashMap<>();
    /** token -> session {user_id, device_id}. */
    public final Map<String, JsonObject> sessions = new ConcurrentHashMap<>();
    /** "METHOD path" -> how many times the app made that call, for tests. */
    public final Map<String, Integer> calls = new ConcurrentHashMap<>();

    public StubServer(Path dataFile) throws IOException {
        data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        settings = data.getAsJsonObject("settings");
        areas.add(new Catalogue(this));
        areas.add(new Details(this));
        areas.add(new Accounts(this));
        areas.add(new Playback(this));
        areas.add(new Extras(this));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/v1/", this::handle);
    }

    public static StubServer start() throws IOException {
        StubServer server = new StubServer(DATA);
        server.http.start();
        return server;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/v1/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start();
        System.out.println(server.baseUrl());
    }

    /** One request: method, path below /v1/, query and form fields, the bearer token. */
    static class Call {
        String method;
        String path;
        final Map<String, String> params = new HashMap<>();
        String token;
        /** The caller's device (X-App-DeviceId, which the app sends with every call). */
        String deviceId;
        /** All request headers (names case-insensitive). */
        com.sun.net.httpserver.Headers headers;

        String param(String name) {
            String value = params.get(name);
            return value == null || value.isEmpty() ? null : value;
        }

        int page() {
            String page = param("page");
            return page == null ? 1 : Integer.parseInt(page);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject answer;
        try {
            Call call = read(exchange);
            call.params.replaceAll((key, value) -> value.replace(baseUrl(), BASE));
            calls.merge(call.method + " " + call.path, 1, Integer::sum);
            answer = route(call);
        } catch (RuntimeException e) {
            answer = fail(String.valueOf(e.getMessage()));
        }
        boolean page = answer.has(HTML);
        byte[] body = (page ? answer.get(HTML).getAsString() : answer.toString())
                .replace(BASE, baseUrl()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", page ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
        if (answer.has(BYTES)) {
            body = java.util.Base64.getDecoder().decode(answer.get(BYTES).getAsString());
            exchange.getResponseHeaders().set("Content-Type", answer.get(BYTES_TYPE).getAsString());
        }
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A plain one-colour picture for the posters, backdrops and avatars of the data, its colour from its name. */
    static byte[] image(String name) {
        java.awt.image.BufferedImage picture = new java.awt.image.BufferedImage(60, 90,
                java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = picture.createGraphics();
        g.setColor(java.awt.Color.getHSBColor((String.valueOf(name).hashCode() & 0xff) / 255f, 0.5f, 0.6f));
        g.fillRect(0, 0, 60, 90);
        g.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(picture, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static Call read(HttpExchange exchange) throws IOException {
        Call call = new Call();
        call.method = exchange.getRequestMethod();
        call.path = exchange.getRequestURI().getPath().substring("/v1/".length());
        parseForm(exchange.getRequestURI().getRawQuery(), call.params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        try (InputStream in = exchange.getRequestBody()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(body, call.params);
            } else if (type != null && type.startsWith("application/json") && !body.isEmpty()) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                    call.params.put(e.getKey(), e.getValue().isJsonPrimitive()
                            ? e.getValue().getAsString() : e.getValue().toString());
                }
            }
        }
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (auth == null || auth.isEmpty()) auth = exchange.getRequestHeaders().getFirst("X-App-UserToken");
        if (auth != null && auth.startsWith("Bearer ")) call.token = auth.substring("Bearer ".length());
        call.deviceId = exchange.getRequestHeaders().getFirst("X-App-DeviceId");
        call.headers = exchange.getRequestHeaders();
        return call;
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.put(key, value);
        }
    }

    /** The calls of one area of the app; answers null for a call that isn't its own. */
    interface Area {
        JsonObject route(Call call);
    }

    private final List<Area> areas = new ArrayList<>();

    JsonObject route(Call call) {
        switch (call.method + " " + call.path) {
            case "POST settings":
                return settings(call);
            case "POST user/login/status":
                return loginStatus(call);
            case "GET home":
                return home();
            case "GET img":
                return bytes("image/png", image(call.param("name")));
            default:
                for (Area area : areas) {
                    JsonObject answer = area.route(call);
                    if (answer != null) return answer;
                }
                return fail("Not found: " + call.method + " " + call.path);
        }
    }

    // ---- envelope -------------------------------------------------------------------------------

    static JsonObject ok(JsonElement content) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("message", "");
        o.add("content", content);
        o.addProperty("popup_enable", false);
        return o;
    }

    /** Addresses in the data start with {BASE}, which each answer turns into this server's own address. */
    public static final String BASE = "{BASE}";

    private static final String HTML = "html_page";

    /** An answer that is a plain HTML page instead of the envelope. */
    static JsonObject html(String page) {
        JsonObject o = new JsonObject();
        o.addProperty(HTML, page);
        return o;
    }

    private static final String BYTES = "raw_bytes";
    private static final String BYTES_TYPE = "raw_type";

    /** An answer that is plain bytes of the given content type (media, files) instead of the envelope. */
    static JsonObject bytes(String type, byte[] content) {
        JsonObject o = new JsonObject();
        o.addProperty(BYTES, java.util.Base64.getEncoder().encodeToString(content));
        o.addProperty(BYTES_TYPE, type);
        return o;
    }

    static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("message", message);
        return o;
    }

    static String require(Call call, String field) {
        String value = call.param(field);
        if (value == null) throw new IllegalArgumentException("O campo " + field + " é obrigatório.");
        return value;
    }

    // ---- start ----------------------------------------------------------------------------------

    private JsonObject settings(Call call) {
        String deviceId = require(call, "device_id");
        require(call, "package_name");
        devices.put(deviceId, new LinkedHashMap<>(call.params));
        return ok(settings.deepCopy());
    }

    private JsonObject loginStatus(Call call) {
        String deviceId = require(call, "device_id");
        JsonObject session = call.token == null ? null : sessions.get(call.token);
        if (session == null) return fail("Sessão inválida.");
        if (!deviceId.equals(session.get("device_id").getAsString())) {
            JsonObject answer = fail("Sua conta foi conectada em outro dispositivo.");
            answer.addProperty("logout", true);
            return answer;
        }
        return ok(user(session.get("user_id").getAsString()));
    }

    /** Opens a session for the user on the device and returns its token. */
    public String openSession(String userId, String deviceId) {
        String token = java.util.UUID.randomUUID().toString();
        JsonObject session = new JsonObject();
        session.addProperty("user_id", userId);
        session.addProperty("device_id", deviceId);
        sessions.put(token, session);
        return token;
    }

    /** Per-user state on the user's entry: these are maps (id -> value), the others lists of ids. */
    private static final java.util.Set<String> MAP_STATES = java.util.Set.of("favorited", "visited", "votes",
            "player_states");

    /** The user's state of that name, created empty on first use; an empty one for a guest (null user). */
    static JsonElement state(JsonObject user, String name) {
        JsonElement empty = MAP_STATES.contains(name) ? new JsonObject() : new JsonArray();
        if (user == null) return empty;
        if (!user.has(name)) user.add(name, empty);
        return user.get(name);
    }

    /** The episode of a season by its name, or null. */
    JsonObject episode(String seasonId, String name) {
        for (JsonElement e : list("episodes")) {
            JsonObject ep = e.getAsJsonObject();
            if (ep.get("season_id").getAsString().equals(seasonId) && ep.get("name").getAsString().equals(name)) return ep;
        }
        return null;
    }

    static List<String> genreIds(JsonObject novel) {
        List<String> ids = new ArrayList<>();
        if (novel.has("genre_ids")) novel.getAsJsonArray("genre_ids").forEach(g -> ids.add(g.getAsString()));
        return ids;
    }

    /**
     * The user of the call's session, or null for a guest or an unknown token; a session moved to another
     * device (see Accounts.startSession) is refused.
     */
    JsonObject sessionUser(Call call) {
        JsonObject session = call.token == null ? null : sessions.get(call.token);
        if (session != null && !session.get("device_id").getAsString().equals(call.deviceId)) {
            throw new IllegalArgumentException("Sua conta foi conectada em outro dispositivo.");
        }
        return session == null ? null : find("users", session.get("user_id").getAsString());
    }

    /** A user as the app reads it (no password fields). */
    JsonObject user(String id) {
        for (JsonElement e : list("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.get("id").getAsString().equals(id)) {
                JsonObject out = new JsonObject();
                for (String key : new String[]{"id", "name", "email", "avatar", "premium", "premium_date",
                        "premium_alert", "from_google"}) {
                    if (u.has(key)) out.add(key, u.get(key));
                }
                if (!out.has("premium_alert")) out.addProperty("premium_alert", "");
                return out;
            }
        }
        throw new IllegalArgumentException("Usuário não encontrado.");
    }

    // ---- catalogue ------------------------------------------------------------------------------

    public JsonArray list(String name) {
        if (!data.has(name)) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    JsonObject find(String listName, String id) {
        for (JsonElement e : list(listName)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    /** A novel as the lists show it. */
    JsonObject listNovel(JsonObject novel) {
        JsonObject out = new JsonObject();
        for (String key : new String[]{"id", "name", "poster", "backdrop", "vote_average", "year", "tmdb_id"}) {
            if (novel.has(key)) out.add(key, novel.get(key));
        }
        return out;
    }

    private JsonObject home() {
        JsonObject content = new JsonObject();
        content.add("banners", list("banners").deepCopy());
        content.add("messages", list("messages").deepCopy());
        content.add("genres", list("genres").deepCopy());
        content.add("episodes", recentEpisodes(1, HOME_EPISODES));

        JsonArray sections = new JsonArray();
        for (JsonElement e : list("sections")) {
            JsonObject section = e.getAsJsonObject();
            String type = section.get("type").getAsString();
            JsonObject out = new JsonObject();
            out.add("title", section.get("title"));
            out.addProperty("msg", "");
            out.add("content", toJson(sectionNovels(type, 1, SECTION_SIZE)));
            JsonObject more = new JsonObject();
            more.addProperty("enable", true);
            more.addProperty("type", type);
            more.add("title", section.get("title"));
            out.add("more_action", more);
            sections.add(out);
        }
        content.add("sections", sections);

        TreeSet<String> years = new TreeSet<>(Comparator.reverseOrder());
        for (JsonElement e : list("novels")) years.add(e.getAsJsonObject().get("year").getAsString());
        JsonArray yearList = new JsonArray();
        years.forEach(yearList::add);
        content.add("years", yearList);
        return ok(content);
    }

    /** The novels of a home section type, one 1-based page of the given size. */
    List<JsonObject> sectionNovels(String type, int page, int size) {
        List<JsonObject> novels = new ArrayList<>();
        for (JsonElement e : list("novels")) novels.add(e.getAsJsonObject());
        switch (type) {
            case "latest":
                novels.sort(Comparator.comparing((JsonObject n) -> n.get("updated_at").getAsString()).reversed());
                break;
            case "most_viewed":
                novels.sort(Comparator.comparingLong((JsonObject n) -> n.get("views").getAsLong()).reversed());
                break;
            default:
                throw new IllegalArgumentException("Tipo desconhecido: " + type);
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : page(novels, page, size)) out.add(listNovel(n));
        return out;
    }

    /** The latest episodes, newest first, each joined to its season and novel. */
    JsonArray recentEpisodes(int page, int size) {
        List<JsonObject> episodes = new ArrayList<>();
        for (JsonElement e : list("episodes")) episodes.add(e.getAsJsonObject());
        episodes.sort(Comparator.comparing((JsonObject ep) -> ep.get("updated_at").getAsString()).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject ep : page(episodes, page, size)) {
            JsonObject season = find("seasons", ep.get("season_id").getAsString());
            JsonObject novel = find("novels", season.get("novel_id").getAsString());
            JsonObject recent = new JsonObject();
            recent.add("id", ep.get("id"));
            recent.addProperty("title", novel.get("name").getAsString());
            recent.addProperty("subtitle", season.get("name").getAsString() + " - " + ep.get("name").getAsString());
            recent.add("poster", novel.get("poster"));
            recent.add("backdrop", ep.has("backdrop") ? ep.get("backdrop") : novel.get("backdrop"));
            recent.add("post", listNovel(novel));
            recent.add("season", season.deepCopy());
            out.add(recent);
        }
        return out;
    }

    static <T> List<T> page(List<T> items, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        if (from >= items.size()) return new ArrayList<>();
        return new ArrayList<>(items.subList(from, Math.min(items.size(), from + size)));
    }

    static JsonArray toJson(List<JsonObject> items) {
        JsonArray out = new JsonArray();
        items.forEach(out::add);
        return out;
    }
}
