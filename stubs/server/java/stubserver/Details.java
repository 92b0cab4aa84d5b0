/*
 * Part of the stub server (a stand-in for the app's own backend): the details page, seasons and episodes with
 * the caller's checked state and votes, favourites and visits, share links by slug, comments and replies with
 * ownership, and episode reports. Per-user state lives on the user's entry in data "users".
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class Details implements StubServer.Area {

    static final int DETAILS_COMMENTS = 5;
    static final int COMMENTS_PAGE = 10;
    static final int RECOMMENDATIONS = 6;
    static final String SHARE_HOST = "https://brnovelas.example/novela?slug=";
    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm");

    private static final Pattern NOVEL = Pattern.compile("novel/([^/]+)");
    private static final Pattern EPISODES = Pattern.compile("season/([^/]+)/episodes");
    private static final Pattern DELETE_COMMENT = Pattern.compile("comment/delete/(\\d+)");
    private static final Pattern DELETE_REPLY = Pattern.compile("comment/delete/reply/(\\d+)");

    private final StubServer server;

    Details(StubServer server) {
        this.server = server;
    }

    @Override
    public synchronized JsonObject route(StubServer.Call call) {
        String key = call.method + " " + call.path;
        Matcher m;
        switch (key) {
            case "GET novels/slug":
                return bySlug(call);
            case "GET novels/slug/generate":
                return generateSlug(call);
            case "POST user/novel/visited":
                return toggleNovel(call, "visited", "visited");
            case "POST user/novel/favorited":
                return toggleNovel(call, "favorited", "favorited");
            case "POST user/season/checked":
                return toggleSeason(call);
            case "POST user/episode/checked":
                return toggleEpisode(call);
            case "POST user/episode/rating":
                return rate(call);
            case "GET comments":
                return comments(call);
            case "POST comment":
                return postComment(call);
            case "PUT comment":
                return updateComment(call);
            case "GET comments/reply":
                return replies(call);
            case "POST comment/reply":
                return postReply(call);
            case "PUT comment/reply":
                return updateReply(call);
            case "POST user/novel/reported/check":
                return reportCheck(call);
            case "POST user/novel/reported":
                return report(call);
            case "GET translate/m":
                return translatePage(call);
            default:
                break;
        }
        if (call.method.equals("GET") && (m = NOVEL.matcher(call.path)).matches()) return details(call, m.group(1));
        if (call.method.equals("GET") && (m = EPISODES.matcher(call.path)).matches()) return episodes(call, m.group(1));
        if (call.method.equals("DELETE") && (m = DELETE_REPLY.matcher(call.path)).matches()) {
            return deleteReply(call, m.group(1));
        }
        if (call.method.equals("DELETE") && (m = DELETE_COMMENT.matcher(call.path)).matches()) {
            return deleteComment(call, m.group(1));
        }
        return null;
    }

    // ---- details --------------------------------------------------------------------------------

    private JsonObject details(StubServer.Call call, String id) {
        JsonObject novel = server.find("novels", id);
        if (novel == null) return StubServer.fail("Novela não encontrada.");
        novel.addProperty("views", novel.get("views").getAsLong() + 1);
        return StubServer.ok(detailsOf(novel, server.sessionUser(call)));
    }

    private JsonObject bySlug(StubServer.Call call) {
        String slug = StubServer.require(call, "slug");
        for (JsonElement e : server.list("novels")) {
            JsonObject novel = e.getAsJsonObject();
            if (novel.has("slug") && novel.get("slug").getAsString().equals(slug)) {
                return StubServer.ok(detailsOf(novel, server.sessionUser(call)));
            }
        }
        return StubServer.fail("Link inválido ou expirado.");
    }

    private JsonObject detailsOf(JsonObject novel, JsonObject user) {
        String id = novel.get("id").getAsString();
        JsonObject out = server.listNovel(novel);
        for (String key : new String[]{"vote_rating", "overview", "app_info_url", "info_button_enable",
                "app_webview_mode", "app_webview_url"}) {
            if (novel.has(key)) out.add(key, novel.get(key));
        }
        out.addProperty("total_views", novel.get("views").getAsLong() + " visualizações");

        JsonArray genres = new JsonArray();
        List<String> genreIds = StubServer.genreIds(novel);
        for (String genreId : genreIds) {
            JsonObject genre = server.find("genres", genreId);
            if (genre != null) genres.add(genre.deepCopy());
        }
        out.add("genres", genres);

        JsonArray seasons = new JsonArray();
        for (JsonElement e : server.list("seasons")) {
            JsonObject season = e.getAsJsonObject();
            if (!season.get("novel_id").getAsString().equals(id)) continue;
            JsonObject s = season.deepCopy();
            s.addProperty("checked", contains(StubServer.state(user, "checked_seasons"), season.get("id").getAsString()));
            seasons.add(s);
        }
        out.add("seasons", seasons);

        JsonArray recommendations = new JsonArray();
        for (JsonElement e : server.list("novels")) {
            JsonObject other = e.getAsJsonObject();
            if (other.get("id").getAsString().equals(id) || recommendations.size() == RECOMMENDATIONS) continue;
            for (String genreId : StubServer.genreIds(other)) {
                if (genreIds.contains(genreId)) {
                    recommendations.add(server.listNovel(other));
                    break;
                }
            }
        }
        out.add("recommendations", recommendations);
        out.add("comments", commentSection(id, user, 1, DETAILS_COMMENTS));
        return out;
    }

    private JsonObject generateSlug(StubServer.Call call) {
        JsonObject novel = server.find("novels", StubServer.require(call, "novel_id"));
        if (novel == null) return StubServer.fail("Novela não encontrada.");
        if (!novel.has("slug")) {
            String slug = Normalizer.normalize(novel.get("name").getAsString(), Normalizer.Form.NFD)
                    .replaceAll("\\p{M}", "").toLowerCase().replaceAll("[^a-z0-9]+", "-").replaceAll("(^-|-$)", "");
            novel.addProperty("slug", slug + "-" + novel.get("id").getAsString());
        }
        JsonObject link = new JsonObject();
        link.addProperty("share_message", "Assista " + novel.get("name").getAsString() + ": " + SHARE_HOST
                + java.net.URLEncoder.encode(novel.get("slug").getAsString(), StandardCharsets.UTF_8));
        link.addProperty("message", "");
        return StubServer.ok(link);
    }

    // ---- per-user state -------------------------------------------------------------------------

    /** The user's state entry of that name (an array, or an object for novels and votes), made on first use. */
    private static boolean contains(JsonElement array, String value) {
        for (JsonElement e : array.getAsJsonArray()) if (e.getAsString().equals(value)) return true;
        return false;
    }

    private static void setIn(JsonArray array, String value, boolean on) {
        for (int i = array.size() - 1; i >= 0; i--) if (array.get(i).getAsString().equals(value)) array.remove(i);
        if (on) array.add(value);
    }

    private static String now() {
        return LocalDateTime.now().withNano(0).toString();
    }

    private JsonObject loggedUser(StubServer.Call call) {
        JsonObject user = server.sessionUser(call);
        if (user == null) throw new IllegalArgumentException("Faça login para continuar.");
        return user;
    }

    /** favorited / visited: the novel id with the time it was set, or removed. */
    private JsonObject toggleNovel(StubServer.Call call, String state, String field) {
        JsonObject user = loggedUser(call);
        String novelId = StubServer.require(call, "novel_id");
        if (server.find("novels", novelId) == null) return StubServer.fail("Novela não encontrada.");
        JsonObject map = StubServer.state(user, state).getAsJsonObject();
        if (Boolean.parseBoolean(StubServer.require(call, field))) map.addProperty(novelId, now());
        else map.remove(novelId);
        return StubServer.ok(new JsonObject());
    }

    private JsonObject toggleSeason(StubServer.Call call) {
        JsonObject user = loggedUser(call);
        String seasonId = StubServer.require(call, "season_id");
        if (server.find("seasons", seasonId) == null) return StubServer.fail("Temporada não encontrada.");
        setIn(StubServer.state(user, "checked_seasons").getAsJsonArray(), seasonId,
                Boolean.parseBoolean(StubServer.require(call, "checked")));
        return StubServer.ok(new JsonObject());
    }

    private JsonObject toggleEpisode(StubServer.Call call) {
        JsonObject user = loggedUser(call);
        JsonObject episode = server.episode(StubServer.require(call, "season_id"), StubServer.require(call, "episode_name"));
        if (episode == null) return StubServer.fail("Episódio não encontrado.");
        setIn(StubServer.state(user, "checked_episodes").getAsJsonArray(), episode.get("id").getAsString(),
                Boolean.parseBoolean(StubServer.require(call, "checked")));
        return StubServer.ok(new JsonObject());
    }

    // ---- episodes and votes ---------------------------------------------------------------------

    private JsonObject episodes(StubServer.Call call, String seasonId) {
        JsonObject season = server.find("seasons", seasonId);
        if (season == null) return StubServer.fail("Temporada não encontrada.");
        JsonObject user = server.sessionUser(call);
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : server.list("episodes")) {
            if (e.getAsJsonObject().get("season_id").getAsString().equals(seasonId)) list.add(e.getAsJsonObject());
        }
        list.sort(Comparator.comparingInt(ep -> ep.get("position").getAsInt()));
        JsonArray out = new JsonArray();
        for (JsonObject ep : list) out.add(episodeOf(ep, season, user));
        return StubServer.ok(out);
    }

    private JsonObject episodeOf(JsonObject ep, JsonObject season, JsonObject user) {
        JsonObject novel = server.find("novels", season.get("novel_id").getAsString());
        String id = ep.get("id").getAsString();
        JsonObject out = new JsonObject();
        out.addProperty("id", id);
        out.add("name", ep.get("name"));
        out.add("overview", ep.get("overview"));
        // the app takes an episode's position as its 0-based place in the season (EpisodesUtils)
        int place = 0;
        for (JsonElement e : server.list("episodes")) {
            JsonObject other = e.getAsJsonObject();
            if (other.get("season_id").equals(ep.get("season_id"))
                    && other.get("position").getAsInt() < ep.get("position").getAsInt()) place++;
        }
        out.addProperty("position", place);
        if (ep.has("backdrop")) out.add("backdrop", ep.get("backdrop"));
        out.add("season_id", ep.get("season_id"));
        out.addProperty("watching_name", novel.get("name").getAsString() + " - " + season.get("name").getAsString()
                + " - " + ep.get("name").getAsString());
        out.addProperty("dated_at", LocalDateTime.parse(ep.get("updated_at").getAsString()).format(SHOWN));
        out.addProperty("checked", contains(StubServer.state(user, "checked_episodes"), id));
        out.addProperty("reported", reportOf(user, novel.get("id").getAsString(), ep.get("season_id").getAsString(),
                ep.get("name").getAsString()) != null);
        out.add("rating", ratingOf(id, user));
        out.addProperty("extractors_enable", false);
        out.addProperty("details_enable", true);
        return out;
    }

    /** Counts every user's vote on the episode, with the caller's own. */
    private JsonObject ratingOf(String episodeId, JsonObject user) {
        int likes = 0;
        int deslikes = 0;
        for (JsonElement e : server.list("users")) {
            JsonObject votes = e.getAsJsonObject().getAsJsonObject("votes");
            if (votes == null || !votes.has(episodeId)) continue;
            if (votes.get(episodeId).getAsString().equals("like")) likes++;
            else deslikes++;
        }
        JsonObject rating = new JsonObject();
        rating.addProperty("like_count", likes);
        rating.addProperty("deslike_count", deslikes);
        JsonObject mine = StubServer.state(user, "votes").getAsJsonObject();
        rating.addProperty("user_vote", mine.has(episodeId) ? mine.get(episodeId).getAsString() : "");
        return rating;
    }

    /** The same vote again clears it; the other one replaces it. */
    private JsonObject rate(StubServer.Call call) {
        JsonObject user = loggedUser(call);
        String action = StubServer.require(call, "action");
        if (!action.equals("like") && !action.equals("deslike")) return StubServer.fail("Voto inválido.");
        JsonObject sent = JsonParser.parseString(StubServer.require(call, "episode")).getAsJsonObject();
        JsonObject ep = sent.has("id") ? server.find("episodes", sent.get("id").getAsString()) : null;
        if (ep == null) return StubServer.fail("Episódio não encontrado.");
        JsonObject votes = StubServer.state(user, "votes").getAsJsonObject();
        String id = ep.get("id").getAsString();
        String message;
        if (votes.has(id) && votes.get(id).getAsString().equals(action)) {
            votes.remove(id);
            message = "Voto removido.";
        } else {
            votes.addProperty(id, action);
            message = "Obrigado pelo seu voto!";
        }
        JsonObject answer = StubServer.ok(episodeOf(ep, server.find("seasons", ep.get("season_id").getAsString()), user));
        answer.addProperty("message", message);
        return answer;
    }

    // ---- comments -------------------------------------------------------------------------------

    private JsonObject commentSection(String novelId, JsonObject user, int page, int size) {
        List<JsonObject> all = commentsOf(novelId);
        JsonArray items = new JsonArray();
        for (JsonObject c : StubServer.page(all, page, size)) items.add(commentOf(c, user));
        JsonObject section = new JsonObject();
        section.addProperty("enable", true);
        section.addProperty("title", "Comentários (" + all.size() + ")");
        section.add("items", items);
        return section;
    }

    /** The novel's comments, newest first. */
    private List<JsonObject> commentsOf(String novelId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : server.list("comments")) {
            if (e.getAsJsonObject().get("novel_id").getAsString().equals(novelId)) out.add(e.getAsJsonObject());
        }
        out.sort(Comparator.comparingInt((JsonObject c) -> c.get("id").getAsInt()).reversed());
        return out;
    }

    private JsonObject commentOf(JsonObject c, JsonObject user) {
        JsonObject out = authored(c, user);
        int replies = repliesOf(c.get("id").getAsString()).size();
        out.addProperty("is_actions", true);
        out.addProperty("is_reply", replies > 0);
        out.addProperty("reply_message", replyMessage(replies));
        out.addProperty("show_status", false);
        return out;
    }

    private static String replyMessage(int replies) {
        return replies == 0 ? "Nenhuma resposta" : replies == 1 ? "Ver 1 resposta" : "Ver " + replies + " respostas";
    }

    /** What a comment and a reply share: the author as the caller sees them. */
    private JsonObject authored(JsonObject c, JsonObject user) {
        JsonObject author = server.find("users", c.get("user_id").getAsString());
        JsonObject out = new JsonObject();
        out.add("id", c.get("id"));
        out.addProperty("username", author == null ? "Usuário" : author.get("name").getAsString());
        out.addProperty("avatar", author == null || !author.has("avatar") ? "" : author.get("avatar").getAsString());
        out.add("comment", c.get("comment"));
        out.add("created_at", c.get("created_at"));
        out.addProperty("is_current", isOwner(c, user));
        return out;
    }

    private static boolean isOwner(JsonObject c, JsonObject user) {
        return user != null && c.get("user_id").getAsString().equals(user.get("id").getAsString());
    }

    private JsonObject commentAnswer(String novelId, JsonObject user, boolean details, String message, String position) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.addProperty("message", message);
        answer.add("comments", commentSection(novelId, user, 1, details ? DETAILS_COMMENTS : COMMENTS_PAGE));
        answer.addProperty("position", position == null ? 0 : Integer.parseInt(position));
        return answer;
    }

    private JsonObject comments(StubServer.Call call) {
        String novelId = StubServer.require(call, "novel_id");
        if (server.find("novels", novelId) == null) return StubServer.fail("Novela não encontrada.");
        JsonObject answer = StubServer.ok(null);
        answer.remove("content");
        answer.add("comments", commentSection(novelId, server.sessionUser(call), call.page(), COMMENTS_PAGE));
        answer.addProperty("position", 0);
        return answer;
    }

    private int nextId(String list) {
        int max = 0;
        for (JsonElement e : server.list(list)) max = Math.max(max, e.getAsJsonObject().get("id").getAsInt());
        return max + 1;
    }

    private JsonObject postComment(StubServer.Call call) {
        JsonObject user = loggedUser(call);
        String novelId = StubServer.require(call, "novel_id");
        if (server.find("novels", novelId) == null) return StubServer.fail("Novela não encontrada.");
        String text = call.param("comment");
        if (text == null || text.isBlank()) return StubServer.fail("Escreva um comentário.");
        JsonObject c = new JsonObject();
        c.addProperty("id", nextId("comments"));
        c.addProperty("novel_id", novelId);
        c.add("user_id", user.get("id"));
        c.addProperty("comment", text.trim());
        c.addProperty("created_at", LocalDateTime.now().format(SHOWN));
        server.list("comments").add(c);
        return commentAnswer(novelId, user, Boolean.parseBoolean(call.param("details")), "Comentário enviado.", null);
    }

    /** The comment (or reply) of that id when the caller wrote it; otherwise an exception with the reason. */
    private JsonObject own(String list, String id, JsonObject user) {
        JsonObject c = server.find(list, id);
        if (c == null) throw new IllegalArgumentException("Comentário não encontrado.");
        if (!isOwner(c, user)) throw new IllegalArgumentException("Você só pode alterar os seus comentários.");
        return c;
    }

    private JsonObject updateComment(StubServer.Call call) {
        JsonObject user = loggedUser(call);
        JsonObject c = own("comments", StubServer.require(call, "comment_id"), user);
        String text = call.param("comment");
        if (text == null || text.isBlank()) return StubServer.fail("Escreva um comentário.");
        c.addProperty("comment", text.trim());
        return commentAnswer(c.get("novel_id").getAsString(), user, Boolean.parseBoolean(call.param("details")),
                "Comentário atualizado.", null);
    }

    private JsonObject deleteComment(StubServer.Call call, String id) {
        JsonObject user = loggedUser(call);
        JsonObject c = own("comments", id, user);
        server.list("comments").remove(c);
        for (JsonObject reply : repliesOf(id)) server.list("comment_replies").remove(reply);
        return commentAnswer(c.get("novel_id").getAsString(), user, true, "Comentário excluído.", call.param("position"));
    }

    // ---- replies --------------------------------------------------------------------------------

    /** The comment's replies, oldest first. */
    private List<JsonObject> repliesOf(String commentId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : server.list("comment_replies")) {
            if (e.getAsJsonObject().get("comment_id").getAsString().equals(commentId)) out.add(e.getAsJsonObject());
        }
        out.sort(Comparator.comparingInt(r -> r.get("id").getAsInt()));
        return out;
    }

    /** The reply envelope: the comment's replies, and its "n replies" line even on failure (the app shows it). */
    private JsonObject replyAnswer(String commentId, JsonObject user, boolean success, String message) {
        List<JsonObject> replies = repliesOf(commentId);
        JsonArray items = new JsonArray();
        for (JsonObject r : replies) items.add(authored(r, user));
        JsonObject answer = new JsonObject();
        answer.addProperty("success", success);
        answer.addProperty("message", message);
        answer.add("comments", items);
        answer.add("replies", new JsonArray());
        answer.addProperty("reply_message", replyMessage(replies.size()));
        answer.addProperty("is_reply", !replies.isEmpty());
        return answer;
    }

    private JsonObject replies(StubServer.Call call) {
        String commentId = StubServer.require(call, "comment_id");
        if (server.find("comments", commentId) == null) return StubServer.fail("Comentário não encontrado.");
        return replyAnswer(commentId, server.sessionUser(call), true, "");
    }

    private JsonObject postReply(StubServer.Call call) {
        String commentId = StubServer.require(call, "comment_id");
        if (server.find("comments", commentId) == null) return StubServer.fail("Comentário não encontrado.");
        JsonObject user = server.sessionUser(call);
        if (user == null) return replyAnswer(commentId, null, false, "Faça login para continuar.");
        String text = call.param("comment");
        if (text == null || text.isBlank()) return replyAnswer(commentId, user, false, "Escreva uma resposta.");
        JsonObject r = new JsonObject();
        r.addProperty("id", nextId("comment_replies"));
        r.addProperty("comment_id", commentId);
        r.add("user_id", user.get("id"));
        r.addProperty("comment", text.trim());
        r.addProperty("created_at", LocalDateTime.now().format(SHOWN));
        server.list("comment_replies").add(r);
        return replyAnswer(commentId, user, true, "Resposta enviada.");
    }

    private JsonObject updateReply(StubServer.Call call) {
        JsonObject r = server.find("comment_replies", StubServer.require(call, "comment_id"));
        if (r == null) return StubServer.fail("Resposta não encontrada.");
        String commentId = r.get("comment_id").getAsString();
        JsonObject user = server.sessionUser(call);
        if (!isOwner(r, user)) return replyAnswer(commentId, user, false, "Você só pode alterar as suas respostas.");
        String text = call.param("comment");
        if (text == null || text.isBlank()) return replyAnswer(commentId, user, false, "Escreva uma resposta.");
        r.addProperty("comment", text.trim());
        return replyAnswer(commentId, user, true, "Resposta atualizada.");
    }

    private JsonObject deleteReply(StubServer.Call call, String id) {
        JsonObject r = server.find("comment_replies", id);
        if (r == null) return StubServer.fail("Resposta não encontrada.");
        String commentId = r.get("comment_id").getAsString();
        JsonObject user = server.sessionUser(call);
        if (!isOwner(r, user)) return replyAnswer(commentId, user, false, "Você só pode excluir as suas respostas.");
        server.list("comment_replies").remove(r);
        return replyAnswer(commentId, user, true, "Resposta excluída.");
    }

    // ---- reports --------------------------------------------------------------------------------

    private JsonObject reportOf(JsonObject user, String novelId, String seasonId, String epName) {
        if (user == null) return null;
        for (JsonElement e : server.list("reports")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("user_id").getAsString().equals(user.get("id").getAsString())
                    && r.get("novel_id").getAsString().equals(novelId)
                    && r.get("season_id").getAsString().equals(seasonId)
                    && r.get("ep_name").getAsString().equals(epName)) return r;
        }
        return null;
    }

    /** Answers the episode's report target, or an exception when it can't be reported (again) by this user. */
    private JsonObject reportable(StubServer.Call call, JsonObject user) {
        String novelId = StubServer.require(call, "novel_id");
        String seasonId = StubServer.require(call, "season_id");
        String epName = StubServer.require(call, "ep_name");
        JsonObject season = server.find("seasons", seasonId);
        if (season == null || !season.get("novel_id").getAsString().equals(novelId) || server.episode(seasonId, epName) == null) {
            throw new IllegalArgumentException("Episódio não encontrado.");
        }
        if (reportOf(user, novelId, seasonId, epName) != null) {
            throw new IllegalArgumentException("Você já reportou este episódio. Obrigado!");
        }
        return season;
    }

    private JsonObject reportCheck(StubServer.Call call) {
        reportable(call, loggedUser(call));
        return StubServer.ok(new JsonObject());
    }

    private JsonObject report(StubServer.Call call) {
        JsonObject user = loggedUser(call);
        reportable(call, user);
        String message = call.param("message");
        if (message == null || message.isBlank()) return StubServer.fail("Descreva o problema.");
        JsonObject r = new JsonObject();
        r.add("user_id", user.get("id"));
        r.addProperty("novel_id", call.param("novel_id"));
        r.addProperty("season_id", call.param("season_id"));
        r.addProperty("ep_name", call.param("ep_name"));
        r.addProperty("message", message.trim());
        r.addProperty("created_at", now());
        server.list("reports").add(r);
        JsonObject answer = StubServer.ok(new JsonObject());
        answer.addProperty("message", "Obrigado! Vamos verificar este episódio.");
        return answer;
    }

    // ---- translation page -----------------------------------------------------------------------

    /**
     * The stand-in for the public translation page: the same page form (the text in div.result-container),
     * handing back the translation that the data's "translations" hold for the text of "q", or the text as
     * it was given.
     */
    private JsonObject translatePage(StubServer.Call call) {
        String text = call.param("q") == null ? "" : call.param("q");
        JsonObject translations = server.data.getAsJsonObject("translations");
        if (translations.has(text)) text = translations.get(text).getAsString();
        String escaped = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        return StubServer.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Tradutor</title></head><body>"
                + "<div class=\"result-container\">" + escaped + "</div></body></html>");
    }
}
