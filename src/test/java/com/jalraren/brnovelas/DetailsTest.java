/*
 * Tests the novel details screen end to end: each test starts a StubServer, launches the app
 * through AppDriver, taps a novel on the home page and waits for its description before acting.
 * Assertions check three places the app writes to: the views on screen, the Room databases for
 * novels and seasons, and the server's JSON lists, settings and call log. The static helpers below
 * (user lookup, addUser, logIn, startToMain, openDetails, tapNovel, loaded, menuItem, tap, find)
 * are also used by CommentsTest, which opens the same screen and finds list rows the same way.
 */
package com.jalraren.brnovelas;

import static com.jalraren.brnovelas.AppDriver.next;
import static com.jalraren.brnovelas.AppDriver.texts;
import static com.jalraren.brnovelas.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalraren.brnovelas.data.db.EpisodesDatabase;
import com.jalraren.brnovelas.data.db.NovelsDatabase;
import com.jalraren.brnovelas.data.db.SeasonsDatabase;
import com.jalraren.brnovelas.data.model.entity.SeasonModel;
import com.jalraren.brnovelas.ui.activity.NovelDetailsActivity;
import com.jalraren.brnovelas.ui.activity.SplashScreenActivity;
import com.jalraren.brnovelas.ui.dialog.AlertToLoginBottomSheetDialogFragment;
import com.jalraren.brnovelas.ui.fragment.FavoritesFragment;
import com.jalraren.brnovelas.ui.utilities.DataUtils;
import com.zenverix.doramas.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.stream.Collectors;

import stubserver.StubServer;

