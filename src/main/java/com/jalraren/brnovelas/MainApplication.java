package com.jalraren.brnovelas;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;

import com.jalraren.brnovelas.data.model.entity.SettingsModel;
import com.jalraren.brnovelas.ui.activity.DebugActivity;
import com.jalraren.brnovelas.ui.utilities.AppUtils;
import com.jalraren.brnovelas.ui.utilities.DataUtils;
import com.jalraren.brnovelas.ui.utilities.OneSignalNotificationOpenedHandler;
import com.onesignal.OneSignal;

import java.io.PrintWriter;
import java.io.StringWriter;

import dagger.hilt.android.HiltAndroidApp;

/**
 * Application entry point: builds the Hilt component, applies the stored night mode (none stored:
 * the system's), starts OneSignal with the notification-tap handler, and sends any uncaught crash
 * to DebugActivity.
 */
@HiltAndroidApp
public class MainApplication extends Hilt_MainApplication {

    private static final String TAG = "MainApplication";

    @Override
    public void onCreate() {
        super.onCreate();
        setupCrashHandler();
        AppCompatDelegate.setDefaultNightMode(PreferenceManager.getDefaultSharedPreferences(this)
                .getInt(AppUtils.KEY_NIGHT_MODE, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM));
        setupOneSignal();
    }

    /**
     * The OneSignal app id is the server setting app_onsignal_key. At start-up it is only known
     * from the settings saved by an earlier run; on a first run MainActivity applies it once the
     * splash has saved the settings. OneSignal keeps the last id itself, so later cold starts are
     * registered even before settings arrive.
     */
    private void setupOneSignal() {
        OneSignal.initWithContext(this);
        OneSignal.setNotificationOpenedHandler(new OneSignalNotificationOpenedHandler(this));
        setOneSignalAppId(DataUtils.getInstance(this).getSettings());
    }

    /**
     * Applies app_onsignal_key as the OneSignal app id; does nothing without settings or key.
     */
    static void setOneSignalAppId(SettingsModel settings) {
        if (settings == null || TextUtils.isEmpty(settings.getAppOnsignalKey())) return;
        OneSignal.setAppId(settings.getAppOnsignalKey());
    }

    /**
     * Any uncaught exception opens DebugActivity in a new task with the stack trace under "error",
     * then ends this process. If the screen cannot be started, the previous handler gets the
     * crash.
     */
    private void setupCrashHandler() {
        final Context context = getApplicationContext();
        final Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();

        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            try {
                Intent intent = new Intent(context, DebugActivity.class);
                intent.putExtra("error", getStackTrace(throwable));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
                android.os.Process.killProcess(android.os.Process.myPid());
            } catch (Throwable e) {
                Log.e(TAG, "Could not open DebugActivity", e);
                if (previousHandler != null) previousHandler.uncaughtException(thread, throwable);
            }
        });
    }

    /**
     * Written out in full: Log.getStackTraceString returns an empty string when the chain holds an
     * UnknownHostException, one of the cases DebugActivity names.
     */
    private static String getStackTrace(Throwable throwable) {
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
