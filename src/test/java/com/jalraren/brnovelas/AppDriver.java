package com.jalraren.brnovelas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jalraren.brnovelas.data.db.EpisodesDatabase;
import com.jalraren.brnovelas.data.db.NovelsDatabase;
import com.jalraren.brnovelas.data.db.SeasonsDatabase;
import com.jalraren.brnovelas.data.db.WatchingDatabase;
import com.jalraren.brnovelas.data.model.entity.AuthModel;
import com.jalraren.brnovelas.data.model.entity.UserModel;
import com.jalraren.brnovelas.data.utils.UserUtils;
import com.jalraren.brnovelas.ui.activity.SplashScreenActivity;
import com.jalraren.brnovelas.ui.fragment.HomeFragment;
import com.zenverix.doramas.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Runs the app under Robolectric as Android would: the launcher activity first, then each activity
 * the app starts, against the stub server on loopback.
 */
public final class AppDriver {

    public static final String BASE_URL_PROPERTY = "brnovelas.api.baseUrl";

    private AppDriver() {
    }

    /**
     * Starts the stub server and points the app at it. Retrofit hands its callbacks to the main
     * thread only on Android, which it tells by the VM name, so the host says it is one.
     */
    public static StubServer startServer() throws IOException {
        StubServer server = StubServer.start();
        System.setProperty(BASE_URL_PROPERTY, server.baseUrl());
        System.setProperty("java.vm.name", "Dalvik");
        freshInstall();
        return server;
    }

    /**
     * The Room databases are process-wide singletons that outlive each test's application, so they
     * are emptied as a fresh install has them.
     */
    private static void freshInstall() {
        Application app = RuntimeEnvironment.getApplication();
        NovelsDatabase.getInstance(app).novelsDao().deleteAll();
        SeasonsDatabase.getInstance(app).seasonsDao().deleteAll();
        EpisodesDatabase.getInstance(app).episodeDao().deleteAll();
        WatchingDatabase.getInstance(app).watchingDao().deleteAll();
    }

    /** A user of the stub server with a session on this device, stored in the app as a log-in stores it. */
    public static JsonObject logIn(StubServer server, String id, String name, boolean premium) {
        JsonObject user = new JsonObject();
        user.addProperty("id", id);
        user.addProperty("name", name);
        user.addProperty("email", id + "@mail.example");
        user.addProperty("avatar", "");
        user.addProperty("premium", premium);
        user.addProperty("premium_date", premium ? "2099-01-01" : "");
        user.addProperty("premium_alert", "");
        user.addProperty("from_google", false);
        server.list("users").add(user);
        AuthModel auth = new AuthModel();
        auth.setUser(new Gson().fromJson(user, UserModel.class));
        auth.setToken(server.openSession(id, DEVICE_ID));
        UserUtils.newInstance(RuntimeEnvironment.getApplication()).setDetails(auth);
        return user;
    }

    /** The device's own id, which every Android device has and Robolectric leaves unset. */
    public static final String DEVICE_ID = "5f2b9c1d7e3a4b60";

    public static SplashScreenActivity launch() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, DEVICE_ID);
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashScreenActivity.class);
        return Robolectric.buildActivity(SplashScreenActivity.class, intent).setup().get();
    }

    /** Lets the main looper run, with the clock moving, until the condition holds. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("Timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity the app started, created and resumed as Android would. */
    public static <T extends Activity> T next(Class<T> expected) {
        Intent intent = nextIntent();
        assertNotNull("no activity was started", intent);
        assertEquals("crash: " + intent.getStringExtra("error"), expected.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Waits until the app starts its next activity and returns the intent, or null. */
    public static Intent nextIntent() {
        Intent[] started = new Intent[1];
        try {
            waitUntil("an activity to start", () -> (started[0] = shadowOf(RuntimeEnvironment.getApplication())
                    .getNextStartedActivity()) != null);
        } catch (AssertionError e) {
            return null;
        }
        return started[0];
    }

    /** From the start to the main screen, once its home page shows its sections. */
    public static MainActivity startToMain() {
        launch();
        MainActivity main = next(MainActivity.class);
        waitUntil("the home sections", () -> home(main) != null
                && ((RecyclerView) home(main).requireView().findViewById(R.id.rv_sections)).getChildCount() > 0);
        return main;
    }

    /** The main screen's home page while its view is up, or null. */
    public static HomeFragment home(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment && f.getView() != null) return (HomeFragment) f;
        }
        return null;
    }

    /** The dialog fragment of the given type that is showing, or null. */
    public static <T extends DialogFragment> T dialog(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    /** The texts of the visible text views under the root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) out.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