/** The details page of a novel, reached from the app's start against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class DetailsTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aNovelTapOpensItsDetailsAndRecordsTheVisit() {
        logIn(server, "u1", "Ana");
        // The count is read before the screen opens, because opening it adds one view on the
        // server.
        long views = novel("9").get("views").getAsLong();
        NovelDetailsActivity details = openDetails("Laços de Sangue");
        assertEquals(views + 1, novel("9").get("views").getAsLong());
        // Texts are trimmed so surrounding whitespace does not break the exact matches below.
        List<String> shown = texts(details.getWindow().getDecorView()).stream().map(String::trim).collect(Collectors.toList());
        // The count line is derived from the server value: if it was 100 before, the screen must
        // show "101 visualizações".
        assertTrue(shown.toString(), shown.containsAll(List.of("Laços de Sangue: uma história de família, amor e segredos.",
                "Drama", "Romance", "2020", "156", (views + 1) + " visualizações", "Temporada 1", "Comentários (0)")));
        RecyclerView recommended = details.findViewById(R.id.related_view).findViewById(R.id.rv_novels);
        assertTrue("recommendations", recommended.getAdapter().getItemCount() > 0);
        assertTrue("visited in Room", NovelsDatabase.getInstance(RuntimeEnvironment.getApplication()).novelsDao()
                .getNovelById("9").isVisited());
        // The visit reaches the server after the screen loads, so the test waits for it instead of
        // asserting at once.
        waitUntil("the visit on the server", () -> user(server, "u1").has("visited")
                && user(server, "u1").getAsJsonObject("visited").has("9"));
    }

    @Test
    public void shareGeneratesTheNovelLinkAndOpensTheShareSheet() {
        NovelDetailsActivity details = openDetails("Laços de Sangue");
        details.onOptionsItemSelected(menuItem(details, R.id.item_share));
        // Sharing starts a chooser whose EXTRA_INTENT is the ACTION_SEND carrying the text.
        Intent chooser = AppDriver.nextIntent();
        assertNotNull(chooser);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The slug keeps its accent, percent-encoded as UTF-8: "ç" becomes "%C3%A7".
        assertEquals("Assista Laços de Sangue: https://brnovelas.example/novela?slug=la%C3%A7os-de-sangue",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void infoOpensTheNovelsInfoPageInAWebViewDialog() {
        NovelDetailsActivity details = openDetails("Laços de Sangue");
        MenuItem info = menuItem(details, R.id.item_info);
        assertTrue(info.isVisible());
        details.onOptionsItemSelected(info);
        waitUntil("the info dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        WebView web = ShadowDialog.getLatestDialog().findViewById(R.id.webview);
        // This URL uses the unaccented form "lacos-de-sangue", unlike the share link's slug.
        assertEquals("https://brnovelas.example/info/lacos-de-sangue", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void favoriteKeepsTheNovelInRoomAndOnTheServer_andTheFavoritesTabListsIt() {
        logIn(server, "u1", "Ana");
        // The main activity is kept so the favorites tab can be opened after the details screen
        // finishes.
        MainActivity main = startToMain();
        NovelDetailsActivity details = openDetails(main, "Laços de Sangue");
        details.onOptionsItemSelected(menuItem(details, R.id.item_favorite));
        waitUntil("the server", () -> user(server, "u1").has("favorited")
                && user(server, "u1").getAsJsonObject("favorited").has("9"));
        assertTrue(NovelsDatabase.getInstance(RuntimeEnvironment.getApplication()).novelsDao().getNovelById("9").isFavorited());
        details.finish();

        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.action_favorites);
        // Scans every fragment of the main activity for a FavoritesFragment whose view has a row
        // showing the novel.
        waitUntil("the favorites tab", () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof FavoritesFragment && f.getView() != null
                        && find(f.getView(), R.id.adaptive_layout, "Laços de Sangue") != null) return true;
            }
            return false;
        });
    }

    @Test
    public void markingASeasonWatchedKeepsItInRoomAndOnTheServer() {
        logIn(server, "u1", "Ana");
        NovelDetailsActivity details = openDetails("Laços de Sangue");
        // Taps the check mark in the row that shows "Temporada 1".
        tap(find(details.findViewById(R.id.rv_seasons), R.id.img_checked, "Temporada 1"));
        waitUntil("the server", () -> user(server, "u1").has("checked_seasons"));
        // The server keeps checked seasons as a JSON array of string ids; Temporada 1 of this
        // novel is season "112" in the stub's data.
        assertEquals("[\"112\"]", user(server, "u1").get("checked_seasons").toString());
        List<SeasonModel> stored = SeasonsDatabase.getInstance(RuntimeEnvironment.getApplication()).seasonsDao()
                .getCurrentSeasonsChecked("9");
        assertEquals(1, stored.size());
        assertEquals("112", stored.get(0).getId());
        assertTrue(stored.get(0).isChecked());
    }

    @Test
    public void aDeepLinkWithASlugOpensThatNovelsDetails() {
        // The device id is set to AppDriver.DEVICE_ID before the splash screen starts, as in the
        // other tests.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, AppDriver.DEVICE_ID);
        // The link targets SplashScreenActivity directly, as an ACTION_VIEW carrying the slug.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://brnovelas.example/novela?slug=segredos-do-vale"))
                .setClass(RuntimeEnvironment.getApplication(), SplashScreenActivity.class);
        Robolectric.buildActivity(SplashScreenActivity.class, link).setup();
        // The link passes through MainActivity before the details screen opens.
        next(MainActivity.class);
        NovelDetailsActivity details = loaded(next(NovelDetailsActivity.class));
        // The slug segredos-do-vale must resolve to novel id "2".
        assertEquals("2", DataUtils.getInstance(details).getCurrentNovel().getId());
        assertTrue(texts(details.getWindow().getDecorView()).contains("Segredos do Vale"));
    }

    @Test
    public void loginGate_aGuestsFavoriteSeasonMarkAndCommentAskForLogin_offItStaysLocal() {
        // No logIn here, so the user is a guest.
        NovelDetailsActivity details = openDetails("Laços de Sangue");
        details.onOptionsItemSelected(menuItem(details, R.id.item_favorite));
        // Each gated action must bring up the login sheet; dismissNow() closes it synchronously
        // before the next action.
        closeLoginSheet(details);
        tap(find(details.findViewById(R.id.rv_seasons), R.id.img_checked, "Temporada 1"));
        closeLoginSheet(details);
        details.findViewById(R.id.comment_view).findViewById(R.id.edt_comment).performClick();
        closeLoginSheet(details);
        // None of the three gated actions left anything in Room.
        assertFalse(NovelsDatabase.getInstance(RuntimeEnvironment.getApplication()).novelsDao().isFavorited("9"));
        assertTrue(SeasonsDatabase.getInstance(RuntimeEnvironment.getApplication()).seasonsDao().getAll().isEmpty());
        details.finish();

        // With login_enable set to false, the same favorite tap opens no sheet, stores the
        // favorite in Room and sends no favorite POST to the server.
        server.settings.addProperty("login_enable", false);
        NovelDetailsActivity open = openDetails("Laços de Sangue");
        open.onOptionsItemSelected(menuItem(open, R.id.item_favorite));
        assertNull(AppDriver.dialog(open, AlertToLoginBottomSheetDialogFragment.class));
        assertTrue(NovelsDatabase.getInstance(RuntimeEnvironment.getApplication()).novelsDao().isFavorited("9"));
        assertNull(server.calls.get("POST user/novel/favorited"));
    }

    // ---- helpers --------------------------------------------------------------------------------

    private static void closeLoginSheet(NovelDetailsActivity details) {
        waitUntil("the login sheet", () -> AppDriver.dialog(details, AlertToLoginBottomSheetDialogFragment.class) != null);
        AppDriver.dialog(details, AlertToLoginBottomSheetDialogFragment.class).dismissNow();
    }

    /**
     * Linear search by id compared as a string; an unknown id fails the test with an
     * AssertionError instead of returning null.
     */
    private JsonObject novel(String id) {
        for (JsonElement e : server.list("novels")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new AssertionError("no novel " + id);
    }

    static JsonObject user(StubServer server, String id) {
        for (JsonElement e : server.list("users")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new AssertionError("no user " + id);
    }

    /** A user of the stub with the fields the app reads. */
    static JsonObject addUser(StubServer server, String id, String name) {
        JsonObject user = new JsonObject();
        user.addProperty("id", id);
        user.addProperty("name", name);
        user.addProperty("email", id + "@mail.example");
        user.addProperty("avatar", "");
        user.addProperty("premium", false);
        user.addProperty("from_google", false);
        server.list("users").add(user);
        return user;
    }

    /** Logs a new user in through the stub and stores the session the way the app keeps it (UserUtils). */
    static void logIn(StubServer server, String id, String name) {
        AppDriver.logIn(server, id, name, false);
    }

    static MainActivity startToMain() {
        AppDriver.launch();
        return next(MainActivity.class);
    }

    /** From the start to the main screen, then a tap on the novel in a home section, until its details load. */
    static NovelDetailsActivity openDetails(String name) {
        return openDetails(startToMain(), name);
    }

    static NovelDetailsActivity openDetails(MainActivity main, String name) {
        tapNovel(main, name);
        // Checking DataUtils' current novel against the requested name makes a tap on the wrong
        // row fail here.
        NovelDetailsActivity details = loaded(next(NovelDetailsActivity.class));
        assertEquals(name, DataUtils.getInstance(details).getCurrentNovel().getName());
        return details;
    }

    /** Taps the novel's row on the home page, once it is shown. */
    static void tapNovel(MainActivity main, String name) {
        // A one-slot array lets the lambda pass the found row out, since a local variable captured
        // by a lambda must be effectively final.
        View[] row = new View[1];
        waitUntil("the novel on the home page",
                () -> (row[0] = find(main.findViewById(R.id.rv_sections), R.id.adaptive_layout, name)) != null);
        tap(row[0]);
    }

    static NovelDetailsActivity loaded(NovelDetailsActivity details) {
        // A non-empty description shows that the novel's data has been bound to the screen.
        waitUntil("the details", () -> ((TextView) details.findViewById(R.id.tv_description)).length() > 0);
        return details;
    }

    static MenuItem menuItem(Activity activity, int id) {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(id);
    }

    /** A user's tap: the app's click wrappers drop a second tap within half a second of the last one. */
    static void tap(View view) {
        try {
            // 600 ms is longer than the app's half-second window, so each tap counts even right
            // after another one.
            Thread.sleep(600);
        } catch (InterruptedException e) {
            // An interruption fails the test instead of tapping early.
            throw new AssertionError(e);
        }
        view.performClick();
    }

    /** The view of that id in the list row that shows the text, or null. */
    static View find(View root, int id, String text) {
        // Prunes early: a hidden view, a non-group, a subtree without the id or one without the
        // text returns null, so a plain TextView leaf stops at once.
        if (root.getVisibility() != View.VISIBLE || !(root instanceof ViewGroup) || root.findViewById(id) == null
                || !texts(root).contains(text)) return null;
        // A direct child of a RecyclerView is a row, so the id is looked up inside it and the
        // result belongs to the row that shows the text, not to a neighbouring row.
        if (root.getParent() instanceof RecyclerView) return root.findViewById(id);
        ViewGroup group = (ViewGroup) root;
        // Depth-first search; the first matching row in child order wins.
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = find(group.getChildAt(i), id, text);
            if (found != null) return found;
        }
        return null;
    }
}
