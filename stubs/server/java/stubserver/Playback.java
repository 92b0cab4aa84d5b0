/*
 * Part of the stub server (a stand-in for the app's own backend): preparing an episode for playback (its
 * actions, then the option URLs of the chosen action), the pages and rules the app's link extractor reads, the
 * media those links point at, player error reports, the player's ad timer, and each user's player state and
 * points. Per-user state lives on the user's entry in data "users" under "player_states"; the ad timer's
 * countdown and popup page are data "player_ads".
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class Playback implements StubServer.Area {

    /** Length of the clip served for an episode's media, in seconds. */
    static final int CLIP_SECONDS = 120;
    private static final int SAMPLE_RATE = 8000;

    private static final Pattern MEDIA = Pattern.compile("media/([^/]+)\\.(wav|vtt)");

    private final StubServer server;

    Playback(StubServer server) {
        this.server = server;
    }

    @Override
    public synchronized JsonObject route(StubServer.Call call) {
        switch (call.method + " " + call.path) {
            case "POST episode/prepare":
                return prepare(call);
            case "POST episode/prepare/options":
                return prepareOptions(call);
            case "POST player/report":
                return report(call);
            case "POST player/ads_timer":
                return adsTimer();
            case "POST user/player/state":
                return playerState(call);
            case "POST user/player/points":
                return points(call);
            case "GET extractors/rules":
                return server.data.getAsJsonObject("extractor_rules").deepCopy();
            default:
                break;
        }
        if (call.method.equals("GET")) {
            for (JsonElement e : server.list("player_pages")) {
                JsonObject page = e.getAsJsonObject();
                if (page.get("path").getAsString().equals(call.path)) {
                    return StubServer.html(page.get("html").getAsString());
                }
            }
            Matcher m = MEDIA.matcher(call.path);
            if (m.matches()) return media(call, m.group(1), m.group(2));
        }
        return null;
    }

    // ---- prepare --------------------------------------------------------------------------------

    /** The stored episode the app means: by id, or by season and name. */
    private JsonObject episodeOf(JsonObject sent) {
        if (sent.has("id") && !sent.get("id").isJsonNull()) {
            JsonObject ep = server.find("episodes", sent.get("id").getAsString());
            if (ep != null) return ep;
        }
        if (!sent.has("season_id") || !sent.has("name")) return null;
        return server.episode(sent.get("season_id").getAsString(), sent.get("name").getAsString());
    }

    private JsonObject prepare(StubServer.Call call) {
        JsonObject sent = new JsonObject();
        for (Map.Entry<String, String> e : call.params.entrySet()) sent.addProperty(e.getKey(), e.getValue());
        JsonObject ep = episodeOf(sent);
        if (ep == null) return StubServer.fail("Episódio não encontrado.");
        return StubServer.ok(canonical(ep));
    }

    /**
     * The episode as the player screens read it: its place in its season (0-based, the index the app's
     * episode list uses for "next episode") and its actions (its own, or the catalogue's default ones).
     */
    private JsonObject canonical(JsonObject ep) {
        JsonObject season = server.find("seasons", ep.get("season_id").getAsString());
        JsonObject novel = server.find("novels", season.get("novel_id").getAsString());
        List<JsonObject> siblings = new ArrayList<>();
        for (JsonElement e : server.list("episodes")) {
            if (e.getAsJsonObject().get("season_id").equals(ep.get("season_id"))) siblings.add(e.getAsJsonObject());
        }
        siblings.sort(Comparator.comparingInt(s -> s.get("position").getAsInt()));

        JsonObject out = new JsonObject();
        out.addProperty("id", ep.get("id").getAsString());
        out.add("season_id", ep.get("season_id"));
        out.add("name", ep.get("name"));
        out.add("overview", ep.get("overview"));
        out.addProperty("position", siblings.indexOf(ep));
        out.add("backdrop", ep.has("backdrop") ? ep.get("backdrop") : novel.get("backdrop"));
        out.addProperty("watching_name", novel.get("name").getAsString() + " - " + season.get("name").getAsString()
                + " - " + ep.get("name").getAsString());
        out.add("actions", (ep.has("actions") ? ep.get("actions") : server.list("episode_actions")).deepCopy());
        for (String key : new String[]{"auto_next_option_enable", "quality_label_enable", "option_text_enable"}) {
            if (ep.has(key)) out.add(key, ep.get(key));
        }
        out.addProperty("extractors_enable", false);
        return out;
    }

    /** The episode with the option URLs of the chosen action, or the extractor requests that find them. */
    private JsonObject prepareOptions(StubServer.Call call) {
        JsonObject ep = episodeOf(JsonParser.parseString(StubServer.require(call, "episode")).getAsJsonObject());
        if (ep == null) return StubServer.fail("Episódio não encontrado.");
        JsonObject option = JsonParser.parseString(StubServer.require(call, "option")).getAsJsonObject();
        if (!option.has("action_type") || option.get("action_type").isJsonNull()) {
            return StubServer.fail("Ação desconhecida.");
        }
        String actionType = option.get("action_type").getAsString();

        JsonObject out = canonical(ep);
        JsonArray options = new JsonArray();
        for (JsonElement e : ep.has("sources") ? ep.getAsJsonArray("sources") : new JsonArray()) {
            JsonObject source = e.getAsJsonObject();
            if (source.has("action_types") && !source.getAsJsonArray("action_types").contains(new JsonPrimitive(actionType))) {
                continue;
            }
            JsonObject o = source.deepCopy();
            o.remove("action_types");
            options.add(o);
        }
        out.add("options", options);

        boolean extractors = ep.has("extractors_enable") && ep.get("extractors_enable").getAsBoolean();
        if (extractors) {
            out.addProperty("extractors_enable", true);
            out.add("extractors_url", ep.get("extractors_url"));
            out.add("extractors_retry_on_fail_enable", ep.get("extractors_retry_on_fail_enable"));
            JsonArray requests = new JsonArray();
            for (JsonElement e : ep.getAsJsonArray("extractors")) requests.add(e.getAsJsonObject().deepCopy());
            out.add("extractors", requests);
        }
        if (options.size() == 0 && !extractors) return StubServer.fail("Nenhuma opção disponível para esta ação.");
        return StubServer.ok(out);
    }

    // ---- media ----------------------------------------------------------------------------------

    /**
     * An episode's clip (two minutes of silence, 8-bit mono WAV) or its subtitles; each request is logged with
     * the headers the player sent, in data "media_requests".
     */
    private JsonObject media(StubServer.Call call, String name, String type) {
        JsonObject ep = server.find("episodes", name);
        if (ep == null) return StubServer.fail("Arquivo não encontrado.");
        JsonObject log = new JsonObject();
        log.addProperty("path", call.path);
        JsonObject headers = new JsonObject();
        call.headers.forEach((key, values) -> headers.addProperty(key.toLowerCase(), String.join(",", values)));
        log.add("headers", headers);
        server.list("media_requests").add(log);
        if (type.equals("vtt")) {
            String vtt = "WEBVTT\n\n00:00:00.000 --> " + String.format("%02d:%02d:00.000", CLIP_SECONDS / 3600, CLIP_SECONDS / 60 % 60) + "\n"
                    + ep.get("name").getAsString() + "\n";
            return StubServer.bytes("text/vtt", vtt.getBytes(StandardCharsets.UTF_8));
        }
        return StubServer.bytes("audio/wav", silentWav());
    }

    private static byte[] silentWav() {
        int data = SAMPLE_RATE * CLIP_SECONDS;
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + data)
                .put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(SAMPLE_RATE).putInt(SAMPLE_RATE)
                .putShort((short) 1).putShort((short) 8)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(header.array());
        byte[] silence = new byte[data];
        java.util.Arrays.fill(silence, (byte) 0x80);
        out.writeBytes(silence);
        return out.toByteArray();
    }

    // ---- reports, ad timer, player state, points ------------------------------------------------

    private JsonObject report(StubServer.Call call) {
        JsonObject report = new JsonObject();
        report.addProperty("device_id", StubServer.require(call, "device_id"));
        report.addProperty("url", StubServer.require(call, "url"));
        report.addProperty("log", call.param("log") == null ? "" : call.param("log"));
        for (String key : new String[]{"novel", "season", "chapter", "option"}) {
            if (call.param(key) != null) report.add(key, JsonParser.parseString(call.param(key)));
        }
        server.list("player_reports").add(report);
        return StubServer.ok(new JsonPrimitive("Obrigado! Vamos verificar este link."));
    }

    /** The player's ad countdown in seconds, with the popup page it opens when it runs out. */
    private JsonObject adsTimer() {
        JsonObject ads = server.data.getAsJsonObject("player_ads");
        JsonObject answer = StubServer.ok(ads.get("countdown_seconds"));
        for (String key : new String[]{"popup_enable", "popup_url", "popup_cancelable"}) answer.add(key, ads.get(key));
        return answer;
    }

    private JsonObject playerState(StubServer.Call call) {
        JsonObject user = server.sessionUser(call);
        if (user == null) return StubServer.fail("Faça login para continuar.");
        String key = StubServer.require(call, "preference_key");
        JsonObject state = JsonParser.parseString(StubServer.require(call, "state")).getAsJsonObject();
        StubServer.state(user, "player_states").getAsJsonObject().add(key, state);
        return StubServer.ok(new JsonPrimitive(""));
    }

    /** One point per whole minute watched, over every stored player state of the user. */
    private JsonObject points(StubServer.Call call) {
        JsonObject user = server.sessionUser(call);
        if (user == null) return StubServer.fail("Faça login para continuar.");
        long watched = 0;
        for (Map.Entry<String, JsonElement> e : StubServer.state(user, "player_states").getAsJsonObject().entrySet()) {
            watched += Math.max(0, e.getValue().getAsJsonObject().get("position").getAsLong());
        }
        long points = watched / 60_000;
        user.addProperty("points", points);
        JsonObject answer = StubServer.ok(new JsonPrimitive(points));
        answer.addProperty("message", "Você tem " + points + " pontos.");
        return answer;
    }
}
