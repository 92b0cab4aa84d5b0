/*
 * Drives one season's episode list from the app's start through a novel's details, against a stub
 * server started fresh for each test, and checks search, reverse order, watched marks, votes,
 * translation, reports and the login gate. Each test opens the list with openEpisodes, acts on
 * views found by episode title through row, waits with waitUntil for the asynchronous result, and
 * then reads the stub's stored lists, its call counters, Room's episode table or the latest toast.
 * The translate URL is pointed at the stub through a system property that is set before each test
 * and cleared after it.
 */
package com.jalraren.brnovelas;

import static com.jalraren.brnovelas.AppDriver.dialog;
import static com.jalraren.brnovelas.AppDriver.next;
import static com.jalraren.brnovelas.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalraren.brnovelas.data.db.EpisodesDatabase;
import com.jalraren.brnovelas.data.model.entity.EpisodeModel;
import com.jalraren.brnovelas.ui.activity.EpisodesActivity;
import com.jalraren.brnovelas.ui.activity.NovelDetailsActivity;
import com.jalraren.brnovelas.ui.dialog.AlertToLoginBottomSheetDialogFragment;
import com.jalraren.brnovelas.ui.dialog.ReportBottomSheetDialogFragment;
import com.zenverix.doramas.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** A season's episodes, reached from the app's start through a novel's details. */
@RunWith(RobolectricTestRunner.class)
public class EpisodesTest {

