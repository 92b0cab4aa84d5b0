/*
 * Drives the premium and title-request screens from a real app launch under Robolectric, against a
 * stub server that each test starts in setUp and stops in tearDown. Tests log in by storing a user
 * before launch, reach a screen through the main menu, tap its buttons, and then check both the
 * app's state and the server's lists of payments, novels, requests and users. The premium test
 * moves a payment to approved by editing the server's record between two checks. The last test
 * runs as a guest and checks the routing to log-in and the refused payment.
 */
package com.jalraren.brnovelas;

import static com.jalraren.brnovelas.AppDriver.dialog;
import static com.jalraren.brnovelas.AppDriver.next;
import static com.jalraren.brnovelas.AppDriver.texts;
import static com.jalraren.brnovelas.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalraren.brnovelas.data.model.entity.AuthModel;
import com.jalraren.brnovelas.data.model.entity.ListNovelModel;
import com.jalraren.brnovelas.data.model.entity.UserModel;
import com.jalraren.brnovelas.data.utils.UserUtils;
import com.jalraren.brnovelas.ui.activity.LoginActivity;
import com.jalraren.brnovelas.ui.activity.NovelDetailsActivity;
import com.jalraren.brnovelas.ui.activity.PremiumActivity;
import com.jalraren.brnovelas.ui.activity.RequestActivity;
import com.jalraren.brnovelas.ui.activity.SplashScreenActivity;
import com.jalraren.brnovelas.ui.dialog.MainMenuBottomSheetDialogFragment;
import com.jalraren.brnovelas.ui.dialog.MessageBottomSheetDialogFragment;
import com.jalraren.brnovelas.ui.dialog.PixDetailsBottomSheetDialogFragment;
import com.jalraren.brnovelas.ui.utilities.DataUtils;
import com.zenverix.doramas.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Premium by Pix and title requests, from the app's start against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class PremiumRequestTest {

    /**
     * A new server for every test, so no test sees another's records or call counts.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A user of the server with a session on this device, stored in the app as a log-in stores it. */
    private void logIn() {
        // Tests call this before launching, so the start already finds a logged-in user.
        AppDriver.logIn(server, "u1", "Ana", false);
    }

    private static UserModel storedUser() {
        // Reads the user the app saved on the device, not the server's copy; the premium test
        // checks both.
        return UserUtils.newInstance(RuntimeEnvironment.getApplication()).getUser();
    }

    /** From the start to the main screen, then the main menu's entry with the given id. */
    private MainActivity startAndTapMenu(int entryId) {
        // The launch must lead on its own to a MainActivity, which next hands back before the menu
        // is opened.
        AppDriver.launch();
        MainActivity main = next(MainActivity.class);
        tapMenu(main, entryId);
        return main;
    }

    private static void tapMenu(MainActivity main, int entryId) {
        // The menu opens from the toolbar's home item, and the entry is looked up only once the
        // sheet is attached, since requireView throws on a fragment without a view.
        shadowOf(main).clickMenuItem(android.R.id.home);
        waitUntil("the main menu", () -> dialog(main, MainMenuBottomSheetDialogFragment.class) != null);
        dialog(main, MainMenuBottomSheetDialogFragment.class).requireView().findViewById(entryId).performClick();
    }

    private int calls(String call) {
        // Counts are kept per call name, such as "POST user/premium/pix/check"; a call never made
        // reads as 0 instead of null, so a check like == 1 cannot fail on unboxing.
        return server.calls.getOrDefault(call, 0);
    }

    private JsonObject payment(long id) {
        // Linear search by numeric id that hands back the server's own object, so a property set
        // on it changes the server's record; gives null when no payment has that id.
        for (JsonElement e : server.list("payments")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        }
        return null;
    }

    @Test
    public void premiumByPix_staysUnpaidUntilApproved_thenGrantsPremiumAndRestarts() {
        logIn();
        startAndTapMenu(R.id.btn_premium);
        PremiumActivity premium = next(PremiumActivity.class);
        // Joins every text under the content root into one string, so the price checks do not
        // depend on which view shows them; passing it as the message prints the whole screen on
        // failure.
        String shown = texts(premium.findViewById(android.R.id.content)).toString();
        assertTrue(shown, shown.contains("30") && shown.contains("9,90"));

        premium.findViewById(R.id.btn_submit).performClick();
        waitUntil("the Pix sheet", () -> dialog(premium, PixDetailsBottomSheetDialogFragment.class) != null);
        PixDetailsBottomSheetDialogFragment sheet = dialog(premium, PixDetailsBottomSheetDialogFragment.class);
        String code = ((TextView) sheet.requireView().findViewById(R.id.tv_code_copy)).getText().toString();
        // Submitting must create exactly one payment, still pending, whose code equals the one
        // shown on the sheet.
        assertEquals(1, server.list("payments").size());
        JsonObject payment = server.list("payments").get(0).getAsJsonObject();
        assertEquals("pending", payment.get("status").getAsString());
        assertEquals(payment.get("code").getAsString(), code);

        sheet.requireView().findViewById(R.id.btn_copy).performClick();
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) premium
                .getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // The copy button must put that same code as the first item of the primary clip.
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Pending: the check answers unpaid, the sheet stays and nothing changes.
        sheet.requireView().findViewById(R.id.btn_check).performClick();
        waitUntil("the first check", () -> calls("POST user/premium/pix/check") == 1);
        // One more real second after the server has counted the check gives the app time to handle
        // the unpaid answer; without it the asserts below could pass only because the answer had
        // not yet arrived.
        long answered = System.currentTimeMillis() + 1000;
        waitUntil("the answer to be handled", () -> System.currentTimeMillis() > answered);
        assertTrue(sheet.isAdded());
        assertNull(dialog(premium, MessageBottomSheetDialogFragment.class));
        assertFalse(storedUser().isPremium());
        assertFalse(server.list("users").get(0).getAsJsonObject().get("premium").getAsBoolean());

        // The payment is paid (set here, by the test, on the server's own record).
        payment(payment.get("id").getAsLong()).addProperty("status", "approved");
        sheet.requireView().findViewById(R.id.btn_check).performClick();
        // After the approval a second check shows the welcome message, and the user stored on the
        // device is premium with a premium-date text.
        waitUntil("the welcome message", () -> dialog(premium, MessageBottomSheetDialogFragment.class) != null);
        assertTrue(storedUser().isPremium());
        assertTrue(storedUser().getPremiumDate().contains("Premium até"));

        // The message's action restarts from the splash; FLAG_ACTIVITY_CLEAR_TASK is tested with a
        // mask because other flags may be set too, and the premium screen must be finishing.
        dialog(premium, MessageBottomSheetDialogFragment.class).requireView().findViewById(R.id.btn_action).performClick();
        Intent restart = AppDriver.nextIntent();
        assertEquals(SplashScreenActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(premium.isFinishing());
    }

    @Test
    public void requestATitle_opensTheDetailsOfTheNewNovel() {
        logIn();
        // The count is taken first so the growth can be checked: with 3 novels stored, the request
        // must leave 4 and open the novel with id "4".
        int novels = server.list("novels").size();
        startAndTapMenu(R.id.btn_request);
        RequestActivity request = next(RequestActivity.class);
        // This query must match a title not yet stored; adding the first result creates the novel,
        // records one request for user u1 and opens its details.
        RecyclerView list = search(request, "roubados");
        waitUntil("the results", () -> list.getChildCount() > 0);

        list.getChildAt(0).findViewById(R.id.btn_add).performClick();
        NovelDetailsActivity details = next(NovelDetailsActivity.class);
        ListNovelModel opened = DataUtils.getInstance(details).getCurrentNovel();
        assertEquals("Amores Roubados", opened.getName());
        assertEquals(novels + 1, server.list("novels").size());
        assertEquals(String.valueOf(novels + 1), opened.getId());
        assertEquals(1, server.list("requests").size());
        assertEquals("u1", server.list("requests").get(0).getAsJsonObject().get("user_id").getAsString());
    }

    private static RecyclerView search(RequestActivity request, String query) {
        // The search box is the action view of the toolbar's search item; setQuery with submit
        // true runs the search as if the user confirmed it, and the results list is returned so
        // callers can wait on its children.
        SearchView searchView = (SearchView) ((androidx.appcompat.widget.Toolbar) request.findViewById(R.id.toolbar))
                .getMenu().findItem(R.id.item_search_view).getActionView();
        searchView.setQuery(query, true);
        RecyclerView list = request.findViewById(R.id.rv_novels);
        return list;
    }

    @Test
    public void requestRules_anExistingTitleReusesItsNovel_anUnknownSearchSaysSo() {
        logIn();
        int novels = server.list("novels").size();
        startAndTapMenu(R.id.btn_request);
        RequestActivity request = next(RequestActivity.class);

        // A query with no match must show the not-found text.
        search(request, "xyz");
        waitUntil("the not-found message", () -> texts(request.findViewById(R.id.not_found_view)).toString()
                .contains("Nenhum título encontrado"));

        RecyclerView list = search(request, "lisboa");
        waitUntil("the results", () -> list.getChildCount() > 0);
        // This query must match exactly one title, the stored novel with id "1"; adding it opens
        // that novel and the count stays the same.
        assertEquals(1, list.getAdapter().getItemCount());
        list.getChildAt(0).findViewById(R.id.btn_add).performClick();
        NovelDetailsActivity details = next(NovelDetailsActivity.class);
        assertEquals("1", DataUtils.getInstance(details).getCurrentNovel().getId());
        assertEquals(novels, server.list("novels").size());
    }

    @Test
    public void loginRules_aGuestIsSentToLogIn_andTheServerRefusesAGuestPayment() {
        // No log-in here, so the user is a guest.
        MainActivity main = startAndTapMenu(R.id.btn_request);
        Intent login = AppDriver.nextIntent();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The default given to getBooleanExtra is the opposite of the expected value, so a missing
        // extra fails: from the request entry it must be present and true.
        assertTrue(login.getBooleanExtra("KEY_TO_REQUEST", false));

        tapMenu(main, R.id.btn_premium);
        login = AppDriver.nextIntent();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // From the premium entry the same extra must be present and false.
        assertFalse(login.getBooleanExtra("KEY_TO_REQUEST", true));

        // With the log-in prompt turned off the guest reaches the screen, but no payment is made.
        UserUtils.newInstance(RuntimeEnvironment.getApplication()).setNotShowDialogToLogin(true);
        tapMenu(main, R.id.btn_premium);
        PremiumActivity premium = next(PremiumActivity.class);
        premium.findViewById(R.id.btn_submit).performClick();
        // A guest's submit is refused with this toast; no Pix sheet opens and the server holds no
        // payment.
        waitUntil("the refusal", () -> "Faça login para assinar o premium.".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(dialog(premium, PixDetailsBottomSheetDialogFragment.class));
        assertEquals(0, server.list("payments").size());
    }
}
