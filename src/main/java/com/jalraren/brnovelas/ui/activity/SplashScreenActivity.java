/*
 * Launch screen that fetches remote settings, checks the signed-in session and then routes the
 * user onward. initializeUi opens the preferences, requests settings with device and locale data,
 * and starts the logo animation along with a main-thread task that polls the nextActivity flag
 * once a second. The settings callback saves the settings and the animation type, then either
 * shows the splash or update message or runs the multi-login check. That check sets nextActivity
 * when the user may continue, and once the flag is set the poller saves any deep-link slug and
 * starts the web, login or main activity.
 */
package com.jalraren.brnovelas.ui.activity;

import static java.util.Objects.isNull;
import static java.util.Objects.nonNull;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import com.jalraren.brnovelas.MainActivity;
import com.jalraren.brnovelas.data.model.entity.MessageModel;
import com.jalraren.brnovelas.data.model.entity.SettingsModel;
import com.jalraren.brnovelas.data.utils.UserUtils;
import com.jalraren.brnovelas.ui.dialog.MessageBottomSheetDialogFragment;
import com.jalraren.brnovelas.ui.utilities.AppUtils;
import com.jalraren.brnovelas.ui.utilities.DeepLinkUtils;
import com.jalraren.brnovelas.ui.viewmodel.SettingsViewModel;
import com.jalraren.brnovelas.ui.viewmodel.UserViewModel;
import com.zenverix.doramas.R;
import com.zenverix.doramas.databinding.ActivitySplashScreenBinding;

