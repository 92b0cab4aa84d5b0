/*
 * Gates a click behind an interstitial ad, then passes the click on to the supplied callback's
 * onDismiss once the ad is dismissed, fails, times out or is skipped for premium users. All
 * listener instances share one static ad, its load state and request bookkeeping under
 * SELECTED_AD_LOCK, so create and the static reload methods prepare an ad that any later click can
 * show at once. Each click gets a request id, and every ad, timeout and dismissal callback checks
 * that id against the active one; finishRequest clears it, so late callbacks from an earlier click
 * do nothing. When no fresh ad is ready, a click shows a loading dialog and loads a separate ad
 * with a 30 second timeout. cleanup resets all shared state and drops pending main-thread work.
 */
package com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.core.select.impl;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.InterstitialAds;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.InterstitialCallback;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.InterstitialFactory;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.core.GenericInterstitialInterface;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.core.select.SelectInterstitialClickListener;
import com.jalraren.brnovelas.ui.utilities.AppUtils;
import com.jalraren.brnovelas.ui.utilities.LoadingDialogUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public class V2SelectInterstitialClickListener implements SelectInterstitialClickListener {
    
    /**
     * Ad type the shared state was last prepared for; onClick treats a mismatch with this
     * listener's type as an initial state that must force a load.
     */
    private static volatile String currentAdsType = null;
    private static volatile InterstitialAds selectedSharedAd = null;
    /**
     * Time of the last successful background load, with 0 meaning not fresh. Only the two reload
     * paths set a real time, so an ad built by create alone never counts as ready until a reload
     * succeeds.
     */
    private static volatile long selectedAdLoadedTime = 0;
    /**
     * 300000 ms is five minutes; an older ad is treated as stale, and a click loads a new one
     * instead.
     */
    private static final long MAX_AD_AGE_MS = 300000;
    private static final AtomicBoolean selectedIsAdShowing = new AtomicBoolean(false);
    private static final AtomicBoolean selectedIsAdLoading = new AtomicBoolean(false);
    /**
     * Counter that hands out a new id per click; selectedActiveRequestId holds the id of the click
     * still in progress, or -1 when there is none.
     */
    private static final AtomicInteger selectedCurrentRequestId = new AtomicInteger(0);
    private static final AtomicInteger selectedActiveRequestId = new AtomicInteger(-1);
    /**
     * Timeout handler of the forced load in progress, kept so cancelPreviousRequest, finishRequest
     * and cleanup can drop its pending timeout.
     */
    private static final AtomicReference<Handler> selectedActiveTimeoutHandler = new AtomicReference<>();
    private static final Handler selectedMainHandler = new Handler(Looper.getMainLooper());
    private static final Object SELECTED_AD_LOCK = new Object();
    private static final long CLICK_DEBOUNCE_TIME_MS = 500;
    private static final long AD_LOAD_TIMEOUT_MS = 30000;
    /**
     * Static, so the 500 ms debounce applies across every listener instance, not per view; it is
     * read and written outside the lock.
     */
    private static long selectedLastClickTime = 0;
    private static final int MAX_RETRIES = 3;
    /**
     * Consecutive failed background reloads; reset on success, after the last retry, and by
     * reloadFromLogoutOrLogin and cleanup.
     */
    private static int selectedRetryCount = 0;
    
    private final WeakReference<Activity> activityRef;
    private final GenericInterstitialInterface callback;
    private final String adsType;
    /**
     * The loading dialog belongs to this instance while the flags beside it are shared;
     * cancelPreviousRequest and finishRequest close it only when called on the instance that
     * opened it.
     */
    private LoadingDialogUtils dialogUtils;
    
    /**
     * Listener shape with a required onDismiss and optional load events that default to doing
     * nothing.
     */
    public interface Callback {
        void onDismiss(View view);
        default void onAdLoaded() {}
        default void onAdFailedToLoad(int errorCode, String errorMessage) {}
    }
    
    /**
     * Prepares the shared ad before returning the listener, so the SDK can start loading ahead of
     * the first click.
     */
    public static SelectInterstitialClickListener create(Activity activity, String adsType, GenericInterstitialInterface callback) {
        initializeSharedAd(activity, adsType);
        return new V2SelectInterstitialClickListener(activity, adsType, callback);
    }
    
    /**
     * Rebuilds only when no shared ad exists or the type changed, so repeated create calls with
     * the same type reuse the existing ad.
     */
    private static synchronized void initializeSharedAd(Activity activity, String adsType) {
        synchronized (SELECTED_AD_LOCK) {
            if (selectedSharedAd == null || !adsType.equals(currentAdsType)) {
                currentAdsType = adsType;
                selectedSharedAd = InterstitialFactory.buildSelected(activity, adsType);
                selectedSharedAd.loadSDK();
                selectedAdLoadedTime = 0;
                logState();
            }
        }
    }
    
    /**
     * Example: loaded at t=1000 ms and checked at t=250000 gives an age of 249000 < 300000, so
     * fresh; checked at t=302000 it is stale.
     */
    private static boolean isSelectedAdFresh() {
        return selectedAdLoadedTime != 0 && (System.currentTimeMillis() - selectedAdLoadedTime) < MAX_AD_AGE_MS;
    }
    
    /**
     * Does nothing while a load is already in flight. The previous shared ad stays in place until
     * the new one reports loaded, but with loaded time 0 it is not shown from cache meanwhile.
     */
    public static synchronized void reloadSharedAd(Activity activity, String adsType) {
        synchronized (SELECTED_AD_LOCK) {
            if (selectedIsAdLoading.get()) {
                return;
            }
            
            currentAdsType = adsType;
            selectedIsAdLoading.set(true);
            selectedAdLoadedTime = 0;
            logState();
            
            final InterstitialAds newAd = InterstitialFactory.buildSelected(activity, adsType);
            newAd.setInterstitialCallback(new InterstitialCallback() {
                @Override
                public void onAdLoaded() {
                    synchronized (SELECTED_AD_LOCK) {
                        selectedIsAdLoading.set(false);
                        selectedSharedAd = newAd;
                        selectedAdLoadedTime = System.currentTimeMillis();
                        selectedRetryCount = 0;
                        logState();
                    }
                }
                
                @Override
                public void onAdFailedToLoad(int errorCode, String errorMessage) {
                    synchronized (SELECTED_AD_LOCK) {
                        selectedIsAdLoading.set(false);
                        selectedAdLoadedTime = 0;
                        logState();
                        
                        // Trace: failures with count 0, 1 and 2 schedule retries after 1000, 2000
                        // and 4000 ms; the fourth failure finds count 3, resets it to 0 and stops
                        // retrying.
                        if (selectedRetryCount < MAX_RETRIES) {
                            // Exponential backoff: 1s, 2s, 4s
                            long delayMs = (long) Math.pow(2, selectedRetryCount) * 1000;
                            selectedRetryCount++;
                            selectedMainHandler.postDelayed(() -> {
                                // The retry lambda holds the Activity strongly until it runs; it
                                // is skipped once that Activity is finishing or destroyed, and
                                // cleanup removes it if it is still pending.
                                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                                    reloadSharedAd(activity, adsType);
                                }
                            }, delayMs);
                        } else {
                            selectedRetryCount = 0;
                        }
                    }
                }

                @Override
                public void onAdDismiss() {}

            });
            newAd.loadSDK();
        }
    }
    
    /**
     * Unlike reloadSharedAd, this starts a load even if one is already in flight, and resets the
     * retry count so later failures get the full backoff sequence.
     */
    public static void reloadFromLogoutOrLogin(Activity activity, String adsType) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        
        synchronized (SELECTED_AD_LOCK) {
            currentAdsType = adsType;
            selectedIsAdLoading.set(true);
            selectedRetryCount = 0;
            selectedAdLoadedTime = 0;
            logState();
            
            final InterstitialAds newAd = InterstitialFactory.buildSelected(activity, adsType);
            newAd.setInterstitialCallback(new InterstitialCallback() {
                @Override
                public void onAdLoaded() {
                    synchronized (SELECTED_AD_LOCK) {
                        selectedIsAdLoading.set(false);
                        selectedSharedAd = newAd;
                        selectedAdLoadedTime = System.currentTimeMillis();
                        logState();
                    }
                }
                
                @Override
                public void onAdFailedToLoad(int errorCode, String errorMessage) {
                    synchronized (SELECTED_AD_LOCK) {
                        selectedIsAdLoading.set(false);
                        selectedAdLoadedTime = 0;
                        logState();
                        // A single retry after 5 seconds goes through reloadSharedAd, which then
                        // applies its own backoff to further failures.
                        selectedMainHandler.postDelayed(() -> {
                            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                                reloadSharedAd(activity, adsType);
                            }
                        }, 5000);
                    }
                }

                @Override
                public void onAdDismiss() {}

            });
            newAd.loadSDK();
        }
    }
    
    private V2SelectInterstitialClickListener(Activity activity, String adsType, GenericInterstitialInterface callback) {
        this.activityRef = new WeakReference<>(activity);
        this.callback = callback;
        this.adsType = adsType;
    }
    
    /**
     * Returns null for a collected, finishing or destroyed Activity, which onClick treats as a
     * reason to skip the ad and run the callback directly.
     */
    private Activity getActivity() {
        Activity activity = activityRef.get();
        return (activity != null && !activity.isFinishing() && !activity.isDestroyed()) ? activity : null;
    }
    
    private String getAdsType() {
        // A null type falls back to this default, both when building ads and when comparing
        // against currentAdsType.
        return adsType != null ? adsType : "APP_LOVIN";
    }

    @Override
    public void onClick(final View view) {
        // Clicks within 500 ms of the last accepted one are dropped without running the callback.
        long currentTime = System.currentTimeMillis();
        if (currentTime - selectedLastClickTime < CLICK_DEBOUNCE_TIME_MS) {
            return;
        }
        selectedLastClickTime = currentTime;
        Activity activity = getActivity();
        // Without a usable Activity no ad can be shown, so the click passes straight through.
        if (activity == null) {
            executeCallback(view);
            return;
        }
        AppUtils.stopBroadcast(activity);
        // A click while an ad is on screen is ignored entirely, including its callback.
        if (selectedIsAdShowing.get()) {
            return;
        }
        // cancelPreviousRequest looks at the active id, so it must run before the new id replaces
        // it; it clears the old timeout, dialog and flags.
        cancelPreviousRequest();
        int myRequestId = selectedCurrentRequestId.incrementAndGet();
        selectedActiveRequestId.set(myRequestId);
        synchronized (SELECTED_AD_LOCK) {
            // A type that differs from the shared state means the shared ad cannot be used, so the
            // click goes to a forced load.
            boolean isInitialState = !getAdsType().equals(currentAdsType);
            if (isInitialState) {
                dialogUtils = new LoadingDialogUtils(activity);
                dialogUtils.show(false);
                forceLoadAndShowAd(activity, view, myRequestId);
                return;
            }
            // Ready only if the shared ad reports loaded and the background load finished less
            // than five minutes ago.
            boolean isAdReady = selectedSharedAd != null && 
                               selectedSharedAd.isAdLoaded() && 
                               isSelectedAdFresh();
            if (isAdReady && !selectedIsAdShowing.get()) {
                showReadyAd(view, myRequestId, false);
            } else {
                dialogUtils = new LoadingDialogUtils(activity);
                dialogUtils.show(false);
                forceLoadAndShowAd(activity, view, myRequestId);
            }
        }
    }
    
    /**
     * Acts only when some request is active; the shared flags are reset no matter which instance
     * started that request.
     */
    private void cancelPreviousRequest() {
        synchronized (SELECTED_AD_LOCK) {
            int previousRequestId = selectedActiveRequestId.get();
            if (previousRequestId != -1) {
                Handler timeoutHandler = selectedActiveTimeoutHandler.getAndSet(null);
                if (timeoutHandler != null) {
                    timeoutHandler.removeCallbacksAndMessages(null);
                }
                if (dialogUtils != null) {
                    dialogUtils.dismissLoading();
                    dialogUtils = null;
                }
                selectedIsAdLoading.set(false);
                selectedIsAdShowing.set(false);
            }
        }
    }
    
    /**
     * Callbacks compare their captured id with the active one; after finishRequest sets -1, or a
     * newer click takes over, they no longer match.
     */
    private boolean isRequestValid(int requestId) {
        return selectedActiveRequestId.get() == requestId;
    }
    
    /**
     * When waitForGlobalLoading is true, the dialog stays up for 500 ms more before closing;
     * onClick passes false.
     */
    private void showReadyAd(View view, int requestId, boolean waitForGlobalLoading) {
        if (!isRequestValid(requestId)) {
            return;
        }
        // Marked as showing before showAd, so a click arriving in the meantime is ignored.
        selectedIsAdShowing.set(true);
        if (waitForGlobalLoading) {
            selectedMainHandler.postDelayed(() -> {
                if (isRequestValid(requestId) && dialogUtils != null) {
                    dialogUtils.dismissLoading();
                }
            }, 500);
        }
        selectedSharedAd.setInterstitialCallback(new InterstitialCallback() {
            @Override
            public void onAdDismiss() {
                if (!isRequestValid(requestId)) {
                    return;
                }
                finishRequest(requestId);
                executeCallback(view);
            }
            
            @Override
            public void onAdLoaded() {
                if (callback != null) {
                    callback.onAdLoaded();
                }
            }
            
            @Override
            public void onAdFailedToLoad(int errorCode, String errorMessage) {
                if (!isRequestValid(requestId)) {
                    return;
                }
                finishRequest(requestId);
                if (callback != null) {
                    callback.onAdFailedToLoad(errorCode, errorMessage);
                }
                executeCallback(view);
            }
        });
        try {
            // Premium users skip the ad, and the click proceeds at once.
            if (selectedSharedAd.isPremium()) {
                finishRequest(requestId);
                executeCallback(view);
            } else {
                selectedSharedAd.showAd();
            }
        } catch (Exception e) {
            finishRequest(requestId);
            executeCallback(view);
        }
    }
    
    /**
     * Loads a dedicated ad instead of the shared one, so a forced show leaves the shared instance
     * untouched.
     */
    private void forceLoadAndShowAd(Activity activity, View view, int requestId) {
        if (!isRequestValid(requestId)) {
            return;
        }
        Handler timeoutHandler = new Handler(Looper.getMainLooper());
        selectedActiveTimeoutHandler.set(timeoutHandler);
        // If the ad does not load in time, continue without it
        Runnable timeoutRunnable = () -> {
            if (!isRequestValid(requestId)) {
                return;
            }
            finishRequest(requestId);
            executeCallback(view);
        };
        // Timeout of 30000 ms; if it fires first, the request ends and the click proceeds, and
        // later ad callbacks find their id no longer active.
        timeoutHandler.postDelayed(timeoutRunnable, AD_LOAD_TIMEOUT_MS);
        InterstitialAds forceAd = InterstitialFactory.buildSelected(activity, getAdsType());
        forceAd.setInterstitialCallback(new InterstitialCallback() {
            @Override
            public void onAdDismiss() {
                if (!isRequestValid(requestId)) {
                    return;
                }
                // Removing the timeout first keeps it from running the callback a second time.
                timeoutHandler.removeCallbacks(timeoutRunnable);
                finishRequest(requestId);
                synchronized (SELECTED_AD_LOCK) {
                    // Marks the shared ad as not fresh and records this type, so the next click
                    // passes the type check but still forces a load until a reload sets a load
                    // time.
                    selectedAdLoadedTime = 0;
                    currentAdsType = getAdsType();
                }
                executeCallback(view);
            }
            
            @Override
            public void onAdLoaded() {
                if (!isRequestValid(requestId)) {
                    return;
                }
                timeoutHandler.removeCallbacks(timeoutRunnable);
                synchronized (SELECTED_AD_LOCK) {
                    // Showing is set under the lock before the dialog closes and showAd runs, so a
                    // click in between is dropped.
                    selectedIsAdShowing.set(true);
                    logState();
                }
                if (dialogUtils != null) {
                    dialogUtils.dismissLoading();
                }
                try {
                    if (forceAd.isPremium()) {
                        finishRequest(requestId);
                        executeCallback(view);
                    } else {
                        forceAd.showAd();
                    }
                } catch (Exception e) {
                    finishRequest(requestId);
                    executeCallback(view);
                }
            }
            
            @Override
            public void onAdFailedToLoad(int errorCode, String errorMessage) {
                if (!isRequestValid(requestId)) {
                    return;
                }
                timeoutHandler.removeCallbacks(timeoutRunnable);
                finishRequest(requestId);
                if (callback != null) {
                    callback.onAdFailedToLoad(errorCode, errorMessage);
                }
                executeCallback(view);
            }
        });
        try {
            forceAd.loadSDK();
        } catch (Exception e) {
            timeoutHandler.removeCallbacks(timeoutRunnable);
            finishRequest(requestId);
            executeCallback(view);
        }
    }
    
    /**
     * Only the active request can finish, so repeated calls or a stale id from the success,
     * failure, dismissal or timeout paths never end a newer request.
     */
    private void finishRequest(int requestId) {
        synchronized (SELECTED_AD_LOCK) {
            if (selectedActiveRequestId.get() == requestId) {
                selectedIsAdShowing.set(false);
                selectedIsAdLoading.set(false);
                selectedActiveRequestId.set(-1);
                Handler timeoutHandler = selectedActiveTimeoutHandler.getAndSet(null);
                if (timeoutHandler != null) {
                    timeoutHandler.removeCallbacksAndMessages(null);
                }
                if (dialogUtils != null) {
                    dialogUtils.dismissLoading();
                    dialogUtils = null;
                }
                logState();
            }
        }
    }
    
    /**
     * onDismiss is posted to the main looper rather than called inline, so it runs after the
     * current ad callback returns; with a null callback nothing happens.
     */
    private void executeCallback(View view) {
        if (callback != null) {
            selectedMainHandler.post(() -> {
                callback.onDismiss(view);
            });
        }
    }
    
    /**
     * Also removes every pending task on the shared main handler, including queued onDismiss
     * calls, retries and delayed dialog closes. Dropping the shared ad makes the next create build
     * a new one.
     */
    public static void cleanup() {
        synchronized (SELECTED_AD_LOCK) {
            selectedIsAdShowing.set(false);
            selectedIsAdLoading.set(false);
            selectedActiveRequestId.set(-1);
            selectedRetryCount = 0;
            selectedAdLoadedTime = 0;
            currentAdsType = null;
            Handler timeoutHandler = selectedActiveTimeoutHandler.getAndSet(null);
            if (timeoutHandler != null) {
                timeoutHandler.removeCallbacksAndMessages(null);
            }
            if (selectedSharedAd != null) {
                selectedSharedAd = null;
            }
            selectedMainHandler.removeCallbacksAndMessages(null);
            logState();
        }
    }

    private static void logState() {
    }

}
