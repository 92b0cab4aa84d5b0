/*
 * Starts the app under Robolectric against a stub server made new for each test, and checks where
 * the start leads. A normal start must reach the main screen with the home sections, three banners
 * and one registered device. A stopped server, or settings that force an update, must keep the
 * splash with a message and start nothing else. Tests change server.settings before launching to
 * steer the start, and the last test starts the main screen three times to check that a closed
 * message stays closed and that denied access hides sections.
 */
package com.jalraren.brnovelas;

import static com.jalraren.brnovelas.AppDriver.dialog;
import static com.jalraren.brnovelas.AppDriver.home;
import static com.jalraren.brnovelas.AppDriver.startToMain;
import static com.jalraren.brnovelas.AppDriver.texts;
import static com.jalraren.brnovelas.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.jalraren.brnovelas.ui.activity.SplashScreenActivity;
import com.jalraren.brnovelas.ui.dialog.MessageBottomSheetDialogFragment;
import com.zenverix.doramas.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubserver.StubServer;

/** The start: launcher, settings, the main screen and its home page, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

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
    public void startReachesTheMainScreenWithTheHomePage() {
        MainActivity main = startToMain();
        List<String> shown = texts(home(main).requireView());
        assertTrue(shown.toString(), shown.contains("Atualizadas recentemente"));
        assertTrue(shown.toString(), shown.contains("Mais vistas"));
        assertTrue(shown.toString(), shown.contains("Drama"));
        // Exactly one device record after a single start.
        assertTrue("the device was registered", server.devices.size() == 1);
        ViewPager2 banners = home(main).requireView().findViewById(R.id.vp_banners);
        assertEquals(3, banners.getAdapter().getItemCount());
    }

    @Test
    public void aSettingsFailureShowsTheRestartMessageAndStaysOnTheSplash() {
        // With the server stopped before launch, the start's requests fail and the splash must
        // show a message carrying the restart text.
        server.stop();
        SplashScreenActivity splash = AppDriver.launch();
        waitUntil("the error message", () -> dialog(splash, MessageBottomSheetDialogFragment.class) != null);
        List<String> shown = texts(dialog(splash, MessageBottomSheetDialogFragment.class).requireView());
        assertTrue(shown.toString(), shown.contains(splash.getString(R.string.restart)));
        // No activity started and the splash not finishing: the start stops at the splash.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(!splash.isFinishing());
    }

    @Test
    public void aForcedUpdateShowsTheSplashMessageAndDoesNotMoveOn() {
        // A newer server version with force_update set must block the start with the update
        // message.
        server.settings.addProperty("app_version", "2.0");
        server.settings.addProperty("force_update", true);
        SplashScreenActivity splash = AppDriver.launch();
        waitUntil("the update message", () -> dialog(splash, MessageBottomSheetDialogFragment.class) != null);
        assertTrue(texts(dialog(splash, MessageBottomSheetDialogFragment.class).requireView())
                .contains("Atualize o aplicativo para continuar."));
        // Runs the main looper three seconds ahead, so any delayed move off the splash would
        // already have happened before checking that nothing was started.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void homeRules_accessHidesMessagesAndEpisodes_closedMessageStaysClosed() {
        MainActivity main = startToMain();
        View view = home(main).requireView();
        assertEquals(View.VISIBLE, view.findViewById(R.id.rv_messages).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.recent_episodes).getVisibility());

        RecyclerView messages = view.findViewById(R.id.rv_messages);
        // Closes the first message card; the wait needs the adapter to reach zero, so closing that
        // card must empty the list.
        messages.getChildAt(0).findViewById(R.id.close_button).performClick();
        waitUntil("the message to go", () -> messages.getAdapter().getItemCount() == 0);
        main.finish();

        MainActivity again = startToMain();
        RecyclerView messagesAgain = home(again).requireView().findViewById(R.id.rv_messages);
        // On a fresh main screen the closed message must not return: the list is either hidden or
        // empty.
        assertTrue(messagesAgain.getVisibility() != View.VISIBLE || messagesAgain.getAdapter().getItemCount() == 0);
        again.finish();

        // With allow_access false, the next start hides the recent episodes and the recently
        // watched rows as GONE, not merely invisible.
        server.settings.addProperty("allow_access", false);
        MainActivity closed = startToMain();
        View closedView = home(closed).requireView();
        assertEquals(View.GONE, closedView.findViewById(R.id.recent_episodes).getVisibility());
        assertEquals(View.GONE, closedView.findViewById(R.id.recent_watching).getVisibility());
    }
}
