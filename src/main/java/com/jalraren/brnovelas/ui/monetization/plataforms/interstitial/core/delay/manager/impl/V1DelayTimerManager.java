/*
 * Throttles interstitial ads through one process-wide instance. A request starts only when the
 * configured delay has run out and no ad is loading or showing. showAdIfReady refreshes settings,
 * takes the loading flag, moves the next allowed time forward, then builds an ad through
 * InterstitialFactory, optionally covers it with a loading dialog, and loads it. The ad's
 * callbacks or a 30-second timeout clear the flags, close the dialog and post the caller's
 * onComplete on the main thread. Early exits post onComplete too.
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

public class V1DelayTimerManager implements DelayTimerManager {
    private static final long AD_LOAD_TIMEOUT_MS = 30000; // 30 segundos

    /**
     * Volatile so the unlocked null check in getInstance sees a fully built instance once another
     * thread has published it.
     */
    private static volatile V1DelayTimerManager INSTANCE;
    private static final Object LOCK = new Object();

    private final AtomicBoolean isAdLoading = new AtomicBoolean(false);
    private final AtomicBoolean isAdShowing = new AtomicBoolean(false);
    /**
     * Epoch milliseconds before which canShowAd returns false; the constructor sets it to now, so
     * the first request is not delayed.
     */
    private volatile long nextAdAllowedTime;
    private long delayMillis;
    private boolean showLoading;
    private final AtomicInteger adRequestId = new AtomicInteger(0);
    private final AtomicReference<InterstitialAds> currentAd = new AtomicReference<>();

    /**
     * Dialog of the request in flight; set only when showLoading is on, and nulled once dismissed.
     */
    private LoadingDialogUtils dialogUtils;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private V1DelayTimerManager(Activity activity) {
        updateDelayFromSettings(activity);
        this.nextAdAllowedTime = System.currentTimeMillis();
    }

    public static V1DelayTimerManager getInstance(Activity activity) {
        // Once the instance exists, the lock is skipped and the instance is returned unchanged;
        // showAdIfReady refreshes the settings instead.
        if (INSTANCE == null) {
            synchronized (LOCK) {
                if (INSTANCE == null) {
                    INSTANCE = new V1DelayTimerManager(activity);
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
            // Seconds from settings become milliseconds, e.g. 20 gives 20000; if reading settings
            // throws, the delay falls back to 45000 and the dialog is enabled.
            this.delayMillis = adsInfo.getDelaySeconds() * 1000L;
            this.showLoading = adsInfo.isLoadingDialog();
        } catch (Exception e) {
            this.delayMillis = 45000;
            this.showLoading = Boolean.TRUE;
        }
    }

    @Override
    public boolean canShowAd() {
        boolean timePassed = System.currentTimeMillis() >= nextAdAllowedTime;
        boolean notLoading = !isAdLoading.get();
        boolean notShowing = !isAdShowing.get();
        // True only when all three hold, e.g. a nextAdAllowedTime 1000 ms in the future gives
        // false even with both flags clear.
        return timePassed && notLoading && notShowing;
    }

    public void resetTimer() {
        this.nextAdAllowedTime = System.currentTimeMillis() + delayMillis;
    }

    @Override
    public void showAdIfReady(Activity activity, DelayTimerInterface callback) {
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

        // Iniciar carga
        if (!isAdLoading.compareAndSet(false, true)) {
            // Another call took the loading flag after canShowAd passed; only one request may load
            // at a time.
            executeCallback(callback);
            return;
        }

        adRequestId.incrementAndGet();
        // The timer moves before loading, so premium, failed or timed-out requests also use up the
        // slot, e.g. a 45000 ms delay set at time T blocks until T+45000.
        resetTimer();

        // Handler para timeout
        final AtomicBoolean completed = new AtomicBoolean(false);
        // completed is shared by this runnable and by the dismiss and failure handlers: whichever
        // sets it first clears state and posts onComplete, and the others return.
        Runnable timeoutRunnable = () -> {
            completed.set(true);
            isAdLoading.set(false);
            isAdShowing.set(false);
            if(showLoading){
                if (dialogUtils != null) {
                    dialogUtils.dismissLoading();
                    dialogUtils = null;
                }
            }

            executeCallback(callback);
        };

        final Handler timeoutHandler = new Handler(Looper.getMainLooper());
        // After 30 seconds without any ad callback, the request is dropped and the caller
        // released.
        timeoutHandler.postDelayed(timeoutRunnable, AD_LOAD_TIMEOUT_MS);

        InterstitialAds screenAds = InterstitialFactory.buildDelay(activity);
        currentAd.set(screenAds);

        if(showLoading){
            dialogUtils = new LoadingDialogUtils(activity);
        }

        screenAds.setInterstitialCallback(new InterstitialCallback() {
            @Override
            public void onAdDismiss() {
                // getAndSet makes this a no-op if the timeout or a failure already finished the
                // request.
                if (completed.getAndSet(true)) return;
                // Cancelar timeout
                timeoutHandler.removeCallbacks(timeoutRunnable);
                isAdShowing.set(false);
                isAdLoading.set(false);
                currentAd.set(null);
                if(showLoading)
                if (dialogUtils != null) {
                    dialogUtils.dismissLoading();
                    dialogUtils = null;
                }
                executeCallback(callback);
            }

            @Override
            public void onAdFailedToLoad(int errorCode, String errorMessage) {
                if (completed.getAndSet(true)) return;
                timeoutHandler.removeCallbacks(timeoutRunnable);
                isAdShowing.set(false);
                isAdLoading.set(false);
                currentAd.set(null);
                if(showLoading)
                if (dialogUtils != null) {
                    dialogUtils.dismissLoading();
                    dialogUtils = null;
                }
                executeCallback(callback);
            }

            @Override
            public void onAdLoaded() {
                // A cleared loading flag means the timeout or cleanup already finished this
                // request, so the late ad is not shown.
                if (!isAdLoading.get()) {
                    timeoutHandler.removeCallbacks(timeoutRunnable);
                    return;
                }

                // Timeout OK
                timeoutHandler.removeCallbacks(timeoutRunnable);
                // isAdShowing keeps canShowAd false while the ad is on screen; isAdLoading stays
                // set until onAdDismiss.
                isAdShowing.set(true);

                try {
                    screenAds.showAd();
                } catch (Exception e) {
                    isAdShowing.set(false);
                    isAdLoading.set(false);
                    currentAd.set(null);
                    if(showLoading)
                    if (dialogUtils != null) {
                        dialogUtils.dismissLoading();
                        dialogUtils = null;
                    }
                    executeCallback(callback);
                }
            }
        });

        try {
            // When the ad reports isPremium, nothing is loaded: the timeout is cancelled, the
            // unshown dialog is dropped and the caller released, though the timer has already
            // moved.
            if (screenAds.isPremium()) {
                timeoutHandler.removeCallbacks(timeoutRunnable); //cancel timeout

                isAdShowing.set(false);
                isAdLoading.set(false);
                currentAd.set(null);
                dialogUtils = null;
                executeCallback(callback);
            } else {
                if(showLoading){
                    // The dialog is shown before loadSDK so that it covers the load.
                    if(dialogUtils != null) dialogUtils.show(false);
                }

                screenAds.loadSDK();
            }
        } catch (Exception e) {
            // isPremium, the dialog show or loadSDK threw; the request is abandoned the same way
            // as a load failure.
            timeoutHandler.removeCallbacks(timeoutRunnable);

            isAdLoading.set(false);
            currentAd.set(null);
            if(showLoading)
            if (dialogUtils != null) {
                dialogUtils.dismissLoading();
                dialogUtils = null;
            }
            executeCallback(callback);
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
        synchronized (LOCK) {
            isAdShowing.set(false);
            isAdLoading.set(false);

            currentAd.set(null);

            // Drops onComplete posts still queued on mainHandler, so those callers are not
            // notified.
            mainHandler.removeCallbacksAndMessages(null);
        }
    }

}
