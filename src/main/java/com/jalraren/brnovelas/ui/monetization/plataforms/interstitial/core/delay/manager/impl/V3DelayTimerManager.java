/*
 * Gates interstitial ads behind a time delay and runs one load-and-show attempt at a time, with
 * every step posted to the main thread. showAdIfReady checks the activity, refreshes settings,
 * passes the cooldown lock and the time window, then sets the processing flag, moves the next
 * allowed time forward and calls attemptToLoadAndShowAd. Each attempt builds an ad, registers its
 * callbacks and waits up to four seconds. Failures retry after 1.5 seconds, up to three attempts,
 * and completion goes through finalizeWithCallback, which clears state, locks for one second and
 * posts the caller's onComplete. The flags are static atomics and the Handler is a static
 * main-looper Handler, so they are shared beyond the single instance.
 */
package com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.core.delay.manager.impl;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.jalraren.brnovelas.data.model.entity.AdsModel;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.InterstitialAds;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.InterstitialCallback;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.InterstitialFactory;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.core.delay.manager.DelayTimerInterface;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.core.delay.manager.DelayTimerManager;
import com.jalraren.brnovelas.ui.utilities.DataUtils;
import com.jalraren.brnovelas.ui.utilities.LoadingDialogUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * One instance serves the process; getInstance only builds it once, and showAdIfReady repoints it
 * at whichever activity calls it.
 */
public class V3DelayTimerManager implements DelayTimerManager {

    // --- SINGLETON ---
    private static volatile V3DelayTimerManager INSTANCE;

    // --- CONFIGURACIÓN ---
    private static final int MAX_RETRIES = 3;
    /**
     * Longest time one load attempt waits before scheduleWaitTimeout either shows the ad or counts
     * the attempt as failed.
     */
    private static final long AD_WAIT_TIME_MS = 4000;
    /**
     * Length of the lock set by finalizeWithCallback; a request arriving inside this window gets
     * its callback without any ad.
     */
    private static final long CALLBACK_COOLDOWN_MS = 1000;
    /**
     * A dismiss reported sooner than this after showAd is treated as a failed show and retried
     * instead of completing the request.
     */
    private static final long MIN_AD_SHOW_TIME_MS = 1000;

    // ✅ ATOMICOS STATIC
    private static final AtomicBoolean isProcessing = new AtomicBoolean(false);
    private static final AtomicBoolean isAdCurrentlyShowing = new AtomicBoolean(false);
    private static final AtomicBoolean callbackExecuted = new AtomicBoolean(false);
    private static final AtomicBoolean systemLocked = new AtomicBoolean(false);
    private static final AtomicLong lastCallbackTime = new AtomicLong(0);

    /**
     * Gap enforced between accepted requests, reloaded from settings on every request; a
     * configured 30 seconds becomes 30000 ms.
     */
    private volatile long delayMillis = 45000;
    private volatile boolean showLoading = true;

    /**
     * Earliest wall-clock time canShowAd allows; starting at construction time lets the first
     * request pass, and resetTimer moves it forward when a request is accepted, not when the ad
     * closes.
     */
    private volatile long nextAdAllowedTime = 0;
    /**
     * Counts attempts in the current request and is incremented before each build, so with
     * MAX_RETRIES at 3, failures after attempts 1 and 2 schedule a retry and a failure after
     * attempt 3 finalizes.
     */
    private volatile int currentRetryCount = 0;
    /**
     * Zero means showAd has not been called for the current ad; onAdDismiss then skips the
     * quick-close check.
     */
    private volatile long adShowStartTime = 0;

    /**
     * Replaced on every attempt and cleared by finishProcess, so callbacks and timeouts always
     * read the latest ad.
     */
    private volatile InterstitialAds currentAd = null;
    private WeakReference<Activity> activityRef;
    /**
     * Holds the wrapped timeout task so cancelCurrentWait can remove it from the Handler.
     */
    private volatile Runnable currentWaitRunnable = null;

    // ✅ STATIC MAIN HANDLER
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile Runnable cooldownRunnable = null;

    /**
     * Non-null while a loading dialog is up; showPersistentLoading will not open a second one.
     */
    private LoadingDialogUtils dialogUtils;

    // --- CONSTRUCTOR PRIVADO ---
    private V3DelayTimerManager(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
        updateDelayFromSettings(activity);
        this.nextAdAllowedTime = System.currentTimeMillis();
    }

