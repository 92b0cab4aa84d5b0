/*
 * Throttles interstitial ads through one process-wide instance, with the same time gate as a plain
 * delay. Each request is also tagged with an internal id, so only the newest request's events
 * change state. showAdIfReady checks the delay and the flags, cancels any recorded earlier
 * request, takes the loading flag, publishes a new id and resets the timer. It then builds the ad,
 * optionally covers it with a dialog, and loads it. The ad callbacks and a 30-second timeout each
 * check that their id is still active before calling finishRequest, which clears the request's
 * state under DELAY_AD_LOCK; the caller is then released through a main-thread onComplete post.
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

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public class V2DelayTimerManager implements DelayTimerManager {
    private static final String TAG = "DelayView";
    private static final long AD_LOAD_TIMEOUT_MS = 30000; // 30 segundos
    /**
     * Age limit that isLastAdFresh compares against.
     */
    private static final long MAX_AD_AGE_MS = 300000; // 5 minutos

    private static volatile V2DelayTimerManager INSTANCE;
    /**
     * Guards singleton creation and the request bookkeeping in cancelPreviousRequest,
     * finishRequest and cleanup.
     */
    private static final Object DELAY_AD_LOCK = new Object();

    private final AtomicBoolean isAdLoading = new AtomicBoolean(false);
    private final AtomicBoolean isAdShowing = new AtomicBoolean(false);
    /**
     * Counter that hands out request ids; it only grows, so the first request gets 1.
     */
    private final AtomicInteger currentRequestId = new AtomicInteger(0);
    /**
     * Id of the request in flight, or -1 when none; every callback and timeout compares its own id
     * against this.
     */
    private final AtomicInteger activeRequestId = new AtomicInteger(-1);
    private final AtomicReference<InterstitialAds> currentAd = new AtomicReference<>();
    /**
     * Timeout handler of the request in flight, kept so that finish, cancel and cleanup can remove
     * its pending posts.
     */
    private final AtomicReference<Handler> activeTimeoutHandler = new AtomicReference<>();

    /**
     * Epoch milliseconds of the last onAdLoaded; 0 means no ad has loaded since start or since
     * cleanup.
     */
    private volatile long lastAdLoadedTime = 0;
    private volatile long nextAdAllowedTime;
    private long delayMillis;
    private boolean showLoading;

    private LoadingDialogUtils dialogUtils;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private V2DelayTimerManager(Activity activity) {
        this.updateDelayFromSettings(activity);
        this.nextAdAllowedTime = System.currentTimeMillis();
    }

    public static V2DelayTimerManager getInstance(Activity activity) {
        if (INSTANCE == null) {
            synchronized (DELAY_AD_LOCK) {
                if (INSTANCE == null) {
                    INSTANCE = new V2DelayTimerManager(activity);
                } else {
                    INSTANCE.updateDelayFromSettings(activity);
                }
            }
        }
        return INSTANCE;
    }

    private void updateDelayFromSettings(Activity activity) {
        try {
            AdsModel adsInfo = DataUtils.getInstance(activity).getSettings().getMonetization();
            this.delayMillis = adsInfo.getDelaySeconds() * 1000L;
            this.showLoading = adsInfo.isLoadingDialog();
        } catch (Exception e) {
            this.delayMillis = 45000;
            this.showLoading = Boolean.TRUE;
        }
    }

    private boolean isLastAdFresh() {
        if (lastAdLoadedTime == 0) return false;
        // E.g. an ad loaded 200000 ms ago is fresh because 200000 < 300000; one loaded 300000 ms
        // ago is not.
        return System.currentTimeMillis() - lastAdLoadedTime < MAX_AD_AGE_MS;
    }

    @Override
    public boolean canShowAd() {
        boolean timePassed = System.currentTimeMillis() >= nextAdAllowedTime;
        boolean notLoading = !isAdLoading.get();
        boolean notShowing = !isAdShowing.get();

        return timePassed && notLoading && notShowing;
    }

    public void resetTimer() {
        this.nextAdAllowedTime = System.currentTimeMillis() + delayMillis;
    }

    /**
     * Valida que el request ID aún es válido
     */
    private boolean isRequestValid(int requestId) {
        // A request is valid only while it is the active one; once finishRequest sets -1 or a
        // newer id replaces it, its late events are ignored.
        return activeRequestId.get() == requestId;
    }

    /**
     * Cancela todos los callbacks y operaciones del request anterior
     */
    private void cancelPreviousRequest() {
        synchronized (DELAY_AD_LOCK) {
            int previousId = activeRequestId.get();

            // Does nothing when no request is recorded; activeRequestId is left as is here,
            // because the new id set in showAdIfReady invalidates the old one.
            if (previousId != -1) {
                // 1. Cancelar handler de timeout
                Handler oldHandler = activeTimeoutHandler.getAndSet(null);
                if (oldHandler != null) {
                    oldHandler.removeCallbacksAndMessages(null);
                }

                // 2. Dismiss loading dialog
                if (dialogUtils != null) {
                    dialogUtils.dismissLoading();
                    dialogUtils = null;
                }

                // 3. Resetear flags
                isAdLoading.set(false);
                // Clearing the flags lets the compareAndSet in showAdIfReady succeed.
                isAdShowing.set(false);
            }
        }
    }

    @Override
    public void showAdIfReady(Activity activity, int requestId, DelayTimerInterface callback) {
        // A missing or closing activity cannot host an ad, so the caller is released at once.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            executeCallback(callback);
            return;
        }

        updateDelayFromSettings(activity);

        if (!canShowAd()) {
            executeCallback(callback);
            return;
        }

        // PASO 1: Cancelar request anterior
        cancelPreviousRequest();

        // PASO 2: Iniciar nuevo request
        if (!isAdLoading.compareAndSet(false, true)) {
            // Another call took the loading flag first; only one request loads at a time.
            executeCallback(callback);
            return;
        }

        // Usar ID interno para CHECKS
        int internalRequestId = currentRequestId.incrementAndGet();
        // Publishing the new id makes the events of any earlier request fail isRequestValid, e.g.
        // once 3 is replaced by 4, request 3's late callbacks return early.
        activeRequestId.set(internalRequestId);

        // The timer moves before loading, so premium, failed or timed-out requests also use up the
        // delay, e.g. 45000 ms set at time T blocks until T+45000.
        resetTimer();

        // PASO 3: Timeout con validación
        final Handler timeoutHandler = new Handler(Looper.getMainLooper());
        activeTimeoutHandler.set(timeoutHandler);

        Runnable timeoutRunnable = () -> {
            // A finished or replaced request must not end the current one.
            if (!isRequestValid(internalRequestId)) {
                return;
            }

            finishRequest(internalRequestId);
            executeCallback(callback);
        };

        // After 30 seconds without any ad callback, the request ends and the caller is released.
        timeoutHandler.postDelayed(timeoutRunnable, AD_LOAD_TIMEOUT_MS);

        InterstitialAds screenAds = InterstitialFactory.buildDelay(activity);
        currentAd.set(screenAds);

        // The dialog is created per request and is closed by finishRequest, cancelPreviousRequest
        // or cleanup.
        if(showLoading) dialogUtils = new LoadingDialogUtils(activity);

        screenAds.setInterstitialCallback(new InterstitialCallback() {

            @Override
            public void onAdDismiss() {
                // Validar PRIMERO
                if (!isRequestValid(internalRequestId)) {
                    return;
                }

                // The first valid event among timeout, dismiss and failure calls finishRequest,
                // which sets the active id to -1, so the other events then fail the check above.
                timeoutHandler.removeCallbacks(timeoutRunnable);
                finishRequest(internalRequestId);
                executeCallback(callback);
            }

            @Override
            public void onAdFailedToLoad(int errorCode, String errorMessage) {
                if (!isRequestValid(internalRequestId)) {
                    return;
                }

                timeoutHandler.removeCallbacks(timeoutRunnable);
                finishRequest(internalRequestId);
                executeCallback(callback);
            }

            @Override
            public void onAdLoaded() {
                if (!isRequestValid(internalRequestId)) {
                    // A stale load only removes this request's timeout post; the ad is not shown.
                    timeoutHandler.removeCallbacks(timeoutRunnable);
                    return;
                }

                timeoutHandler.removeCallbacks(timeoutRunnable);
                // isAdShowing keeps canShowAd false while the ad is on screen, and the load time
                // feeds isLastAdFresh; the request ends on dismiss.
                isAdShowing.set(true);
                lastAdLoadedTime = System.currentTimeMillis();

                try {
                    screenAds.showAd();
                } catch (Exception e) {
                    // If showing throws, the request ends here instead of waiting for a dismiss.
                    finishRequest(internalRequestId);
                    executeCallback(callback);
                }
            }
        });

        try {
            // When the ad reports isPremium, nothing loads: the request ends at once, though the
            // timer has already moved.
            if (screenAds.isPremium()) {
                timeoutHandler.removeCallbacks(timeoutRunnable);
                finishRequest(internalRequestId);
                executeCallback(callback);
            } else {
                if(showLoading){
                    // Shown before loadSDK so that it covers the load.
                    if(dialogUtils != null) dialogUtils.show(false);
                }

                screenAds.loadSDK();
            }
        } catch (Exception e) {
            // isPremium, the dialog show or loadSDK threw; the request ends like a load failure.
            timeoutHandler.removeCallbacks(timeoutRunnable);
            finishRequest(internalRequestId);
            executeCallback(callback);
        }
    }

    /**
     * Finaliza un request de forma segura
     */
    private void finishRequest(int requestId) {
        synchronized (DELAY_AD_LOCK) {
            // Rechecked under the lock so that two events of one request cannot both reset state;
            // a stale id changes nothing.
            if (activeRequestId.get() != requestId) {
                return;
            }

            isAdShowing.set(false);
            isAdLoading.set(false);
            activeRequestId.set(-1);

            // For the active request this is its timeoutHandler, so every pending timeout post of
            // that request is removed.
            Handler oldHandler = activeTimeoutHandler.getAndSet(null);
            if (oldHandler != null) {
                oldHandler.removeCallbacksAndMessages(null);
            }

            currentAd.set(null);

            // Here, as in cancelPreviousRequest and cleanup, any open dialog is closed.
            if (dialogUtils != null) {
                dialogUtils.dismissLoading();
                dialogUtils = null;
            }

            logState();
        }
    }

    private void executeCallback(DelayTimerInterface callback) {
        if (callback != null) {
            // Posting to the main looper runs onComplete on the main thread, after the current
            // call returns; a null callback is ignored.
            mainHandler.post(callback::onComplete);
        }
    }

    @Override
    public void cleanup() {
        synchronized (DELAY_AD_LOCK) {
            isAdShowing.set(false);
            isAdLoading.set(false);
            activeRequestId.set(-1);
            // Resetting the load time makes isLastAdFresh false until the next ad loads.
            lastAdLoadedTime = 0;

            // Cancelar timeout handler
            Handler oldHandler = activeTimeoutHandler.getAndSet(null);
            if (oldHandler != null) {
                oldHandler.removeCallbacksAndMessages(null);
            }

            // Limpiar ad
            currentAd.set(null);

            // Dismiss dialog
            if (dialogUtils != null) {
                dialogUtils.dismissLoading();
                dialogUtils = null;
            }

            // Drops onComplete posts still queued on mainHandler, so those callers are not
            // notified.
            mainHandler.removeCallbacksAndMessages(null);

            logState();
        }
    }

    private void logState() {
    }
}
