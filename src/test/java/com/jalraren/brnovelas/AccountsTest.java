/*
 * Robolectric tests that drive the account screens of the app end to end against a StubServer,
 * which is started fresh before each test and stopped after it. Each test launches the app through
 * AppDriver, taps real activities and bottom sheets, and waits with waitUntil for the asynchronous
 * work to finish. It then checks both the app's local state (UserUtils and the view models) and
 * the records the stub server holds. The private helpers at the end bundle the recurring steps:
 * opening the main menu, logging in, finishing the sync sheet, passing activity results back by
 * hand, and posting forms as another device would. setUp must reset the static click debounce
 * before the first tap, and a log-in is only complete once finishSync has handled the sync sheet.
 */
package com.jalraren.brnovelas;

import static com.jalraren.brnovelas.AppDriver.dialog;
import static com.jalraren.brnovelas.AppDriver.next;
import static com.jalraren.brnovelas.AppDriver.texts;
import static com.jalraren.brnovelas.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.signin.SignInActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalraren.brnovelas.data.model.entity.AuthModel;
import com.jalraren.brnovelas.data.model.entity.EpisodeModel;
import com.jalraren.brnovelas.data.model.entity.ListNovelModel;
import com.jalraren.brnovelas.data.model.entity.SeasonModel;
import com.jalraren.brnovelas.data.model.entity.UserModel;
import com.jalraren.brnovelas.data.model.entity.WatchingListModel;
import com.jalraren.brnovelas.data.utils.UserUtils;
import com.jalraren.brnovelas.ui.activity.AvatarActivity;
import com.jalraren.brnovelas.ui.activity.GoogleLoginActivity;
import com.jalraren.brnovelas.ui.activity.LoginActivity;
import com.jalraren.brnovelas.ui.activity.ProfileActivity;
import com.jalraren.brnovelas.ui.activity.ProfileEpisodesActivity;
import com.jalraren.brnovelas.ui.activity.ProfileNovelsActivity;
import com.jalraren.brnovelas.ui.activity.RegisterActivity;
import com.jalraren.brnovelas.ui.dialog.AlertToDeleteCacheBottomSheetDialogFragment;
import com.jalraren.brnovelas.ui.dialog.ChangePasswordBottomSheetDialogFragment;
import com.jalraren.brnovelas.ui.dialog.LogoutBottomSheetDialogFragment;
import com.jalraren.brnovelas.ui.dialog.MainMenuBottomSheetDialogFragment;
import com.jalraren.brnovelas.ui.dialog.RecoveryPasswordBottomSheetDialogFragment;
import com.jalraren.brnovelas.ui.utilities.LoadingDialogUtils;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.core.delay.impl.V1DelayInterstitialClickListener;
import com.jalraren.playerview.utils.KlPreferences;
import com.zenverix.doramas.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import stubserver.StubServer;

