/*
 * Shows one interstitial that all instances share through static fields when a view is clicked,
 * then loads a replacement for the next click. create builds the shared ad once. onClick debounces
 * the click, then under NORMAL_AD_LOCK takes the shared ad if it is loaded and no ad is showing;
 * otherwise it reports onDismiss at once and asks reloadSharedAd for a new ad. A reload swaps a
 * new ad into sharedAd only from its onAdLoaded callback, retries failures with growing delays,
 * and clears its loading flag after a timeout. isAdShowing, isAdLoading and retryCount are the
 * shared state that the lock guards across these paths.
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

public class V2ClickInterstitialClickListener implements ClickInterstitialClickListener {

    /**
     * Set while an ad taken by onClick is on screen, so a second click during that time takes the
     * no-ad path instead of showing the same ad again.
     */
    private static final AtomicBoolean isAdShowing = new AtomicBoolean(false);
    /**
     * Keeps reloadSharedAd to one load at a time; cleared on load, on failure, on timeout or by
     * cleanup.
     */
    private static final AtomicBoolean isAdLoading = new AtomicBoolean(false);
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The ad the next click will show; the reload paths replace it only from an onAdLoaded
     * callback.
     */
    private static volatile InterstitialAds sharedAd = null;
    /**
     * Static, so the 500 ms debounce covers clicks on every view that uses this class.
     */
    private static long lastClickTime = 0;
    private static final long CLICK_DEBOUNCE_TIME_MS = 500;
    /**
     * Fallback that clears isAdLoading if no load callback arrives within 30 seconds, so later
     * clicks can start a reload again.
     */
    private static final long AD_LOAD_TIMEOUT_MS = 30000;
    private static final int MAX_RETRIES = 3;
    /**
     * Counts consecutive failed reloads; after MAX_RETRIES it resets to 0 and no further retry is
     * posted.
     */
    private static int retryCount = 0;

    private final WeakReference<Activity> activityRef;
    private final GenericInterstitialInterface callback;

    /**
     * Orders every read-modify-write of the shared ad fields across the click, load and timeout
     * paths.
     */
    private static final Object NORMAL_AD_LOCK = new Object();

    /**
     * The shared ad is created before the listener is returned, so the first click may find an ad
     * already loaded.
     */
    public static ClickInterstitialClickListener create(Activity activity, GenericInterstitialInterface callback) {
        initializeSharedAd(activity);
        return new V2ClickInterstitialClickListener(activity, callback);
    }

    /**
     * Builds and starts loading the shared ad only when none exists, so repeated create calls do
     * not replace it.
     */
    private static synchronized void initializeSharedAd(Activity activity) {
        synchronized (NORMAL_AD_LOCK) {
            if (sharedAd == null) {
                sharedAd = InterstitialFactory.buildNormal(activity);
                sharedAd.loadSDK();
                logState();
            }
        }
    }

    /**
     * Loads a replacement while the current sharedAd stays in place; returns at once if a load is
     * already running.
     */
    public static synchronized void reloadSharedAd(Activity activity) {
        synchronized (NORMAL_AD_LOCK) {
            if (isAdLoading.get()) {
                return;
            }
            isAdLoading.set(true);
            logState();
            final Handler timeoutHandler = new Handler(Looper.getMainLooper());
            // Also resets retryCount, so a load that timed out starts the backoff from 1 second on
            // the next trigger.
            final Runnable timeoutRunnable = () -> {
                synchronized (NORMAL_AD_LOCK) {
                    if (isAdLoading.get()) {
                        isAdLoading.set(false);
                        retryCount = 0;
                        logState();
                    }
                }
            };
            timeoutHandler.postDelayed(timeoutRunnable, AD_LOAD_TIMEOUT_MS);
            InterstitialAds newAd = InterstitialFactory.buildNormal(activity);
            newAd.setInterstitialCallback(new InterstitialCallback() {
                @Override
                public void onAdLoaded() {
                    // The timeout is cancelled first so it cannot clear isAdLoading after a later
                    // reload has already started.
                    timeoutHandler.removeCallbacks(timeoutRunnable);
                    synchronized (NORMAL_AD_LOCK) {
                        isAdLoading.set(false);
                        sharedAd = newAd;
                        retryCount = 0;
                        logState();
                    }
                }

                @Override
                public void onAdDismiss() {
                }

                @Override
                public void onAdFailedToLoad(int errorCode, String error) {
                    timeoutHandler.removeCallbacks(timeoutRunnable);
                    synchronized (NORMAL_AD_LOCK) {
                        isAdLoading.set(false);
                        logState();
                        if (retryCount < MAX_RETRIES) {
                            // For retryCount 0, 1 and 2 this gives 1000, 2000 and 4000 ms; the
                            // count rises before the post, so each further failure waits twice as
                            // long.
                            long delay = (long) (1000 * Math.pow(2, retryCount));
                            retryCount++;
                            mainHandler.postDelayed(() -> {
                                // The lambda holds the activity strongly, so the retry checks it
                                // and is skipped once the activity is finishing or destroyed.
                                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                                    reloadSharedAd(activity);
                                }
                            }, delay);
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
     * Unlike reloadSharedAd, this starts a load even while isAdLoading is set, and it resets
     * retries. It posts no timeout, so isAdLoading stays set until a load callback arrives.
     */
    public static void reloadFromLogoutOrLogin(final Activity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        synchronized (NORMAL_AD_LOCK) {
            isAdLoading.set(true);
            retryCount = 0;
            logState();
            InterstitialAds newAd = InterstitialFactory.buildNormal(activity);
            newAd.setInterstitialCallback(new InterstitialCallback() {
                @Override
                public void onAdLoaded() {
                    synchronized (NORMAL_AD_LOCK) {
                        isAdLoading.set(false);
                        sharedAd = newAd;
                        logState();
                    }
                }

                @Override
                public void onAdDismiss() {
                }

                @Override
                public void onAdFailedToLoad(int errorCode, String error) {
                    synchronized (NORMAL_AD_LOCK) {
                        isAdLoading.set(false);
                        logState();
                        // After a failure it hands over to reloadSharedAd after 5 seconds, which
                        // adds the timeout and the backoff retries.
                        mainHandler.postDelayed(() -> {
                            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                                reloadSharedAd(activity);
                            }
                        }, 5000);
                    }
                }
            });
            newAd.loadSDK();
        }
    }

    private static void logState() {
    }

    private V2ClickInterstitialClickListener(Activity activity, GenericInterstitialInterface callback) {
        this.activityRef = new WeakReference<>(activity);
        this.callback = callback;
    }

    /**
     * Returns null once the activity has been collected or is shutting down; callers treat null as
     * a reason to skip the work.
     */
    private Activity getActivity() {
        Activity activity = activityRef.get();
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            return activity;
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        // Clicks less than 500 ms after the last accepted click are dropped without a callback.
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < CLICK_DEBOUNCE_TIME_MS) {
            return;
        }
        lastClickTime = currentTime;

        final Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        AppUtils.stopBroadcast(activity);

        final InterstitialAds adToShow;
        synchronized (NORMAL_AD_LOCK) {
            // With no ready ad, or an ad already on screen, the click still completes through
            // onDismiss, and a reload is requested unless one is running.
            if (sharedAd == null || !sharedAd.isAdLoaded() || isAdShowing.get()) {
                logState();
                if (callback != null) {
                    callback.onDismiss(v);
                }

                if (!isAdLoading.get()) {
                    reloadSharedAd(activity);
                }
                return;
            }

            // The ad is claimed while the lock is still held, so a click at the same time sees
            // isAdShowing and cannot show the same ad.
            isAdShowing.set(true);
            adToShow = sharedAd;
            logState();
        }

        if (adToShow != null) {
            // Installs the callback for the display phase on the ad taken from sharedAd; dismissal
            // and failure both release isAdShowing and request the next ad.
            adToShow.setInterstitialCallback(new InterstitialCallback() {
                @Override
                public void onAdLoaded() {
                    if (callback != null) {
                        callback.onAdLoaded();
                    }
                }

                @Override
                public void onAdDismiss() {
                    synchronized (NORMAL_AD_LOCK) {
                        isAdShowing.set(false);
                        logState();
                    }
                    Activity activity = getActivity();
                    if (activity != null) {
                        reloadSharedAd(activity);
                    }
                    // onDismiss is posted rather than called directly, so it runs on the main
                    // thread after the reload has been requested.
                    mainHandler.post(() -> {
                        if (callback != null) {
                            callback.onDismiss(v);
                        }
                    });
                }

                @Override
                public void onAdFailedToLoad(int errorCode, String error) {
                    synchronized (NORMAL_AD_LOCK) {
                        isAdShowing.set(false);
                        logState();
                    }
                    Activity activity = getActivity();
                    if (activity != null) {
                        reloadSharedAd(activity);
                    }
                    mainHandler.post(() -> {
                        if (callback != null) {
                            callback.onAdFailedToLoad(errorCode,error);
                            callback.onDismiss(v);
                        }
                    });
                }
            });

            try {
                // A premium ad is never shown: the flag is released, a reload is requested and the
                // click completes through onDismiss as if the ad had been dismissed.
                if (adToShow.isPremium()) {
                    synchronized (NORMAL_AD_LOCK) {
                        isAdShowing.set(false);
                        logState();
                    }
                    Activity currentActivity = getActivity();
                    if (currentActivity != null) {
                        reloadSharedAd(currentActivity);
                    }
                    mainHandler.post(() -> {
                        if (callback != null) callback.onDismiss(v);
                    });
                } else {
                    adToShow.showAd();
                }
            } catch (Exception e) {

                // If setting up or showing the ad throws, the flag is reset so later clicks are
                // not blocked, and the caller still gets onDismiss.
                synchronized (NORMAL_AD_LOCK) {
                    isAdShowing.set(false);
                    logState();
                }
                if (callback != null) callback.onDismiss(v);
                Activity currentActivity = getActivity();
                if (currentActivity != null) reloadSharedAd(currentActivity);
            }
        }
    }

    @Override
    public void cleanup() {
        synchronized (NORMAL_AD_LOCK) {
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
