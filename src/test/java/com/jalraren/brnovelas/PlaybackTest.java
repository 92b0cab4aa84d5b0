/*
 * Drives episode playback against a stub server, from the app's start through a banner's novel, a
 * season, an episode's action sheet and its option sheet, and on to the native player, the web
 * player or another app. The helpers toEpisodes, toOptions and pick chain these steps, let the
 * click debounce run out and wait for each sheet, while next and nextIntent pick up whatever the
 * app started. Assertions read the player's current media item through reflection, the headers the
 * stub recorded for each media path, the stub's counters and stored lists, Room's watching table,
 * and the latest toast or dialog. Each test gets a fresh server, which tearDown stops.
 */
package com.jalraren.brnovelas;

import static com.jalraren.brnovelas.AppDriver.dialog;
import static com.jalraren.brnovelas.AppDriver.next;
import static com.jalraren.brnovelas.AppDriver.nextIntent;
import static com.jalraren.brnovelas.AppDriver.texts;
import static com.jalraren.brnovelas.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalraren.brnovelas.data.db.WatchingDatabase;
import com.jalraren.brnovelas.data.model.entity.WatchingListModel;
import com.jalraren.brnovelas.ui.activity.EpisodesActivity;
import com.jalraren.brnovelas.ui.activity.ExoPlayerActivity;
import com.jalraren.brnovelas.ui.activity.NovelDetailsActivity;
import com.jalraren.brnovelas.ui.activity.WebPlayerActivity;
import com.jalraren.brnovelas.ui.dialog.ActionEpBottomSheetDialogFragment;
import com.jalraren.brnovelas.ui.dialog.NextActionEpBottomSheetDialogFragment;
import com.jalraren.brnovelas.ui.dialog.NextOptionUrlsBottomSheetDialogFragment;
import com.jalraren.brnovelas.ui.dialog.OptionUrlsBottomSheetDialogFragment;
import com.jalraren.brnovelas.ui.fragment.HomeFragment;
import com.jalraren.playerview.utils.KlPreferences;
import com.jalraren.playerview.widget.KlPlayerView;
import com.zenverix.doramas.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubServer;

