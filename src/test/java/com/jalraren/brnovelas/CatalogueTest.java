/*
 * Robolectric tests that walk the catalogue screens from the main screen against the stub server.
 * They compare what the lists show with the stub's own novel data and check the intent each tap
 * starts. Each test starts the server, which also empties the databases, and seeds the database or
 * a logged-in user where needed. It then starts at the main screen, moves with tab(), tap(),
 * search() and menuButton(), and reads results with nextIntent(), texts() and the list helpers.
 * Expected names come from names(), which filters and orders the stub's novels newest first. The
 * rules section covers paging stopping after an empty page, refresh without duplicate rows, the
 * not-found message and the login gate.
 */
package com.jalraren.brnovelas;

import static com.jalraren.brnovelas.AppDriver.dialog;
import static com.jalraren.brnovelas.AppDriver.home;
import static com.jalraren.brnovelas.AppDriver.next;
import static com.jalraren.brnovelas.AppDriver.nextIntent;
import static com.jalraren.brnovelas.AppDriver.startToMain;
import static com.jalraren.brnovelas.AppDriver.texts;
import static com.jalraren.brnovelas.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.android.ValidatorInterceptor;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalraren.brnovelas.data.db.NovelsDatabase;
import com.jalraren.brnovelas.data.db.WatchingDatabase;
import com.jalraren.brnovelas.data.model.entity.AuthModel;
import com.jalraren.brnovelas.data.model.entity.EpisodeModel;
import com.jalraren.brnovelas.data.model.entity.ListNovelModel;
import com.jalraren.brnovelas.data.model.entity.MoreTypeModel;
import com.jalraren.brnovelas.data.model.entity.SeasonModel;
import com.jalraren.brnovelas.data.model.entity.UserModel;
import com.jalraren.brnovelas.data.model.entity.WatchingListModel;
import com.jalraren.brnovelas.data.utils.UserUtils;
import com.jalraren.brnovelas.ui.activity.LoginActivity;
import com.jalraren.brnovelas.ui.activity.NovelDetailsActivity;
import com.jalraren.brnovelas.ui.activity.NovelListActivity;
import com.jalraren.brnovelas.ui.activity.NovelRecentsActivity;
import com.jalraren.brnovelas.ui.activity.NovelsActivity;
import com.jalraren.brnovelas.ui.activity.PremiumActivity;
import com.jalraren.brnovelas.ui.activity.ProfileActivity;
import com.jalraren.brnovelas.ui.activity.RecentEpisodesActivity;
import com.jalraren.brnovelas.ui.activity.RequestActivity;
import com.jalraren.brnovelas.ui.activity.WatchingActivity;
import com.jalraren.brnovelas.ui.dialog.MainMenuBottomSheetDialogFragment;
import com.jalraren.brnovelas.ui.fragment.CommunityFragment;
import com.jalraren.brnovelas.ui.fragment.FavoritesFragment;
import com.jalraren.brnovelas.ui.fragment.GenresFragment;
import com.jalraren.brnovelas.ui.fragment.NovelsFragment;
import com.jalraren.brnovelas.ui.utilities.AppUtils;
import com.jalraren.brnovelas.ui.utilities.Constants;
import com.jalraren.brnovelas.ui.utilities.DataUtils;
import com.zenverix.doramas.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * The catalogue from the main screen: the novels, genres, favorites and community tabs, search,
 * genre and year lists, "see more", recent episodes, recently visited, continue watching and the
 * main menu, against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {

    /**
     * Started for each test; its calls map counts requests by method and path, for example "GET
     * novels".
     */
    private StubServer server;
    /**
     * The running test's Robolectric application, used for database access, strings and the
     * dark-mode restart.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
        // The default night mode is a static of AppCompatDelegate that outlives the test, and the
        // dark-mode tests change it, so it goes back to following the system.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    // ---- jobs ---------------------------------------------------------------------------------

    @Test
    public void novelsTab_listsEveryNovelNewestFirst() {
        MainActivity main = startToMain();
        NovelsFragment tab = tab(main, R.id.action_novels, NovelsFragment.class);
        RecyclerView list = tab.requireView().findViewById(R.id.rv_novels);
        // scrolledCount scrolls to the end on each poll, which makes the list ask for its next
        // page; 12 rows means both pages have arrived.
        waitUntil("both pages", () -> scrolledCount(list) == 12);
        // Back to the top, with an idle, so the first row is laid out before its texts are read.
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        // The first row must be the newest novel by updated_at.
        assertEquals("Laços de Sangue", rowTexts(list, 0).get(0));
    }

    @Test
    public void genresTabAndYearChips_openNovelsOfThatGenreOrYear() {
        MainActivity main = startToMain();
        GenresFragment tab = tab(main, R.id.action_genres, GenresFragment.class);
        RecyclerView genres = tab.requireView().findViewById(R.id.rv_genres);
        // The stub has four genres; the idle lets the chips lay out before the first one is
        // tapped.
        waitUntil("the genres", () -> genres.getAdapter().getItemCount() == 4);
        shadowOf(Looper.getMainLooper()).idle();
        tap(genres.getChildAt(0).findViewById(R.id.text_title));
        // The tapped chip is genre "1", named "Drama"; the intent must carry the GENRE mode, the
        // id as query and the name as title.
        NovelsActivity byGenre = nextNovels(Constants.KEY.NovelFindMode.GENRE, "1", "Drama");
        // Expected: every stub novel whose genre_ids hold "1", newest first, compared with every
        // row shown.
        assertEquals(names(n -> genreIds(n).contains("1")), shownNames(byGenre));

        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.action_home);
        // Back on the home tab, whose year chips open a list for one year.
        RecyclerView years = home(main).requireView().findViewById(R.id.rv_years);
        waitUntil("the years", () -> years.getChildCount() > 0);
        tap(years.getChildAt(0).findViewById(R.id.text_title));
        // For a year the query and the title are both the year string.
        NovelsActivity byYear = nextNovels(Constants.KEY.NovelFindMode.YEAR, "2023", "2023");
        assertEquals(names(n -> n.get("year").getAsString().equals("2023")), shownNames(byYear));
    }

    @Test
    public void searchFromTheMainMenu_listsTheNovelsWhoseNameMatches() {
        MainActivity main = startToMain();
        // An upper-case query still finds the one novel whose name holds it in other letter case,
        // so the match ignores case.
        search(main, "LISBOA");
        NovelsActivity results = nextNovels(Constants.KEY.NovelFindMode.SEARCH, "LISBOA", "LISBOA");
        assertEquals(List.of("Amor em Lisboa"), shownNames(results));
        // The results screen takes the query as its title.
        assertEquals("LISBOA", results.getTitle().toString());
    }

    @Test
    public void favoritesTab_listsTheStoredFavorites() {
        // Two rows are stored before start, one marked favorite and one only visited; only the
        // favorite may appear in the tab.
        ListNovelModel favorite = new ListNovelModel("3", "A Herdeira").toggleFavorite();
        NovelsDatabase.getInstance(app).novelsDao().insertNovel(favorite);
        NovelsDatabase.getInstance(app).novelsDao().insertNovel(new ListNovelModel("4", "Caminhos Cruzados").toVisited());
        MainActivity main = startToMain();
        FavoritesFragment tab = tab(main, R.id.action_favorites, FavoritesFragment.class);
        RecyclerView list = tab.requireView().findViewById(R.id.rv_novels);
        waitUntil("the favorites", () -> list.getChildCount() == 1);
        assertEquals("A Herdeira", rowTexts(list, 0).get(0));
    }

    @Test
    public void communityTab_loadsTheConfiguredPageWithItsHeaders() throws Exception {
        MainActivity main = startToMain();
        CommunityFragment tab = tab(main, R.id.action_community, CommunityFragment.class);
        WebView web = tab.requireView().findViewById(R.id.portal_webview);
        // The tab loads its page asynchronously; the shadow records the URL and the extra headers
        // of the last load.
        waitUntil("the page to load", () -> shadowOf(web).getLastLoadedUrl() != null);
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals(server.baseUrl() + "community/page", url);
        assertEquals("pt-BR", shadowOf(web).getLastAdditionalHttpHeaders().get("X-Community-Lang"));
        assertEquals("BrNovelasCommunity/1.0", web.getSettings().getUserAgentString());
        // The shadow WebView records the load without fetching anything, so the page is fetched
        // here from the stub to check its content.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>Comunidade</h1>"));
        }
    }

    @Test
    public void seeMoreOfASection_pagesThroughThatSection() {
        MainActivity main = startToMain();
        RecyclerView sections = home(main).requireView().findViewById(R.id.rv_sections);
        // The second section, index 1, must be the most-viewed one; its "more" link starts
        // NovelListActivity with a MoreTypeModel extra.
        tap(sections.getChildAt(1).findViewById(R.id.text_load_more));
        Intent intent = nextIntent();
        MoreTypeModel type = (MoreTypeModel) intent.getSerializableExtra("MORE_TYPE");
        assertEquals("most_viewed", type.getType());
        // nextIntent has already taken the intent, so open() builds the activity from it instead
        // of using next().
        NovelListActivity more = open(NovelListActivity.class, intent);
        assertEquals("Mais vistas", more.getTitle().toString());
        RecyclerView list = more.findViewById(R.id.rv_novels);
        // Two pages, 12 rows in all, as in the novels tab.
        waitUntil("both pages", () -> scrolledCount(list) == 12);
    }

    @Test
    public void moreEpisodes_listsTheLatestEpisodesAndOpensTheirNovel() {
        MainActivity main = startToMain();
        tap(home(main).requireView().findViewById(R.id.text_watching_more_eps));
        RecentEpisodesActivity episodes = next(RecentEpisodesActivity.class);
        RecyclerView list = episodes.findViewById(R.id.rv_episodes);
        // 48 episodes in all, once every page has loaded.
        waitUntil("every episode", () -> scrolledCount(list) == 48);
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(list.getChildAt(0)).toString(), texts(list.getChildAt(0)).contains("Laços de Sangue"));
        tap(list.getChildAt(0));
        Intent details = nextIntent();
        assertEquals(NovelDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The tap stores the episode's novel as the current novel before the details screen
        // starts; 9 is the novel of the first episode in the stub data.
        assertEquals("9", DataUtils.getInstance(app).getCurrentNovel().getId());
    }

    @Test
    public void recentlyVisited_deleteClearsTheMarkHereAndOnTheServer() {
        // The server user's visited map holds novel 2, and so does the local database, so a delete
        // must clear both.
        JsonObject visitedOnServer = new JsonObject();
        visitedOnServer.addProperty("2", "2024-10-01T20:00:00");
        logIn().add("visited", visitedOnServer);
        NovelsDatabase.getInstance(app).novelsDao().insertNovel(new ListNovelModel("2", "Segredos do Vale").toVisited());
        MainActivity main = startToMain();
        View recents = home(main).requireView().findViewById(R.id.recents_view);
        // The recents section turns visible only once it has a row to show.
        waitUntil("the recents section", () -> recents.getVisibility() == View.VISIBLE);
        tap(recents.findViewById(R.id.text_load_more));
        NovelRecentsActivity screen = next(NovelRecentsActivity.class);
        RecyclerView list = screen.findViewById(R.id.rv_novels);
        waitUntil("the visited novel", () -> list.getChildCount() == 1);
        assertEquals("Segredos do Vale", rowTexts(list, 0).get(0));

        list.getChildAt(0).findViewById(R.id.btn_delete).performClick();
        waitUntil("the list to empty", () -> list.getAdapter().getItemCount() == 0);
        // Once the adapter is empty, the not-found view shows in place of the list.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.not_found_view).getVisibility());
        assertFalse(NovelsDatabase.getInstance(app).novelsDao().getNovelById("2").isVisited());
        // The server mark is cleared by a request that completes asynchronously, so the test waits
        // for the stub's map to lose key 2 instead of checking at once.
        waitUntil("the server to clear its mark", () -> !visitedOnServer.has("2"));
    }

    @Test
    public void continueWatching_listsTheRowsAndDeleteRemovesOne() {
        // One continue-watching row for novel 5, built by watching(), stored before start.
        WatchingDatabase.getInstance(app).watchingDao().insert(watching("5", "Noites de Verão"));
        MainActivity main = startToMain();
        View section = home(main).requireView().findViewById(R.id.recent_watching);
        waitUntil("the watching section", () -> section.getVisibility() == View.VISIBLE);
        tap(section.findViewById(R.id.view_watching));
        WatchingActivity screen = next(WatchingActivity.class);
        RecyclerView list = screen.findViewById(R.id.rv_watching);
        waitUntil("the row", () -> list.getChildCount() == 1);
        assertTrue(texts(list.getChildAt(0)).contains("Noites de Verão"));

        tap(list.getChildAt(0).findViewById(R.id.btn_remove));
        waitUntil("the row to go", () -> list.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.not_found_view).getVisibility());
        // null means the row is gone from the database as well as from the list.
        assertEquals(null, WatchingDatabase.getInstance(app).watchingDao().findById(5));
    }

    @Test
    public void mainMenuExtras_telegramShareDarkModeAndExit() {
        MainActivity main = startToMain();
        // The first extra entry opens a VIEW intent on its configured link.
        menuButton(main, R.id.btn_telegram).performClick();
        Intent telegram = nextIntent();
        assertEquals(Intent.ACTION_VIEW, telegram.getAction());
        assertEquals("https://t.example/brnovelas", telegram.getDataString());

        menuButton(main, R.id.btn_share).performClick();
        // Share goes through a chooser, so the SEND intent is read from the chooser's
        // EXTRA_INTENT.
        Intent share = (Intent) nextIntent().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://app.example/download"));

        menuButton(main, R.id.btn_exit).performClick();
        // Exit finishes the main activity and starts no other screen.
        assertTrue(main.isFinishing());

        // A new start is needed because the first main screen has finished.
        MainActivity again = startToMain();
        // Read before the toggle, so the check holds whichever mode the start was in.
        boolean dark = AppUtils.isDarkModActive(again);
        menuButton(again, R.id.img_dark_mode).performClick();
        assertEquals(!dark, AppUtils.isDarkModActive(again));
    }

    /**
     * The host starts light; the next start is a new process, in the system's mode until the
     * application applies the stored choice, which the server then hears.
     */
    @Test
    public void mainMenuDarkMode_isInForceAtTheNextStart() {
        menuButton(startToMain(), R.id.img_dark_mode).performClick();
        // Back to following the system, as a new process starts, so only the stored choice can
        // turn dark mode on again.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        app.onCreate();
        // The host starts light, so one toggle stored dark mode on, and the request headers report
        // it after onCreate applies it.
        assertEquals("true", new ValidatorInterceptor(app, UserUtils.newInstance(app))
                .getCustomHeaders().get("X-App-DarkMode"));
    }

    // ---- rules --------------------------------------------------------------------------------

    @Test
    public void paging_stopsAtTheFirstEmptyPage() {
        MainActivity main = startToMain();
        RecyclerView list = tab(main, R.id.action_novels, NovelsFragment.class).requireView().findViewById(R.id.rv_novels);
        // Three calls: two pages with rows and a third that came back empty.
        waitUntil("the empty third page", () -> scrolledCount(list) == 12 && server.calls.get("GET novels") == 3);
        // Five rounds of scrolling up a little and back down, each with 300 ms of looper time,
        // give the load-more listener every chance to ask again.
        for (int i = 0; i < 5; i++) {
            list.scrollBy(0, -200);
            list.scrollBy(0, 10_000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
        // Still three calls and twelve rows: no page is requested after the empty one.
        assertEquals((Integer) 3, server.calls.get("GET novels"));
        assertEquals(12, list.getAdapter().getItemCount());
    }

    @Test
    public void pullToRefresh_pagesTheListAgainWithEachRowOnce() {
        MainActivity main = startToMain();
        search(main, "o");
        NovelsActivity results = nextNovels(Constants.KEY.NovelFindMode.SEARCH, "o", "o");
        // Expected: every stub novel whose name holds "o" in either case, newest first.
        List<String> found = names(n -> n.get("name").getAsString().toLowerCase().contains("o"));
        RecyclerView list = results.findViewById(R.id.rv_novels);
        waitUntil("every page", () -> scrolledCount(list) == found.size());
        pullToRefresh(list);
        waitUntil("every page again", () -> scrolledCount(list) == found.size());
        // After the refresh every row shows once and in the same order, so no page was appended
        // twice.
        assertEquals(found, rowNames(list));

        RecyclerView novels = tab(main, R.id.action_novels, NovelsFragment.class).requireView().findViewById(R.id.rv_novels);
        waitUntil("both pages", () -> scrolledCount(novels) == 12);
        // The call count and the insert observer are taken before the refresh, so only what the
        // refresh does is counted.
        int calls = server.calls.get("GET novels");
        List<String> inserted = insertedRanges(novels);
        pullToRefresh(novels);
        // At least three more calls: the two pages and the empty third page. The check uses >=
        // because further calls may follow.
        waitUntil("the pages again", () -> scrolledCount(novels) >= 12 && server.calls.get("GET novels") >= calls + 3);
        // One more second of looper time and a last scroll let any late page arrive before the
        // rows are compared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        scrolledCount(novels);
        assertEquals(names(n -> true), rowNames(novels));
        // "10+2" means two rows were inserted at position 10, the second page after a first page
        // of ten: 10 + 2 = 12.
        assertTrue("the second page is inserted after the first: " + inserted, inserted.contains("10+2"));
    }

    @Test
    public void searchWithoutResults_showsTheNotFoundViewWithTheServerMessage() {
        MainActivity main = startToMain();
        search(main, "zzz");
        NovelsActivity results = next(NovelsActivity.class);
        View notFound = results.findViewById(R.id.not_found_view);
        waitUntil("the not-found view", () -> notFound.getVisibility() == View.VISIBLE);
        // The not-found text comes from the server's reply and quotes the query.
        assertTrue(texts(notFound).toString(), texts(notFound).contains("Nenhuma novela encontrada para \"zzz\"."));
        assertEquals(0, ((RecyclerView) results.findViewById(R.id.rv_novels)).getAdapter().getItemCount());
    }

    @Test
    public void menuLoginGate_guestsGoToLoginAndUsersToTheScreen() {
        MainActivity guest = startToMain();
        // A guest sees no profile entry.
        assertEquals(View.GONE, menuButton(guest, R.id.btn_profile).getVisibility());
        menuButton(guest, R.id.btn_request).performClick();
        // The request entry sends a guest to login with KEY_TO_REQUEST true.
        assertLogin(true);
        menuButton(guest, R.id.btn_premium).performClick();
        // The premium entry also sends a guest to login, with KEY_TO_REQUEST false.
        assertLogin(false);
        menuButton(guest, R.id.btn_login).performClick();
        assertEquals(LoginActivity.class.getName(), nextIntent().getComponent().getClassName());
        guest.finish();

        // Stored before the second start, so that start finds a session.
        logIn();
        MainActivity user = startToMain();
        // A logged-in user sees no login entry, and each gated entry opens its own screen.
        assertEquals(View.GONE, menuButton(user, R.id.btn_login).getVisibility());
        menuButton(user, R.id.btn_request).performClick();
        assertEquals(RequestActivity.class.getName(), nextIntent().getComponent().getClassName());
        menuButton(user, R.id.btn_premium).performClick();
        assertEquals(PremiumActivity.class.getName(), nextIntent().getComponent().getClassName());
        menuButton(user, R.id.btn_profile).performClick();
        assertEquals(ProfileActivity.class.getName(), nextIntent().getComponent().getClassName());
    }

    // ---- helpers ------------------------------------------------------------------------------

    private static <F extends Fragment> F shown(MainActivity main, Class<F> type) {
        // Only a fragment that still has a view counts, so a tab fragment without a view is not
        // returned.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
        }
        return null;
    }

    private static <F extends Fragment> F tab(MainActivity main, int itemId, Class<F> type) {
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(itemId);
        // Polls, because the tab switch swaps fragments in a transaction that runs on the looper.
        waitUntil("the tab " + type.getSimpleName(), () -> shown(main, type) != null);
        return shown(main, type);
    }

    private static <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        // setup() creates, starts and resumes the activity; the idle then runs what it posted.
        T activity = org.robolectric.Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The ranges ("start+count") that the list's adapter reports as inserted from now on. */
    static List<String> insertedRanges(RecyclerView list) {
        List<String> ranges = new ArrayList<>();
        // Registered on the adapter, so it sees inserts from this moment on and none before.
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                ranges.add(positionStart + "+" + itemCount);
            }
        });
        return ranges;
    }

    /** Scrolls to the end of the list, as the user would, and gives its item count. */
    private static int scrolledCount(RecyclerView list) {
        // The count is taken before scrolling, so callers poll until it reaches what they expect.
        int count = list.getAdapter().getItemCount();
        if (count > 0) list.scrollToPosition(count - 1);
        // Scrolling 10,000 pixels past the last item brings the list to its bottom edge, so
        // load-more scroll listeners fire.
        list.scrollBy(0, 10_000);
        return count;
    }

    /**
     * A tap on a view whose action goes through the app's delayed-click wrapper, which drops a
     * second tap within half a second of the last one; a user's taps are that far apart.
     */
    private static void tap(View view) {
        try {
            // 600 ms is more than the 500 ms window, so each call counts as a new tap.
            Thread.sleep(600);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        view.performClick();
    }

    private static List<String> rowTexts(RecyclerView list, int position) {
        return texts(list.getChildAt(position));
    }

    private static void search(MainActivity main, String query) {
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        // The toolbar menu is inflated after the start, so the search item may not exist yet.
        waitUntil("the search item", () -> toolbar.getMenu().findItem(R.id.item_search_view) != null);
        SearchView searchView = (SearchView) toolbar.getMenu().findItem(R.id.item_search_view).getActionView();
        // Passing true submits the query, which starts the results screen.
        searchView.setQuery(query, true);
    }

    private NovelsActivity nextNovels(Constants.KEY.NovelFindMode mode, String query, String title) {
        Intent intent = nextIntent();
        assertEquals(NovelsActivity.class.getName(), intent.getComponent().getClassName());
        // The three extras the results screen reads: find mode, query and title.
        assertEquals(mode, intent.getSerializableExtra("KEY_FIND_MODE"));
        assertEquals(query, intent.getStringExtra("KEY_SEARCH_QUERY"));
        assertEquals(title, intent.getStringExtra("KEY_SEARCH_TITLE"));
        return open(NovelsActivity.class, intent);
    }

    private static List<String> shownNames(NovelsActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rv_novels);
        // Waits for the first results, then until every row is laid out at once, which holds only
        // while all rows fit in the viewport.
        waitUntil("the results", () -> list.getAdapter().getItemCount() > 0);
        waitUntil("every result laid out", () -> list.getChildCount() == scrolledCount(list));
        return rowNames(list);
    }

    /** The first text of every row, scrolling through the list as the user would. */
    private static List<String> rowNames(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Scrolling and idling get row i laid out; findViewHolderForAdapterPosition gives null
            // for a row that is not.
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            // A row's first text is its novel name.
            names.add(texts(list.findViewHolderForAdapterPosition(i).itemView).get(0));
        }
        return names;
    }

    /**
     * Scrolls the list to its top and pulls to refresh: the refresh layout hands the pull to the
     * listener the screen set once its animation ends, which the host does not draw, so the
     * listener is called here.
     */
    private static void pullToRefresh(RecyclerView list) {
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        // Climbs the view parents to the refresh layout; the list must sit inside one or the climb
        // fails.
        View parent = (View) list.getParent();
        while (!(parent instanceof SwipeRefreshLayout)) parent = (View) parent.getParent();
        SwipeRefreshLayout layout = (SwipeRefreshLayout) parent;
        try {
            // The listener the screen registered is kept in SwipeRefreshLayout's private field
            // mListener.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // The screen's refresh turns the spinner off when it ends, so waiting for that puts the
        // checks that follow after the reload.
        waitUntil("the refresh to end", () -> !layout.isRefreshing());
    }

    /** The novel names of the stub's data that pass the filter, newest first (the server's order). */
    private List<String> names(java.util.function.Predicate<JsonObject> filter) {
        List<JsonObject> novels = new ArrayList<>();
        for (JsonElement e : server.list("novels")) {
            if (filter.test(e.getAsJsonObject())) novels.add(e.getAsJsonObject());
        }
        // updated_at values are compared as strings, reversed for newest first. In one fixed-width
        // timestamp format such as "2024-10-01T20:00:00", string order is time order.
        novels.sort((a, b) -> b.get("updated_at").getAsString().compareTo(a.get("updated_at").getAsString()));
        List<String> names = new ArrayList<>();
        for (JsonObject n : novels) names.add(n.get("name").getAsString());
        return names;
    }

    private static List<String> genreIds(JsonObject novel) {
        List<String> ids = new ArrayList<>();
        // Ids are read as strings, so the stub's ids compare with "1" whether they are stored as
        // numbers or text.
        for (JsonElement id : novel.getAsJsonArray("genre_ids")) ids.add(id.getAsString());
        return ids;
    }

    /** A user of the stub with a session on this device, stored in the app as logged in. */
    private JsonObject logIn() {
        // A non-premium user whose session is opened for the device id that AppDriver sets at
        // launch.
        return AppDriver.logIn(server, "9001", "Leitora", false);
    }

    private static WatchingListModel watching(String novelId, String name) {
        // An episode and a season with fixed ids and names, enough for the row text; the test only
        // checks the novel name.
        EpisodeModel episode = new EpisodeModel();
        episode.setId("1");
        episode.setName("Episódio 1");
        episode.setWatchingName("Temporada 1 - Episódio 1");
        SeasonModel season = new SeasonModel();
        season.setId("1");
        season.setName("Temporada 1");
        return WatchingListModel.toEpisode(episode, new ListNovelModel(novelId, name), season);
    }

    /** Opens the main menu from the toolbar and gives one of its entries. */
    private static View menuButton(MainActivity main, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        // The toolbar's home item opens the main menu bottom sheet.
        shadowOf(main).clickMenuItem(android.R.id.home);
        // The fragment can be added before its view exists, so the wait checks both.
        waitUntil("the main menu", () -> dialog(main, MainMenuBottomSheetDialogFragment.class) != null
                && dialog(main, MainMenuBottomSheetDialogFragment.class).getView() != null);
        return dialog(main, MainMenuBottomSheetDialogFragment.class).requireView().findViewById(id);
    }

    private void assertLogin(boolean toRequest) {
        Intent intent = nextIntent();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        // The default of !toRequest makes a missing extra fail in either case.
        assertEquals(toRequest, intent.getBooleanExtra("KEY_TO_REQUEST", !toRequest));
        // Both gated entries show this same toast text.
        assertEquals(app.getString(R.string.user_login_to_request), ShadowToast.getTextOfLatestToast());
    }
}
