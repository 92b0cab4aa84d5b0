/*
 * On a click, shows a blocking loading dialog, builds a fresh interstitial and shows it once it
 * loads, making up to three attempts. The click's onDismiss runs only after the ad is dismissed,
 * after a premium ad is skipped, or after every attempt fails. Static fields that all instances
 * share gate this flow: isProcessing marks a run in progress, systemLocked blocks clicks for a
 * second after a callback, and currentAd marks the newest attempt. attemptToLoadAndShowAd,
 * scheduleWaitTimeout and handleLoadFailure form the retry loop, and finalizeWithCallback ends it.
 * Delayed work runs through safePostDelayed on one main-thread handler, which drops the work once
 * the activity is gone.
 */
package com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.core.clicks.impl;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.InterstitialAds;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.InterstitialCallback;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.InterstitialFactory;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.core.GenericInterstitialInterface;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.core.clicks.ClickInterstitialClickListener;
import com.jalraren.brnovelas.ui.utilities.AppUtils;
import com.jalraren.brnovelas.ui.utilities.LoadingDialogUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public class V3ClickForceInterstitialClickListener implements ClickInterstitialClickListener {

    private static final long CLICK_DEBOUNCE_TIME_MS = 500;
    /**
     * Each attempt waits up to 4 seconds for a load callback; then the wait runnable either shows
     * a ready ad or counts the attempt as failed.
     */
    private static final long AD_WAIT_TIME_MS = 4000;
    private static final int MAX_RETRIES = 3;
    /**
     * A dismissal less than one second after showAd counts as a failed show and is retried rather
     * than finishing the run.
     */
    private static final long MIN_AD_SHOW_TIME_MS = 1000;
    private static final long CALLBACK_COOLDOWN_MS = 1000; // Cooldown después del callback

    // Variables estáticas
    private static final AtomicBoolean isProcessing = new AtomicBoolean(false);
    private static final AtomicBoolean isAdCurrentlyShowing = new AtomicBoolean(false);
    /**
     * Makes onAdDismiss act only once per show; it is cleared again when a show that was too short
     * is retried.
     */
    private static final AtomicBoolean callbackExecuted = new AtomicBoolean(false);
    private static final AtomicBoolean systemLocked = new AtomicBoolean(false); // Lock después de callback
    private static final AtomicLong lastCallbackTime = new AtomicLong(0); // Tiempo del último callback
    /**
     * Holds only the newest attempt's ad; failure callbacks from an older ad compare against it
     * and are ignored.
     */
    private static volatile InterstitialAds currentAd = null;

    private static long lastClickTime = 0;
    private static int currentRetryCount = 0;
    private static long adShowStartTime = 0;
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static Runnable currentWaitRunnable = null;
    private static Runnable cooldownRunnable = null; // Runnable del cooldown

    /**
     * An instance field, unlike the static flags, so each listener shows and hides its own dialog.
     */
    private LoadingDialogUtils dialogUtils;
    private final WeakReference<Activity> activityRef;
    private final GenericInterstitialInterface callback;

    public static ClickInterstitialClickListener create(Activity activity, GenericInterstitialInterface callback) {
        return new V3ClickForceInterstitialClickListener(activity, callback);
    }

    private V3ClickForceInterstitialClickListener(Activity activity, GenericInterstitialInterface callback) {
        this.activityRef = new WeakReference<>(activity);
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {

        long currentTime = System.currentTimeMillis();

        // Two checks in order: the lock set after a callback, then the shared debounce. With a
        // callback at 0 ms, a click at 600 ms is dropped, while a click at 1200 ms clears the lock
        // before the cooldown runnable does.
        if (systemLocked.get()) {
            // Si el sistema está bloqueado, verificar si ya pasó suficiente tiempo desde el callback
            if (currentTime - lastCallbackTime.get() < CALLBACK_COOLDOWN_MS) {
                return;
            } else {
                systemLocked.set(false);
            }
        }
        // shouldProcessClick records the click time even when the isProcessing check below then
        // rejects the click.
        if (!shouldProcessClick()) {
            return;
        }

        // 1. VERIFICACIÓN SIMPLE Y DIRECTA
        if (isProcessing.get()) {
            return;
        }

        final Activity activity = getValidActivity();
        if (activity == null) {
            return;
        }

        AppUtils.stopBroadcast(activity);

        // 2. RESET COMPLETO DE ESTADOS
        resetAllStates();

        // 3. INICIAR PROCESO
        isProcessing.set(true);

        // 4. MOSTRAR LOADING PERSISTENTE
        showPersistentLoading();

        // 5. INTENTO INMEDIATO
        attemptToLoadAndShowAd(activity, v);
    }

    /**
     * Clears whatever a previous run left, including a pending cooldown; it does not touch
     * isProcessing, which the caller sets afterwards.
     */
    private void resetAllStates() {
        isAdCurrentlyShowing.set(false);
        callbackExecuted.set(false);
        currentRetryCount = 0;
        adShowStartTime = 0;
        currentAd = null;
        cancelCurrentWait();
        cancelCooldown(); // También cancelar cooldown
    }

    private void attemptToLoadAndShowAd(Activity activity, View v) {
        if (!isProcessing.get()) {
            return;
        }

        // Counted before the attempt, so after the third attempt currentRetryCount equals
        // MAX_RETRIES and the next failure ends the run.
        currentRetryCount++;
        cancelCurrentWait();

        // Crear nuevo anuncio
        currentAd = InterstitialFactory.buildNormal(activity);
        // Captured so the failure callback can tell whether it belongs to the newest attempt.
        final InterstitialAds thisAd = currentAd;

        currentAd.setInterstitialCallback(new InterstitialCallback() {
            @Override
            public void onAdLoaded() {

                if (!isProcessing.get()) {
                    return;
                }

                // The wait runnable is cancelled before the show is scheduled, so for this load
                // only the delayed post below shows the ad.
                if (verifyAdIsReady()) {
                    cancelCurrentWait();
                    safePostDelayed(() -> {
                        if (isProcessing.get()) {
                            hidePersistentLoading();
                            showLoadedAd(v);
                        }
                    }, 500);
                }
            }

            @Override
            public void onAdDismiss() {
                long currentTime = System.currentTimeMillis();
                // adShowStartTime is 0 when nothing was shown, which gives a duration of 0.
                long adDuration = adShowStartTime > 0 ? (currentTime - adShowStartTime) : 0;

                // getAndSet makes a repeated dismiss for the same show return early.
                if (callbackExecuted.getAndSet(true)) {
                    return;
                }
                // A dismiss 400 ms after showAd counts as a failed show: both flags are cleared so
                // the retry can be shown and dismissed normally, and handleLoadFailure still
                // counts it against MAX_RETRIES.
                if (adDuration < MIN_AD_SHOW_TIME_MS && isAdCurrentlyShowing.get()) {
                    callbackExecuted.set(false);
                    isAdCurrentlyShowing.set(false);
                    showPersistentLoading();

                    final Activity activity = getValidActivity();
                    if (activity != null) {
                        handleLoadFailure(activity, v);
                    } else {
                        finalizeWithCallback(v);
                    }
                } else {
                    isAdCurrentlyShowing.set(false);
                    finalizeWithCallback(v);
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode, String error) {

                // finishProcess sets currentAd to null, so a failure that arrives after the run
                // has ended is dropped by either check.
                if (!isProcessing.get() || currentAd != thisAd) {
                    return;
                }

                cancelCurrentWait();
                handleLoadFailure(activity, v);
            }
        });

        try {
            // The wait is scheduled only after loadSDK returns, so if loadSDK throws, the failure
            // goes straight to handleLoadFailure and no wait is left pending.
            currentAd.loadSDK();
            scheduleWaitTimeout(activity, v);
        } catch (Exception e) {
            handleLoadFailure(activity, v);
        }
    }

    /**
     * A premium ad counts as ready, so showLoadedAd can end the run without showing anything.
     */
    private boolean verifyAdIsReady() {
        if (currentAd == null) {
            return false;
        }

        try {
            boolean isLoaded = currentAd.isAdLoaded();
            boolean isPremium = currentAd.isPremium();

            return isPremium || isLoaded;
        } catch (Exception e) {
            return false;
        }
    }

    private void scheduleWaitTimeout(final Activity activity, final View v) {
        Runnable waitRunnable = () -> {
            if (!isProcessing.get()) {
                return;
            }

            if (verifyAdIsReady()) {
                hidePersistentLoading();
                showLoadedAd(v);
            } else {
                handleLoadFailure(activity, v);
            }
        };

        // Se guarda el runnable realmente publicado para poder cancelarlo
        currentWaitRunnable = safePostDelayed(waitRunnable, AD_WAIT_TIME_MS);
    }

    /**
     * Sets the showing flag and start time before showAd, so onAdDismiss can measure how long the
     * ad stayed on screen.
     */
    private void showLoadedAd(View v) {
        try {
            if (currentAd == null) {
                finalizeWithCallback(v);
                return;
            }

            if (currentAd.isPremium()) {
                finalizeWithCallback(v);
            } else {
                // MOSTRANDO EL ANUNCIO
                isAdCurrentlyShowing.set(true);
                adShowStartTime = System.currentTimeMillis();
                currentAd.showAd();
            }

        } catch (Exception e) {
            isAdCurrentlyShowing.set(false);
            finalizeWithCallback(v);
        }
    }

    private void handleLoadFailure(final Activity activity, final View v) {

        // Retries are posted 1.5 seconds apart; with MAX_RETRIES at 3 a run makes at most three
        // load attempts before it finalizes.
        if (currentRetryCount < MAX_RETRIES) {
            // REINTENTAR
            safePostDelayed(() -> {
                if (isProcessing.get() && getValidActivity() != null) {
                    attemptToLoadAndShowAd(activity, v);
                }
            }, 1500);
        } else {
            // AGOTAR REINTENTOS
            hidePersistentLoading();
            finalizeWithCallback(v);
        }
    }

    /**
     * Order matters: finishProcess clears isProcessing so pending posts stop. The lock and
     * timestamp are set before the callback is posted, so a click that the callback triggers is
     * blocked for CALLBACK_COOLDOWN_MS.
     */
    private void finalizeWithCallback(View v) {
        // 1. Terminar proceso
        finishProcess();
        lastCallbackTime.set(System.currentTimeMillis());
        systemLocked.set(true);
        safeExecuteCallback(v);
        scheduleCooldownRelease();
    }

    /**
     * Replaces any pending release, so only the latest cooldown runs. If the activity is invalid,
     * nothing is posted and the time check in onClick clears the lock instead.
     */
    private void scheduleCooldownRelease() {
        cancelCooldown();

        cooldownRunnable = safePostDelayed(() -> {
            systemLocked.set(false);
        }, CALLBACK_COOLDOWN_MS);
    }

    private void cancelCooldown() {
        if (cooldownRunnable != null) {
            mainHandler.removeCallbacks(cooldownRunnable);
            cooldownRunnable = null;
        }
    }

    /**
     * Creates the dialog only when none is held, so repeated calls during retries keep a single
     * dialog; if opening it fails, the flow continues without it.
     */
    private void showPersistentLoading() {
        final Activity activity = getValidActivity();
        if (activity != null && dialogUtils == null) {
            try {
                dialogUtils = new LoadingDialogUtils(activity);
                dialogUtils.show(false);
            } catch (Exception e) {
            }
        }
    }

    private void hidePersistentLoading() {
        if (dialogUtils != null) {
            try {
                dialogUtils.dismissLoading();
            } catch (Exception e) {
            } finally {
                // Cleared in finally, so a dismiss that fails still allows a new dialog next time.
                dialogUtils = null;
            }
        }
    }

    private void cancelCurrentWait() {
        if (currentWaitRunnable != null) {
            mainHandler.removeCallbacks(currentWaitRunnable);
            currentWaitRunnable = null;
        }
    }

    private void finishProcess() {
        isProcessing.set(false);
        isAdCurrentlyShowing.set(false);
        currentRetryCount = 0;
        adShowStartTime = 0;
        cancelCurrentWait();
        currentAd = null;
    }

    // Devuelve el runnable publicado en el handler, o null si no se publicó
    private Runnable safePostDelayed(Runnable runnable, long delayMs) {
        // The activity must be valid both when the work is posted and when it runs, otherwise the
        // work is skipped. Callers then get null, which the cancel helpers treat as nothing to
        // remove.
        if (getValidActivity() != null) {
            Runnable wrapped = () -> {
                if (getValidActivity() != null) {
                    runnable.run();
                }
            };
            mainHandler.postDelayed(wrapped, delayMs);
            return wrapped;
        }
        return null;
    }

    /**
     * lastClickTime is static, so the 500 ms window covers every instance.
     */
    private boolean shouldProcessClick() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < CLICK_DEBOUNCE_TIME_MS) {
            return false;
        }
        lastClickTime = currentTime;
        return true;
    }

    private Activity getValidActivity() {
        Activity activity = activityRef.get();
        return (activity != null && !activity.isFinishing() && !activity.isDestroyed()) ? activity : null;
    }

    /**
     * Posted rather than run inline, so the caller's onDismiss runs after the current callback
     * returns; it is skipped if the activity becomes invalid first.
     */
    private void safeExecuteCallback(View v) {
        if (callback != null && getValidActivity() != null) {
            mainHandler.post(() -> {
                if (getValidActivity() != null) {
                    callback.onDismiss(v);
                }
            });
        }
    }

    @Override
    public void cleanup() {
        hidePersistentLoading();
        finishProcess();
        cancelCooldown();
        try {
            mainHandler.removeCallbacksAndMessages(null);
        } catch (Exception e) {
        }
        //REINICIAR VARIABLES
        systemLocked.set(false);
        callbackExecuted.set(false);
        lastCallbackTime.set(0);
    }
}
