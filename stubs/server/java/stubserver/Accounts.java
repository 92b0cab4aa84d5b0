/*
 * Part of the stub server (a stand-in for the app's own backend): accounts. Log-in with e-mail and password
 * (salted SHA-256), Google log-in with the sign-in stand-in's token, registration with a unique e-mail,
 * password recovery and change, avatars, the per-user state that sync merges and details returns, and the
 * profile lists. Sessions are bound to the device; see startSession for how a new log-in replaces them.
 *
 * Per-user state lives on the user's entry in data "users", shared with Details: "favorited" and "visited"
 * (novel id -> time set, ISO local date-time), "checked_seasons" (season ids), "checked_episodes" (episode
 * ids), "player_states" (preference key -> {position, duration}).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HexFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Serves the stub server's account routes. route matches the method and path, returns null for any
 * other pair, and runs every handler under this object's lock. Log-in, Google log-in and
 * registration find or create an entry in the shared "users" list, then end in authorized, which
 * opens a device-bound session through startSession. The other handlers first resolve the caller
 * through account, which throws when the token has no session or its session now names another
 * device. Sync adds marks to the per-user state; details and the profile routes read them back,
 * with profile lists sorted newest first by their stored time strings.
 */
class Accounts implements StubServer.Area {

    static final String GOOGLE_TOKEN_PREFIX = "stub-google.";
    static final int MIN_PASSWORD = 6;
    static final int PAGE_SIZE = 10;
    static final int PROFILE_EPISODES = 10;
    static final long RESET_LIFETIME_MS = 60 * 60 * 1000;

    static final String FAVORITED = "favorited";
    static final String VISITED = "visited";
    static final String CHECKED_SEASONS = "checked_seasons";
    static final String CHECKED_EPISODES = "checked_episodes";
    static final String PLAYER_STATES = "player_states";

    private final StubServer server;
    private final SecureRandom random = new SecureRandom();
    /** reset token -> {user_id, expires_at}; a reset link would carry the token. */
    final Map<String, JsonObject> resetTokens = new ConcurrentHashMap<>();

    Accounts(StubServer server) {
        this.server = server;
    }

    @Override
    public synchronized JsonObject route(StubServer.Call call) {
        switch (call.method + " " + call.path) {
            case "POST auth/login":
                return login(call);
            case "POST auth/google/login":
                return googleLogin(call);
            case "POST auth/register":
                return register(call);
            case "POST auth/recovery/password":
                return recovery(call);
            case "POST user/password/update":
                return changePassword(call);
            case "GET avatars":
                return StubServer.ok(server.list("avatars").deepCopy());
            case "POST avatar/update":
                return updateAvatar(call);
            case "POST user/details":
                return details(call);
            case "POST user/sync":
                return sync(call);
            case "POST user/profile":
                return profile(call);
            case "GET user/profile/novels":
                return profileNovels(call);
            case "GET user/profile/episodes":
                return profileEpisodes(call);
            default:
                return null;
        }
    }

    // ---- log-in and registration ----------------------------------------------------------------

    private JsonObject login(StubServer.Call call) {
        String email = StubServer.require(call, "email").trim();
        String password = StubServer.require(call, "password");
        JsonObject user = byEmail(email);
        if (user == null || !user.has("password_hash")
                || !hash(user.get("salt").getAsString(), password).equals(user.get("password_hash").getAsString())) {
            return StubServer.fail("E-mail ou senha incorretos.");
        }
        return authorized(call, user, "Bem-vindo de volta, " + user.get("name").getAsString() + "!");
    }

