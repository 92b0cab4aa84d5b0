/*
 * Checks features outside normal browsing, each starting from a launch against a stub server made
 * new per test. Web-app mode is switched on through settings built by webMode, after which the
 * WebView's client rules and JS bridges are called directly through the shadow WebView. Other
 * tests enable a server popup and call its bridges as page script would, raise a crash through the
 * default uncaught exception handler, serve an APK update, and open notifications through the
 * handler stored in OneSignal. Results are read from the intents the app starts, from the app's
 * stored data and from the server's lists.
 */
package com.jalraren.brnovelas;

import static com.jalraren.brnovelas.AppDriver.dialog;
import static com.jalraren.brnovelas.AppDriver.next;
import static com.jalraren.brnovelas.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalraren.brnovelas.data.model.entity.AuthModel;
import com.jalraren.brnovelas.data.model.entity.UserModel;
import com.jalraren.brnovelas.data.utils.UserUtils;
import com.jalraren.brnovelas.ui.activity.DebugActivity;
import com.jalraren.brnovelas.ui.activity.LoginActivity;
import com.jalraren.brnovelas.ui.activity.NovelDetailsActivity;
import com.jalraren.brnovelas.ui.activity.ProfileActivity;
import com.jalraren.brnovelas.ui.activity.RequestActivity;
import com.jalraren.brnovelas.ui.activity.SplashScreenActivity;
import com.jalraren.brnovelas.ui.activity.WebAppActivity;
import com.jalraren.brnovelas.ui.dialog.ActionEpBottomSheetDialogFragment;
import com.jalraren.brnovelas.ui.dialog.ApkDownloadBottomSheetDialogFragment;
import com.jalraren.brnovelas.ui.dialog.MainMenuBottomSheetDialogFragment;
import com.jalraren.brnovelas.ui.utilities.DataUtils;
import com.jalraren.brnovelas.ui.utilities.EpisodesUtils;
import com.jalraren.brnovelas.ui.utilities.PopupAppGlobalMessages;
import com.jalraren.brnovelas.ui.utilities.widgets.interfaces.GlobalWebViewInterface;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationAction;
import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OneSignal;
import com.zenverix.doramas.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.zip.ZipInputStream;

import stubserver.StubServer;