/** Accounts: log in, Google log-in, register, sync, recovery, profile, avatar, password, log out, multi-login. */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest {

    /**
     * The tests rely on the stub already holding this account with this password. Several tests
     * log in with it and expect success.
     */
    private static final String ANA = "ana@exemplo.com";
    private static final String ANA_PASSWORD = "novela123";

    /**
     * A new instance per test, so registrations, password changes and sessions do not leak from
     * one test into the next.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
        // the click debounce of the delay listener is static: a click left by the previous test less
        // than half a second ago would swallow this test's first tap
        Field last = V1DelayInterstitialClickListener.class.getDeclaredField("lastClickTime");
        // The field is private static: setAccessible opens it, and get(null) reads the static
        // value. The AtomicLong is reset in place rather than replaced.
        last.setAccessible(true);
        ((AtomicLong) last.get(null)).set(0);
    }

    @After
    public void tearDown() {
        // Runs even when the test fails, so the server never outlives its test.
        server.stop();
    }

    // ---- jobs -----------------------------------------------------------------------------------

    @Test
    public void logInWithEmail_thenTheSyncSheetDownloadsTheServerStateIntoRoom() {
        MainActivity main = startToMain();
        LoginActivity login = openLogin(main);
        logIn(login, ANA, ANA_PASSWORD);
        // true ticks the box, so the server's state is downloaded into the app.
        finishSync(login, true);

        assertTrue(main.userUtils.isLogged());
        assertEquals("Ana Souza", main.userUtils.getUser().getName());
        List<String> favorites = new ArrayList<>();
        // Collects the ids of the favorited novels. They are sorted before the comparison, so the
        // order of the store does not matter.
        for (ListNovelModel n : main.novelsViewModel.getAll()) if (n.isFavorited()) favorites.add(n.getId());
        assertEquals(List.of("1", "3"), favorites.stream().sorted().toList());
        assertEquals("101", main.seasonsViewModel.getAll().get(0).getId());
        assertEquals("Episódio 1", main.episodesViewModel.getAll().get(0).getName());
        // The preference key joins the season id and the episode name with an underscore ("101" +
        // "_" + "Episódio 1"). 60000 is the position the test expects the downloaded state to
        // restore.
        assertEquals(60000, KlPreferences.getInstance(main).getPreferencesState("101_Episódio 1").getPosition());
    }

    @Test
    public void syncSheetUnticked_uploadsTheLocalStateBeforeDownloading() {
        MainActivity main = startToMain();
        // the guest visited novel 5, as the details screen records it
        main.novelsViewModel.toRecents(new ListNovelModel("5", "Novela 5"));
        LoginActivity login = openLogin(main);
        logIn(login, ANA, ANA_PASSWORD);
        finishSync(login, false);

        // Only novel 5 was visited locally, so having 2 as well shows the upload merged into the
        // server's existing record.
        assertTrue(ana().getAsJsonObject("visited").has("5"));
        assertTrue(ana().getAsJsonObject("visited").has("2"));
        List<String> visited = new ArrayList<>();
        for (ListNovelModel n : main.novelsViewModel.getAll()) if (n.isVisited()) visited.add(n.getId());
        // Both ids are present locally after the download that follows the upload.
        assertEquals(List.of("2", "5"), visited.stream().sorted().toList());
    }

    @Test
    public void googleLogIn_onlyGoogleForwardsToGoogleLoginActivity_whichCreatesTheAccount() {
        // With this setting, the login button leads through LoginActivity straight on to
        // GoogleLoginActivity, as the two next calls show.
        server.settings.addProperty("unique_google_auth_enable", true);
        // Registers a device account of type com.google through the shadow AccountManager. The new
        // user's email and name are derived from it.
        shadowOf(AccountManager.get(RuntimeEnvironment.getApplication()))
                .addAccount(new Account("bia.costa@gmail.com", "com.google"));
        MainActivity main = startToMain();
        menuButton(main, R.id.btn_login).performClick();
        next(LoginActivity.class);
        GoogleLoginActivity google = next(GoogleLoginActivity.class);

        google.findViewById(R.id.btn_google_sign_in).performClick();
        signInWithGoogle(google);
        finishSync(google, true);

        JsonObject bia = userByEmail("bia.costa@gmail.com");
        assertTrue(bia.get("from_google").getAsBoolean());
        // The name is the part of the account email before the @.
        assertEquals("bia.costa", bia.get("name").getAsString());
        assertEquals("bia.costa@gmail.com", main.userUtils.getUser().getEmail());
        assertTrue(main.userUtils.isLogged());
    }

    @Test
    public void register_withAnAvatarPicked_createsTheAccountAndLogsIn() {
        MainActivity main = startToMain();
        LoginActivity login = openLogin(main);
        login.findViewById(R.id.textView_signup_login).performClick();
        RegisterActivity register = next(RegisterActivity.class);

        register.findViewById(R.id.avatar_edit).performClick();
        // Also removes the start from the application queue, so that a later next() does not
        // return AvatarActivity.
        Intent pick = startedForResult(register, AvatarActivity.class);
        assertTrue(pick.getBooleanExtra("FROM_REGISTER", false));
        // Robolectric does not run activities that were only started, so the picker is built from
        // the captured intent and its result is handed back with receiveResult.
        AvatarActivity avatars = Robolectric.buildActivity(AvatarActivity.class, pick).setup().get();
        pickAvatar(avatars, 0);
        shadowOf(register).receiveResult(pick, shadowOf(avatars).getResultCode(), shadowOf(avatars).getResultIntent());

        type(register, R.id.name, "Carla Dias");
        type(register, R.id.email, "carla@exemplo.com");
        type(register, R.id.password, "segredo1");
        register.findViewById(R.id.btn_register).performClick();
        finishSync(register, true);
        // Goes through every dialog shown during the run. A loading dialog that is still showing
        // means the register flow never dismissed it.
        for (Dialog shown : ShadowDialog.getShownDialogs())
            assertFalse("the loading dialog stayed open", shown instanceof LoadingDialogUtils && shown.isShowing());

        JsonObject carla = userByEmail("carla@exemplo.com");
        // Group 0, first image, is stored as avatar/1.png; group 1 gives avatar/4.png in the
        // profile test.
        assertEquals(StubServer.BASE + "img?name=avatar/1.png", carla.get("avatar").getAsString());
        // Only checks that the stored hash does not contain the typed text, not how it was
        // derived.
        assertFalse(carla.get("password_hash").getAsString().contains("segredo1"));
        assertEquals("carla@exemplo.com", main.userUtils.getUser().getEmail());
        // A log-in from a different device id shows that the credentials work on the server
        // regardless of the app's own session.
        assertTrue(post("auth/login", "other-device", "email", "carla@exemplo.com", "password", "segredo1")
                .get("success").getAsBoolean());
    }

    @Test
    public void recoverPassword_forAKnownEmail_answersThatInstructionsWereSent() {
        LoginActivity login = openLogin(startToMain());
        RecoveryPasswordBottomSheetDialogFragment sheet = recovery(login, ANA);
        // Counts the sheet as closed once its dialog is gone or the fragment is no longer added.
        waitUntil("the sheet to close", () -> sheet.getDialog() == null || !sheet.isAdded());
        assertEquals("Enviamos as instruções para recuperar a senha para ana@exemplo.com.",
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void profile_showsTheListsAndEpisodes_andTheirPages() {
        loggedInAsAna();
        ProfileActivity profile = openProfile(startToMain());
        List<String> shown = texts(profile.findViewById(R.id.rv_sections));
        assertTrue(shown.toString(), shown.contains("Minhas favoritas") && shown.contains("Visitadas recentemente"));
        assertEquals(View.VISIBLE, profile.findViewById(R.id.recent_episodes).getVisibility());
        assertTrue(texts(profile.findViewById(R.id.rv_episodes)).contains("Temporada 1 - Episódio 1"));

        RecyclerView sections = profile.findViewById(R.id.rv_sections);
        // The first section is the favorites list, and its page is expected to hold 2 novels.
        sections.getChildAt(0).findViewById(R.id.text_load_more).performClick();
        ProfileNovelsActivity novels = next(ProfileNovelsActivity.class);
        RecyclerView novelList = novels.findViewById(R.id.rv_novels);
        waitUntil("the favourites page", () -> novelList.getAdapter().getItemCount() == 2);

        // taps less than half a second apart (wall clock) count as one: the delay listener's debounce
        pause(600);
        profile.findViewById(R.id.text_watching_more_eps).performClick();
        ProfileEpisodesActivity episodes = next(ProfileEpisodesActivity.class);
        RecyclerView episodeList = episodes.findViewById(R.id.rv_episodes);
        // The watched-episodes page is expected to list exactly one episode.
        waitUntil("the watched episodes", () -> episodeList.getAdapter().getItemCount() == 1);
    }

    @Test
    public void changeAvatarFromProfile_updatesTheServerAndTheStoredUser() {
        loggedInAsAna();
        MainActivity main = startToMain();
        ProfileActivity profile = openProfile(main);
        profile.findViewById(R.id.avatar_edit).performClick();
        Intent pick = startedForResult(profile, AvatarActivity.class);
        assertTrue(pick.getBooleanExtra("FROM_PROFILE", false));
        AvatarActivity avatars = Robolectric.buildActivity(AvatarActivity.class, pick).setup().get();
        pickAvatar(avatars, 1);
        // Waits for the picker to finish, so that the result handed back is final.
        waitUntil("the avatar screen to close", avatars::isFinishing);
        shadowOf(profile).receiveResult(pick, shadowOf(avatars).getResultCode(), shadowOf(avatars).getResultIntent());

        // The server record is checked against the constant StubServer.BASE, and the app's stored
        // user against the running server's baseUrl().
        assertEquals(StubServer.BASE + "img?name=avatar/4.png", ana().get("avatar").getAsString());
        assertEquals(server.baseUrl() + "img?name=avatar/4.png", main.userUtils.getUser().getAvatar());
    }

    @Test
    public void changePassword_fromProfile_theNewPasswordLogsIn() {
        loggedInAsAna();
        ProfileActivity profile = openProfile(startToMain());
        shadowOf(profile).clickMenuItem(R.id.item_password);
        ChangePasswordBottomSheetDialogFragment sheet = shownSheet(profile, ChangePasswordBottomSheetDialogFragment.class);
        ((EditText) sheet.requireView().findViewById(R.id.password)).setText("outra-senha");
        sheet.requireView().findViewById(R.id.btn_send).performClick();
        // The success toast shows that the server accepted the change before the two log-in checks
        // below.
        waitUntil("the confirmation", () -> "Senha alterada com sucesso.".equals(ShadowToast.getTextOfLatestToast()));

        // The old password now fails and the new one succeeds, both from a different device id.
        assertFalse(post("auth/login", "other-device", "email", ANA, "password", ANA_PASSWORD).get("success").getAsBoolean());
        assertTrue(post("auth/login", "other-device", "email", ANA, "password", "outra-senha").get("success").getAsBoolean());
    }

    @Test
    public void logOut_fromProfile_signsOutAndEmptiesTheFourRoomStores() {
        MainActivity main = startToMain();
        LoginActivity login = openLogin(main);
        logIn(login, ANA, ANA_PASSWORD);
        finishSync(login, true);
        // Adds a watching entry keyed by novel id "1", so that the watching store also has
        // something to clear.
        main.watchingViewModel.sendToWatching(watching());
        // All four stores must hold data first; otherwise the false checks after log-out would
        // prove nothing.
        assertTrue(main.novelsViewModel.containsData() && main.seasonsViewModel.containsData()
                && main.episodesViewModel.containsData() && main.watchingViewModel.findById("1") != null);

        ProfileActivity profile = openProfile(main);
        shadowOf(profile).clickMenuItem(R.id.item_logout);
        LogoutBottomSheetDialogFragment sheet = shownSheet(profile, LogoutBottomSheetDialogFragment.class);
        sheet.requireView().findViewById(R.id.btn_logout).performClick();
        waitUntil("the profile to close", profile::isFinishing);

        assertFalse(main.userUtils.isLogged());
        assertFalse(main.novelsViewModel.containsData());
        assertFalse(main.seasonsViewModel.containsData());
        assertFalse(main.episodesViewModel.containsData());
        assertEquals(null, main.watchingViewModel.findById("1"));
    }

    // ---- rules ----------------------------------------------------------------------------------

    @Test
    public void multiLogin_aLogInOnAnotherDeviceLogsThisOneOutAtTheNextStart() {
        loggedInAsAna();
        // A second log-in under another device id opens a new session for the same account.
        assertTrue(post("auth/login", "another-phone", "email", ANA, "password", ANA_PASSWORD).get("success").getAsBoolean());

        // On relaunch the app must detect the newer session: it opens LoginActivity with
        // TO_MULTI_LOGIN, has already logged out and shows the toast.
        AppDriver.launch();
        LoginActivity login = next(LoginActivity.class);
        assertTrue(login.getIntent().getBooleanExtra("TO_MULTI_LOGIN", false));
        assertFalse(UserUtils.newInstance(RuntimeEnvironment.getApplication()).isLogged());
        assertEquals("Sua conta foi conectada em outro dispositivo.", ShadowToast.getTextOfLatestToast());

        // logging in again from here goes on to the main screen
        logIn(login, ANA, ANA_PASSWORD);
        finishSync(login, true);
        next(MainActivity.class);
    }

    @Test
    public void multiLoginUnderForcedAuth_logsInAgainToOneMainScreen() {
        server.settings.addProperty("force_auth_enable", true);
        loggedInAsAna();
        assertTrue(post("auth/login", "another-phone", "email", ANA, "password", ANA_PASSWORD).get("success").getAsBoolean());

        AppDriver.launch();
        LoginActivity login = next(LoginActivity.class);
        logIn(login, ANA, ANA_PASSWORD);
        finishSync(login, true);
        next(MainActivity.class);
        // After next has taken the MainActivity start, nothing may be left in the queue.
        assertNull("a second main screen was started", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void logInRules_emptyFieldsAndWrongPasswordAreRefusedByTheServer_forcedAuthHidesSkip() {
        server.settings.addProperty("force_auth_enable", true);
        AppDriver.launch();
        LoginActivity login = next(LoginActivity.class);
        // Under forced auth the skip button is hidden, so LoginActivity is the only way on.
        assertEquals(View.GONE, login.findViewById(R.id.btn_skip).getVisibility());

        // The fields are not checked locally: the request still goes out and the server's message
        // comes back as a toast.
        logIn(login, "", "");
        waitUntil("the empty-field message", () -> "O campo email é obrigatório.".equals(ShadowToast.getTextOfLatestToast()));
        logIn(login, ANA, "errada");
        waitUntil("the wrong-password message", () -> "E-mail ou senha incorretos.".equals(ShadowToast.getTextOfLatestToast()));
        // After both refusals the screen stays open and nothing is stored as logged in.
        assertFalse(login.isFinishing());
        assertFalse(UserUtils.newInstance(login).isLogged());

        logIn(login, ANA, ANA_PASSWORD);
        finishSync(login, true);
        next(MainActivity.class);
    }

    @Test
    public void accountRules_duplicateEmailAndUnknownRecoveryEmailAreRefused() {
        LoginActivity login = openLogin(startToMain());
        // The sheet is not awaited here; only the server's refusal toast is.
        recovery(login, "ninguem@exemplo.com");
        waitUntil("the unknown-email message",
                () -> "Nenhuma conta encontrada com este e-mail.".equals(ShadowToast.getTextOfLatestToast()));

        login.findViewById(R.id.textView_signup_login).performClick();
        RegisterActivity register = next(RegisterActivity.class);
        type(register, R.id.name, "Outra Ana");
        type(register, R.id.email, ANA);
        type(register, R.id.password, "segredo1");
        register.findViewById(R.id.btn_register).performClick();
        waitUntil("the duplicate-email message",
                () -> "Este e-mail já está cadastrado.".equals(ShadowToast.getTextOfLatestToast()));
        // A refused registration keeps the form open.
        assertFalse(register.isFinishing());
    }

    // ---- helpers --------------------------------------------------------------------------------

    private MainActivity startToMain() {
        AppDriver.launch();
        return next(MainActivity.class);
    }

    /**
     * A real wall-clock sleep, not Robolectric's clock, because the debounce measures wall time.
     */
    private static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Turns an interrupt into a test failure rather than carrying on early.
            throw new AssertionError(e);
        }
    }

    /** Opens the main menu from the toolbar and gives one of its entries. */
    private static View menuButton(MainActivity main, int id) {
        // The toolbar home item opens the main menu sheet.
        shadowOf(main).clickMenuItem(android.R.id.home);
        // The fragment can exist before its view is inflated, and requireView would throw in that
        // gap, so both conditions are polled.
        waitUntil("the main menu", () -> dialog(main, MainMenuBottomSheetDialogFragment.class) != null
                && dialog(main, MainMenuBottomSheetDialogFragment.class).getView() != null);
        return dialog(main, MainMenuBottomSheetDialogFragment.class).requireView().findViewById(id);
    }

    private static LoginActivity openLogin(MainActivity main) {
        menuButton(main, R.id.btn_login).performClick();
        return next(LoginActivity.class);
    }

    private static ProfileActivity openProfile(MainActivity main) {
        menuButton(main, R.id.btn_profile).performClick();
        ProfileActivity profile = next(ProfileActivity.class);
        RecyclerView sections = profile.findViewById(R.id.rv_sections);
        // Waits until at least one row is laid out, so callers can click into getChildAt(0).
        waitUntil("the profile", () -> sections.getAdapter() != null && sections.getChildCount() > 0);
        return profile;
    }

    /**
     * Throws ClassCastException if the id belongs to something that is not an EditText.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Does not wait for anything. Callers wait on a toast or on finishSync afterwards.
     */
    private static void logIn(LoginActivity login, String email, String password) {
        type(login, R.id.email, email);
        type(login, R.id.password, password);
        login.findViewById(R.id.btn_login).performClick();
    }

    /** Waits for the sync sheet after a log-in, ticks or unticks its box, runs it and waits for the screen to close. */
    private static void finishSync(FragmentActivity activity, boolean download) {
        AlertToDeleteCacheBottomSheetDialogFragment sheet =
                shownSheet(activity, AlertToDeleteCacheBottomSheetDialogFragment.class);
        ((CheckBox) sheet.requireView().findViewById(R.id.check_box)).setChecked(download);
        // The checkbox must be set before this click, because the action reads its state.
        sheet.requireView().findViewById(R.id.btn_action).performClick();
        // Waits for whichever activity was passed in, whether the login, register or Google login
        // screen.
        waitUntil("the log-in screen to close", activity::isFinishing);
    }

    /**
     * Both the fragment and its view are polled, so the caller can call requireView on the result.
     */
    private static <T extends DialogFragment> T shownSheet(FragmentActivity activity, Class<T> type) {
        waitUntil(type.getSimpleName(), () -> dialog(activity, type) != null && dialog(activity, type).getView() != null);
        return dialog(activity, type);
    }

    /**
     * Fills in and sends the recovery form, then returns the sheet at once, so callers choose what
     * to wait for.
     */
    private static RecoveryPasswordBottomSheetDialogFragment recovery(LoginActivity login, String email) {
        login.findViewById(R.id.tv_recovery_password).performClick();
        RecoveryPasswordBottomSheetDialogFragment sheet = shownSheet(login, RecoveryPasswordBottomSheetDialogFragment.class);
        ((EditText) sheet.requireView().findViewById(R.id.email)).setText(email);
        sheet.requireView().findViewById(R.id.btn_send).performClick();
        return sheet;
    }

    /** The activity started for a result, taken off the application's queue of started activities too. */
    private static Intent startedForResult(Activity from, Class<?> expected) {
        // the list of activities started for a result is shared by all activities: skip the others
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        // A lambda cannot assign a local variable, so the one-element array holds the result. Each
        // poll takes one entry, and entries for other classes are dropped until the expected one
        // appears.
        waitUntil(expected.getSimpleName(), () -> (started[0] = shadowOf(from).getNextStartedActivityForResult()) != null
                && expected.getName().equals(started[0].intent.getComponent().getClassName()));
        // Robolectric also records the start in the application's queue. It is removed only when
        // it is at the head and matches.
        Intent queued = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        if (queued != null && expected.getName().equals(queued.getComponent().getClassName())) {
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // The captured intent is also the request that receiveResult matches against.
        return started[0].intent;
    }

    /** Runs the sign-in stand-in the app launched and hands its result back to the app. */
    private static void signInWithGoogle(Activity activity) {
        Intent intent = startedForResult(activity, SignInActivity.class);
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class, intent).setup().get();
        // Fails the test if sign-in returned anything other than RESULT_OK, before the result
        // reaches the app.
        assertEquals(Activity.RESULT_OK, shadowOf(signIn).getResultCode());
        shadowOf(activity).receiveResult(intent, shadowOf(signIn).getResultCode(), shadowOf(signIn).getResultIntent());
    }

    /** Taps the first image of the given avatar group. */
    private static void pickAvatar(AvatarActivity avatars, int group) {
        RecyclerView groups = avatars.findViewById(R.id.rv_sections);
        // Polls until the outer row for the group exists and its nested image list has at least
        // one child.
        waitUntil("the avatars", () -> groups.getChildCount() > group
                && ((RecyclerView) groups.getChildAt(group).findViewById(R.id.rv_images)).getChildCount() > 0);
        ((RecyclerView) groups.getChildAt(group).findViewById(R.id.rv_images)).getChildAt(0).performClick();
        // A set result intent shows that the pick has been delivered.
        AppDriver.waitUntil("the pick", () -> shadowOf(avatars).getResultIntent() != null);
    }

    /** Ana (data.json) with a session on this device, stored in the app as logged in. */
    private void loggedInAsAna() {
        // Opens a server session for user "1" under the app's own device id. setDetails then
        // stores the user and token, so the app starts logged in without going through the UI.
        String token = server.openSession("1", AppDriver.DEVICE_ID);
        UserModel model = new UserModel();
        model.setId("1");
        model.setName("Ana Souza");
        model.setEmail(ANA);
        AuthModel auth = new AuthModel();
        auth.setUser(model);
        auth.setToken(token);
        UserUtils.newInstance(RuntimeEnvironment.getApplication()).setDetails(auth);
    }

    private JsonObject ana() {
        return userByEmail(ANA);
    }

    private JsonObject userByEmail(String email) {
        // A linear scan of the server's users list. The first matching email wins.
        for (var e : server.list("users")) {
            if (e.getAsJsonObject().get("email").getAsString().equals(email)) return e.getAsJsonObject();
        }
        // Fails the test when the email is absent rather than returning null.
        throw new AssertionError("no user " + email);
    }

    private static WatchingListModel watching() {
        EpisodeModel episode = new EpisodeModel();
        episode.setId("1001");
        episode.setName("Episódio 1");
        SeasonModel season = new SeasonModel();
        season.setId("101");
        season.setName("Temporada 1");
        // Builds an entry for novel "1", season "101" and episode "1001".
        return WatchingListModel.toEpisode(episode, new ListNovelModel("1", "Amor em Lisboa"), season);
    }

    /** A form POST to the stub as another device would send it. */
    private JsonObject post(String path, String deviceId, String... form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // The device id header lets the server tell this request apart from the app's own
            // session.
            c.setRequestProperty("X-App-DeviceId", deviceId);
            StringBuilder body = new StringBuilder();
            // form holds alternating keys and values, and an odd count throws
            // ArrayIndexOutOfBoundsException. Only values are encoded: ("email", "a b",
            // "password", "x") gives email=a+b&password=x.
            for (int i = 0; i < form.length; i += 2) {
                if (body.length() > 0) body.append('&');
                body.append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], StandardCharsets.UTF_8));
            }
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            // HttpURLConnection throws IOException here for an HTTP error status, and the catch
            // below turns that into a test failure.
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
