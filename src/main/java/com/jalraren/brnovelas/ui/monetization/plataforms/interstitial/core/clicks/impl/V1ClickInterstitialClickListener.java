/*
 * Shows one interstitial ad shared by every listener instance, then hands control back to the
 * caller through the callback's onDismiss. All instances share static state, guarded by AD_LOCK:
 * the ad, the showing and loading flags, the click time and the retry count. create builds the
 * shared ad once. A click shows that ad if it is loaded and not already showing; otherwise it
 * calls onDismiss at once and starts a reload. reloadSharedAd builds a new ad and swaps it in only
 * after it reports loaded, retrying failures with backoff, and cleanup resets the shared state and
 * pending main-thread posts.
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

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public class V1ClickInterstitialClickListener implements ClickInterstitialClickListener {
    /**
     * The timeout only clears isAdLoading so a stalled load cannot block later reloads forever; it
     * does not stop the load itself.
     */
    private static final long AD_LOAD_TIMEOUT_MS = 30000;
    /**
     * Clicks within 500 ms of the last accepted click are dropped; lastClickTime is static, so
     * this spans all listener instances.
     */
    private static final long CLICK_DEBOUNCE_TIME_MS = 500;
    /**
     * Failures with retryCount 0, 1 and 2 wait 1000, 2000 and 4000 ms before retrying; the fourth
     * failure in a row resets the count and schedules nothing.
     */
    private static final int MAX_RETRIES = 3;

    /**
     * Replaced by reload callbacks only once a new ad has loaded, so a click during a reload still
     * sees the previous ad.
     */
    private static volatile InterstitialAds sharedAd;
    private static final AtomicBoolean isAdShowing = new AtomicBoolean(false);
    private static final AtomicBoolean isAdLoading = new AtomicBoolean(false);
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final Object AD_LOCK = new Object();
    private static long lastClickTime = 0;
    private static int retryCount = 0;

    private final WeakReference<Activity> activityRef;
    private final GenericInterstitialInterface callback;

    /**
     * The shared ad is built only on the first call, or the first after cleanup; later calls reuse
     * it.
     */
    public static ClickInterstitialClickListener create(Activity activity, GenericInterstitialInterface callback) {
        initializeSharedAd(activity);
        return new V1ClickInterstitialClickListener(activity, callback);
    }

    /**
     * The ad built here loads with no callback set by this code, so onClick judges readiness
     * through isAdLoaded instead.
     */
    private static synchronized void initializeSharedAd(Activity activity) {
        synchronized (AD_LOCK) {
            if (sharedAd == null) {
                sharedAd = InterstitialFactory.buildNormal(activity);
                sharedAd.loadSDK();
                logState();
            }
        }
    }

    public static synchronized void reloadSharedAd(Activity activity) {
        synchronized (AD_LOCK) {
            // Only one reload runs at a time; repeated calls while loading return without effect.
            if (isAdLoading.get()) {
                return;
            }

            isAdLoading.set(true);
            logState();

            Handler timeoutHandler = new Handler(Looper.getMainLooper());
            Runnable timeoutRunnable = () -> {
                synchronized (AD_LOCK) {
                    if (isAdLoading.get()) {
                        isAdLoading.set(false);
                        retryCount = 0;
                        logState();
                    }
                }
            };
            // Each reload gets its own timeout handler, which is not mainHandler, so cleanup does
            // not remove it.
            timeoutHandler.postDelayed(timeoutRunnable, AD_LOAD_TIMEOUT_MS);

            final InterstitialAds newAd = InterstitialFactory.buildNormal(activity);

            newAd.setInterstitialCallback(new InterstitialCallback() {
                @Override
                public void onAdLoaded() {
                    timeoutHandler.removeCallbacks(timeoutRunnable);
                    synchronized (AD_LOCK) {
                        isAdLoading.set(false);
                        // The new ad replaces the shared one only on success, so a failed load
                        // keeps the old ad in place.
                        sharedAd = newAd;
                        retryCount = 0;
                        logState();
                    }
                }

                @Override
                public void onAdDismiss() {
                }

                @Override
                public void onAdFailedToLoad(int errorCode, String message) {
                    timeoutHandler.removeCallbacks(timeoutRunnable);
                    synchronized (AD_LOCK) {
                        isAdLoading.set(false);
                        logState();

                        if (retryCount < MAX_RETRIES) {
                            // Example: after two earlier failures retryCount is 2, so the delay is
                            // 2^2 * 1000 = 4000 ms.
                            long backoffMs = (long) (Math.pow(2, retryCount) * 1000);
                            retryCount++;
                            mainHandler.postDelayed(() -> {
                                // The retry is skipped if the activity that started this load has
                                // since finished or been destroyed.
                                if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                                    return;
                                }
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

    /**
     * Unlike reloadSharedAd, this ignores a load already in progress, has no timeout, and resets
     * the retry count before loading.
     */
    public static void reloadFromLogoutOrLogin(Activity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        synchronized (AD_LOCK) {
            // Setting the flag makes click-triggered reloadSharedAd calls return early while this
            // load runs.
            isAdLoading.set(true);
            retryCount = 0;
            logState();

            final InterstitialAds newAd = InterstitialFactory.buildNormal(activity);

            newAd.setInterstitialCallback(new InterstitialCallback() {
                @Override
                public void onAdLoaded() {
                    synchronized (AD_LOCK) {
                        isAdLoading.set(false);
                        sharedAd = newAd;
                        logState();
                    }
                }

                @Override
                public void onAdDismiss() {
                }

                @Override
                public void onAdFailedToLoad(int errorCode, String message) {
                    synchronized (AD_LOCK) {
                        isAdLoading.set(false);
                        logState();

                        // After a failure it waits 5000 ms, then hands over to reloadSharedAd,
                        // which brings the backoff retries.
                        mainHandler.postDelayed(() -> {
                            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                                return;
                            }
                            reloadSharedAd(activity);
                        }, 5000);
                    }
                }
            });

            newAd.loadSDK();
        }
    }

    private V1ClickInterstitialClickListener(Activity activity, GenericInterstitialInterface callback) {
        this.activityRef = new WeakReference<>(activity);
        this.callback = callback;
    }

    /**
     * Returns null when the activity has been collected, is finishing or is destroyed; every
     * caller treats null as nothing to show or reload on.
     */
    private Activity getActivity() {
        final Activity activity = activityRef.get();
        boolean invalid = (activity == null) || activity.isFinishing() || activity.isDestroyed();
        if (invalid) {
            return null;
        } else {
            return activity;
        }
    }

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        boolean shouldDebounce = (currentTime - lastClickTime) < CLICK_DEBOUNCE_TIME_MS;
        if (shouldDebounce) {
            return;
        }

        lastClickTime = currentTime;
        // A click on a dead activity is dropped without calling onDismiss, after it has already
        // updated lastClickTime.
        Activity currentActivity = getActivity();
        if (currentActivity == null) {
            return;
        }

        AppUtils.stopBroadcast(currentActivity);

        InterstitialAds adToShow;

        synchronized (AD_LOCK) {
            boolean adNotLoaded = (sharedAd == null) || !sharedAd.isAdLoaded();
            boolean adAlreadyShowing = isAdShowing.get();

            // When no ad can be shown, the caller still gets onDismiss so the click's own action
            // goes ahead.
            if (adNotLoaded || adAlreadyShowing) {
                logState();

                if (callback != null) {
                    callback.onDismiss(v);
                }

                // A reload starts only if none is running.
                boolean needsReload = !isAdLoading.get();
                if (needsReload) {
                    reloadSharedAd(currentActivity);
                }
                return;
            }

            // The flag is set inside the lock, so a second click waiting on the lock sees it and
            // takes the fallback path.
            isAdShowing.set(true);
            adToShow = sharedAd;
            logState();
        }

        if (adToShow != null) {
            // This replaces any callback set by a reload, so the outcome of this show is routed to
            // this click's view and callback.
            adToShow.setInterstitialCallback(new InterstitialCallback() {
                @Override
                public void onAdDismiss() {
                    // Clearing the flag before reloading lets the next click show the new ad once
                    // it loads.
                    synchronized (AD_LOCK) {
                        isAdShowing.set(false);
                        logState();
                    }

                    Activity refreshedActivity = getActivity();
                    if (refreshedActivity != null) {
                        reloadSharedAd(refreshedActivity);
                    }

                    // onDismiss is posted to the main thread after the reload has been started.
                    mainHandler.post(() -> {
                        if (callback != null) {
                            callback.onDismiss(v);
                        }
                    });
                }

                @Override
                public void onAdLoaded() {
                    if (callback != null) callback.onAdLoaded();
                }

                @Override
                public void onAdFailedToLoad(int errorCode, String message) {
                    synchronized (AD_LOCK) {
                        isAdShowing.set(false);
                        logState();
                    }

                    Activity refreshedActivity = getActivity();
                    if (refreshedActivity != null) {
                        reloadSharedAd(refreshedActivity);
                    }

                    mainHandler.post(() -> {
                        if (callback != null) {
                            callback.onAdFailedToLoad(errorCode, message);
                            callback.onDismiss(v);
                        }
                    });
                }
            });

            try {
                // A premium ad is not shown; the flow is treated like an immediate dismiss.
                if (adToShow.isPremium()) {
                    synchronized (AD_LOCK) {
                        isAdShowing.set(false);
                        logState();
                    }

                    Activity refreshedActivity = getActivity();
                    if (refreshedActivity != null) {
                        reloadSharedAd(refreshedActivity);
                    }

                    mainHandler.post(() -> {
                        if (callback != null) {
                            callback.onDismiss(v);
                        }
                    });
                } else {
                    adToShow.showAd();
                }

            } catch (Exception e) {
                synchronized (AD_LOCK) {
                    isAdShowing.set(false);
                    logState();
                }

                // On an exception onDismiss runs directly on the calling thread instead of being
                // posted.
                if (callback != null) {
                    callback.onDismiss(v);
                }

                Activity refreshedActivity = getActivity();
                if (refreshedActivity != null) {
                    reloadSharedAd(refreshedActivity);
                }
            }
        }
    }

    /**
     * Called after every state change; its body is empty, so it has no effect.
     */
    private static void logState() {
    }

    @Override
    public void cleanup() {
        // Since all state is static, this affects every listener instance; removing mainHandler's
        // messages also cancels pending retries and posted onDismiss calls.
        synchronized (AD_LOCK) {
            isAdShowing.set(false);
            isAdLoading.set(false);
            retryCount = 0;

            if (sharedAd != null) {
                sharedAd = null;
            }
            mainHandler.removeCallbacksAndMessages(null);
            logState();
        }
    }
}