/** Playing an episode: actions and options, link extraction, the native and the web player. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {

    /**
     * Novel id used to look up the watching row; the test expects the banner's novel to carry this
     * id.
     */
    private static final String NOVEL_ID = "1";
    /**
     * Id of the logged-in user; playerState looks up saved player positions under it.
     */
    private static final String USER_ID = "77";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    // ---- playing an episode ---------------------------------------------------------------------

    @Test
    public void anEpisodeTapLeadsThroughActionsAndOptionsToThePlayer_andWritesTheWatchingRow() {
        // Season index 0; row 0 is Episódio 1, which has two in-app options.
        EpisodesActivity episodes = toEpisodes(0);
        OptionUrlsBottomSheetDialogFragment options = toOptions(episodes, 0, "Assistir", "Player do app");
        // The option sheet lists exactly these two names, in this order.
        assertEquals(List.of("Opção 1", "Opção 2"), texts(options.requireView()));

        pick(options, "Opção 1");
        ExoPlayerActivity exo = next(ExoPlayerActivity.class);
        assertEquals(server.baseUrl() + "media/1001.wav", mediaUri(exo));
        // The watching row is keyed by the novel id and records the episode played last.
        WatchingListModel row = WatchingDatabase.getInstance(RuntimeEnvironment.getApplication()).watchingDao()
                .findById(Long.parseLong(NOVEL_ID));
        assertNotNull("no watching row", row);
        assertEquals("Episódio 1", row.getEpName());
    }

    @Test
    public void anExtractorEpisodeOffersTheLinkFoundInItsPage() {
        EpisodesActivity episodes = toEpisodes(0);
        // Row 1 under Automático is resolved by extracting a link from its page; the sheet offers
        // the single link found, with a quality label in its name.
        OptionUrlsBottomSheetDialogFragment options = toOptions(episodes, 1, "Assistir", "Automático");
        assertEquals(List.of("Opção 1 (HD)"), texts(options.requireView()));

        pick(options, "Opção 1 (HD)");
        ExoPlayerActivity exo = next(ExoPlayerActivity.class);
        assertEquals(server.baseUrl() + "media/1002.wav", mediaUri(exo));
        // The player requests the media itself, and the stub records the token header that came
        // with the extracted link.
        waitUntil("the player to fetch the media", () -> mediaRequest("media/1002.wav") != null);
        assertEquals("ep-1002", mediaRequest("media/1002.wav").get("x-player-token").getAsString());
    }

    @Test
    public void anEmptyExtractorResultShowsTheEmptyMessageAndNoOptions() {
        EpisodesActivity episodes = toEpisodes(0);
        // Row 2's extraction finds nothing, so a toast appears and no option sheet opens.
        tapEpisode(episodes, 2);
        chooseAction(episodes, "Assistir", "Automático");
        waitUntil("the empty message", () -> "Nenhum link encontrado.".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(dialog(episodes, OptionUrlsBottomSheetDialogFragment.class));
    }

    @Test
    public void routing_byActionTypeAndPlayerMode() throws Exception {
        EpisodesActivity episodes = toEpisodes(0);

        // URL: the action's install page in a browser.
        OptionUrlsBottomSheetDialogFragment options = toOptions(episodes, 0, "Baixar", "Instalar o ADM");
        // For an action that opens a URL, the pick leads to the action's install page rather than
        // to the video.
        pick(options, "Opção 1");
        Intent view = nextIntent();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://play.example/store/apps/details?id=com.dv.adm", view.getDataString());

        // CAST: nothing while the app is missing; the video in that app once it is installed.
        options = toOptions(episodes, 0, "Transmitir", "Web Video Cast");
        assertEquals(List.of("Opção 1"), texts(options.requireView()));
        pick(options, "Opção 1");
        // Without the cast app installed, the pick starts no activity at all.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Registering a package under this name in Robolectric's package manager makes the app see
        // the cast app as installed.
        PackageInfo cast = new PackageInfo();
        cast.packageName = "com.instantbits.cast.webvideo";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(cast);
        // The same pick now sends the video URL to the cast app's package.
        pick(toOptions(episodes, 0, "Transmitir", "Web Video Cast"), "Opção 1");
        Intent external = nextIntent();
        assertEquals("com.instantbits.cast.webvideo", external.getPackage());
        assertEquals(server.baseUrl() + "media/1001.wav", external.getDataString());

        // PLAY_WEB wins over an MP4 option; PLAY_INTERNAL over an embed page; otherwise the mode decides.
        pick(toOptions(episodes, 0, "Assistir", "Player web"), "Opção 1");
        assertEquals(WebPlayerActivity.class.getName(), nextIntent().getComponent().getClassName());
        pick(toOptions(episodes, 0, "Assistir", "Player do app"), "Opção 2");
        assertEquals(ExoPlayerActivity.class.getName(), nextIntent().getComponent().getClassName());
        pick(toOptions(episodes, 0, "Assistir", "Automático"), "Opção 1");
        assertEquals(ExoPlayerActivity.class.getName(), nextIntent().getComponent().getClassName());
    }

    // ---- native player --------------------------------------------------------------------------

    @Test
    public void theNativePlayerPlaysWithHeadersFromTheSavedPosition_savesStateAndOffersTheNextEpisode() {
        // The session must exist before the player starts so that its state can be saved under
        // this user on the server.
        logIn();
        // Seeds a saved position of 75 s out of 120 s under the key 101_Episódio 1, which the
        // later checks on the server use too.
        KlPreferences.getInstance(RuntimeEnvironment.getApplication())
                .setPreferencesState(new KlPreferences.State(75_000, 120_000), "101_Episódio 1");
        EpisodesActivity episodes = toEpisodes(0);
        pick(toOptions(episodes, 0, "Assistir", "Player do app"), "Opção 1");
        // Built through its own controller so the test can pause and resume this instance later.
        ActivityController<ExoPlayerActivity> controller = start(ExoPlayerActivity.class);
        ExoPlayerActivity exo = controller.get();

        // Both the media file and its subtitle track must have been requested before the headers
        // are checked.
        waitUntil("the player to fetch the media", () -> mediaRequest("media/1001.wav") != null
                && mediaRequest("media/1001.vtt") != null);
        JsonObject headers = mediaRequest("media/1001.wav");
        assertEquals("BrNovelasPlayer/1.0", headers.get("user-agent").getAsString());
        assertEquals("ep-1001", headers.get("x-player-token").getAsString());
        // Being at or past the seeded 75 s shows that playback resumed there; it may have moved on
        // since.
        assertTrue(player(exo).getCurrentPosition() >= 75_000);
        assertTrue(server.calls.containsKey("POST player/ads_timer"));

        // Next episode: the chooser of the episode after this one.
        settle();
        exo.findViewById(com.jalraren.playerview.R.id.text_next_video).performClick();
        waitUntil("the next episode's actions", () -> dialog(exo, NextActionEpBottomSheetDialogFragment.class) != null);
        assertEquals(2, (int) server.calls.get("POST episode/prepare"));

        // Pausing triggers the upload of the player state; the stored position is then at least
        // the resumed 75 s.
        controller.pause();
        waitUntil("the player state on the server", () -> playerState("101_Episódio 1") != null);
        assertTrue(playerState("101_Episódio 1").get("position").getAsLong() >= 75_000);
        controller.resume();
        exo.onBackPressed();
        assertTrue(exo.isFinishing());
        // The toast counts whole minutes of the stored position: for example, 75_000 ms / 60_000
        // gives 1 point.
        long points = playerState("101_Episódio 1").get("position").getAsLong() / 60_000;
        waitUntil("the points", () -> ("Você tem " + points + " pontos.").equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void onAPlaybackError_theNextOptionPlaysOrTheRetrySheetOffersIt_andTheErrorIsReported() {
        // Auto next option: the second option takes over.
        EpisodesActivity episodes = toEpisodes(1);
        // Season 1 row 0: Opção 1 fails and the player moves to Opção 2 by itself, so the wait
        // watches the current media item change.
        pick(toOptions(episodes, 0, "Assistir", "Player do app"), "Opção 1");
        ExoPlayerActivity exo = next(ExoPlayerActivity.class);
        waitUntil("the next option", () -> (server.baseUrl() + "media/1004.wav").equals(mediaUri(exo)));
        assertTrue(texts(exo.findViewById(R.id.player_view)).contains("Opção 2"));
        // Finished so the second case starts again from the episode list.
        exo.finish();

        // Without it: the error view, its report, and the retry sheet with the option left.
        pick(toOptions(episodes, 1, "Assistir", "Player do app"), "Opção 1");
        ExoPlayerActivity failed = next(ExoPlayerActivity.class);
        View report = failed.findViewById(R.id.btn_action);
        waitUntil("the error view", () -> report.isShown());
        report.performClick();
        waitUntil("the report", () -> server.list("player_reports").size() == 1);
        JsonObject sent = server.list("player_reports").get(0).getAsJsonObject();
        // The report carries the failing URL on the stub's fixed base and a log that starts with
        // the native player's tag.
        assertEquals(StubServer.BASE + "media/removed.wav", sent.get("url").getAsString());
        assertTrue(sent.get("log").getAsString().startsWith("EXO_PLAYER_LOG"));
        failed.findViewById(R.id.btn_retry).performClick();
        // Retry opens a sheet that still lists the remaining option.
        waitUntil("the retry sheet", () -> view(dialog(failed, NextOptionUrlsBottomSheetDialogFragment.class)) != null);
        assertTrue(texts(view(dialog(failed, NextOptionUrlsBottomSheetDialogFragment.class))).contains("Opção 2"));
    }

    @Test
    public void whenThePlayersAdCountdownRunsOut_thePopupShowsTheAdPageWithItsNumberAndNextTime() {
        EpisodesActivity episodes = toEpisodes(0);
        pick(toOptions(episodes, 0, "Assistir", "Player do app"), "Opção 1");
        next(ExoPlayerActivity.class);
        // Holds the dialog found inside the lambda; the wait requires the latest alert to be the
        // one holding the web view.
        AlertDialog[] popup = new AlertDialog[1];
        waitUntil("the ad popup", () -> (popup[0] = ShadowAlertDialog.getLatestAlertDialog()) != null
                && popup[0].findViewById(R.id.webview) != null);
        assertTrue(popup[0].isShowing());
        WebView page = popup[0].findViewById(R.id.webview);
        // The ad page URL carries the ad number and the next ad time as query parameters.
        assertEquals(server.baseUrl() + "pages/ad?adNumber=1&nextAdTime=10", shadowOf(page).getLastLoadedUrl());
    }

    // ---- web player -----------------------------------------------------------------------------

    @Test
    public void theWebPlayerLoadsThePageWithItsHeaders_andHandsTheFirstStreamToTheNativePlayer() throws Exception {
        EpisodesActivity episodes = toEpisodes(0);
        // Under Automático, Opção 2, the embed page, goes to the web player.
        pick(toOptions(episodes, 0, "Assistir", "Automático"), "Opção 2");
        WebPlayerActivity web = next(WebPlayerActivity.class);
        WebView webView = web.findViewById(R.id.web_view);
        String page = server.baseUrl() + "pages/1001/embed";
        assertEquals(page, shadowOf(webView).getLastLoadedUrl());
        // These are the headers passed along with loadUrl, not headers taken from a real network
        // request.
        Map<String, String> sentHeaders = shadowOf(webView).getLastAdditionalHttpHeaders();
        assertEquals("https://embed.example/", sentHeaders.get("Referer"));
        assertEquals("ep-1001", sentHeaders.get("X-Embed-Token"));

        // The page asks for its stream; the host has no browser engine, so the test makes that request.
        Matcher src = Pattern.compile("src=\"([^\"]+)\"").matcher(fetch(page));
        assertTrue(src.find());
        // Copies the page headers and adds an open-ended Range header for the stream request.
        Map<String, String> streamHeaders = new HashMap<>(sentHeaders);
        streamHeaders.put("Range", "bytes=0-");
        // Passing the request to the WebViewClient is what hands the stream to the native player;
        // the return value is ignored.
        webView.getWebViewClient().shouldInterceptRequest(webView, request(src.group(1), streamHeaders));

        ExoPlayerActivity exo = next(ExoPlayerActivity.class);
        assertEquals(server.baseUrl() + "media/1001.wav", mediaUri(exo));
        waitUntil("the player to fetch the stream", () -> mediaRequest("media/1001.wav") != null);
        // The stub records header names in lower case; the native player forwards the embed
        // headers with the stream request.
        assertEquals("ep-1001", mediaRequest("media/1001.wav").get("x-embed-token").getAsString());
        assertEquals("https://embed.example/", mediaRequest("media/1001.wav").get("referer").getAsString());
    }

    @Test
    public void theWebPlayerKeepsTheStreamForPlayWeb_itsErrorViewReports_andItsPageHandsAnOptionToTheNativePlayer() throws Exception {
        EpisodesActivity episodes = toEpisodes(0);
        pick(toOptions(episodes, 0, "Assistir", "Player web"), "Opção 2");
        WebPlayerActivity web = next(WebPlayerActivity.class);
        WebView webView = web.findViewById(R.id.web_view);
        // Under Player web, the intercepted stream must not open the native player.
        webView.getWebViewClient().shouldInterceptRequest(webView,
                request(server.baseUrl() + "media/1001.wav", new HashMap<>()));
        // Runs the posted main-thread work so that any activity start would be recorded before the
        // null check.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // The page's JavaScript bridge is registered under the name Android; its methods are
        // invoked by reflection, as the page's script would call them.
        Object bridge = shadowOf(webView).getJavascriptInterface("Android");
        Method showError = bridge.getClass().getDeclaredMethod("showErrorView");
        showError.setAccessible(true);
        // Shows the error view from the bridge; its report button then sends the web player's log
        // tag and the page URL.
        showError.invoke(bridge);
        View report = web.findViewById(R.id.btn_action);
        waitUntil("the error view", report::isShown);
        report.performClick();
        waitUntil("the report", () -> server.list("player_reports").size() == 1);
        JsonObject sent = server.list("player_reports").get(0).getAsJsonObject();
        assertEquals("WEB_VIEW_LOG", sent.get("log").getAsString());
        assertEquals(StubServer.BASE + "pages/1001/embed", sent.get("url").getAsString());

        // The page hands a stream option to the native player; a bridge passes only strings.
        Method openExo = bridge.getClass().getDeclaredMethod("openExoPlayer", String.class);
        openExo.setAccessible(true);
        // The option travels as a JSON string with name and url fields.
        openExo.invoke(bridge, "{\"name\":\"Opção 2\",\"url\":\"" + server.baseUrl() + "media/1001.wav\"}");
        assertEquals(server.baseUrl() + "media/1001.wav", mediaUri(next(ExoPlayerActivity.class)));
    }

    // ---- helpers --------------------------------------------------------------------------------

    /** Lets the app's click debounce (half a second, shared by every tap) run out before the next tap. */
    private static void settle() {
        try {
            // Sleeps in real time and then advances the paused main looper by the same 600 ms, so
            // both clocks move past the 500 ms window.
            Thread.sleep(600);
        } catch (InterruptedException e) {
            // Rethrown as an AssertionError so the helper needs no throws clause.
            throw new AssertionError(e);
        }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
    }

    /** From the start: the first banner's novel (Amor em Lisboa), then its season at the given index. */
    private EpisodesActivity toEpisodes(int season) {
        // Starts the app afresh; next returns the main activity that it started.
        AppDriver.launch();
        MainActivity main = next(MainActivity.class);
        // Settles before the banner tap and again before the season tap, so each tap falls outside
        // the previous tap's debounce.
        settle();
        waitUntil("the first banner", () -> bannerPage(main) != null);
        bannerPage(main).performClick();
        NovelDetailsActivity details = next(NovelDetailsActivity.class);
        RecyclerView seasons = details.findViewById(R.id.rv_seasons);
        // The child at the given index must be laid out before it can be clicked.
        waitUntil("the seasons", () -> seasons.getChildCount() > season);
        settle();
        seasons.getChildAt(season).performClick();
        EpisodesActivity episodes = next(EpisodesActivity.class);
        RecyclerView list = episodes.findViewById(R.id.rv_episodes);
        // More than two laid-out rows, since the tests tap rows 0 to 2.
        waitUntil("the episodes", () -> list.getChildCount() > 2);
        return episodes;
    }

    /** The first banner's page; the home page turns its banners every 10 s, so the pager is set back to it. */
    private static View bannerPage(MainActivity main) {
        HomeFragment home = AppDriver.home(main);
        // Null until the home fragment is attached, which keeps waitUntil polling.
        if (home == null) return null;
        ViewPager2 banners = home.requireView().findViewById(R.id.vp_banners);
        // Jumps back without animation so that the first page is the one bound.
        if (banners.getCurrentItem() != 0) banners.setCurrentItem(0, false);
        // ViewPager2's first child is its internal RecyclerView; the holder for position 0 is null
        // while that page is not bound.
        RecyclerView.ViewHolder first = ((RecyclerView) banners.getChildAt(0)).findViewHolderForAdapterPosition(0);
        return first == null ? null : first.itemView;
    }

    private void tapEpisode(EpisodesActivity episodes, int row) {
        settle();
        RecyclerView list = episodes.findViewById(R.id.rv_episodes);
        // The index counts laid-out children, not adapter positions; the tap goes to the row's
        // title view.
        list.getChildAt(row).findViewById(R.id.text_title).performClick();
    }

    private void chooseAction(EpisodesActivity episodes, String action, String option) {
        // Waits for the action sheet's view, taps the action row, and then waits for the option
        // rows, which load only after the action is chosen.
        waitUntil("the actions", () -> view(dialog(episodes, ActionEpBottomSheetDialogFragment.class)) != null);
        View sheet = view(dialog(episodes, ActionEpBottomSheetDialogFragment.class));
        rowWithText(sheet.findViewById(R.id.rv_actions), action).performClick();
        RecyclerView optionList = sheet.findViewById(R.id.rv_options);
        waitUntil("the action's options", () -> rowWithText(optionList, option) != null);
        rowWithText(optionList, option).performClick();
    }

    /** Taps the episode row, then the action and its option; returns the option URLs sheet. */
    private OptionUrlsBottomSheetDialogFragment toOptions(EpisodesActivity episodes, int row, String action, String option) {
        // A sheet from an earlier call may still be attached; comparing by identity makes the wait
        // accept only a new sheet with at least one player row.
        OptionUrlsBottomSheetDialogFragment old = dialog(episodes, OptionUrlsBottomSheetDialogFragment.class);
        tapEpisode(episodes, row);
        chooseAction(episodes, action, option);
        waitUntil("the option urls", () -> {
            OptionUrlsBottomSheetDialogFragment sheet = dialog(episodes, OptionUrlsBottomSheetDialogFragment.class);
            return sheet != old && view(sheet) != null
                    && ((RecyclerView) sheet.requireView().findViewById(R.id.rv_players)).getChildCount() > 0;
        });
        return dialog(episodes, OptionUrlsBottomSheetDialogFragment.class);
    }

    private static void pick(OptionUrlsBottomSheetDialogFragment options, String name) {
        rowWithText(options.requireView().findViewById(R.id.rv_players), name).performClick();
        // Idles the main looper so the pick's effects, such as a started activity, can be seen at
        // once.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static View view(DialogFragment fragment) {
        // Tolerates null so that waitUntil can poll before the fragment exists.
        return fragment == null ? null : fragment.getView();
    }

    private static View rowWithText(RecyclerView list, String text) {
        // Returns the first laid-out row whose texts include this exact string, or null if there
        // is none.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        return null;
    }

    /** Creates and resumes the activity the app started last, keeping its controller. */
    private static <T extends android.app.Activity> ActivityController<T> start(Class<T> type) {
        // Takes the intent the app queued, checks that it targets the expected class, then builds
        // a real instance that the test keeps control of.
        Intent intent = nextIntent();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup drives the activity through create, start and resume before the looper is idled.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return controller;
    }

    private static Player player(ExoPlayerActivity exo) {
        KlPlayerView kl = exo.findViewById(R.id.player_view);
        try {
            // The private playerView field is declared on KlPlayerRoot, and the KlPlayerView found
            // here is read through that field.
            Field field = com.jalraren.playerview.widget.KlPlayerRoot.class.getDeclaredField("playerView");
            field.setAccessible(true);
            return ((PlayerView) field.get(kl)).getPlayer();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static String mediaUri(ExoPlayerActivity exo) {
        Player player = player(exo);
        // Null before any media item is set, so callers can poll it.
        return player.getCurrentMediaItem() == null ? null
                : player.getCurrentMediaItem().localConfiguration.uri.toString();
    }

    /** The headers of the last request the stub got for that media path, or null. */
    private JsonObject mediaRequest(String path) {
        JsonObject found = null;
        for (JsonElement e : server.list("media_requests")) {
            if (e.getAsJsonObject().get("path").getAsString().equals(path)) {
                // Keeps overwriting, so the last matching record wins.
                found = e.getAsJsonObject().getAsJsonObject("headers");
            }
        }
        return found;
    }

    private JsonObject playerState(String key) {
        for (JsonElement e : server.list("users")) {
            JsonObject user = e.getAsJsonObject();
            // The first user with this id and a player_states object decides the result, which is
            // null when that object lacks the key.
            if (user.get("id").getAsString().equals(USER_ID) && user.has("player_states")) {
                JsonObject states = user.getAsJsonObject("player_states");
                return states.has(key) ? states.getAsJsonObject(key) : null;
            }
        }
        return null;
    }

    /** A user with a session on this device, stored as the app stores a login. */
    private void logIn() {
        AppDriver.logIn(server, USER_ID, "Marta", false);
    }

    private static String fetch(String url) throws Exception {
        // A plain HTTP GET whose body is read whole as UTF-8; try-with-resources closes the
        // stream.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static WebResourceRequest request(String url, Map<String, String> headers) {
        // Minimal sub-resource GET carrying the caller's header map, with no gesture and no
        // redirect, which is enough to pass to shouldInterceptRequest.
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return false; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return headers; }
        };
    }
}