    // --- PATRÓN SINGLETON EXTERNO ---
    public static V3DelayTimerManager getInstance(Activity activity) {
        if (INSTANCE == null) {
            synchronized (V3DelayTimerManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new V3DelayTimerManager(activity);
                } else {
                    // Actualizar referencias si es necesario
                    INSTANCE.updateDelayFromSettings(activity);
                    INSTANCE.activityRef = new WeakReference<>(activity);
                }
            }
        }
        return INSTANCE;
    }

    private void updateDelayFromSettings(Activity activity) {
        try {
            AdsModel ads = DataUtils.getInstance(activity).getSettings().getMonetization();
            // The 1000L literal makes the multiplication run in long arithmetic before assignment.
            this.delayMillis = ads.getDelaySeconds() * 1000L;
            this.showLoading = ads.isLoadingDialog();
        } catch (Exception e) {
            // Any failure reading settings falls back to a 45-second delay with the loading dialog
            // enabled.
            this.delayMillis = 45000;
            this.showLoading = true;
        }
    }

    @Override
    public boolean canShowAd() {
        boolean timeOk = System.currentTimeMillis() >= nextAdAllowedTime;
        boolean notProcessing = !isProcessing.get();
        boolean notLocked = !systemLocked.get();
        return timeOk && notProcessing && notLocked;
    }

    public void resetTimer() {
        this.nextAdAllowedTime = System.currentTimeMillis() + delayMillis;
    }

    @Override
    public void showAdIfReady(Activity activity, int requestId, DelayTimerInterface callback) {
        long currentTime = System.currentTimeMillis();

        // ✅ VALIDACIÓN TEMPRANA de la activity
        this.activityRef = new WeakReference<>(activity);
        // The reference is swapped before this check, so a finishing or destroyed activity gets no
        // callback, since safeExecuteCallback also requires a valid activity.
        if (!isActivityValid()) {
            safeExecuteCallback(callback);
            return;
        }

        // ✅ ACTUALIZAR configuración de forma segura
        try {
            updateDelayFromSettings(activity);
        } catch (Exception e) {
            safeExecuteCallback(callback);
            return;
        }

        // ✅ PREVENIR EJECUCIONES SIMULTÁNEAS con ATOMICOS
        if (systemLocked.get()) {
            // Within one second of the last completion the caller is released at once; after that
            // the lock is cleared here even if the posted cooldown release never ran.
            if (currentTime - lastCallbackTime.get() < CALLBACK_COOLDOWN_MS) {
                safeExecuteCallback(callback);
                return;
            }
            systemLocked.set(false);
        }

        // ✅ VALIDACIÓN RÁPIDA de tiempo
        if (!canShowAd()) {
            safeExecuteCallback(callback);
            return;
        }

        // ✅ PREVENIR EJECUCIÓN DOBLE
        if (isProcessing.get()) {
            safeExecuteCallback(callback);
            return;
        }

        // State is reset before the processing flag is set and the timer moved; with a 45000 ms
        // delay at time T, the next request is refused until T+45000 whether or not an ad is
        // shown.
        try {
            // ✅ RESETEAR todo
            resetAllStates();

            // ✅ ESTABLECER procesamiento y programar delay
            isProcessing.set(true);
            resetTimer();

            if (showLoading) {
                showPersistentLoading();
            }

            attemptToLoadAndShowAd(activity, callback);

        } catch (Exception e) {
            // Any exception while starting ends processing and still releases the caller.
            finishProcess();
            safeExecuteCallback(callback);
        }
    }

    /**
     * Cancelling the pending wait and cooldown tasks keeps a timeout from an earlier request from
     * acting on this one.
     */
    private void resetAllStates() {
        isAdCurrentlyShowing.set(false);
        callbackExecuted.set(false);
        currentRetryCount = 0;
        adShowStartTime = 0;
        currentAd = null;
        cancelCurrentWait();
        cancelCooldown();
    }

    private void attemptToLoadAndShowAd(Activity activity, DelayTimerInterface callback) {
        // ✅ VALIDACIÓN CRÍTICA antes de continuar
        if (!isProcessing.get()) {
            // Retries posted earlier stop here once finishProcess has cleared the processing flag.
            return;
        }

        currentRetryCount++;
        // Only one timeout may be pending, so the previous attempt's wait is removed before a new
        // ad is built.
        cancelCurrentWait();

        try {
            currentAd = InterstitialFactory.buildDelay(activity);

            if (currentAd == null) {
                handleLoadFailure(activity, callback);
                return;
            }

            // ✅ CALLBACK con VALIDACIÓN para evitar dobles llamadas
            currentAd.setInterstitialCallback(new InterstitialCallback() {
                @Override
                public void onAdLoaded() {
                    // ✅ VALIDACIÓN para evitar múltiples llamadas
                    if (!isProcessing.get()) return;

                    // Proceeds only when the ad reports loaded or premium; the timeout is
                    // cancelled, and the show 500 ms later rechecks processing in case the request
                    // ended meanwhile.
                    if (verifyAdIsReady()) {
                        cancelCurrentWait();
                        safePostDelayed(() -> {
                            if (isProcessing.get()) {
                                hidePersistentLoading();
                                showLoadedAd(callback);
                            }
                        }, 500);
                    }
                }

                @Override
                public void onAdFailedToLoad(int errorCode, String message) {
                    // ✅ VALIDACIÓN ESTRICTA
                    if (!isProcessing.get()) return;

                    // The timeout is cancelled first so this failure is not counted twice by the
                    // wait task.
                    cancelCurrentWait();
                    handleLoadFailure(activity, callback);
                }

                @Override
                public void onAdDismiss() {
                    // ✅ VALIDACIÓN TEMPORAL
                    long timeSinceShow = 0;
                    long currentTime = System.currentTimeMillis();

                    // Example: shown at T and dismissed at T+600 gives 600, under the minimum, so
                    // the load is retried; dismissed at T+2500 completes normally.
                    if (adShowStartTime > 0) {
                        timeSinceShow = currentTime - adShowStartTime;
                    }

                    // ✅ PREVENIR DOBLE EJECUCIÓN con ATOMICOS
                    if (callbackExecuted.getAndSet(true)) {
                        return; // Ya fue ejecutado
                    }

                    // ✅ Cierre demasiado rápido: se reintenta la carga
                    if (timeSinceShow < MIN_AD_SHOW_TIME_MS && isAdCurrentlyShowing.get()) {
                        // Both flags are cleared so the retried ad's own dismiss can run; the
                        // retry count is kept, so this retry counts toward MAX_RETRIES.
                        callbackExecuted.set(false);
                        isAdCurrentlyShowing.set(false);

                        if (showLoading) {
                            showPersistentLoading();
                        }

                        Activity currentActivity = getValidActivity();
                        if (currentActivity != null) {
                            handleLoadFailure(currentActivity, callback);
                        } else {
                            finalizeWithCallback(callback);
                        }
                        return;
                    }

                    isAdCurrentlyShowing.set(false);
                    finalizeWithCallback(callback);
                }
            });

            // ✅ OPTIMIZACIÓN para anuncios premium
            if (currentAd.isPremium()) {
                // ✅ Llamar directamente sin delay para completar rápido
                finalizeWithCallback(callback);
                // Premium ads complete here without loadSDK being called, so only non-premium ads
                // load and wait.
                return;
            }

            currentAd.loadSDK();
            // The timeout runs alongside the SDK callbacks; onAdLoaded and onAdFailedToLoad cancel
            // it when they act first.
            scheduleWaitTimeout(activity, callback);

        } catch (Exception e) {
            // Exceptions from building, wiring or loading count as one failed attempt.
            handleLoadFailure(activity, callback);
        }
    }

    private boolean verifyAdIsReady() {
        if (currentAd == null) {
            return false;
        }

        try {
            boolean isLoaded = currentAd.isAdLoaded();
            boolean isPremium = currentAd.isPremium();
            // A premium ad counts as ready even if it never loaded; any exception from the ad
            // counts as not ready.
            return isLoaded || isPremium;
        } catch (Exception e) {
            return false;
        }
    }

    private void scheduleWaitTimeout(Activity activity, DelayTimerInterface callback) {
        currentWaitRunnable = () -> {
            // ✅ VALIDACIÓN CRÍTICA
            if (!isProcessing.get()) return;

            if (verifyAdIsReady()) {
                hidePersistentLoading();
                showLoadedAd(callback);
            } else {
                handleLoadFailure(activity, callback);
            }
        };

        // The wrapped task is kept so cancelCurrentWait can remove it; when the activity is
        // invalid nothing is posted and the attempt relies on the ad callbacks alone.
        currentWaitRunnable = safePostDelayed(currentWaitRunnable, AD_WAIT_TIME_MS);
    }

    private void showLoadedAd(DelayTimerInterface callback) {
        try {
            if (currentAd == null) {
                finalizeWithCallback(callback);
                return;
            }

            // ✅ OPTIMIZACIÓN ESPECIAL para premium
            if (currentAd.isPremium()) {
                // ✅ Evitar cualquier delay para premium
                finalizeWithCallback(callback);
                return;
            }

            // Flags are set before showAd so a dismiss reported during showAd already sees a
            // showing ad and a start time.
            isAdCurrentlyShowing.set(true);
            adShowStartTime = System.currentTimeMillis();
            currentAd.showAd();

        } catch (Exception e) {
            // A failed show completes the request rather than retrying.
            isAdCurrentlyShowing.set(false);
            finalizeWithCallback(callback);
        }
    }

    private void handleLoadFailure(Activity activity, DelayTimerInterface callback) {
        // With the count checked after incrementing, attempts run at roughly 0, 1.5 and 3 seconds
        // of retry delay, each plus any wait time, before giving up.
        if (currentRetryCount < MAX_RETRIES) {
            // ✅ VALIDACIÓN antes del retry
            safePostDelayed(() -> {
                if (isProcessing.get() && isActivityValid()) {
                    attemptToLoadAndShowAd(activity, callback);
                }
            }, 1500);
        } else {
            // Giving up hides the dialog here because no show step will hide it.
            hidePersistentLoading();
            finalizeWithCallback(callback);
        }
    }

    private void finalizeWithCallback(DelayTimerInterface callback) {
        // Processing is cleared before the callback is posted, so a request made from onComplete
        // sees the lock rather than the processing flag.
        finishProcess();
        lastCallbackTime.set(System.currentTimeMillis());
        systemLocked.set(true);
        safeExecuteCallback(callback);
        scheduleCooldownRelease();
    }

    private void scheduleCooldownRelease() {
        cancelCooldown();
        // If the activity is invalid nothing is posted, and the lock is then cleared by the check
        // in showAdIfReady after one second.
        cooldownRunnable = safePostDelayed(() -> systemLocked.set(false), CALLBACK_COOLDOWN_MS);
    }

    // ✅ PROTECCIÓN EXTRA: Metodos de loading seguros
    private void showPersistentLoading() {
        Activity activity = getValidActivity();
        // The dialog is not cancelable by the user because show receives false.
        if (activity != null && dialogUtils == null) {
            try {
                dialogUtils = new LoadingDialogUtils(activity);
                dialogUtils.show(false);
            } catch (Exception e) {
                // Ignore
            }
        }
    }

    private void hidePersistentLoading() {
        if (dialogUtils != null) {
            try {
                dialogUtils.dismissLoading();
            } catch (Exception e) {
                // Ignore
            } finally {
                // Cleared in finally so a later show can create a new dialog even if dismissing
                // threw.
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

    private void cancelCooldown() {
        if (cooldownRunnable != null) {
            mainHandler.removeCallbacks(cooldownRunnable);
            cooldownRunnable = null;
        }
    }

    /**
     * Leaves systemLocked and nextAdAllowedTime alone, so the delay and cooldown still apply after
     * a request ends.
     */
    private void finishProcess() {
        isProcessing.set(false);
        isAdCurrentlyShowing.set(false);
        currentRetryCount = 0;
        adShowStartTime = 0;
        cancelCurrentWait();
        currentAd = null;
    }

    // ✅ MÉTODO para verificar si la activity sigue siendo válida
    private boolean isActivityValid() {
        return getValidActivity() != null;
    }

    // ✅ MÉTODO para obtener la activity válida
    private Activity getValidActivity() {
        if (activityRef == null) {
            return null;
        }

        Activity activity = activityRef.get();
        // A finishing or destroyed activity counts as gone, the same as one that was collected.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return null;
        }

        return activity;
    }

    // ✅ POST DELAY SEGURO
    private Runnable safePostDelayed(Runnable task, long delay) {
        // The task is skipped without notice if the activity is finishing, destroyed or collected,
        // either when posting or when it runs. The posted runnable is returned, so that
        // removeCallbacks can cancel it; null when nothing was posted.
        if (isActivityValid()) {
            Runnable posted = () -> {
                // ✅ VALIDACIÓN ANTES de ejecutar
                if (isActivityValid()) {
                    task.run();
                }
            };
            mainHandler.postDelayed(posted, delay);
            return posted;
        }
        return null;
    }

    // ✅ EJECUTAR callback de forma completamente segura
    private void safeExecuteCallback(DelayTimerInterface callback) {
        // The callback is always posted rather than called inline, so onComplete runs on the main
        // thread after the current call returns.
        if (callback != null && isActivityValid()) {
            mainHandler.post(() -> {
                if (isActivityValid()) {
                    callback.onComplete();
                }
            });
        }
    }

    @Override
    public void cleanup() {
        hidePersistentLoading();
        finishProcess();
        cancelCooldown();

        // ✅ LIMPIAR todos los handlers static
        try {
            // The Handler is static, so this removes every pending task on it, including retries,
            // timeouts, the cooldown release and posted onComplete calls.
            mainHandler.removeCallbacksAndMessages(null);
        } catch (Exception e) {
            // Ignore
        }

        // ✅ RESETEAR todos los ATOMICOS
        systemLocked.set(false);
        callbackExecuted.set(false);

        lastCallbackTime.set(0);
        // Zero lets the next request pass the time check immediately.
        nextAdAllowedTime = 0;
    }

}