import java.util.Locale;
import java.util.UUID;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SplashScreenActivity
        extends Hilt_SplashScreenActivity<ActivitySplashScreenBinding> {

    /**
     * Set by the settings and login callbacks and read by the polling task. It is only ever
     * assigned true, and while it stays false the task keeps re-posting itself.
     */
    private boolean nextActivity = false;

    @Inject SettingsViewModel settingsViewModel;
    @Inject UserViewModel userViewModel;
    @Inject UserUtils userUtils;

    /**
     * Filled by the settings callback. checkSplashMessage reads it, so that method runs only after
     * a successful response.
     */
    private SettingsModel settings;

    /**
     * Private preferences file that holds the chosen logo animation under ANIM_KEY.
     */
    private SharedPreferences prefs;

    @Override
    public ActivitySplashScreenBinding getViewBinding() {
        return ActivitySplashScreenBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initializeUi(Bundle savedInstanceState) {
        setupBottomInsets(binding.getRoot(), Direction.ALL);
        // Must come before startLogoAnimAndSetAppVersion, because that method calls
        // getAnimationType, which reads the prefs assigned here.
        initializeApplicationSettings();
        startLogoAnimAndSetAppVersion();
    }

    private void initializeApplicationSettings() {
        prefs = getSharedPreferences("ANIM_NAME", Context.MODE_PRIVATE);
        // Sends the package name, app version, push token, language tag, country code, ANDROID_ID
        // and whether a VPN is active.
        settingsViewModel.getSettings(getPackageName(), AppUtils.getAppVersion(this),
                AppUtils.getPushToken(), getLang(), getCountryCode(), getDeviceID(),
                AppUtils.isVpnActive(this)).observe(this, response -> {

            if (response.isSuccess()) {
                settings = response.getSettings();
                // Saved through dataUtils, so the polling task and other screens read these
                // settings via dataUtils.getSettings().
                dataUtils.saveSettings(settings);
                setAnimationType(settings.getAnimationType());
                AppUtils.setApplicationMetadata(this, settings.getMetadata());
                checkSplashMessage();
            } else {
                // On failure nextActivity is never set, so the splash waits until the dialog's
                // button relaunches the app or closes it.
                showErrorMessage(response.getMessage());
            }
        });
    }

    /**
     * Bottom sheet with a restart button. The random UUID gives each shown dialog its own fragment
     * tag.
     */
    private void showErrorMessage(String errorMessage) {
        MessageModel messageModel = new MessageModel(
                getString(R.string.ops_erro_to_open_app), errorMessage,
                getString(R.string.restart), true, false, false);
        MessageBottomSheetDialogFragment dialog = MessageBottomSheetDialogFragment.newInstance(messageModel);
        dialog.setMessageClickListener(() -> {
            // Relaunches the app through its own launch intent with FLAG_ACTIVITY_CLEAR_TOP. If
            // the package manager returns no intent, the activity is only finished.
            Intent i = getBaseContext().getPackageManager()
                    .getLaunchIntentForPackage(getPackageName());
            if (i != null) {
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                startActivity(i);
            }
            finish();
        });
        dialog.show(getSupportFragmentManager(), UUID.randomUUID().toString());
    }

    private void checkSplashMessage() {
        String appVersion = settings.getAppVersion();
        boolean forceUpdate = settings.isForceUpdate();

        // && binds tighter than ||, so this reads enabled || (versionDiffers && forceUpdate). For
        // example, with the message disabled, server version "2.0", local version "1.9" and
        // forceUpdate true, the result is true and the dialog shows. Equal versions (compared
        // ignoring case) or forceUpdate false fall through to checkMultiLogin.
        if (settings.isSplashMessageEnable() ||
                !appVersion.equalsIgnoreCase(AppUtils.getAppVersion(this)) && forceUpdate) {

            // In this branch checkMultiLogin is not called and nextActivity stays false, so the
            // poller keeps waiting while the message is shown.
            MessageBottomSheetDialogFragment dialog = MessageBottomSheetDialogFragment
                    .newInstance(settings.getSplashMessage());
            dialog.show(getSupportFragmentManager(), UUID.randomUUID().toString());

        } else {
            checkMultiLogin();
        }

    }

    private void checkMultiLogin() {
        if (userUtils.isLogged()) {
            // Passes the same ANDROID_ID that the settings request sent.
            userViewModel.checkMultiLogin(getDeviceID()).observe(this, response -> {

                // The stored user is refreshed whenever the response carries one, even when the
                // check fails.
                if (nonNull(response.getUser())) {
                    userUtils.setUser(response.getUser());
                }

                if (response.isSuccess()) {
                    // A non-empty premium alert is shown as a short message before moving on.
                    if (!response.getUser().getPremiumAlert().isEmpty()) {
                        showMessage(response.getUser().getPremiumAlert());
                    }
                    nextActivity = true;
                } else if (response.isLogout()) {
                    userUtils.signOut();
                    showLongMessage(response.getMessage());
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("TO_MULTI_LOGIN", true);
                    startActivityWithBundleAndFadingTransition(
                            bundle, LoginActivity.class, true
                    );
                } else {
                    // Any other failure still lets the user continue.
                    nextActivity = true;
                }
            });
        } else {
            // Not signed in, so there is no session to check and the user may continue at once.
            nextActivity = true;
        }
    }

    private void startLogoAnimAndSetAppVersion() {
        binding.textVersion.setText(
                getString(R.string.app_version, AppUtils.getAppVersion(this))
        );

        // Uses the stored animation type, or SLIDE_FADE_PULSE when none has been saved yet.
        LogoAnimator.apply(binding.imgLogo, this.getAnimationType());

        // Polls every second until the settings/login checks allow moving on
        Handler handler = new Handler(Looper.getMainLooper());
        // The first check runs at once. The task re-posts itself only while waiting, so it stops
        // after navigating or once the activity is destroyed.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (isDestroyed()) return;
                if (nextActivity) {
                    // The slug read from this activity's deep link is saved only when it is
                    // non-empty, before any navigation.
                    DeepLinkUtils deepLinkUtils = new DeepLinkUtils();
                    String slug = deepLinkUtils.getLinkSlug(SplashScreenActivity.this);

                    if (!TextUtils.isEmpty(slug)) {
                        deepLinkUtils.saveSlug(getApplicationContext(), slug);
                    }

                    binding.imgLogo.clearAnimation();
                    // Routing order: web mode wins over everything else. Otherwise forced auth
                    // sends a signed-out user to login, and everyone else goes to MainActivity.
                    // Settings are reread from dataUtils here, not from the settings field.
                    if (dataUtils.getSettings().isWebModeEnable()) {
                        startActivityWithFadingTransition(WebAppActivity.class, true);
                    } else if (dataUtils.getSettings().isForceAuthEnable()
                            && !userUtils.isLogged()) {
                        startActivityWithFadingTransition(LoginActivity.class, true);
                    } else {
                        startActivityWithFadingTransition(MainActivity.class, true);
                    }
                } else {
                    // Retries after 1000 ms, so navigation happens up to about a second after
                    // nextActivity becomes true.
                    handler.postDelayed(this, 1000);
                }
            }
        });
    }

    public String getAnimationType() {
        // Falls back to SLIDE_FADE_PULSE when no type has been stored.
        return prefs.getString("ANIM_KEY", "SLIDE_FADE_PULSE");
    }

    public void setAnimationType(String type) {
        if(isNull(type)) return;
        // Stored upper-cased, so a value such as "bounce" matches the "BOUNCE" case in
        // LogoAnimator.apply. A null type leaves the stored value unchanged.
        prefs.edit().putString("ANIM_KEY", type.toUpperCase()).apply();
    }

    public String getDeviceID() {
        // ANDROID_ID from Settings.Secure, used as the device id for both the settings request and
        // the multi-login check.
        return Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    private String getCountryCode() {
        // Region of the current configuration locale, for example "BR" for pt-BR. It can be an
        // empty string when the locale has no region.
        return getResources().getConfiguration().locale.getCountry();
    }

    private String getLang() {
        // BCP 47 tag of the default locale, for example "pt-BR".
        return Locale.getDefault().toLanguageTag();
    }

    /**
     * Starts one of eleven logo animations by name. Names are matched exactly and
     * case-sensitively, which is why setAnimationType stores them upper-cased.
     */
    public static class LogoAnimator {

        public static void apply(View view, String type) {
            view.clearAnimation();

            // A null name and any unrecognised name (the default case) both fall back to the basic
            // alpha blink.
            if (type == null) {
                applyAlphaV1(view);
                return;
            }

            switch (type) {
                case "FADE_IN_DOWN": applyFadeInDown(view); break;
                case "ZOOM_ROTATE": applyZoomRotate(view); break;
                case "SCALE_FADE": applyScaleFade(view); break;
                case "BOUNCE": applyBounce(view); break;
                case "SHAKE": applyShake(view); break;
                case "FLIP": applyFlip(view); break;
                case "PULSE": applyPulse(view); break;
                case "OVERSHOOT": applyOvershoot(view); break;
                case "SHIMMER_FAKE": applyShimmerFake(view); break;
                case "SLIDE_FADE_PULSE": applySlideDownFadeThenPulse(view); break;
                default: applyAlphaV1(view); break;
            }
        }

        // 1. Fade básico
        private static void applyAlphaV1(View view) {
            // Fades from full to 20% opacity over 2 s and back, forever, so one full cycle takes 4
            // s.
            AlphaAnimation anim = new AlphaAnimation(1.0f, 0.2f);
            anim.setRepeatMode(Animation.REVERSE);
            anim.setRepeatCount(Animation.INFINITE);
            anim.setDuration(2000);
            view.startAnimation(anim);
        }

        // 2. Fade In + Down
        private static void applyFadeInDown(View view) {
            AnimationSet set = new AnimationSet(true);

            // Offsets are in pixels: the logo starts 200 px above its place and slides down while
            // fading in over the same 1 s.
            TranslateAnimation slide = new TranslateAnimation(
                    0, 0,
                    -200, 0 // entra de cima
            );
            slide.setDuration(1000);

            AlphaAnimation fade = new AlphaAnimation(0f, 1f);
            fade.setDuration(1000);

            set.addAnimation(slide);
            set.addAnimation(fade);

            view.startAnimation(set);
        }

        // 3. Zoom + Rotate + Fade
        private static void applyZoomRotate(View view) {
            AnimationSet set = new AnimationSet(true);

            // Grows from zero to full size around its centre (pivot 0.5, 0.5 of its own size)
            // while fading in. The rotation rocks between -10 and +10 degrees every 800 ms.
            ScaleAnimation scale = new ScaleAnimation(
                    0f, 1f,
                    0f, 1f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
            );
            scale.setDuration(1000);

            AlphaAnimation fade = new AlphaAnimation(0f, 1f);
            fade.setDuration(1000);

            RotateAnimation rotate = new RotateAnimation(
                    -10, 10,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
            );

            rotate.setDuration(800);
            rotate.setRepeatMode(Animation.REVERSE);
            rotate.setRepeatCount(Animation.INFINITE);

            set.addAnimation(scale);
            set.addAnimation(fade);
            set.addAnimation(rotate);

            view.startAnimation(set);
        }

        // 4. Scale + fade sutil
        private static void applyScaleFade(View view) {
            AnimationSet set = new AnimationSet(true);

            // Scales from 100% to 110% while opacity goes from 100% to 60%, over 800 ms, reversing
            // forever. Both effects pivot on the centre.
            ScaleAnimation zoom = new ScaleAnimation(
                    1f, 1.1f,
                    1f, 1.1f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
            );
            zoom.setDuration(800);
            zoom.setRepeatMode(Animation.REVERSE);
            zoom.setRepeatCount(Animation.INFINITE);

            AlphaAnimation fade = new AlphaAnimation(1f, 0.6f);
            fade.setDuration(800);
            fade.setRepeatMode(Animation.REVERSE);
            fade.setRepeatCount(Animation.INFINITE);

            set.addAnimation(zoom);
            set.addAnimation(fade);

            view.startAnimation(set);
        }

        // 5. Bounce
        private static void applyBounce(View view) {
            // Moves the logo up 30 px and back every 500 ms, forever, with a bouncing ease.
            TranslateAnimation bounce = new TranslateAnimation(
                    0, 0,
                    0, -30
            );
            bounce.setDuration(500);
            bounce.setRepeatMode(Animation.REVERSE);
            bounce.setRepeatCount(Animation.INFINITE);
            bounce.setInterpolator(new BounceInterpolator());

            view.startAnimation(bounce);
        }

        // 6. Shake (usando Animation)
        private static void applyShake(View view) {
            // Relative offsets: the logo shifts between -5% and +5% of its own width, 100 ms each
            // way, forever. Its vertical position is fixed.
            TranslateAnimation shake = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, -0.05f,
                    Animation.RELATIVE_TO_SELF, 0.05f,
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f
            );
            shake.setDuration(100);
            shake.setRepeatMode(Animation.REVERSE);
            shake.setRepeatCount(Animation.INFINITE);
            view.startAnimation(shake);
        }

        // 7. Flip
        private static void applyFlip(View view) {
            // Property animation on rotationY: one full 360-degree turn every 1.5 s at constant
            // speed, restarting forever.
            ObjectAnimator flip = ObjectAnimator.ofFloat(view, "rotationY", 0f, 360f);
            flip.setDuration(1500);
            flip.setRepeatCount(ObjectAnimator.INFINITE);
            flip.setInterpolator(new LinearInterpolator());
            flip.start();
        }

        // 8. Pulse suave (sem piscar)
        private static void applyPulse(View view) {
            // Grows 5% about the centre over 600 ms and back, forever.
            AnimationSet set = new AnimationSet(true);

            ScaleAnimation scale = new ScaleAnimation(
                    1f, 1.05f,
                    1f, 1.05f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
            );
            scale.setDuration(600);
            scale.setRepeatMode(Animation.REVERSE);
            scale.setRepeatCount(Animation.INFINITE);

            set.addAnimation(scale);
            view.startAnimation(set);
        }

        // 9. Overshoot
        private static void applyOvershoot(View view) {
            // The logo starts collapsed to zero scale, then grows to full size over 1 s, passing
            // slightly beyond it before settling. It runs once, not in a loop.
            view.setScaleX(0f);
            view.setScaleY(0f);
            view.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .setInterpolator(new OvershootInterpolator())
                    .setDuration(1000)
                    .start();
        }

        // 10. Shimmer fake
        private static void applyShimmerFake(View view) {
            // Animates the alpha property between 50% and 100% over 1 s, reversing forever.
            ObjectAnimator shimmer = ObjectAnimator.ofFloat(view, "alpha", 0.5f, 1f);
            shimmer.setDuration(1000);
            shimmer.setRepeatMode(ObjectAnimator.REVERSE);
            shimmer.setRepeatCount(ObjectAnimator.INFINITE);
            shimmer.start();
        }

        // 11. Slide Down + Fade + Pulse (suave e contínuo)
        private static void applySlideDownFadeThenPulse(View view) {
            // Primeira parte: descer + aparecer
            AnimationSet entrada = new AnimationSet(true);

            TranslateAnimation translate = new TranslateAnimation(
                    0, 0,           // X fixo
                    -300, 0         // sai de y = -300 → posição original
            );
            translate.setDuration(1000);
            translate.setInterpolator(new DecelerateInterpolator()); // desacelera ao parar

            AlphaAnimation fade = new AlphaAnimation(0f, 1f);
            fade.setDuration(1000);

            entrada.addAnimation(translate);
            entrada.addAnimation(fade);

            // Quando entrada terminar → começa o pulse suave e infinito
            entrada.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {}

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Aplica pulse suave após a descida
                    ScaleAnimation pulse = new ScaleAnimation(
                            1f, 1.08f,      // cresce até 8%
                            1f, 1.08f,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f
                    );
                    pulse.setDuration(600);
                    pulse.setRepeatMode(Animation.REVERSE);        // vai e volta
                    pulse.setRepeatCount(Animation.INFINITE);      // para sempre

                    view.startAnimation(pulse);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {}
            });

            // The listener is attached before this start, so onAnimationEnd fires and starts the
            // endless 8% pulse, which replaces the entry set on the view.
            view.startAnimation(entrada);
        }
    }
}
