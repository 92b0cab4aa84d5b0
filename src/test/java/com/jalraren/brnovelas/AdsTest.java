/*
 * Drives the app under Robolectric against the stub server to check which banner and interstitial
 * implementations the monetization settings select, and that the action behind an ad, such as
 * opening a screen or running a JS call, still happens. Each test edits the server's monetization
 * JSON through networks() and monetization() before startToHome() launches the app, so those
 * settings are in place when the app starts. Banners are read from BannerView's private banner
 * field by reflection, interstitials are built through InterstitialFactory, and rotation is
 * checked through counters the app keeps in the ads preferences. Static state of the monetization
 * classes is reset before and after every test.
 */
package com.jalraren.brnovelas;

import static com.jalraren.brnovelas.AppDriver.home;
import static com.jalraren.brnovelas.AppDriver.next;
import static com.jalraren.brnovelas.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalraren.brnovelas.data.model.entity.AuthModel;
import com.jalraren.brnovelas.data.utils.UserUtils;
import com.jalraren.brnovelas.ui.activity.NovelDetailsActivity;
import com.jalraren.brnovelas.ui.activity.NovelsActivity;
import com.jalraren.brnovelas.ui.monetization.plataforms.banner.BannerView;
import com.jalraren.brnovelas.ui.monetization.plataforms.banner.impl.PremiumBannerView;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.InterstitialFactory;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.impl.PremiumInterstitialAds;
import com.jalraren.brnovelas.ui.utilities.Constants;
import com.jalraren.brnovelas.ui.utilities.widgets.interfaces.GlobalWebViewInterface;
import com.zenverix.doramas.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import stubserver.StubServer;