    /** The token is the sign-in stand-in's: "stub-google." + base64url(JSON {email, name, sub}). */
    private JsonObject googleLogin(StubServer.Call call) {
        String token = StubServer.require(call, "token");
        if (!token.startsWith(GOOGLE_TOKEN_PREFIX)) return StubServer.fail("Token do Google inválido.");
        JsonObject claims;
        try {
            String json = new String(Base64.getUrlDecoder().decode(token.substring(GOOGLE_TOKEN_PREFIX.length())),
                    StandardCharsets.UTF_8);
            claims = JsonParser.parseString(json).getAsJsonObject();
        } catch (RuntimeException e) {
            return StubServer.fail("Token do Google inválido.");
        }
        if (!claims.has("email") || !claims.has("sub")) return StubServer.fail("Token do Google inválido.");
        String email = claims.get("email").getAsString();
        JsonObject user = byEmail(email);
        if (user == null) {
            user = newUser(claims.has("name") ? claims.get("name").getAsString() : email, email, "");
            user.addProperty("from_google", true);
            user.addProperty("google_sub", claims.get("sub").getAsString());
            server.list("users").add(user);
        } else if (user.has("google_sub") && !user.get("google_sub").getAsString().equals(claims.get("sub").getAsString())) {
            return StubServer.fail("Esta conta está ligada a outra conta Google.");
        }
        return authorized(call, user, "Bem-vindo, " + user.get("name").getAsString() + "!");
    }

    private JsonObject register(StubServer.Call call) {
        String name = StubServer.require(call, "name").trim();
        String email = StubServer.require(call, "email").trim();
        String password = StubServer.require(call, "password");
        String avatar = call.param("avatar");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return StubServer.fail("E-mail inválido.");
        if (password.length() < MIN_PASSWORD) {
            return StubServer.fail("A senha deve ter pelo menos " + MIN_PASSWORD + " caracteres.");
        }
        if (byEmail(email) != null) return StubServer.fail("Este e-mail já está cadastrado.");
        if (avatar != null && !isAvatar(avatar)) return StubServer.fail("Avatar inválido.");

        JsonObject user = newUser(name, email, avatar == null ? "" : avatar);
        setPassword(user, password);
        server.list("users").add(user);
        return authorized(call, user, "Conta criada. Bem-vindo, " + name + "!");
    }

    private JsonObject newUser(String name, String email, String avatar) {
        int next = 1;
        for (JsonElement e : server.list("users")) {
            try {
                next = Math.max(next, Integer.parseInt(e.getAsJsonObject().get("id").getAsString()) + 1);
            } catch (NumberFormatException ignored) {
                // ids that aren't numbers don't take part in the numbering
            }
        }
        JsonObject user = new JsonObject();
        user.addProperty("id", String.valueOf(next));
        user.addProperty("name", name);
        user.addProperty("email", email);
        user.addProperty("avatar", avatar);
        user.addProperty("premium", false);
        user.addProperty("premium_date", "");
        user.addProperty("premium_alert", "");
        user.addProperty("from_google", false);
        return user;
    }

    /** The AuthModel {message, user, token} of a new session on the caller's device. */
    private JsonObject authorized(StubServer.Call call, JsonObject user, String message) {
        if (call.deviceId == null || call.deviceId.isEmpty()) return StubServer.fail("Dispositivo não identificado.");
        String userId = user.get("id").getAsString();
        JsonObject auth = new JsonObject();
        auth.addProperty("message", message);
        auth.add("user", server.user(userId));
        auth.addProperty("token", startSession(userId, call.deviceId));
        return StubServer.ok(auth);
    }

    /**
     * One device per account: a log-in drops the user's earlier token on the same device, and moves the
     * user's sessions on other devices to this one, so those devices' next `user/login/status` (which sends
     * their own device id) answers logout, and their other calls are refused.
     */
    private String startSession(String userId, String deviceId) {
        for (Iterator<JsonObject> it = server.sessions.values().iterator(); it.hasNext(); ) {
            JsonObject session = it.next();
            if (!session.get("user_id").getAsString().equals(userId)) continue;
            if (session.get("device_id").getAsString().equals(deviceId)) it.remove();
            else session.addProperty("device_id", deviceId);
        }
        return server.openSession(userId, deviceId);
    }

    /** The caller's user: a session whose device is the caller's own. */
    private JsonObject account(StubServer.Call call) {
        JsonObject session = call.token == null ? null : server.sessions.get(call.token);
        if (session == null) throw new IllegalArgumentException("Faça login para continuar.");
        if (!session.get("device_id").getAsString().equals(call.deviceId)) {
            throw new IllegalArgumentException("Sua conta foi conectada em outro dispositivo.");
        }
        return server.find("users", session.get("user_id").getAsString());
    }

