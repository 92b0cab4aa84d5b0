/*
 * Runs the launch screen: it requests app settings from the server while the logo pulses, then
 * either shows a blocking message, sends the user to login, or opens MainActivity. A successful
 * settings response is stored in the shared SETTINGS object, which checkSplashMessage then reads.
 * The decision steps only set the volatile nextActivity flag. A Timer polls that flag once per
 * animation cycle and does the switch on the UI thread. onDestroy cancels that Timer.
 */
package com.zenverix.doramas.ui.activity;

import static com.zenverix.doramas.data.utils.DataInstanceUtils.SETTINGS;

import android.os.Bundle;
import android.provider.Settings;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.zenverix.doramas.MainActivity;
import com.zenverix.doramas.R;
import com.zenverix.doramas.data.utils.DataInstanceUtils;
import com.zenverix.doramas.data.utils.UserUtils;
import com.zenverix.doramas.databinding.ActivitySplashScreenBinding;
import com.zenverix.doramas.ui.dialog.MessageBottomSheetDialogFragment;
import com.zenverix.doramas.ui.utilities.AppUtils;
import com.zenverix.doramas.ui.viewmodel.SettingsViewModel;
import com.zenverix.doramas.ui.viewmodel.UserViewModel;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.WithFragmentBindings;

@WithFragmentBindings
@AndroidEntryPoint
public class SplashScreenActivity extends BaseActivity<ActivitySplashScreenBinding> {

    @Inject
    SettingsViewModel settingsViewModel;
    @Inject
    UserUtils userUtils;
    @Inject
    UserViewModel userViewModel;

    /**
     * Written from the response observers and read on the Timer's thread, so volatile makes the
     * write visible to the polling task. It stays false on the message and login paths.
     */
    private volatile boolean nextActivity = false;

    private Timer timer;

    @Override
    public ActivitySplashScreenBinding getViewBinding() {
        return ActivitySplashScreenBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initializeUi(Bundle savedInstanceState) {
        loadAppSettings();
        startLogoAnimationAndSetAppVersion();
    }

    private void loadAppSettings() {
        // Sends the package name, installed version, push token, language tag, country code,
        // device ID and VPN state. The observed result drives every later step.
        settingsViewModel.getSettings(getPackageName(), AppUtils.getAppVersion(this),
                        AppUtils.getPushToken(), getLang(), getCode(),
                        getDeviceID(), AppUtils.isVpnActive(this))
                .observe(SplashScreenActivity.this, response -> {
                    if (response.isSuccess()) {
                        // Settings must be stored before checkSplashMessage, because it reads them
                        // from SETTINGS.
                        DataInstanceUtils.setupSettings(response.getSettings());
                        AppUtils.setApplicationMetadata(this, SETTINGS.getMetadata());
                        checkSplashMessage();
                    } else {
                        showMessage(response.getMessage());
                    }
                });
    }

    private void checkSplashMessage() {
        String appVersion = SETTINGS.getAppVersion();
        boolean forceUpdate = SETTINGS.isForceUpdate();

        // Blocks when the splash message is enabled, or when the server version differs
        // (case-insensitive) from the installed one and forceUpdate is set. For example, server
        // "2.1", installed "2.0" and forceUpdate true show the sheet even with messages off. This
        // branch never sets nextActivity, so the timer keeps waiting.
        if (SETTINGS.isSplashMessageEnable() || (!appVersion.equalsIgnoreCase(AppUtils.getAppVersion(this)) && forceUpdate)) {
            MessageBottomSheetDialogFragment.newInstance(SETTINGS.getSplashMessage())
                    .show(getSupportFragmentManager(), UUID.randomUUID().toString());
        } else {
            checkMultiLogin();
        }
    }

    private void checkMultiLogin() {
        if (userUtils.isLogged()) {
            userViewModel.checkMultiLogin(getDeviceID())
                    .observe(this, response -> {
                        // The returned user is stored whenever present, even when the check fails.
                        if (response.getUser() != null) {
                            userUtils.setUser(response.getUser());
                        }
                        if (response.isSuccess()) {
                            if (!response.getUser().getPremiumAlert().isEmpty()) {
                                showMessage(response.getUser().getPremiumAlert());
                            }
                            nextActivity = true;
                        } else {
                            // On failure the user is signed out and sent to login, and the flag is
                            // never set.
                            userUtils.signOut();
                            showLongMessage(response.getMessage());
                            startActivityWithFadingTransition(LoginActivity.class, true);
                        }
                    });
        } else {
            // With no logged-in user there is nothing to check, so the main screen may open.
            nextActivity = true;
        }
    }

    private void startLogoAnimationAndSetAppVersion() {
        binding.textVersion.setText(getString(R.string.app_version, AppUtils.getAppVersion(this)));

        // Fades from full to 20% opacity and back, 2000 ms per direction, repeated 200 times.
        AlphaAnimation animation = new AlphaAnimation(1.0f, 0.2f);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(200);
        animation.setDuration(2000);
        animation.start();

        binding.imgLogo.setAnimation(animation);

        // Checks once per animation cycle whether the main screen may be opened.
        timer = new Timer();
        // The task runs at once and then every 2000 ms (the animation duration), so the switch
        // lags nextActivity by up to about 2 s. For example, a flag set at 3.1 s is acted on at
        // the 4 s tick.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (nextActivity) {
                    // Stops the timer and its thread. The UI work is posted to imgLogo because
                    // run() executes on the Timer's thread.
                    timer.cancel();
                    binding.imgLogo.post(() -> {
                        binding.imgLogo.clearAnimation();
                        startActivityWithFadingTransition(MainActivity.class, true);
                    });
                }
            }
        }, 0, animation.getDuration());
    }

    @Override
    protected void onDestroy() {
        // The timer is null if startLogoAnimationAndSetAppVersion never ran. Cancelling stops
        // further polling after the activity is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    public String getDeviceID() {
        return Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    private String getCode() {
        // The country code of the configuration locale, for example "MX".
        return getResources().getConfiguration().locale.getCountry();
    }

    private String getLang() {
        // The BCP 47 tag of the default locale, for example "es-MX".
        return Locale.getDefault().toLanguageTag();
    }
}