    /**
     * Fresh for each test; the assertions read its per-request counters from calls, keyed as
     * "METHOD path", and its stored collections through list(name).
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
        // Set before the app is driven so translate requests go to the stub's translate/m path,
        // which the translation test counts as "GET translate/m".
        System.setProperty("brnovelas.translate.url", server.baseUrl() + "translate/m");
    }

    @After
    public void tearDown() {
        server.stop();
        // Cleared so a later test in the same JVM does not inherit the URL of a server that has
        // already stopped.
        System.clearProperty("brnovelas.translate.url");
    }

    @Test
    public void aSeasonTapListsItsEpisodes_searchFiltersThem_reverseTurnsTheList() {
        EpisodesActivity episodes = openEpisodes();
        RecyclerView list = episodes.findViewById(R.id.rv_episodes);
        assertEquals(3, list.getAdapter().getItemCount());
        assertNotNull(row(episodes, R.id.text_title, "Episódio 3"));

        SearchView search = (SearchView) DetailsTest.menuItem(episodes, R.id.item_search_view).getActionView();
        search.setQuery("2", false);
        // The filter can apply after setQuery returns, hence the wait; the query "2" leaves only
        // Episódio 2 of the three rows.
        waitUntil("the filter", () -> list.getAdapter().getItemCount() == 1);
        assertNotNull(row(episodes, R.id.text_title, "Episódio 2"));
        // An empty query restores all three rows, and the reverse check below then runs on the
        // full list.
        search.setQuery("", false);
        waitUntil("the whole list again", () -> list.getAdapter().getItemCount() == 3);

        // Calls the menu handler directly with the real menu item, then checks the layout
        // manager's reverse flag rather than the order of the rows.
        episodes.onOptionsItemSelected(DetailsTest.menuItem(episodes, R.id.item_reverse));
        assertTrue(((LinearLayoutManager) list.getLayoutManager()).getReverseLayout());
    }

    @Test
    public void markingAnEpisodeWatchedKeepsItInRoomAndOnTheServer() {
        DetailsTest.logIn(server, "u1", "Ana");
        EpisodesActivity episodes = openEpisodes();
        DetailsTest.tap(row(episodes, R.id.img_checked, "Episódio 1"));
        // The watched mark reaches the server asynchronously, so the user record gains
        // checked_episodes only after the request lands.
        waitUntil("the server", () -> user("u1").has("checked_episodes"));
        // Stored as a JSON array of string ids with a single entry, because only one episode was
        // tapped.
        assertEquals("[\"1034\"]", user("u1").get("checked_episodes").toString());
        boolean stored = false;
        // getAll is not filtered, so every stored episode is scanned; |= keeps the flag true once
        // any row named Episódio 1 is checked.
        for (EpisodeModel e : EpisodesDatabase.getInstance(RuntimeEnvironment.getApplication()).episodeDao().getAll()) {
            stored |= e.getName().equals("Episódio 1") && e.isChecked();
        }
        assertTrue("checked in Room", stored);
    }

    @Test
    public void likingAnEpisodeCountsTheVote() {
        DetailsTest.logIn(server, "u1", "Ana");
        EpisodesActivity episodes = openEpisodes();
        DetailsTest.tap(row(episodes, R.id.img_like, "Episódio 1"));
        // Counts read as likes/dislikes, so a first like from a user with no earlier vote moves
        // the row from 0/0 to 1/0.
        waitUntil("the new count", () -> counts(episodes, "Episódio 1").equals("1/0"));
        // The server keeps each user's votes as an object mapping an episode key to the vote kind.
        assertEquals("like", user("u1").getAsJsonObject("votes").get("1034").getAsString());
    }

    @Test
    public void voteRules_theOtherVoteFlipsIt_theSameVoteClearsIt_othersVotesCount() {
        // Seeds another user's like before the list loads, so the row starts at 1/0 from that vote
        // alone.
        JsonObject other = DetailsTest.addUser(server, "u2", "Bruno");
        JsonObject votes = new JsonObject();
        votes.addProperty("1034", "like");
        other.add("votes", votes);
        DetailsTest.logIn(server, "u1", "Ana");
        EpisodesActivity episodes = openEpisodes();
        assertEquals("1/0", counts(episodes, "Episódio 1"));

        // Trace: my like joins u2's for 2/0; my dislike replaces my like for 1/1; a second dislike
        // removes my vote, leaving u2's like at 1/0.
        DetailsTest.tap(row(episodes, R.id.img_like, "Episódio 1"));
        waitUntil("my like", () -> counts(episodes, "Episódio 1").equals("2/0"));
        DetailsTest.tap(row(episodes, R.id.img_deslike, "Episódio 1"));
        waitUntil("the flip", () -> counts(episodes, "Episódio 1").equals("1/1"));
        DetailsTest.tap(row(episodes, R.id.img_deslike, "Episódio 1"));
        waitUntil("the clear", () -> counts(episodes, "Episódio 1").equals("1/0"));
        // Clearing removes the key from my votes instead of storing an empty value.
        assertFalse(user("u1").getAsJsonObject("votes").has("1034"));
    }

    @Test
    public void translateReplacesTheSynopsisWithTheTranslationPagesText() {
        EpisodesActivity episodes = openEpisodes();
        assertEquals("Episode 2 of Laços de Sangue.", description(episodes));
        View translate = row(episodes, R.id.img_translate, "Episódio 2");
        DetailsTest.tap(translate);
        // The button becomes disabled once the translation is applied, so its state serves as the
        // completion signal.
        waitUntil("the translation", () -> !translate.isEnabled());
        // Exactly one translate request reaches the stub at the path set in setUp.
        assertEquals(1, (int) server.calls.getOrDefault("GET translate/m", 0));
        assertEquals("Episódio 2 de Laços de Sangue, 100% legendado + dublado.", description(episodes));
    }

    @Test
    public void reportingABrokenEpisodeStoresTheReport() {
        DetailsTest.logIn(server, "u1", "Ana");
        EpisodesActivity episodes = openEpisodes();
        ReportBottomSheetDialogFragment sheet = openReport(episodes, "Episódio 2");
        // When the user leaves the app with the sheet open, the system writes the sheet's arguments,
        // its episode with the episode's rating, to a parcel.
        Parcel parcel = Parcel.obtain();
        // Bundle.writeToParcel throws on a value it cannot write, so this line fails the test if
        // the sheet's arguments hold anything that cannot be parcelled.
        sheet.requireArguments().writeToParcel(parcel, 0);
        // Returns the parcel to the pool; its contents are never read back.
        parcel.recycle();
        ((EditText) sheet.requireView().findViewById(R.id.tv_messsage)).setText("Não carrega");
        sheet.requireView().findViewById(R.id.btn_send).performClick();
        waitUntil("the report", () -> server.list("reports").size() == 1);
        JsonObject report = server.list("reports").get(0).getAsJsonObject();
        // Joins five stored fields into one string so a single comparison checks them all.
        assertEquals("u1 9 112 Episódio 2 Não carrega", report.get("user_id").getAsString() + " "
                + report.get("novel_id").getAsString() + " " + report.get("season_id").getAsString() + " "
                + report.get("ep_name").getAsString() + " " + report.get("message").getAsString());
        waitUntil("the thanks", () -> "Obrigado! Vamos verificar este episódio.".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void reportRules_anEmptyMessageIsRefused_aRepeatIsRefused() {
        DetailsTest.logIn(server, "u1", "Ana");
        EpisodesActivity episodes = openEpisodes();
        ReportBottomSheetDialogFragment sheet = openReport(episodes, "Episódio 2");
        // With the message box still empty, the sheet refuses the send locally: a toast appears
        // and no report request is made.
        sheet.requireView().findViewById(R.id.btn_send).performClick();
        assertEquals(episodes.getString(R.string.report_empty), ShadowToast.getTextOfLatestToast());
        assertNull(server.calls.get("POST user/novel/reported"));

        ((EditText) sheet.requireView().findViewById(R.id.tv_messsage)).setText("Sem som");
        sheet.requireView().findViewById(R.id.btn_send).performClick();
        waitUntil("the report", () -> server.list("reports").size() == 1);
        // The sheet closes itself after a successful send, so the next tap has to open a fresh
        // one.
        waitUntil("the sheet to close", () -> dialog(episodes, ReportBottomSheetDialogFragment.class) == null);

        // A second report of the same episode is refused: no sheet opens and the stored count
        // stays at one.
        DetailsTest.tap(row(episodes, R.id.img_report, "Episódio 2"));
        waitUntil("the refusal", () -> "Você já reportou este episódio. Obrigado!".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(dialog(episodes, ReportBottomSheetDialogFragment.class));
        assertEquals(1, server.list("reports").size());
    }

    @Test
    public void loginGate_aGuestsVoteWatchedMarkAndReportAskForLoginAndStoreNothing() {
        EpisodesActivity episodes = openEpisodes();
        // Tries each of the three guarded buttons in turn; dismissNow removes the login sheet at
        // once, so the next wait cannot find the earlier sheet.
        for (int id : new int[]{R.id.img_like, R.id.img_checked, R.id.img_report}) {
            DetailsTest.tap(row(episodes, id, "Episódio 1"));
            waitUntil("the login sheet", () -> dialog(episodes, AlertToLoginBottomSheetDialogFragment.class) != null);
            dialog(episodes, AlertToLoginBottomSheetDialogFragment.class).dismissNow();
        }
        // Nothing changed anywhere: the counts stay at 0/0, Room has no rows, and neither the
        // rating endpoint nor the report-check endpoint was called.
        assertEquals("0/0", counts(episodes, "Episódio 1"));
        assertTrue(EpisodesDatabase.getInstance(RuntimeEnvironment.getApplication()).episodeDao().getAll().isEmpty());
        assertNull(server.calls.get("POST user/episode/rating"));
        assertNull(server.calls.get("POST user/novel/reported/check"));
    }

    // ---- helpers --------------------------------------------------------------------------------

    private EpisodesActivity openEpisodes() {
        // Opens the details of Laços de Sangue, taps its Temporada 1 row and returns once three
        // episode rows are laid out; every test in this class starts from that state.
        NovelDetailsActivity details = DetailsTest.openDetails("Laços de Sangue");
        // A one-slot array lets the lambda store the found view, because a local variable captured
        // by a lambda must be effectively final.
        View[] season = new View[1];
        waitUntil("the season", () -> (season[0] = DetailsTest.find(details.findViewById(R.id.rv_seasons),
                R.id.text_name, "Temporada 1")) != null);
        // The match is the name text view; climbing until the parent is the RecyclerView yields
        // the row itself, and the row is what gets tapped.
        View row = season[0];
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        DetailsTest.tap(row);
        EpisodesActivity episodes = next(EpisodesActivity.class);
        // Waits on laid-out children rather than the adapter count so that lookups by title can
        // find the row views.
        waitUntil("the episodes", () -> ((RecyclerView) episodes.findViewById(R.id.rv_episodes)).getChildCount() == 3);
        return episodes;
    }

    private ReportBottomSheetDialogFragment openReport(EpisodesActivity episodes, String episode) {
        DetailsTest.tap(row(episodes, R.id.img_report, episode));
        // Waits for both the fragment and its view, because callers read views from the sheet as
        // soon as this method returns.
        waitUntil("the report sheet", () -> dialog(episodes, ReportBottomSheetDialogFragment.class) != null
                && dialog(episodes, ReportBottomSheetDialogFragment.class).getView() != null);
        return dialog(episodes, ReportBottomSheetDialogFragment.class);
    }

    /** The synopsis that the row of "Episódio 2" shows. */
    private static String description(EpisodesActivity episodes) {
        // Trimmed so whitespace around the bound text does not break the equality checks.
        return ((TextView) row(episodes, R.id.text_description, "Episódio 2")).getText().toString().trim();
    }

    private static View row(EpisodesActivity episodes, int id, String episode) {
        // Looks inside the episode list for the view with the given id in the row whose text
        // matches the episode title.
        return DetailsTest.find(episodes.findViewById(R.id.rv_episodes), id, episode);
    }

    /** The like and dislike counts the episode's row shows, as "likes/dislikes". */
    private static String counts(EpisodesActivity episodes, String episode) {
        // Reads the text views afresh on each call, so waitUntil can poll it.
        return ((TextView) row(episodes, R.id.txt_like_count, episode)).getText() + "/"
                + ((TextView) row(episodes, R.id.txt_dislike_count, episode)).getText();
    }

    /**
     * Linear scan of the stub's users by id; an unknown id fails the test with an AssertionError
     * instead of returning null.
     */
    private JsonObject user(String id) {
        for (com.google.gson.JsonElement e : server.list("users")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new AssertionError("no user " + id);
    }
}