    private JsonObject byEmail(String email) {
        for (JsonElement e : server.list("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.get("email").getAsString().equalsIgnoreCase(email)) return u;
        }
        return null;
    }

    // ---- passwords ------------------------------------------------------------------------------

    /** Only a known e-mail gets a reset token (valid for an hour); the e-mail itself isn't sent here. */
    private JsonObject recovery(StubServer.Call call) {
        String email = StubServer.require(call, "email").trim();
        JsonObject user = byEmail(email);
        if (user == null) return StubServer.fail("Nenhuma conta encontrada com este e-mail.");
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        JsonObject reset = new JsonObject();
        reset.addProperty("user_id", user.get("id").getAsString());
        reset.addProperty("expires_at", System.currentTimeMillis() + RESET_LIFETIME_MS);
        resetTokens.put(Base64.getUrlEncoder().withoutPadding().encodeToString(bytes), reset);
        return StubServer.ok(new com.google.gson.JsonPrimitive(
                "Enviamos as instruções para recuperar a senha para " + user.get("email").getAsString() + "."));
    }

    private JsonObject changePassword(StubServer.Call call) {
        JsonObject user = account(call);
        String password = StubServer.require(call, "password");
        if (password.length() < MIN_PASSWORD) {
            return StubServer.fail("A senha deve ter pelo menos " + MIN_PASSWORD + " caracteres.");
        }
        setPassword(user, password);
        return StubServer.ok(new com.google.gson.JsonPrimitive("Senha alterada com sucesso."));
    }

    private void setPassword(JsonObject user, String password) {
        byte[] salt = new byte[16];
        random.nextBytes(salt);
        String saltHex = HexFormat.of().formatHex(salt);
        user.addProperty("salt", saltHex);
        user.addProperty("password_hash", hash(saltHex, password));
    }

    static String hash(String salt, String password) {
        try {
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            return HexFormat.of().formatHex(sha.digest((salt + password).getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- avatars --------------------------------------------------------------------------------

    private boolean isAvatar(String url) {
        for (JsonElement group : server.list("avatars")) {
            for (JsonElement image : group.getAsJsonObject().getAsJsonArray("avatar_images")) {
                if (image.getAsString().equals(url)) return true;
            }
        }
        return false;
    }

    private JsonObject updateAvatar(StubServer.Call call) {
        JsonObject user = account(call);
        String avatar = StubServer.require(call, "avatar_url");
        if (!isAvatar(avatar)) return StubServer.fail("Avatar inválido.");
        user.addProperty("avatar", avatar);
        return StubServer.ok(new com.google.gson.JsonPrimitive("Avatar atualizado."));
    }

    // ---- per-user state: details and sync -------------------------------------------------------

    /** The user's state entry of that name, made on first use (objects for novels and players). */
    private static long millis(JsonElement time) {
        return LocalDateTime.parse(time.getAsString()).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** UserDetailsModel: the user's novels (favourite or visited), checked seasons and episodes, players. */
    private JsonObject details(StubServer.Call call) {
        JsonObject user = account(call);
        JsonObject favorited = StubServer.state(user, FAVORITED).getAsJsonObject();
        JsonObject visited = StubServer.state(user, VISITED).getAsJsonObject();

        JsonArray novels = new JsonArray();
        for (JsonElement e : server.list("novels")) {
            JsonObject novel = e.getAsJsonObject();
            String id = novel.get("id").getAsString();
            if (!favorited.has(id) && !visited.has(id)) continue;
            JsonObject row = server.listNovel(novel);
            row.addProperty("is_favorited", favorited.has(id));
            row.addProperty("favorited_at", favorited.has(id) ? millis(favorited.get(id)) : 0);
            row.addProperty("is_visited", visited.has(id));
            row.addProperty("visited_at", visited.has(id) ? millis(visited.get(id)) : 0);
            novels.add(row);
        }

        JsonArray seasons = new JsonArray();
        for (JsonElement id : StubServer.state(user, CHECKED_SEASONS).getAsJsonArray()) {
            JsonObject season = server.find("seasons", id.getAsString());
            if (season == null) continue;
            JsonObject row = season.deepCopy();
            row.addProperty("checked", true);
            seasons.add(row);
        }

        JsonArray episodes = new JsonArray();
        for (JsonElement id : StubServer.state(user, CHECKED_EPISODES).getAsJsonArray()) {
            JsonObject ep = server.find("episodes", id.getAsString());
            if (ep == null) continue;
            JsonObject row = new JsonObject();
            row.addProperty("id", ep.get("id").getAsString());
            row.add("season_id", ep.get("season_id"));
            row.add("name", ep.get("name"));
            row.add("position", ep.get("position"));
            row.addProperty("checked", true);
            episodes.add(row);
        }

        JsonArray players = new JsonArray();
        for (Map.Entry<String, JsonElement> e : StubServer.state(user, PLAYER_STATES).getAsJsonObject().entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("preference_key", e.getKey());
            row.add("state", e.getValue().deepCopy());
            players.add(row);
        }

        JsonObject content = new JsonObject();
        content.add("novels", novels);
        content.add("seasons", seasons);
        content.add("episodes", episodes);
        content.add("players", players);
        return StubServer.ok(content);
    }

    /**
     * DataSyncModel from the device: what the device marked is added to the server's state (a merge: marks
     * the device doesn't hold are kept), unknown ids are skipped, and the device's player states replace the
     * server's for the same key.
     */
    private JsonObject sync(StubServer.Call call) {
        JsonObject user = account(call);
        String now = LocalDateTime.now().withNano(0).toString();
        for (JsonElement e : array(call, "novels")) {
            JsonObject n = e.getAsJsonObject();
            String id = n.get("novel_id").getAsString();
            if (server.find("novels", id) == null) continue;
            if (n.get("favorited").getAsBoolean()) mark(StubServer.state(user, FAVORITED).getAsJsonObject(), id, now);
            if (n.get("visited").getAsBoolean()) mark(StubServer.state(user, VISITED).getAsJsonObject(), id, now);
        }
        for (JsonElement e : array(call, "seasons")) {
            JsonObject s = e.getAsJsonObject();
            String id = s.get("season_id").getAsString();
            if (s.get("checked").getAsBoolean() && server.find("seasons", id) != null) {
                add(StubServer.state(user, CHECKED_SEASONS).getAsJsonArray(), id);
            }
        }
        for (JsonElement e : array(call, "episodes")) {
            JsonObject s = e.getAsJsonObject();
            if (!s.get("checked").getAsBoolean()) continue;
            JsonObject ep = server.episode(s.get("season_id").getAsString(), s.get("episode_name").getAsString());
            if (ep != null) add(StubServer.state(user, CHECKED_EPISODES).getAsJsonArray(), ep.get("id").getAsString());
        }
        for (JsonElement e : array(call, "players")) {
            JsonObject p = e.getAsJsonObject();
            if (p.has("preference_key") && p.has("state") && p.get("state").isJsonObject()) {
                StubServer.state(user, PLAYER_STATES).getAsJsonObject().add(p.get("preference_key").getAsString(), p.get("state"));
            }
        }
        JsonObject answer = StubServer.ok(JsonNull.INSTANCE);
        answer.addProperty("message", "Dados sincronizados.");
        return answer;
    }

    private static JsonArray array(StubServer.Call call, String field) {
        String json = call.param(field);
        return json == null ? new JsonArray() : JsonParser.parseString(json).getAsJsonArray();
    }

    private static void mark(JsonObject map, String id, String now) {
        if (!map.has(id)) map.addProperty(id, now);
    }

    private static void add(JsonArray array, String id) {
        for (JsonElement e : array) if (e.getAsString().equals(id)) return;
        array.add(id);
    }

    // ---- profile --------------------------------------------------------------------------------

    /** The novels of a profile list ("favorited" or "visited"), most recently marked first. */
    private List<JsonObject> profileList(JsonObject user, String type) {
        if (!type.equals(FAVORITED) && !type.equals(VISITED)) throw new IllegalArgumentException("Tipo desconhecido: " + type);
        JsonObject marks = StubServer.state(user, type).getAsJsonObject();
        List<Map.Entry<String, JsonElement>> entries = new ArrayList<>(marks.entrySet());
        entries.sort((a, b) -> b.getValue().getAsString().compareTo(a.getValue().getAsString()));
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : entries) {
            JsonObject novel = server.find("novels", e.getKey());
            if (novel != null) out.add(server.listNovel(novel));
        }
        return out;
    }

    /** The user's checked episodes, last checked first, as RecentEpisodeModel rows. */
    private List<JsonObject> watchedEpisodes(JsonObject user) {
        JsonArray ids = StubServer.state(user, CHECKED_EPISODES).getAsJsonArray();
        List<JsonObject> out = new ArrayList<>();
        for (int i = ids.size() - 1; i >= 0; i--) {
            JsonObject ep = server.find("episodes", ids.get(i).getAsString());
            if (ep == null) continue;
            JsonObject season = server.find("seasons", ep.get("season_id").getAsString());
            JsonObject novel = server.find("novels", season.get("novel_id").getAsString());
            JsonObject row = new JsonObject();
            row.add("id", ep.get("id"));
            row.addProperty("title", novel.get("name").getAsString());
            row.addProperty("subtitle", season.get("name").getAsString() + " - " + ep.get("name").getAsString());
            row.add("poster", novel.get("poster"));
            row.add("backdrop", ep.has("backdrop") ? ep.get("backdrop") : novel.get("backdrop"));
            row.add("post", server.listNovel(novel));
            row.add("season", season.deepCopy());
            out.add(row);
        }
        return out;
    }

    /** UserProfileModel: a section per non-empty list (first page, with "see more"), episodes, the user. */
    private JsonObject profile(StubServer.Call call) {
        JsonObject user = account(call);
        JsonArray sections = new JsonArray();
        String[][] lists = {{FAVORITED, "Minhas favoritas"}, {VISITED, "Visitadas recentemente"}};
        for (String[] list : lists) {
            List<JsonObject> novels = profileList(user, list[0]);
            if (novels.isEmpty()) continue;
            JsonObject section = new JsonObject();
            section.addProperty("title", list[1]);
            section.addProperty("msg", "");
            section.add("content", StubServer.toJson(StubServer.page(novels, 1, StubServer.SECTION_SIZE)));
            JsonObject more = new JsonObject();
            more.addProperty("enable", true);
            more.addProperty("type", list[0]);
            more.addProperty("title", list[1]);
            more.addProperty("msg", "");
            section.add("more_action", more);
            sections.add(section);
        }
        List<JsonObject> episodes = watchedEpisodes(user);

        JsonObject content = new JsonObject();
        content.add("sections", sections);
        content.add("episodes", StubServer.toJson(StubServer.page(episodes, 1, PROFILE_EPISODES)));
        content.add("user", server.user(user.get("id").getAsString()));
        content.addProperty("card_profile_transparent", false);
        content.addProperty("card_profile_backdrop", false);
        content.addProperty("card_profile_backdrop_blur", false);
        content.addProperty("empty_data", sections.size() == 0 && episodes.isEmpty());
        content.addProperty("empty_message", "Você ainda não tem novelas favoritas, visitadas nem episódios assistidos.");
        return StubServer.ok(content);
    }

    private JsonObject profileNovels(StubServer.Call call) {
        JsonObject user = account(call);
        List<JsonObject> novels = profileList(user, StubServer.require(call, "type"));
        return StubServer.ok(StubServer.toJson(StubServer.page(novels, call.page(), PAGE_SIZE)));
    }

    private JsonObject profileEpisodes(StubServer.Call call) {
        JsonObject user = account(call);
        return StubServer.ok(StubServer.toJson(StubServer.page(watchedEpisodes(user), call.page(), PAGE_SIZE)));
    }
}