/**
 * Web-app mode, server popups and their JS bridges, the crash screen, the in-app
 * update and notification taps, from the app's start against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class WebExtrasTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Per-call counts of the server; a call never made reads as 0.
     */
    private int calls(String call) {
        return server.calls.getOrDefault(call, 0);
    }

    /** Web-app mode served by the stub: the pages, blocked URLs and a locked back button. */
    private void webMode() {
        // Builds web_mode_params with the page under the stub's base URL, one blocked path
        // fragment, an allow list holding only that base URL, a blocked-page URL and the back
        // lock, then turns web mode on. Each test calls it before launching, so the settings the
        // app reads at start include it.
        JsonObject web = new JsonObject();
        web.addProperty("page_url", server.baseUrl() + "web/app");
        JsonObject blocked = new JsonObject();
        JsonArray paths = new JsonArray();
        paths.add("/ads/");
        blocked.add("path", paths);
        web.add("blocked_params", blocked);
        web.addProperty("allow_paths_enable", true);
        JsonArray allowed = new JsonArray();
        allowed.add(server.baseUrl());
        web.add("allow_paths_items", allowed);
        web.addProperty("blocked_page_enable", true);
        web.addProperty("blocked_page_url", server.baseUrl() + "web/app/blocked");
        web.addProperty("lock_back_enable", true);
        server.settings.addProperty("web_mode_enable", true);
        server.settings.add("web_mode_params", web);
    }

    private static String get(String url) throws Exception {
        // Plain GET through URL.openStream with the body read as UTF-8; try-with-resources closes
        // the stream even when reading fails.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void webAppMode_opensTheServedPage_andItsEpisodeOpensThePlaybackOptions() throws Exception {
        webMode();
        AppDriver.launch();
        WebAppActivity app = next(WebAppActivity.class);
        WebView webView = app.findViewById(R.id.web_view);
        assertEquals(server.baseUrl() + "web/app", shadowOf(webView).getLastLoadedUrl());
        // The served page must call RunAction.openEpisodeOptions, the bridge method this test then
        // calls itself.
        assertTrue(get(server.baseUrl() + "web/app").contains("RunAction.openEpisodeOptions()"));

        // What the page's "Assistir" does for the first recent episode.
        JsonObject episode = server.list("episodes").get(0).getAsJsonObject();
        JsonObject season = server.list("seasons").get(0).getAsJsonObject();
        // Replays the page's work through the bridges registered under these JS names: the first
        // novel, season and episode are saved, each save returning true, before the options open.
        GlobalWebViewInterface page = (GlobalWebViewInterface) shadowOf(webView).getJavascriptInterface("WebAppUtils");
        assertTrue(page.saveCurrentNovel(server.list("novels").get(0).toString()));
        assertTrue(page.saveCurrentSeason(season.toString()));
        assertTrue(page.saveCurrentEpisode(episode.toString()));
        // RunAction is fetched as a plain Object, so its public no-argument method is called by
        // reflection.
        Object runAction = shadowOf(webView).getJavascriptInterface("RunAction");
        runAction.getClass().getMethod("openEpisodeOptions").invoke(runAction);

        waitUntil("the episode's actions", () -> dialog(app, ActionEpBottomSheetDialogFragment.class) != null);
        // Opening the options makes exactly one prepare call, and the current novel is the first
        // one saved.
        assertEquals(1, calls("POST episode/prepare"));
        assertEquals("Amor em Lisboa", DataUtils.getInstance(app).getCurrentNovel().getName());
    }

    @Test
    public void webAppRules_blockedPathsStay_otherHostsGetTheBlockedPage_backIsLocked() throws Exception {
        webMode();
        AppDriver.launch();
        WebAppActivity app = next(WebAppActivity.class);
        WebView webView = app.findViewById(R.id.web_view);
        WebViewClient client = shadowOf(webView).getWebViewClient();

        // True from shouldOverrideUrlLoading keeps the WebView from loading: a path holding
        // "/ads/" is stopped even on another host, while the served page loads.
        assertTrue(client.shouldOverrideUrlLoading(webView, request("https://cdn.example/ads/banner")));
        assertFalse(client.shouldOverrideUrlLoading(webView, request(server.baseUrl() + "web/app")));

        // Null from shouldInterceptRequest lets an allowed host load normally; a host outside the
        // allow list must get a response whose body equals the blocked page the stub serves.
        assertNull(client.shouldInterceptRequest(webView, request(server.baseUrl() + "episodes?page=1")));
        // A one-element array hands the body out, since the lambda may only capture effectively
        // final locals; the interception repeats until the body is not empty, and an IOException
        // becomes an AssertionError.
        String[] blockedPage = new String[1];
        waitUntil("the blocked page", () -> {
            WebResourceResponse answer = client.shouldInterceptRequest(webView, request("https://other.example/"));
            try {
                blockedPage[0] = new String(answer.getData().readAllBytes(), StandardCharsets.UTF_8);
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
            return !blockedPage[0].isEmpty();
        });
        assertEquals(get(server.baseUrl() + "web/app/blocked"), blockedPage[0]);

        // With the back lock on, back leaves the activity running.
        app.onBackPressed();
        assertFalse(app.isFinishing());
    }

    private static WebResourceRequest request(String url) {
        // A minimal request where only the URL varies: main frame, GET, with a gesture, no
        // redirect, no headers.
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return new java.util.HashMap<>(); }
        };
    }

    /** A logged-in user, stored as a log-in stores it. */
    private void logIn() {
        AppDriver.logIn(server, "u1", "Ana", false);
    }

    private static void search(RequestActivity request, String query) {
        SearchView searchView = (SearchView) ((androidx.appcompat.widget.Toolbar) request.findViewById(R.id.toolbar))
                .getMenu().findItem(R.id.item_search_view).getActionView();
        searchView.setQuery(query, true);
    }

    @Test
    public void serverPopup_showsOnlyWhenEnabled_andItsBridgesDoWhatTheySay() {
        logIn();
        AppDriver.launch();
        MainActivity main = next(MainActivity.class);
        shadowOf(main).clickMenuItem(android.R.id.home);
        waitUntil("the main menu", () -> dialog(main, MainMenuBottomSheetDialogFragment.class) != null);
        dialog(main, MainMenuBottomSheetDialogFragment.class).requireView().findViewById(R.id.btn_request).performClick();
        RequestActivity request = next(RequestActivity.class);

        // With every popup still disabled, the search brings results and no alert dialog.
        search(request, "amor");
        waitUntil("the results", () -> ((androidx.recyclerview.widget.RecyclerView)
                request.findViewById(R.id.rv_novels)).getChildCount() > 0);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Enabling the first server popup and searching again shows it in an AlertDialog whose
        // WebView loads the popup page.
        server.list("popups").get(0).getAsJsonObject().addProperty("enable", true);
        search(request, "amor");
        waitUntil("the popup", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog popup = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(popup.isShowing());
        WebView webView = popup.findViewById(R.id.webview);
        assertEquals(server.baseUrl() + "web/popup", shadowOf(webView).getLastLoadedUrl());

        PopupAppGlobalMessages.WebAppInterface web = (PopupAppGlobalMessages.WebAppInterface)
                shadowOf(webView).getJavascriptInterface("WebUtils");
        GlobalWebViewInterface community = (GlobalWebViewInterface) shadowOf(webView).getJavascriptInterface("CommunityUtils");

        // openActivity takes a class's simple name and a JSON object of string extras; the FROM
        // value must reach the started ProfileActivity.
        web.openActivity("ProfileActivity", "{\"FROM\":\"popup\"}", false);
        Intent profile = AppDriver.nextIntent();
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("popup", profile.getStringExtra("FROM"));

        community.openLoginPage();
        assertEquals(LoginActivity.class.getName(), AppDriver.nextIntent().getComponent().getClassName());

        // shareContent starts a chooser that wraps an ACTION_SEND intent carrying the second
        // argument as its text.
        community.shareContent("BR Novelas", "Baixe o app");
        Intent chooser = AppDriver.nextIntent();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Baixe o app", share.getStringExtra(Intent.EXTRA_TEXT));

        // A value stored through one bridge is read back through the other, and the stored user
        // counts as logged in.
        web.storeData("last_popup", "web/popup");
        assertEquals("web/popup", community.retrieveData("last_popup"));
        assertTrue(web.isLogged());

        // Saving the third novel, the first season and the first three episodes as JSON changes
        // what DataUtils and EpisodesUtils hand back to the activity.
        assertTrue(community.saveCurrentNovel(server.list("novels").get(2).toString()));
        assertTrue(community.saveCurrentSeason(server.list("seasons").get(0).toString()));
        JsonArray episodes = new JsonArray();
        for (int i = 0; i < 3; i++) episodes.add(server.list("episodes").get(i));
        assertTrue(community.saveJSONEpisodes(episodes.toString()));
        assertEquals("A Herdeira", DataUtils.getInstance(request).getCurrentNovel().getName());
        assertEquals("101", DataUtils.getInstance(request).getCurrentSeason().getId());
        assertEquals(3, EpisodesUtils.getInstance(request).getEpisodes().size());

        web.closeDialog();
        assertFalse(popup.isShowing());

        // restartApp starts the splash and finishes the activity under the popup.
        community.restartApp();
        Intent restart = AppDriver.nextIntent();
        assertEquals(SplashScreenActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(request.isFinishing());
    }

    @Test
    public void crash_opensTheDebugScreen_whoseReportTheServerStores_andRetryGoesToTheSplash() {
        AppDriver.launch();
        next(MainActivity.class);
        // The crash goes straight to the default uncaught exception handler on the test thread, so
        // the app's crash handling runs without ending the process; the next activity must be the
        // debug screen.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(),
                new NumberFormatException("For input string: \"abc\""));
        DebugActivity debug = next(DebugActivity.class);
        String shown = ((TextView) debug.findViewById(R.id.text_error_message)).getText().toString();
        // The shown text must hold the app's wording for a string-to-number error along with the
        // bad input.
        assertTrue(shown, shown.contains("Erro ao converter String para número") && shown.contains("abc"));

        debug.findViewById(R.id.btn_report).performClick();
        // The report button hides once the report is sent; then the toast and the stored report,
        // whose error names the exception class, are checked.
        waitUntil("the report", () -> debug.findViewById(R.id.btn_report).getVisibility() == View.GONE);
        assertEquals("Obrigado! O erro foi enviado.", ShadowToast.getTextOfLatestToast());
        JsonObject report = server.list("app_reports").get(0).getAsJsonObject();
        assertTrue(report.get("error").getAsString().contains("java.lang.NumberFormatException"));

        debug.findViewById(R.id.btn_retry).performClick();
        assertEquals(SplashScreenActivity.class.getName(), AppDriver.nextIntent().getComponent().getClassName());
        assertTrue(debug.isFinishing());
    }

    @Test
    public void apkUpdate_downloadsTheServedFile_andHandsItToTheInstaller() throws Exception {
        // An update offer with the APK on the stub, a web fallback, texts and version name 1.1;
        // update_apk_enable turns it on.
        JsonObject update = new JsonObject();
        update.addProperty("download_url", server.baseUrl() + "files/brnovelas-1.1.apk");
        update.addProperty("web_url", "https://app.example/download");
        update.addProperty("title", "Nova versão");
        update.addProperty("message", "Baixe a versão 1.1.");
        update.addProperty("version_name", "1.1");
        server.settings.addProperty("update_apk_enable", true);
        server.settings.add("update_apk_info", update);
        AppDriver.launch();
        MainActivity main = next(MainActivity.class);
        waitUntil("the update sheet", () -> dialog(main, ApkDownloadBottomSheetDialogFragment.class) != null);
        ApkDownloadBottomSheetDialogFragment sheet = dialog(main, ApkDownloadBottomSheetDialogFragment.class);
        // The sheet cannot be dismissed by the user.
        assertFalse(sheet.isCancelable());

        // btnRetry downloads the file and hands it over in an ACTION_VIEW intent with the APK MIME
        // type, a content URI from the app's provider, and the read-grant flag so the installer
        // can open it.
        sheet.requireView().findViewById(R.id.btnRetry).performClick();
        Intent install = AppDriver.nextIntent();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content://com.zenverix.doramas.provider/external_downloads/1.1.apk", install.getData().toString());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // The file is saved in the app's external Downloads directory as the version name plus
        // ".apk", not under the URL's file name; the content URI ends with the same name.
        File apk = new File(main.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "1.1.apk");
        // Reading it as a ZIP checks that the served bytes were written whole: the first entry is
        // the manifest and it carries version name 1.1.
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(apk.toPath()))) {
            assertEquals("AndroidManifest.xml", zip.getNextEntry().getName());
            assertTrue(new String(zip.readAllBytes(), StandardCharsets.UTF_8).contains("versionName=\"1.1\""));
        }
    }

    /** Opens a notification through the handler the application gave OneSignal. */
    private static Intent openNotification(String additionalData) throws Exception {
        // Reads the private static field in which OneSignal keeps the opened handler, so the app's
        // own handler is the one called.
        Field field = OneSignal.class.getDeclaredField("notificationOpenedHandler");
        field.setAccessible(true);
        OneSignal.OSNotificationOpenedHandler handler = (OneSignal.OSNotificationOpenedHandler) field.get(null);
        // The given extra data goes under "a" and an id under "i", both inside a "custom" string,
        // and the notification is built through OSNotification's non-public JSONObject
        // constructor.
        JSONObject custom = new JSONObject().put("i", "n1").put("a", new JSONObject(additionalData));
        Constructor<OSNotification> make = OSNotification.class.getDeclaredConstructor(JSONObject.class);
        make.setAccessible(true);
        OSNotification notification = make.newInstance(new JSONObject().put("custom", custom.toString()));
        // An Opened action with a null action id, like a plain tap; returns the intent the handler
        // then started.
        handler.notificationOpened(new OSNotificationOpenedResult(notification,
                new OSNotificationAction(OSNotificationAction.ActionType.Opened, null)));
        return AppDriver.nextIntent();
    }

    @Test
    public void notificationOfANovel_reachesItThroughTheSplash_aLinkOpensTheBrowser_elseTheSplash() throws Exception {
        AppDriver.launch();
        next(MainActivity.class).finish();
        Intent novel = openNotification("{\"type\":\"novel\",\"slug\":\"amor-em-lisboa\"}");
        assertEquals(SplashScreenActivity.class.getName(), novel.getComponent().getClassName());
        // Robolectric only records a started intent, so the test builds the splash from it; that
        // start must open the main screen and then the details of novel "1", found by its slug.
        Robolectric.buildActivity(SplashScreenActivity.class, novel).setup();
        MainActivity main = next(MainActivity.class);
        NovelDetailsActivity details = next(NovelDetailsActivity.class);
        assertEquals("1", DataUtils.getInstance(details).getCurrentNovel().getId());
        main.finish();

        // A link in the data becomes an ACTION_VIEW intent for that link.
        Intent link = openNotification("{\"link\":\"https://app.example/novidades\"}");
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://app.example/novidades", link.getData().toString());

        // Any other type falls back to the splash, with no slug extra passed along.
        Intent other = openNotification("{\"type\":\"episode\",\"slug\":\"x\"}");
        assertEquals(SplashScreenActivity.class.getName(), other.getComponent().getClassName());
        assertNull(other.getStringExtra("slug"));
    }
}
