/*
 * Forces an interstitial before the caller's onDismiss runs: a loaded shared ad younger than five
 * minutes is shown at once, otherwise a loading dialog appears and a separate ad is built, loaded
 * and shown for that click. Each click takes a new request id from currentRequestId and stores it
 * in activeRequestId, and every ad callback, timeout and dialog step checks it so results from an
 * older click are ignored. finishRequest resets the flags, timeout handler and dialog and sets the
 * active id to -1, then executeCallback posts onDismiss. reloadSharedAd refreshes the shared ad in
 * the background with backoff retries, and cleanup resets all static state.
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
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public class V2ClickForceInterstitialClickListener implements ClickInterstitialClickListener {
    private static final long AD_LOAD_TIMEOUT_MS = 30000;
    private static final long CLICK_DEBOUNCE_TIME_MS = 500;
    private static final int MAX_RETRIES = 3;
    /**
     * Shared ads older than this are not shown; a fresh ad is force-loaded instead.
     */
    private static final long MAX_AD_AGE_MS = 5 * 60 * 1000; // 5 minutos

    private static volatile InterstitialAds sharedAd;
    private static final AtomicBoolean isAdShowing = new AtomicBoolean(false);
    private static final AtomicBoolean isAdLoading = new AtomicBoolean(false);
    /**
     * Only ever grows; each click takes the next value.
     */
    private static final AtomicInteger currentRequestId = new AtomicInteger(0);
    /**
     * -1 means no request is in progress.
     */
    private static final AtomicInteger activeRequestId = new AtomicInteger(-1);
    /**
     * Holds the timeout handler of the current forced load so cancelPreviousRequest and
     * finishRequest can remove its pending timeout.
     */
    private static final AtomicReference<Handler> activeTimeoutHandler = new AtomicReference<>();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final Object FORCED_AD_LOCK = new Object();

    private static long lastClickTime = 0;
    private static int retryCount = 0;
    /**
     * 0 means the age is unknown, which isAdFresh treats as stale; only a successful
     * reloadSharedAd sets a real time.
     */
    private static volatile long adLoadedTime = 0;

    private final WeakReference<Activity> activityRef;
    private final GenericInterstitialInterface callback;
    /**
     * Static, so one loading dialog is tracked across all listener instances.
     */
    private static LoadingDialogUtils dialogUtils;

    public static ClickInterstitialClickListener create(Activity activity, GenericInterstitialInterface callback) {
        initializeSharedAd(activity);
        return new V2ClickForceInterstitialClickListener(activity, callback);
    }

    private static synchronized void initializeSharedAd(Activity activity) {
        synchronized (FORCED_AD_LOCK) {
            if (sharedAd == null) {
                sharedAd = InterstitialFactory.buildNormal(activity);
                sharedAd.loadSDK();
                // Because the time stays 0, the ad built by create is never fresh, and a click
                // does not show it until reloadSharedAd has loaded a replacement.
                adLoadedTime = 0;
                logState();
            }
        }
    }

    /**
     * Example: an ad loaded at time t is fresh at t + 299,999 ms and stale from t + 300,000 ms.
     */
    private static boolean isAdFresh() {
        if (adLoadedTime == 0) return false;
        return (System.currentTimeMillis() - adLoadedTime) < MAX_AD_AGE_MS;
    }

    /**
     * Only one reload runs at a time, but cancelPreviousRequest, finishRequest and cleanup also
     * clear isAdLoading, which lets a later call start another load.
     */
    public static synchronized void reloadSharedAd(Activity activity) {
        synchronized (FORCED_AD_LOCK) {
            if (isAdLoading.get()) return;

            isAdLoading.set(true);
            // The shared ad counts as stale for the whole load, so clicks in that window
            // force-load their own ad.
            adLoadedTime = 0;
            logState();

            final InterstitialAds newAd = InterstitialFactory.buildNormal(activity);
            newAd.setInterstitialCallback(new InterstitialCallback() {
                @Override
                public void onAdLoaded() {
                    synchronized (FORCED_AD_LOCK) {
                        isAdLoading.set(false);
                        sharedAd = newAd;
                        adLoadedTime = System.currentTimeMillis();
                        retryCount = 0;
                        logState();
                    }
                }

                @Override
                public void onAdDismiss() {
                }

                @Override
                public void onAdFailedToLoad(int errorCode, String message) {
                    synchronized (FORCED_AD_LOCK) {
                        isAdLoading.set(false);
                        adLoadedTime = 0;
                        logState();

                        if (retryCount < MAX_RETRIES) {
                            // Same backoff as the retry count grows: 1000, 2000 and 4000 ms.
                            long backoffMs = (long) (Math.pow(2, retryCount) * 1000);
                            retryCount++;
                            mainHandler.postDelayed(() -> {
                                // The retry is skipped if the activity that started this load has
                                // finished or been destroyed.
                                if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
                                reloadSharedAd(activity);
                            }, backoffMs);
                        } else {
                            retryCount = 0;
                        }
                    }
                }
            });

            newAd.loadSDK();
        }
    }

    private V2ClickForceInterstitialClickListener(Activity activity, GenericInterstitialInterface callback) {
        this.activityRef = new WeakReference<>(activity);
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        boolean shouldDebounce = (currentTime - lastClickTime) < CLICK_DEBOUNCE_TIME_MS;
        if (shouldDebounce) return;
        lastClickTime = currentTime;

        // Unlike a dropped click, a dead activity still lets the caller's action run through
        // onDismiss.
        Activity activity = getActivity();
        if (activity == null) {
            executeCallback(v);
            return;
        }

        AppUtils.stopBroadcast(activity);

        // A click while an ad is on screen is ignored entirely, with no onDismiss.
        if (isAdShowing.get()) return;

        // Dropping the previous request first clears its dialog and timeout before the new id
        // takes over.
        cancelPreviousRequest();

        // Example: if the previous click had id 4, this one gets 5, and any later callback
        // carrying 4 fails isRequestValid.
        int newRequestId = currentRequestId.incrementAndGet();
        activeRequestId.set(newRequestId);

        synchronized (FORCED_AD_LOCK) {
            boolean isAdReady = sharedAd != null && sharedAd.isAdLoaded();
            boolean adIsFresh = isAdFresh();

            if (isAdReady && adIsFresh && !isAdShowing.get()) {
                showReadyAd(v, newRequestId, false);
            } else {
                dialogUtils = new LoadingDialogUtils(activity);
                dialogUtils.show(false);
                forceLoadAndShowAd(activity, v, newRequestId);
            }
        }
    }

    private void cancelPreviousRequest() {
        synchronized (FORCED_AD_LOCK) {
            int previousReqId = activeRequestId.get();
            if (previousReqId != -1) {
                // dialogUtils is shared like the request id, so the previous request's dialog is
                // dismissed here whichever listener opened it.
                Handler previousHandler = activeTimeoutHandler.getAndSet(null);
                if (previousHandler != null) {
                    previousHandler.removeCallbacksAndMessages(null);
                }

                if (dialogUtils != null) {
                    dialogUtils.dismissLoading();
                    dialogUtils = null;
                }

                // Both flags are cleared so the new request starts from a clean state.
                isAdLoading.set(false);
                isAdShowing.set(false);
            }
        }
    }

    private boolean isRequestValid(int requestId) {
        return activeRequestId.get() == requestId;
    }

    /**
     * onClick passes wasLoading as false; with true, the loading dialog is dismissed 500 ms later
     * if the request is still current.
     */
    private void showReadyAd(View v, int requestId, boolean wasLoading) {
        if (!isRequestValid(requestId)) return;

        isAdShowing.set(true);

        if (wasLoading) {
            mainHandler.postDelayed(() -> {
                if (!isRequestValid(requestId)) return;
                if (dialogUtils != null) {
                    dialogUtils.dismissLoading();
                }
            }, 500);
        }

        // Replaces the shared ad's callback with one bound to this request's id and view.
        sharedAd.setInterstitialCallback(new InterstitialCallback() {
            @Override
            public void onAdDismiss() {
                if (!isRequestValid(requestId)) return;
                finishRequest(requestId);
                executeCallback(v);
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode, String message) {
                if (!isRequestValid(requestId)) return;
                finishRequest(requestId);
                executeCallback(v);
            }
        });

        try {
            // A premium ad is not shown; the request finishes and the caller continues as after a
            // dismiss.
            if (sharedAd.isPremium()) {
                finishRequest(requestId);
                executeCallback(v);
            } else {
                sharedAd.showAd();
            }
        } catch (Exception e) {
            finishRequest(requestId);
            executeCallback(v);
        }
    }

    /**
     * The ad built here is kept only in this method's callbacks and never becomes sharedAd.
     */
    private void forceLoadAndShowAd(Activity activity, View v, int requestId) {
        if (!isRequestValid(requestId)) return;

        final Handler timeoutHandler = new Handler(Looper.getMainLooper());
        activeTimeoutHandler.set(timeoutHandler);

        // If nothing is reported within 30 s, the request ends and the caller continues without an
        // ad.
        Runnable timeoutRunnable = () -> {
            if (!isRequestValid(requestId)) return;
            finishRequest(requestId);
            executeCallback(v);
        };

        timeoutHandler.postDelayed(timeoutRunnable, AD_LOAD_TIMEOUT_MS);

        final InterstitialAds forceAd = InterstitialFactory.buildNormal(activity);

        forceAd.setInterstitialCallback(new InterstitialCallback() {
            @Override
            public void onAdLoaded() {
                if (!isRequestValid(requestId)) return;

                // The request id check comes first, so a late load for a superseded click neither
                // cancels the newer timeout nor shows an ad.
                timeoutHandler.removeCallbacks(timeoutRunnable);

                synchronized (FORCED_AD_LOCK) {
                    // Marking the ad as showing makes clicks during display return early in
                    // onClick.
                    isAdShowing.set(true);
                    logState();
                }

                if (dialogUtils != null) {
                    dialogUtils.dismissLoading();
                }

                try {
                    if (forceAd.isPremium()) {
                        finishRequest(requestId);
                        executeCallback(v);
                    } else {
                        forceAd.showAd();
                    }
                } catch (Exception e) {
                    finishRequest(requestId);
                    executeCallback(v);
                }
            }

            @Override
            public void onAdDismiss() {
                if (!isRequestValid(requestId)) return;

                timeoutHandler.removeCallbacks(timeoutRunnable);
                finishRequest(requestId);

                synchronized (FORCED_AD_LOCK) {
                    // After a forced ad is dismissed, the shared ad is marked stale, so the next
                    // click force-loads again unless a reload has completed since.
                    adLoadedTime = 0;
                }

                executeCallback(v);
            }

            @Override
            public void onAdFailedToLoad(int errorCode, String message) {
                if (!isRequestValid(requestId)) return;

                timeoutHandler.removeCallbacks(timeoutRunnable);
                finishRequest(requestId);
                executeCallback(v);
            }
        });

        try {
            // A synchronous failure of loadSDK is handled like a load failure.
            forceAd.loadSDK();
        } catch (Exception e) {
            timeoutHandler.removeCallbacks(timeoutRunnable);
            finishRequest(requestId);
            executeCallback(v);
        }
    }

    /**
     * Does nothing for an id that is no longer active, so a late callback cannot reset a newer
     * request's state.
     */
    private void finishRequest(int requestId) {
        synchronized (FORCED_AD_LOCK) {
            boolean isCurrentRequest = activeRequestId.get() == requestId;
            if (!isCurrentRequest) return;

            isAdShowing.set(false);
            isAdLoading.set(false);
            activeRequestId.set(-1);

            Handler previousHandler = activeTimeoutHandler.getAndSet(null);
            if (previousHandler != null) {
                previousHandler.removeCallbacksAndMessages(null);
            }

            if (dialogUtils != null) {
                dialogUtils.dismissLoading();
                dialogUtils = null;
            }

            logState();
        }
    }

    /**
     * Posted to the main looper, so the caller's onDismiss runs there whichever thread the ad
     * callback came from.
     */
    private void executeCallback(View v) {
        if (callback != null) {
            mainHandler.post(() -> callback.onDismiss(v));
        }
    }

    private Activity getActivity() {
        Activity activity = activityRef.get();
        boolean invalid = (activity == null) || activity.isFinishing() || activity.isDestroyed();
        if (invalid) return null;
        return activity;
    }

    /**
     * Called after state changes; its body is empty, so it has no effect.
     */
    private static void logState() {
    }

    @Override
    public void cleanup() {
        synchronized (FORCED_AD_LOCK) {
            isAdShowing.set(false);
            isAdLoading.set(false);
            activeRequestId.set(-1);
            retryCount = 0;
            adLoadedTime = 0;

            Handler previousHandler = activeTimeoutHandler.getAndSet(null);
            if (previousHandler != null) {
                previousHandler.removeCallbacksAndMessages(null);
            }

            if (dialogUtils != null) {
                dialogUtils.dismissLoading();
                dialogUtils = null;
            }

            if (sharedAd != null) {
                sharedAd = null;
            }

            mainHandler.removeCallbacksAndMessages(null);
            logState();
        }
    }
}
