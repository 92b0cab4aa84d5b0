/*
 * Part of the stand-in backend (see StubServer): the catalogue calls of the main screen's tabs and of
 * the list screens it opens (genres, novels by genre/year/name, "see more" of a home section, latest
 * episodes, the community page). The visited mark of a logged-in user (user/novel/visited) is kept by Details,
 * in the per-user state that Accounts describes.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

class Catalogue implements StubServer.Area {

    /** Rows of one page of genres, novels and episodes. */
    static final int PAGE_SIZE = 10;

    private final StubServer server;

    Catalogue(StubServer server) {
        this.server = server;
    }

    @Override
    public JsonObject route(StubServer.Call call) {
        switch (call.method + " " + call.path) {
            case "GET genres":
                return StubServer.ok(StubServer.toJson(StubServer.page(objects("genres"), call.page(), PAGE_SIZE)));
            case "GET novels":
                return novels(call);
            case "GET more_items":
                // Same order and page size as the home section, so page 1 is what home showed.
                return StubServer.ok(StubServer.toJson(server.sectionNovels(StubServer.require(call, "type"),
                        call.page(), StubServer.SECTION_SIZE)));
            case "GET episodes":
                return StubServer.ok(server.recentEpisodes(call.page(), PAGE_SIZE));
            case "GET community":
                return community();
            case "GET community/page":
                return StubServer.html(server.data.getAsJsonObject("community").get("page_html").getAsString());
            default:
                return null;
        }
    }

    /** Novels newest first, narrowed by whichever of genre_id, year and query (part of the name) is given. */
    private JsonObject novels(StubServer.Call call) {
        String genreId = call.param("genre_id");
        String year = call.param("year");
        String query = call.param("query");
        String needle = query == null ? null : query.trim().toLowerCase(Locale.ROOT);

        List<JsonObject> found = new ArrayList<>();
        for (JsonObject novel : objects("novels")) {
            if (genreId != null && !StubServer.genreIds(novel).contains(genreId)) continue;
            if (year != null && !year.equals(novel.get("year").getAsString())) continue;
            if (needle != null && !novel.get("name").getAsString().toLowerCase(Locale.ROOT).contains(needle)) continue;
            found.add(novel);
        }
        // Nothing found at all is an error the app shows in its not-found view; an empty later
        // page is just the end of the list.
        if (found.isEmpty() && call.page() == 1) {
            return StubServer.fail(needle != null ? "Nenhuma novela encontrada para \"" + query.trim() + "\"."
                    : "Nenhuma novela encontrada.");
        }
        found.sort(Comparator.comparing((JsonObject n) -> n.get("updated_at").getAsString()).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject novel : StubServer.page(found, call.page(), PAGE_SIZE)) out.add(server.listNovel(novel));
        return StubServer.ok(StubServer.toJson(out));
    }

    /** The community page config, without the page it points at. */
    private JsonObject community() {
        JsonObject config = server.data.getAsJsonObject("community").deepCopy();
        config.remove("page_html");
        return StubServer.ok(config);
    }

    private List<JsonObject> objects(String listName) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : server.list(listName)) out.add(e.getAsJsonObject());
        return out;
    }
}