/** Ads: banners on the home page, interstitials behind taps and JS calls, premium without ads. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Started for each test in setUp; its settings JSON is live, so edits made through
     * monetization() change what the app is served on its next start.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Reset before the server and the app start, so this test's launch sees no singleton or
        // flag left from an earlier test.
        freshAdState();
        server = AppDriver.startServer();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        // Reset again after the test, so later test classes that do no reset of their own, such as
        // CatalogueTest, inherit no ad state from here.
        freshAdState();
    }

    @Test
    public void aTapWithAnInterstitialConfiguredStillOpensItsScreen() {
        networks("ADMOB");
        MainActivity main = startToHome();
        tapGenre(main);
        // opened() takes the next started intent; if none starts within the wait it is null, and
        // the assertion fails instead of returning a class name.
        assertEquals(NovelsActivity.class.getName(), opened());
    }

    @Test
    public void aPremiumUserGetsThePremiumViewsAndNoAd() {
        // Stored before startToHome so the launch already finds a premium session; with premium
        // true the stub user also gets a premium date far in the future.
        AppDriver.logIn(server, "90", "Bia Premium", true);
        // A real network is configured, so the premium classes checked below follow from the
        // user's status and not from an EMPTY setting.
        networks("APP_LOVIN");

        MainActivity main = startToHome();
        BannerView bannerView = home(main).requireView().findViewById(R.id.banner_view);
        assertEquals(View.GONE, bannerView.getVisibility());
        // The slot is hidden and holds the premium banner; both factory methods return the premium
        // interstitial, and the tap still opens NovelsActivity.
        assertTrue(banner(bannerView) instanceof PremiumBannerView);
        assertTrue(InterstitialFactory.buildDelay(main) instanceof PremiumInterstitialAds);
        assertTrue(InterstitialFactory.buildNormal(main) instanceof PremiumInterstitialAds);
        tapGenre(main);
        assertEquals(NovelsActivity.class.getName(), opened());
    }

    /**
     * For each network of the settings the home and details pages build its banner and taps go on;
     * DISABLE_ADS turns both kinds off (the banners read it from the ads preferences, the
     * interstitials from the user-utils preferences).
     */
    @Test
    public void networkChoice_eachNetworkGivesItsBannersAndInterstitialAndTapsGoOn() {
        // Each row holds the settings value, the expected banner simple name and the expected
        // interstitial simple name. The MINTEGRAL row expects the same banner class as UNITY.
        String[][] cases = {
                {"EMPTY", "DebugBannerView", "DebugInterstitialAds"},
                {"ADMOB", "AdmobBannerView", "AdmobInterstitialAds"},
                {"PANGLE", "PangleBannerView", "PangleInterstitialAds"},
                {"FACEBOOK", "FacebookBannerView", "FacebookInterstitialAds"},
                {"APP_LOVIN", "ApplovinBannerView", "ApplovinInterstitialAds"},
                {"IRON_SOURCE", "IronSourceBannerView", "IronSourceInterstitialAds"},
                {"UNITY", "UnityBannerView", "UnityInterstitialAds"},
                {"MINTEGRAL", "UnityBannerView", "MintegralInterstitialAds"},
                {"TAPPX", "TappxBannerView", "TappxInterstitialAds"},
        };
        for (String[] c : cases) {
            // All three type keys get the same value, so the home banner, the details banner and
            // the delay interstitial follow one network per row.
            networks(c[0]);
            MainActivity main = startToHome();
            BannerView bannerView = home(main).requireView().findViewById(R.id.banner_view);
            // The network name is the assertion message, so a failure says which row broke.
            assertEquals(c[0], c[1], banner(bannerView).getClass().getSimpleName());
            tapGenre(main);
            assertEquals(c[0], NovelsActivity.class.getName(), opened());
            assertEquals(c[0], c[2], InterstitialFactory.buildDelay(main).getClass().getSimpleName());
            // Waits past the 500 ms click debounce again, since the genre tap, before clicking a
            // section item.
            pause(600);
            // findViewById returns the first adaptive_layout inside the sections list, a novel
            // item whose click opens NovelDetailsActivity.
            home(main).requireView().findViewById(R.id.rv_sections).findViewById(R.id.adaptive_layout).performClick();
            NovelDetailsActivity details = next(NovelDetailsActivity.class);
            assertEquals(c[0], c[1], banner(details.findViewById(R.id.banner_view)).getClass().getSimpleName());
            // Both activities are finished so the next row starts from a new launch that reads the
            // new settings.
            details.finish();
            main.finish();
        }

        // commit() writes synchronously, so both flags are stored before the next launch reads
        // them.
        adsPrefs().edit().putBoolean("DISABLE_ADS", true).commit();
        RuntimeEnvironment.getApplication().getSharedPreferences("KEY_USER_UTILS", Context.MODE_PRIVATE).edit()
                .putBoolean("DISABLE_ADS", true).commit();
        // APP_LOVIN would otherwise give its own classes, as in the row above; with both flags on,
        // the debug classes come back instead, and the tap still opens its screen.
        networks("APP_LOVIN");
        MainActivity main = startToHome();
        assertEquals("DebugBannerView", banner(home(main).requireView().findViewById(R.id.banner_view)).getClass().getSimpleName());
        assertEquals("DebugInterstitialAds", InterstitialFactory.buildDelay(main).getClass().getSimpleName());
        tapGenre(main);
        assertEquals(NovelsActivity.class.getName(), opened());
    }

    @Test
    public void periodic_bannersAndDelayInterstitialsRotateThroughTheirLists() {
        networks("PERIODIC");
        // With PERIODIC, banner_types and delay_types list the networks to rotate through;
        // addProperty and add replace any earlier value of the same key.
        monetization().add("banner_types", list("ADMOB", "UNITY"));
        monetization().add("delay_types", list("ADMOB", "UNITY", "EMPTY"));

        // Three starts with a two-entry banner list: the first and third show the first entry, so
        // the index wraps after the last entry.
        String[] banners = {"AdmobBannerView", "UnityBannerView", "AdmobBannerView"};
        for (String expected : banners) {
            MainActivity main = startToHome();
            BannerView bannerView = home(main).requireView().findViewById(R.id.banner_view);
            assertEquals(expected, banner(bannerView).getClass().getSimpleName());
            main.finish();
        }
        // A fourth start, kept as the activity for the taps below; the banner counter is kept in
        // the ads preferences, so it carries across starts.
        MainActivity main = startToHome();
        assertEquals(2, adsPrefs().getInt(Constants.ADS.BANNER_PERIODIC_KEY, -1));

        // With three delay_types and no delay_seconds set here, every tap moves the stored
        // counter: 1, 2, 3, and back to 1 on the fourth tap, after the list's last entry.
        int[] storedAfterTap = {1, 2, 3, 1};
        for (int stored : storedAfterTap) {
            tapGenre(main);
            // Each tap must still open NovelsActivity, whichever network's turn it is, EMPTY
            // included.
            assertEquals(NovelsActivity.class.getName(), opened());
            assertEquals(stored, adsPrefs().getInt(Constants.ADS.DELAY_PERIODIC_KEY, -1));
        }
    }

    /** Every click, delay and selected version lets the action run once the ad path ends. */
    @Test
    public void versions_everyClickDelayAndSelectVersionLetsTheActionRun() {
        networks("ADMOB");
        for (String version : new String[]{"v1", "v2", "v3"}) {
            monetization().addProperty("ads_delay_version", version);
            MainActivity main = startToHome();
            tapGenre(main);
            assertEquals(version, NovelsActivity.class.getName(), opened());
            main.finish();
        }
        for (String version : new String[]{"v1", "v2", "v2_forced", "v3_forced"}) {
            monetization().addProperty("ads_click_version", version);
            MainActivity main = startToHome();
            // Built directly on the activity and called as a page's JS would call it, with null as
            // the callback argument.
            GlobalWebViewInterface js = new GlobalWebViewInterface(main);
            js.showAds(null);
            // ADS_CLOSED appearing in the ads preferences marks that the ad path ended and the
            // action ran; waitUntil idles the looper so ad callbacks can fire.
            waitUntil("the action after the " + version + " click ad", () -> adsPrefs().contains("ADS_CLOSED"));
            // Removed so the next version's wait needs a new write and is not satisfied by this
            // one.
            adsPrefs().edit().remove("ADS_CLOSED").commit();
            main.finish();
        }
        for (String version : new String[]{"v1", "v2"}) {
            monetization().addProperty("ads_selected_version", version);
            MainActivity main = startToHome();
            // Asks for one named network directly, whatever ads_type is configured.
            new GlobalWebViewInterface(main).showSelectedAds("UNITY", null);
            waitUntil("the action after the " + version + " selected ad", () -> adsPrefs().contains("ADS_CLOSED"));
            adsPrefs().edit().remove("ADS_CLOSED").commit();
            main.finish();
        }
    }

    /** After an ad attempt, taps go straight on without one until delay_seconds have passed. */
    @Test
    public void delayTimer_noNewAdUntilTheDelayHasPassed() {
        networks("PERIODIC");
        monetization().add("delay_types", list("ADMOB", "UNITY", "EMPTY"));
        monetization().addProperty("delay_seconds", 3);
        MainActivity main = startToHome();

        tapGenre(main);
        assertEquals(NovelsActivity.class.getName(), opened());
        // The first tap makes an ad attempt, which moves the counter to 1.
        assertEquals(1, adsPrefs().getInt(Constants.ADS.DELAY_PERIODIC_KEY, -1));

        tapGenre(main);
        assertEquals(NovelsActivity.class.getName(), opened());
        // Only about 600 ms after the first attempt, well inside the 3 s delay, so no attempt is
        // made and the counter stays at 1.
        assertEquals("no ad within the delay", 1, adsPrefs().getInt(Constants.ADS.DELAY_PERIODIC_KEY, -1));

        // By the third tap about 600 + 3000 + 600 = 4200 ms have passed since the first attempt,
        // more than 3000 ms, so a new attempt moves the counter to 2.
        pause(3000);
        tapGenre(main);
        assertEquals(NovelsActivity.class.getName(), opened());
        assertEquals(2, adsPrefs().getInt(Constants.ADS.DELAY_PERIODIC_KEY, -1));
    }

    private JsonObject monetization() {
        // The stub's own object, not a copy, so changes here are what the server hands out next.
        return server.settings.getAsJsonObject("monetization");
    }

    private void networks(String type) {
        monetization().addProperty("banner_type", type);
        monetization().addProperty("ads_type", type);
        monetization().addProperty("delay_type", type);
    }

    private static JsonArray list(String... items) {
        JsonArray array = new JsonArray();
        for (String item : items) array.add(item);
        return array;
    }

    /**
     * Unlike AppDriver.startToMain, this waits for the genre chips that tapGenre needs, not for
     * the sections.
     */
    private static MainActivity startToHome() {
        AppDriver.launch();
        MainActivity main = next(MainActivity.class);
        waitUntil("the home genres", () -> home(main) != null && genres(main).getChildCount() > 0);
        return main;
    }

    private static RecyclerView genres(MainActivity main) {
        return home(main).requireView().findViewById(R.id.rv_genres);
    }

    /** Taps the first genre chip, past the taps' 500 ms debounce (kept on the wall clock). */
    private static void tapGenre(MainActivity main) {
        pause(600);
        genres(main).getChildAt(0).findViewById(R.id.text_title).performClick();
    }

    private static void pause(long millis) {
        try {
            // A real sleep: idling Robolectric's looper clock would not move the wall clock that
            // the debounce reads. An interrupt fails the test.
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The class of the next activity the app started. */
    private static String opened() {
        Intent intent = AppDriver.nextIntent();
        assertNotNull("no activity was started", intent);
        return intent.getComponent().getClassName();
    }

    private static SharedPreferences adsPrefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(Constants.ADS.ADS_PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** The banner that the slot built through BannerFactory. */
    private static Object banner(View view) {
        try {
            // BannerView keeps the built banner in a private field named banner; if that field is
            // missing, the lookup ends in an AssertionError.
            Field field = BannerView.class.getDeclaredField("banner");
            field.setAccessible(true);
            Object banner = field.get(view);
            assertNotNull("the banner slot built no banner", banner);
            return banner;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Each app start on a device is a new process; here the ad classes' static state (singletons
     * holding a finished test's activity, shared ads, flags of a load whose callbacks went with
     * that test's looper) would outlive a test, so it is set back to its initial values, as a new
     * process has it.
     */
    private void freshAdState() throws Exception {
        // The path is relative to the working directory, so the test has to run from the module
        // root where target/classes exists.
        Path root = Path.of("target/classes");
        List<String> names;
        try (Stream<Path> files = Files.walk(root.resolve("com/jalraren/brnovelas/ui/monetization"))) {
            // Each path becomes a class name: the .class suffix is dropped and slashes turn into
            // dots, so a nested class keeps its '$' name, which Class.forName accepts.
            names = files.map(p -> root.relativize(p).toString())
                    .filter(n -> n.endsWith(".class"))
                    .map(n -> n.substring(0, n.length() - ".class".length()).replace('/', '.'))
                    .collect(Collectors.toList());
        }
        for (String name : names) {
            // initialize false loads the class without running its static initializer during the
            // lookup.
            Class<?> type = Class.forName(name, false, getClass().getClassLoader());
            for (Field field : type.getDeclaredFields()) {
                int mods = field.getModifiers();
                // Skipped: instance fields, synthetic fields, names containing '$', and final
                // fields of interface type. Final AtomicLong and AtomicBoolean fields are reset in
                // place further down, because their reference cannot be replaced.
                if (!Modifier.isStatic(mods) || field.isSynthetic() || field.getName().contains("$")
                        || field.getType().isInterface() && Modifier.isFinal(mods)) continue;
                field.setAccessible(true);
                // Non-final fields return to their type's default: 0 for long and int, false for
                // boolean, null for references. Other primitives, such as double, are left as they
                // are.
                if (!Modifier.isFinal(mods)) {
                    if (field.getType() == long.class) field.setLong(null, 0);
                    else if (field.getType() == int.class) field.setInt(null, 0);
                    else if (field.getType() == boolean.class) field.setBoolean(null, false);
                    else if (!field.getType().isPrimitive()) field.set(null, null);
                } else if (field.getType() == AtomicLong.class) {
                    ((AtomicLong) field.get(null)).set(0);
                } else if (field.getType() == AtomicBoolean.class) {
                    ((AtomicBoolean) field.get(null)).set(false);
                }
            }
        }
    }
}
